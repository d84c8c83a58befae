package com.velnerel.screencasti.file

import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import com.velnerel.screencasti.R
import com.velnerel.screencasti.file.Screens.find
import com.velnerel.screencasti.file.Screens.list
import com.velnerel.screencasti.file.Screens.open
import com.velnerel.screencasti.file.Screens.page
import com.velnerel.screencasti.file.Screens.rows
import com.velnerel.screencasti.file.Screens.tap
import com.velnerel.screencasti.file.Screens.texts
import com.velnerel.screencasti.file.Screens.waitUntil
import com.velnerel.screencasti.module.file.FileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Issue 3: the phone's media, listed by kind from the main screen, with the all-files access it needs. */
@RunWith(RobolectricTestRunner::class)
class FileBrowseTest {

    /** The phone's media store (its storage is an external dir added in @Before): the file names [store] holds for each content uri, as real files in the app's files dir. */
    class Media : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val cursor = MatrixCursor(arrayOf("_id", "title", "_display_name", "_data", "duration", "_size", "datetaken", "date_modified"))
            store[uri].orEmpty().forEachIndexed { i, name ->
                val file = File(context!!.filesDir, name).apply { writeText(name) }
                cursor.addRow(arrayOf(i + 1, name, name, file.path, 1000L, file.length(), 1700000000000L, 1700000000L))
            }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        val store = mutableMapOf<Uri, List<String>>()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun phone() {
        store.clear()
        ShadowEnvironment.addExternalDir("sdcard")
        Robolectric.buildContentProvider(Media::class.java).create(MediaStore.AUTHORITY)
    }

    private fun grantAllFiles() = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
    )

    @Test
    fun listsOnlyTheKindAndSelectsOneItem() {
        grantAllFiles()
        store[MediaStore.Video.Media.EXTERNAL_CONTENT_URI] = listOf("a.mp4", "b.mp4")
        store[MediaStore.Images.Media.EXTERNAL_CONTENT_URI] = listOf("c.jpg")

        val videos = open("视频")
        waitUntil { rows(videos).isNotEmpty() }
        assertEquals(listOf("a.mp4", "b.mp4"), rows(videos).flatMap(::texts))
        tap(rows(videos)[0], R.id.content)
        tap(rows(videos)[1], R.id.content)
        val vm = (page(videos) as FileFragment).mViewModel
        assertEquals(listOf(false, true), vm.mListData.value!!.map { it.select.get() })

        val pictures = open("图片")
        waitUntil { rows(pictures).isNotEmpty() }
        assertEquals(listOf("c.jpg"), rows(pictures).flatMap(::texts))
    }

    @Test
    fun emptyStoreShowsTheEmptyText() {
        grantAllFiles()
        val videos = open("视频")
        waitUntil { (page(videos) as FileFragment).mViewModel.mListData.value != null }
        assertTrue(find(videos.window.decorView, "暂无文件")!!.isShown)
        assertFalse(list(videos).isShown)
        assertFalse(find(videos.window.decorView, "获取权限")!!.isShown)
    }

    @Test
    fun refusingAccessIsRememberedAndTheNextTapLeaves() {
        val videos = open("视频")
        val ask = find(videos.window.decorView, "获取权限")!!
        ask.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitUntil { true }
        assertEquals("拒绝后无法使用", ShadowToast.getTextOfLatestToast())
        assertTrue(app.getSharedPreferences("${app.packageName}_sp", 0).getBoolean("isaction", false))

        ask.performClick()
        assertEquals("暂时没有获取权限，请去设置页面手动获取权限", ShadowToast.getTextOfLatestToast())
        assertTrue(videos.isFinishing)
    }
}
