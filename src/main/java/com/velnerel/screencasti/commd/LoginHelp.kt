/*
 * Gates an action behind login and, optionally, VIP status before running a callback. goLogin runs
 * the callback at once when the app is not online or the user is already VIP. Otherwise it opens
 * login with the given prompt, passing the lambda that calls loginError for failure. On success it
 * either runs the callback or chains into goVip, which repeats the same online and VIP checks
 * before opening VipFragment.
 */
package com.velnerel.screencasti.commd

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AdOptionUtil
import com.velnerel.screencasti.module.mine.vip.VipFragment

object LoginHelp {

    /**
     * @param mIsGoVip    登录成功后是否继续弹出vip
     */
    fun goLogin(activity: FragmentActivity, mIsGoVip: Boolean = true, loginCall: () -> Unit, loginError: () -> Unit) = activity.run {
        // When appIsOnline is false, no login or VIP gate applies and loginCall runs directly.
        if (AdOptionUtil.appIsOnline()) {
            if (AhzyLib.userIsVip(this)) {
                loginCall()
            } else {
                AhzyLoginActivity.executeAfterLogin(
                    this, "请先登陆", null, { loginError() },
                    {
                        if (mIsGoVip) {
                            goVip(this, loginCall, loginError)
                        } else {
                            loginCall()
                        }
                    })
            }
        } else {
            loginCall()
        }
    }

    private fun goVip(activity: FragmentActivity, vipCall: () -> Unit, vipError: () -> Unit) =
        if (AdOptionUtil.appIsOnline()) {
            if (AhzyLib.userIsVip(activity)) {
                vipCall()
            } else {
                AhzyVipFragment.executeAfterVip(activity, VipFragment::class.java, null, null, { vipError() }, { vipCall() })
            }
        } else {
            vipCall()
        }

}
