/*
 * Casts videos from the video page to fake TVs. It checks the device dialog, the VIP and reward-ad
 * gate, and the history rows kept in the database. videoPage fills the fake media store with two
 * real files and one name with no file behind it, then waits until the list shows all three.
 */
package com.velnerel.screencasti.cast

import com.velnerel.screencasti.Screens.texts
import android.provider.MediaStore
import android.view.View
import com.velnerel.screencasti.TestMedia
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

/** Casting the chosen video behind the VIP gate, the TV picked in the device dialog, kept in the history. */
class FileCastTest : CastTestBase() {

    /**
     * Getters, since main is only set in the base class's setup.
     */
    private val a get() = File(main.filesDir, "a.mp4").path
    private val b get() = File(main.filesDir, "b.mp4").path
    private val toast get() = ShadowToast.getTextOfLatestToast()
    private val dialog: View get() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun castsTheChosenVideoThroughTheDeviceDialogAndKeepsOneRowPerFile() {
        // Marks the user VIP until a far-off time, so the reward gate is skipped.
        AhzyPay.setUserVipForTest(main, "2099-01-01 00:00:00")
        val page = videoPage()
        tap(page.screen, "a.mp4")
        // With no device connected, the first cast tap opens the device dialog instead of casting.
        tap(page.screen, "投屏")
        assertTrue(texts(dialog).containsAll(listOf("客厅电视", "卧室电视")))
        tap(dialog, "卧室电视")
        assertEquals("连接成功", toast)
        assertTrue(renderer("卧室电视").isConnected)

        tap(page.screen, "投屏")
        assertEquals("投屏成功", toast)
        assertEquals(a, renderer("卧室电视").playing)
        // The type value the renderer records for a video; the history test expects 1 for a
        // picture.
        assertEquals(2, renderer("卧室电视").playingType)
        assertEquals(listOf(a), history())
        tap(page.screen, "投屏")
        // Casting the same file again keeps a single history row.
        assertEquals(listOf(a), history())
        tap(page.screen, "b.mp4")
        tap(page.screen, "投屏")
        assertEquals(listOf(a, b), history())

        tap(page.screen, "gone.mp4")
        tap(page.screen, "投屏")
        // gone.mp4 is listed but has no file, so the cast fails and adds no row.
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
        // Without a granted reward, the ad closes with nothing played or stored.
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
        TestMedia.store[MediaStore.Video.Media.EXTERNAL_CONTENT_URI] = listOf("a.mp4", "b.mp4", "gone.mp4")
        Robolectric.setupContentProvider(TestMedia::class.java, MediaStore.AUTHORITY)
        // All-files access: Robolectric's app ops allow it; Environment only needs a storage volume.
        ShadowEnvironment.addExternalDir("sdcard")
        tap(main.screen, "视频")
        val page = opened(main)
        // Waits up to about a second of real time for the background query, idling the looper each
        // round so its result reaches the list.
        repeat(50) { if (find(page.screen, "gone.mp4") == null) Thread.sleep(20).also { idle() } }
        return page
    }

    private fun history() = runBlocking {
        ScreenCastingDataBase.getDatabase().getMediaResourceDao().getMediaResourceList().map { it.mediaPath }
    }
}
