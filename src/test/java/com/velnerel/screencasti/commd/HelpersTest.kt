/*
 * Runs the helper objects against Robolectric's application: clipboard, phone-number and size
 * formatting, click throttle, vibration and keyboard, and time parsing and formatting. It also
 * covers the shared-preferences holder, binding inflation by class name, the VIP countdown binding
 * adapters and exact subtraction. Last is the test configuration, which is kept only on the test
 * channel.
 */
package com.velnerel.screencasti.commd

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.velnerel.screencasti.databinding.ItemHisBinding
import com.velnerel.screencasti.databinding.JunkComSbsbDasbAcpnle4ActivityAlimle4Binding
import com.velnerel.screencasti.module.mine.vip.VipVm
import com.welsalia.base.ktx.spPutApply
import com.welsalia.common.AhzyConfig
import com.welsalia.common.AhzyTestConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The helpers the first commit offers, as the app wires them (its Koin Application and Moshi). */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun systemHelp() {
        SystemHelp.copyStr("投屏")
        assertEquals("投屏", SystemHelp.getClipContent())
        SystemHelp.clipClear()
        assertNull("an empty clip reads as nothing", SystemHelp.getClipContent())

        assertTrue(SystemHelp.isMobile("13800138000"))
        // One digit short of eleven, so not a number.
        assertFalse(SystemHelp.isMobile("1380013800"))
        assertFalse(SystemHelp.isMobile(null))
        // 3 is the index where the eleven digits begin, after the two letters and the space.
        assertEquals(3, SystemHelp.isMobileStartIndex("ab 13800138000 cd"))
        assertNull("11 digits inside a longer run", SystemHelp.isMobileStartIndex("138001380001"))

        assertEquals("0 B", SystemHelp.getFormattedSize(0))
        // Below 1024 the size stays in bytes but still with two decimals; only zero gets the bare
        // form.
        assertEquals("1023.00 B", SystemHelp.getFormattedSize(1023))
        // 1536 / 1024 = 1.5, printed with two decimals.
        assertEquals("1.50 KB", SystemHelp.getFormattedSize(1536))
        // 2 shl 30 is 2 × 1024³ bytes, which reads as 2.00 GB, so units step by 1024.
        assertEquals("2.00 GB", SystemHelp.getFormattedSize(2L shl 30))

        // The first tap passes; the throttle then rejects one that follows at once.
        assertTrue(SystemHelp.isFastClick())
        assertFalse("a second tap at once", SystemHelp.isFastClick())

        SystemHelp.showVibrate(app, 300)
        val vibrator = (app.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        assertTrue(shadowOf(vibrator).isVibrating)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val edit = EditText(activity).also { activity.setContentView(it) }
        with(SystemHelp) { edit.showOrHideKey(true) }
        val imm = shadowOf(app.getSystemService(InputMethodManager::class.java))
        assertFalse("the keyboard waits 200 ms", imm.isSoftInputVisible)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(imm.isSoftInputVisible)
    }

    @Test
    fun timeHelpAndTimeDate() {
        // Parses with one pattern and reformats the same instant with another, so the two formats
        // must agree on every field.
        val millis = TimeHelp.getTimeStringToTimeMillis("2024-03-05 07:08:09", TimeHelp.YY_MM_DD_HH_MM_SS_12)
        assertEquals("2024/03/05 07-08-09", TimeHelp.getTime(millis, TimeHelp.YY_MM_DD_HH_MM_SS_23))
        assertEquals("2024年03月05 07-08-09", TimeHelp.getTime(millis))
        // The week helper has three forms: the full name, a single character and a number.
        assertEquals("星期二", TimeHelp.getWeek(millis, TimeHelp.TYPE_WEEK_CN))
        assertEquals("二", TimeHelp.getWeek(millis, TimeHelp.TYPE_WEEK_ONE))
        assertEquals("2", TimeHelp.getWeek(millis, TimeHelp.TYPE_WEEK_NUM))
        assertEquals("an unknown type gives the full name", "星期二", TimeHelp.getWeek(millis, "x"))

        val date = TimeHelp.getTimeString("2024-03-05 07:08:09", TimeHelp.YY_MM_DD_HH_MM_SS_12)
        assertEquals(listOf("2024", "03", "05", "07", "08", "09"),
            listOf(date.yearEx(), date.mouthEx(), date.dayEx(), date.hEx(), date.mEx(), date.sEx()))
        // A calendar built from the millis must give the same millis back.
        assertEquals(millis, TimeHelp.getTimeMillisToCalendar(millis).timeInMillis)
    }

    @Test
    fun spHolderKeepsBeansUnderTheirTag() {
        SpHolder.setSpBean(SpBean("last", "视频"))
        val bean = SpHolder.getSpData("last")!!
        assertEquals("last", bean.tag)
        assertEquals("视频", bean.data)
        assertNull(SpHolder.getSpData("none"))
        // An empty tag is refused with an exception.
        assertThrows(Exception::class.java) { SpHolder.setSpBean(SpBean("", "x")) }
        SpHolder.clearBean()
        assertNull(SpHolder.getSpData("last"))
    }

    @Test
    fun viewHelpInflatesBindingsByClassName() {
        val inflater = LayoutInflater.from(app)
        // Both bindings are inflated only from their class names, with a null parent.
        val item: ItemHisBinding = ViewHelp.invokeInflate(ItemHisBinding::class.java.name, inflater, null)
        assertNotNull(item.delete)
        val junk: JunkComSbsbDasbAcpnle4ActivityAlimle4Binding =
            ViewHelp.invokeInflate(JunkComSbsbDasbAcpnle4ActivityAlimle4Binding::class.java.name, inflater, null)
        assertNotNull(junk.tvText)
    }

    @Test
    fun vipCountDownAdaptersAndDoubleSub() {
        val text = TextView(app)
        // 1,800,000 ms is 30 minutes.
        VipVm.bindCountDownMinute(text, 1_800_000)
        assertEquals("30", text.text)
        // 300,000 ms is 5 minutes, padded to two digits.
        VipVm.bindCountDownMinute(text, 300_000)
        assertEquals("05", text.text)
        // 125,000 ms is 2 minutes 5 seconds; only the seconds within the minute show.
        VipVm.bindCountDownSecond(text, 125_000)
        assertEquals("05", text.text)
        // Milliseconds pad to three digits.
        VipVm.bindCountDownMillis(text, 7)
        assertEquals("007", text.text)
        VipVm.bindCountDownMillis(text, 45)
        assertEquals("045", text.text)
        // 1,123 ms keeps only the 123 past the whole second.
        VipVm.bindCountDownMillis(text, 1_123)
        assertEquals("123", text.text)
        // Plain double subtraction gives 0.19999999999999998, so a zero delta demands an exact
        // decimal result.
        assertEquals(0.2, VipVm.doubleSub(0.3, 0.1), 0.0)
    }

    @Test
    fun testConfigIsKeptOnlyOnTheTestChannel() {
        // Setting it on a non-test channel is discarded.
        AhzyConfig().testConfig = AhzyTestConfig("http://localhost")
        assertNull("the manifest's channel is not test", AhzyConfig().testConfig)

        // Rewrites the channel in the installed package's metadata so the config sees the test
        // channel.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", "test")
        assertEquals("test", app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("UMENG_CHANNEL"))
        AhzyConfig().testConfig = AhzyTestConfig("http://localhost")
        assertEquals(AhzyTestConfig("http://localhost"), AhzyConfig().testConfig)

        app.spPutApply("testConfig", "")
        assertNull("an empty stored config", AhzyConfig().testConfig)
    }
}
