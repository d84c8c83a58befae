// Stand-in for the maker's SDK login page (com.welsalia.common.module.wechatlogin): a local sign-in,
// reaching no WeChat or QQ service. Each channel button signs in a new, non-VIP user (AhzyLib) and
// closes the page. executeAfterLogin opens the app's login page through AhzyConfig.loginActivityProxy
// and reports, when it closes, whether the user signed in.
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.ktx.toast
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.LoginChannel

abstract class AhzyLoginActivity<VB : ViewDataBinding> : BaseActivity<VB>() {

    val mViewModel: AhzyLoginViewModel by lazy { ViewModelProvider(this)[AhzyLoginViewModel::class.java] }

    /** The text under the buttons, which tells the user what signing in agrees to. */
    abstract fun getPolicyTextView(): TextView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.onPauseBundle(intent.extras)
        getPolicyTextView().text = "登录即表示同意《用户协议》和《隐私政策》"
    }

    /** A channel's button: signs in a local user of [channel] and closes the page. */
    fun onClickLogin(channel: LoginChannel) {
        AhzyLib.signIn(this, channel)
        toast("登录成功")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) pending?.let { (onFail, onSuccess) ->
            pending = null
            if (AhzyLib.getUser(this) != null) onSuccess() else onFail()
        }
    }

    companion object {
        /** The callbacks of the login page opened last, run when it closes. */
        private var pending: Pair<() -> Unit, () -> Unit>? = null

        /**
         * Runs [onSuccess] at once for a signed-in user; else shows [tip], opens the login page and,
         * when it closes, runs [onSuccess] if the user signed in, else [onFail]. [extra] is not used here.
         */
        @Suppress("UNUSED_PARAMETER")
        fun executeAfterLogin(activity: Activity, tip: String?, extra: Any?, onFail: () -> Unit, onSuccess: () -> Unit) {
            if (AhzyLib.getUser(activity) != null) return onSuccess()
            val proxy = AhzyLib.config?.loginActivityProxy ?: return onFail()
            tip?.let { activity.toast(it) }
            pending = onFail to onSuccess
            proxy.startLogin(activity)
        }
    }
}
