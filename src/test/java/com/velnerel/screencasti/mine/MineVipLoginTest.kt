/*
 * Drives the app's Mine page, VIP page, sign-in and screen-cast gate under Robolectric, starting
 * each time from MainActivity. Each click that starts a page is followed by building that page
 * from the intent the clicked activity started. One TV is made discoverable through the Renderer
 * system property. State outlives a single test: the AdClient request list, the connected device
 * in CastHelper, the Renderer cache and the stored user. setUp and tearDown reset that state so
 * each test starts signed out, with no device connected and no ad requests recorded.
 */
package com.velnerel.screencasti.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lornerel.lib.screening.Renderer
import com.velnerel.screencasti.R
import com.velnerel.screencasti.commd.CastHelper
import com.velnerel.screencasti.commd.LoginHelp
import com.velnerel.screencasti.module.login.LoginActivity
import com.velnerel.screencasti.module.main.MainActivity
import com.velnerel.screencasti.module.mine.MineFragment
import com.velnerel.screencasti.module.mine.vip.VipFragment
import com.welsalia.ad.AdClient
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.pay.AhzyPay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Mine and VIP pages, the sign-in, and the VIP and logout dialogs, from the main screen on. */
@RunWith(RobolectricTestRunner::class)
class MineVipLoginTest {

    @Before
    fun setUp() {
        // requests lives in a Kotlin object, so it keeps keys from earlier tests; clearing it
        // makes the "mine_inter" check count only this test's requests.
        AdClient.requests.clear()
        // Renderer.discover reads this property on every search, so the link page lists exactly
        // one device, 客厅电视; openVipGate and the VIP test find it by that text.
        System.setProperty(Renderer.SETTING, "客厅电视@127.0.0.1:7000")
    }

    @After
    fun tearDown() {
        System.clearProperty(Renderer.SETTING)
        // Renderer caches one instance per entry for the whole run, so the next test would get
        // this same renderer back; disconnecting resets its connected flag before the holder is
        // emptied.
        CastHelper.oConnectDeviceInfo.get()?.device?.disconnect()
        CastHelper.oConnectDeviceInfo.set(null)
        // Without this, a sign-in or VIP status set in one test would carry into the next, because
        // the user is stored outside the activities.
        AhzyLib.clearUserInfo(RuntimeEnvironment.getApplication())
    }

