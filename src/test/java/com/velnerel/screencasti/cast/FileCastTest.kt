package com.velnerel.screencasti.cast

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore.MediaColumns.DATA
import android.provider.MediaStore.MediaColumns.DATE_TAKEN
import android.provider.MediaStore.MediaColumns.DISPLAY_NAME
import android.provider.MediaStore.MediaColumns.DURATION
import android.provider.MediaStore.MediaColumns.SIZE
import android.provider.MediaStore.MediaColumns.TITLE
import android.provider.MediaStore.MediaColumns._ID
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.velnerel.screencasti.data.db.ScreenCastingDataBase
import com.welsalia.ad.AdClient
import com.welsalia.common.pay.AhzyPay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Issue 5 (and issue 4's device dialog): casting the chosen video behind the VIP gate, kept in the history. */
class FileCastTest : CastTestBase() {

    /** The phone's videos as MediaStore serves them: a.mp4 and b.mp4 can be read, gone.mp4 is missing. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(_ID, TITLE, DISPLAY_NAME, DATA, DURATION, SIZE, DATE_TAKEN)).apply {
                files().forEachIndexed { i, f -> addRow(arrayOf(i + 1, f.name, f.name, f.path, 1000, f.length(), 0)) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        private fun files() = listOf("a.mp4", "b.mp4", "gone.mp4").map { File(context!!.filesDir, it) }
    }

    private val a get() = File(main.filesDir, "a.mp4").path
    private val b get() = File(main.filesDir, "b.mp4").path
    private val toast get() = ShadowToast.getTextOfLatestToast()
    private val dialog: View get() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun castsTheChosenVideoThroughTheDeviceDialogAndKeepsOneRowPerFile() {
        AhzyPay.setUserVipForTest(main, "2099-01-01 00:00:00")
        val page = videoPage()
        tap(page.screen, "a.mp4")
        tap(page.screen, "投屏")
        assertTrue(texts(dialog).containsAll(listOf("客厅电视", "卧室电视")))
        tap(dialog, "卧室电视")
        assertEquals("连接成功", toast)
        assertTrue(renderer("卧室电视").isConnected)

        tap(page.screen, "投屏")
        assertEquals("投屏成功", toast)
        assertEquals(a, renderer("卧室电视").playing)
        assertEquals(2, renderer("卧室电视").playingType)
        assertEquals(listOf(a), history())
        tap(page.screen, "投屏")
        assertEquals(listOf(a), history())
        tap(page.screen, "b.mp4")
        tap(page.screen, "投屏")
        assertEquals(listOf(a, b), history())

        tap(page.screen, "gone.mp4")
        tap(page.screen, "投屏")
        assertEquals("投屏失败", toast)
        assertEquals(listOf(a, b), history())
    }

    @Test
    fun nonVipCastsOnlyAfterTheRewardVideo() {
        connected("客厅电视")
        val page = videoPage()
        tap(page.screen, "a.mp4")
        tap(page.screen, "投屏")
        tap(dialog, "观看视频免费使用")
        assertNull(renderer("客厅电视").playing)
        assertEquals(listOf<String>(), history())

        AdClient.grantReward = true
        tap(page.screen, "投屏")
        tap(dialog, "观看视频免费使用")
        assertEquals("投屏成功", toast)
        assertEquals(a, renderer("客厅电视").playing)
    }

    /** main → 视频, with the files on the phone and all-files access granted. */
    private fun videoPage(): FragmentActivity {
        listOf(a, b).forEach { File(it).writeText("video") }
        Robolectric.setupContentProvider(Media::class.java, "media")
        // All-files access: Robolectric's app ops allow it; Environment only needs a storage volume.
        ShadowEnvironment.addExternalDir("sdcard")
        tap(main.screen, "视频")
        val page = opened(main)
        repeat(50) { if (find(page.screen, "gone.mp4") == null) Thread.sleep(20).also { idle() } }
        return page
    }

    private fun history() = runBlocking {
        ScreenCastingDataBase.getDatabase().getMediaResourceDao().getMediaResourceList().map { it.mediaPath }
    }
}
