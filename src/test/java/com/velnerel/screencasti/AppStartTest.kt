/*
 * Starts the app through whatever activity its manifest names as the launcher and collects the
 * visible words. It then saves a drawing of the screen as a PNG. Finally it checks the main
 * screen's buttons and that an ad was requested.
 */
package com.velnerel.screencasti

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.velnerel.screencasti.Screens.texts
import com.welsalia.ad.AdClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start example (README): launches the activity the manifest names as the launcher, with the
 * app's Application, prints the words on the screen and writes a picture of it to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun opensOnTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Resolves the launcher from the manifest rather than naming a class, so the test follows
        // whichever activity the manifest declares.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        Robolectric.buildActivity(launcher, launch).setup().use { controller ->
            val screen = controller.get().window.decorView
            val words = texts(screen)
            println("Main screen (${launcher.simpleName}): ${words.joinToString(" | ")}")
            // Sized from the laid-out decor view; the native graphics mode lets the draw produce
            // real pixels.
            val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(picture))
            File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: target/start-screen.png")

            // Exact list and order, as texts walks the view tree depth first and skips hidden
            // views.
            assertEquals(listOf("历史记录", "我的", "视频", "图片", "音乐", "镜像投屏"), words)
            assertTrue("main_inter" in AdClient.requests)
        }
    }
}