    @Test
    fun mineShowsSignInThenTheUserAndOpensTheVipPage() {
        // The destructuring gives the host activity and the Mine fragment it shows; the activity
        // is needed later for started intents and the window.
        val (mine, page) = openFromMain<MineFragment>("我的")
        assertEquals("立即登录", page.mViewBinding.title.text.toString())
        // Opening Mine asks for the "mine_inter" interstitial; the ad client has no fill, so it
        // only records the key and nothing covers the page.
        assertTrue("mine_inter" in AdClient.requests)

        page.mViewBinding.titleLayout.performClick()
        // nextStartedActivity removes the intent from the queue, so the title click must come
        // right before this line and nothing else may start an activity in between.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(mine).nextStartedActivity).setup()
        login.get().mViewBinding.wechatLogin.performClick()
        // The sign-in button finishes the login page by itself; the test does not call finish
        // here, unlike the first gate pass below.
        assertTrue(login.get().isFinishing)
        // The title is refreshed from posted work after sign-in, so it reads the new user name
        // only after the main looper runs.
        settle()
        assertEquals("微信用户", page.mViewBinding.title.text.toString())

        // byText needs the whole text to match and throws NoSuchElementException when no view in
        // the window shows it.
        mine.window.decorView.byText("立即开通").performClick()
        val vip = shadowOf(mine).nextStartedActivity
        assertEquals(VipFragment::class.java.name, vip.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun castGateForANonVipUserSignsInOpensTheVipPageAndEndsInTheError() {
        // Only the host activity matters here, so the page type is left as a plain Fragment.
        val (link, _) = openFromMain<Fragment>("镜像投屏")
        // the login page closed without signing in: the error, no VIP page
        openVipGate(link)
        // The toast is read right after the gate opens sign-in, before the login page is built.
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast())
        // Finishing and then tearing down the login page without signing in is what makes the gate
        // report 会员开通失败.
        loginPage(link).run { get().finish(); pause().stop().destroy() }
        assertEquals("会员开通失败", ShadowToast.getTextOfLatestToast())
        // After a failed sign-in, the gate starts no VIP page, so the queue of started intents is
        // empty.
        assertNull(shadowOf(link).nextStartedActivity)

        // Second pass on the same link page. The settle call inside openVipGate advances the clock
        // 1 s, so the device click is past the 500 ms click throttle and is not dropped.
        openVipGate(link)
        loginPage(link).run { get().mViewBinding.wechatLogin.performClick(); pause().stop().destroy() }
        // After sign-in, the gate starts the VIP page, and this line builds its host from that
        // intent.
        val vip = container(link)
        val page = vip.get().page<VipFragment>()
        settle()
        assertEquals("微信用户", page.mViewBinding.title.text.toString())
        // Three goods are listed, and only 年度会员 starts out selected.
        assertEquals(3, page.mViewBinding.recyclerviewGoods.adapter!!.itemCount)
        assertEquals(listOf("年度会员"), page.mViewModel.oGoodList.filter { it.select.get() }.map { it.goodInfo.name })
        page.mViewBinding.aliPay.performClick()
        // Tapping aliPay switches the view model's channel before payment is asked for.
        assertEquals(PayChannel.ALIPAY, page.mViewModel.oPayChannel.value)
        vip.get().window.decorView.byText("立即支付").performClick()
        // Payment does not complete, so the page toasts and the user stays non-VIP.
        assertEquals("支付未完成，未开通会员", ShadowToast.getTextOfLatestToast())
        assertFalse(AhzyLib.userIsVip(link))

        // Closing the VIP page and destroying its host ends the gate in the same failure toast,
        // and no device is left connected.
        page.mViewBinding.imageClose.performClick()
        vip.pause().stop().destroy()
        assertEquals("会员开通失败", ShadowToast.getTextOfLatestToast())
        assertNull(CastHelper.oConnectDeviceInfo.get())
    }

    @Test
    fun vipUserPassesTheCastGateAndLoginWithoutADialog() {
        // Sets a VIP expiry far in the future before MainActivity is built, so every page sees a
        // VIP user from the start.
        AhzyPay.setUserVipForTest(RuntimeEnvironment.getApplication(), "2099-01-01 00:00:00")
        val (link, _) = openFromMain<Fragment>("镜像投屏")
        settle()
        // For a VIP user the device click connects at once; the next settle lets the connect
        // result arrive before the toast is checked.
        link.window.decorView.byText("客厅电视").performClick()
        settle()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast())

        var passed = false
        // For a signed-in VIP user, the success callback runs before goLogin returns, so passed is
        // already true on the next line; the error callback fails the test.
        LoginHelp.goLogin(link, true, { passed = true }, { fail("error callback") })
        assertTrue(passed)
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(link).nextStartedActivity)
    }

    @Test
    fun accountSettingCancelKeepsTheUserAndConfirmSignsOut() {
        AhzyPay.setUserVipForTest(RuntimeEnvironment.getApplication(), "2099-01-01 00:00:00")
        // Cancel runs first, then confirm, each on a fresh MainActivity and Mine page; the user
        // survives the cancel pass, so the confirm pass still has someone to sign out.
        for (confirm in listOf(false, true)) {
            val (mine, _) = openFromMain<MineFragment>("我的")
            (mine.window.decorView.byText("账号设置").parent as View).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("确定要退出登录吗？", dialog.findViewById<TextView>(R.id.dialog_text)!!.text.toString())
            // The dialog's cancel or submit button is chosen by the loop value.
            dialog.findViewById<View>(if (confirm) R.id.dialog_submit else R.id.dialog_cancel)!!.performClick()
            // Either choice closes the Mine host; only the stored user differs.
            assertTrue(mine.isFinishing)
            // After cancel (confirm false) the user is still stored; after confirm it is gone.
            assertEquals(!confirm, AhzyLib.getUser(mine) != null)
        }
        assertNull(AhzyLib.oUser.value)
        assertFalse(AhzyLib.userIsVip(RuntimeEnvironment.getApplication()))
    }

    /** From the main screen, the button [label] opens a page in FragmentContainerActivity. */
    private fun <F : Fragment> openFromMain(label: String): Pair<FragmentContainerActivity, F> {
        // setup() takes MainActivity through create, start and resume, so its buttons are laid out
        // and clickable.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.window.decorView.byText(label).performClick()
        // Must follow the click directly, since container pops the intent that the click started.
        val host = container(main).get()
        return host to host.page()
    }

    /** A device of the link page, then the VIP dialog's "开通会员". */
    private fun openVipGate(link: Activity) {
        // Lets the device list fill in and moves the clock past the click throttle before the
        // device is clicked.
        settle()
        link.window.decorView.byText("客厅电视").performClick()
        // The latest dialog is taken to be the VIP dialog that the device click opened for a
        // non-VIP user; a missing vip_btn fails here with a NullPointerException.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.vip_btn)!!.performClick()
    }

    /**
     * Builds and resumes LoginActivity from the intent that [from] started last; it fails if
     * [from] started none.
     */
    private fun loginPage(from: Activity) =
        Robolectric.buildActivity(LoginActivity::class.java, shadowOf(from).nextStartedActivity).setup()

    /**
     * Builds the host activity from the next started intent; FragmentContainerActivity then shows
     * the fragment named in its EXTRA_FRAGMENT extra.
     */
    private fun container(from: Activity): ActivityController<FragmentContainerActivity> =
        Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup()

    /**
     * FragmentContainerActivity puts its page in android.R.id.content. The cast to F is unchecked,
     * so asking for the wrong type fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> FragmentActivity.page() = supportFragmentManager.findFragmentById(android.R.id.content) as F

    /** Runs what is posted and lets the click throttle pass. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Searches depth first with the parent before its children, so the outermost match in the
     * window wins; views of a dialog are in another window and are not found.
     */
    private fun View.byText(text: String): TextView = all().first { it is TextView && it.text.toString() == text } as TextView

    /**
     * Lists this view and every view below it, recursing into each ViewGroup's children in order;
     * a plain view gives just itself.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
}
