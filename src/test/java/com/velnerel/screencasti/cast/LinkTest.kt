/*
 * Opens the mirror page with no device connected. It checks that the page lists the TVs, gates the
 * connection on VIP, finishes once connected, and switches to another TV when reopened.
 */
package com.velnerel.screencasti.cast

import com.velnerel.screencasti.Screens.texts
import com.velnerel.screencasti.commd.CastHelper
import com.velnerel.screencasti.module.link.LinkFragment
import com.welsalia.common.pay.AhzyPay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The mirror button with no device finds the TVs and connects the tapped one behind the VIP gate. */
class LinkTest : CastTestBase() {

    @Test
    fun tapConnectsOnlyAsVipAndSwitchesTheDevice() {
        tap(main.screen, "镜像投屏")
        // Kept so the same page can be opened again later.
        val intent = shadowOf(main).nextStartedActivity
        val page = opened(main, intent)
        assertTrue(page.supportFragmentManager.findFragmentById(android.R.id.content) is LinkFragment)
        assertTrue(texts(page.screen).containsAll(listOf("客厅电视", "卧室电视")))

        tap(page.screen, "客厅电视")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // As a non-VIP the tap only shows a dialog: no connection and no selected device.
        assertFalse(renderer("客厅电视").isConnected)
        assertNull(CastHelper.oConnectDeviceInfo.get())

        AhzyPay.setUserVipForTest(main, "2099-01-01 00:00:00")
        tap(page.screen, "客厅电视")
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast())
        assertEquals("客厅电视", CastHelper.oConnectDeviceInfo.get()!!.name)
        assertTrue(renderer("客厅电视").isConnected)
        // A successful connection closes the page.
        assertTrue(page.isFinishing)

        val again = opened(main, intent)
        tap(again.screen, "卧室电视")
        // Picking another TV drops the first connection.
        assertFalse(renderer("客厅电视").isConnected)
        assertTrue(renderer("卧室电视").isConnected)
        assertEquals("卧室电视", CastHelper.oConnectDeviceInfo.get()!!.name)
    }

    @Test
    fun noRendererShowsTheEmptyLayout() {
        // An empty renderer list leaves the page with only its empty-state text.
        System.setProperty("screening.renderers", "")
        tap(main.screen, "镜像投屏")
        val words = texts(opened(main).screen)
        assertTrue(words.toString(), "未发现可投屏的设备\n请确认电视与手机连接同一WiFi" in words)
        assertFalse("客厅电视" in words)
    }
}
