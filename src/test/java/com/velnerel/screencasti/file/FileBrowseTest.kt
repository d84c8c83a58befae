/*
 * Opens the media pages from the main screen against the fake media store. With all-files access
 * granted, they list only their kind and keep one selected row, and an empty store shows the empty
 * text. Without access, the permission button asks, remembers a refusal, and closes the page on
 * the next tap.
 */
package com.velnerel.screencasti.file

import android.app.AlertDialog
import android.app.AppOpsManager
import android.provider.MediaStore
import com.velnerel.screencasti.R
import com.velnerel.screencasti.TestMedia
import com.velnerel.screencasti.Screens.find
import com.velnerel.screencasti.Screens.list
import com.velnerel.screencasti.Screens.open
import com.velnerel.screencasti.Screens.page
import com.velnerel.screencasti.Screens.rows
import com.velnerel.screencasti.Screens.tap
import com.velnerel.screencasti.Screens.texts
import com.velnerel.screencasti.Screens.waitUntil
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

/** The phone's media, listed by kind from the main screen, with the all-files access it needs. */
@RunWith(RobolectricTestRunner::class)
class FileBrowseTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun phone() {
        // The store is static, so each test starts from an empty one.
        TestMedia.store.clear()
        // A storage volume for Environment, which the all-files access check relies on.
        ShadowEnvironment.addExternalDir("sdcard")
        // Registers TestMedia under the media store's authority, so the app's queries reach it.
        Robolectric.buildContentProvider(TestMedia::class.java).create(MediaStore.AUTHORITY)
    }

    /**
     * Allows the manage-external-storage app op for this app's uid and package; tests that skip it
     * see the permission button.
     */
    private fun grantAllFiles() = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
    )

    @Test
    fun listsOnlyTheKindAndSelectsOneItem() {
        grantAllFiles()
        TestMedia.store[MediaStore.Video.Media.EXTERNAL_CONTENT_URI] = listOf("a.mp4", "b.mp4")
        TestMedia.store[MediaStore.Images.Media.EXTERNAL_CONTENT_URI] = listOf("c.jpg")
        listOf("a.mp4", "b.mp4", "c.jpg").forEach { File(app.filesDir, it).writeText(it) }

        val videos = open("视频")
        waitUntil { rows(videos).isNotEmpty() }
        // Only the two videos appear, though the store also holds a picture.
        assertEquals(listOf("a.mp4", "b.mp4"), rows(videos).flatMap(::texts))
        tap(rows(videos)[0], R.id.content)
        tap(rows(videos)[1], R.id.content)
        val vm = (page(videos) as FileFragment).mViewModel
        // After both rows are tapped only the last is selected, so selection is single.
        assertEquals(listOf(false, true), vm.mListData.value!!.map { it.select.get() })

        val pictures = open("图片")
        waitUntil { rows(pictures).isNotEmpty() }
        assertEquals(listOf("c.jpg"), rows(pictures).flatMap(::texts))
    }

    @Test
    fun emptyStoreShowsTheEmptyText() {
        grantAllFiles()
        val videos = open("视频")
        // mListData turns non-null once the background query posts, even when the list is empty.
        waitUntil { (page(videos) as FileFragment).mViewModel.mListData.value != null }
        assertTrue(find(videos.window.decorView, "暂无文件")!!.isShown)
        assertFalse(list(videos).isShown)
        // With access granted, the permission button is present but hidden.
        assertFalse(find(videos.window.decorView, "获取权限")!!.isShown)
    }

    @Test
    fun refusingAccessIsRememberedAndTheNextTapLeaves() {
        val videos = open("视频")
        val ask = find(videos.window.decorView, "获取权限")!!
        ask.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // One round of looper time lets the dialog's answer and its toast run.
        waitUntil { true }
        assertEquals("拒绝后无法使用", ShadowToast.getTextOfLatestToast())
        // The refusal is stored under isaction in the app's preference file named after its
        // package.
        assertTrue(app.getSharedPreferences("${app.packageName}_sp", 0).getBoolean("isaction", false))

        // A second tap after the remembered refusal shows the settings hint and finishes the page.
        ask.performClick()
        assertEquals("暂时没有获取权限，请去设置页面手动获取权限", ShadowToast.getTextOfLatestToast())
        assertTrue(videos.isFinishing)
    }
}
