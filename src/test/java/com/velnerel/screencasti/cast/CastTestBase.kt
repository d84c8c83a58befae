/*
 * Gives each casting test two renderers from a system property, an empty database, no connected
 * device and a fresh main activity. reset runs both before and after each test, because the
 * helpers' state is static and would leak between tests. tap, opened and idle move the main looper
 * so that clicks and started pages take effect.
 */
package com.velnerel.screencasti.cast

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.fragment.app.FragmentActivity
import com.lornerel.lib.screening.Renderer
import com.velnerel.screencasti.Screens.forgetDatabase
import com.velnerel.screencasti.Screens.texts
import com.velnerel.screencasti.commd.CastHelper
import com.velnerel.screencasti.module.main.MainActivity
import com.welsalia.ad.AdClient
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The casting tests' shared start: two renderers on this machine, clean static state, the main screen. */
@RunWith(RobolectricTestRunner::class)
abstract class CastTestBase {
    lateinit var main: MainActivity

    @Before
    fun start() {
        reset()
        // Room's disk work runs in place, so a cast's history row is written before the test looks.
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        })
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        reset()
        System.clearProperty(Renderer.SETTING)
        // Null restores the default executor for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    private fun reset() {
        // Each entry is name@host:port; both names are the ones the tests tap.
        System.setProperty(Renderer.SETTING, "客厅电视@127.0.0.1:7001,卧室电视@127.0.0.1:7002")
        // Disconnects both, so no connection survives from an earlier test.
        Renderer.discover().forEach { it.device!!.disconnect() }
        CastHelper.oConnectDeviceInfo.set(null)
        CastHelper.oIsMirroring.value = false
        AdClient.grantReward = false
        forgetDatabase()
    }

    fun renderer(name: String) = Renderer.discover().first { it.name == name }.device!!

    /** A TV connected as the pages leave it. */
    fun connected(name: String) = Renderer.discover().first { it.name == name }.let {
        it.device!!.connect()
        CastHelper.oConnectDeviceInfo.set(it)
    }

    /** Opens the page the activity started last, as its host activity. */
    fun opened(from: Activity, intent: Intent = shadowOf(from).nextStartedActivity): FragmentActivity =
        Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().also { idle() }

    /**
     * One simulated second, enough to pass the tap throttle and run posted work.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Taps the view showing [text] (or its clickable parent) after the tap throttle's window. */
    fun tap(root: View, text: String) {
        idle()
        // The error lists the visible words, to show what was on screen instead.
        var view: View = find(root, text) ?: error("no \"$text\" in ${texts(root)}")
        // Climbs to the nearest ancestor with a click listener, since labels often sit inside the
        // clickable row.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    fun find(view: View, text: String): View? = when {
        // Requires the view to be shown, so a hidden copy of the same text is never tapped.
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    val FragmentActivity.screen: View get() = window.decorView
}
