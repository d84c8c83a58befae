/*
 * With a TV connected, the mirror button asks for screen capture. Granting it starts mirroring and
 * opens a page that can stop it. Refusing leaves mirroring off, and the button asks again.
 */
package com.velnerel.screencasti.cast

import com.velnerel.screencasti.Screens.texts
import android.app.Activity
import android.content.Intent
import com.velnerel.screencasti.commd.CastHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The mirror button with a connected TV asks for the capture, mirrors, and stops. */
class MirrorTest : CastTestBase() {

    @Test
    fun mirrorsStopsAndAsksAgainAfterARefusal() {
        connected("客厅电视")
        val request = askCapture()
        // Stands in for the user granting capture; idle then lets the result handler run.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent())
        idle()
        assertTrue(renderer("客厅电视").isMirroring)
        val ing = opened(main)
        assertTrue(texts(ing.screen).toString(), "设备名称：客厅电视" in texts(ing.screen))

        tap(ing.screen, "退出投屏")
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast())
        assertFalse(renderer("客厅电视").isMirroring)
        assertTrue(ing.isFinishing)

        shadowOf(main).receiveResult(askCapture(), Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(renderer("客厅电视").isMirroring)
        assertFalse(CastHelper.oIsMirroring.value!!)
        // Fails unless the tap starts another capture request after the refusal.
        askCapture()
    }

    private fun askCapture(): Intent {
        tap(main.screen, "镜像投屏")
        val started = shadowOf(main).nextStartedActivityForResult
        // The request code the result must come back with.
        assertEquals(1101, started.requestCode)
        return started.intent
    }
}
