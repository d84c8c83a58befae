/*
 * Adapts a shared login activity to this app's layout. It binds itself and the inherited view
 * model, and points the policy text at tvUser. Two launchers start it: both reject an empty
 * channel list and pass the channel enum names under "login_channel_list", and startNewTask also
 * adds FLAG_ACTIVITY_NEW_TASK.
 */
package com.velnerel.screencasti.module.login

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.velnerel.screencasti.databinding.ActivityLoginBinding

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    override fun getPolicyTextView(): TextView = mViewBinding.tvUser

    companion object {
        fun start(
            any: Any,
            loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
        ) {
            if (loginTypeList.isEmpty()) throw Exception("loginTypeList must not empty")
            // Only enum names are sent, so the default list goes out as ["WECHAT", "QQ"].
            IntentStarter.create(any)
                .withData("login_channel_list", loginTypeList.map { it.name })
                .startActivity(LoginActivity::class.java)
        }

        /**
         * Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
         * an activity.
         */
        fun startNewTask(
            any: Any,
            loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
        ) {
            if (loginTypeList.isEmpty()) throw Exception("loginTypeList must not empty")
            IntentStarter.create(any)
                .withFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withData("login_channel_list", loginTypeList.map { it.name })
                .startActivity(LoginActivity::class.java)
        }
    }
}
