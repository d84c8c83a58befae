// Stand-in for the maker's SDK (com.welsalia.common.module.wechatlogin): the login page's view model,
// holding the sign-in channels the page was started with ("login_channel_list"), one button each.
package com.welsalia.common.module.wechatlogin

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.LoginChannel

class AhzyLoginViewModel(app: Application) : BaseViewModel(app) {

    val oLoginChannelList = ObservableArrayList<LoginChannel>()

    override fun onPauseBundle(pauseBundle: Bundle?) {
        super.onPauseBundle(pauseBundle)
        val names = pauseBundle?.getStringArrayList("login_channel_list") ?: return
        oLoginChannelList.clear()
        names.mapTo(oLoginChannelList) { LoginChannel.valueOf(it) }
    }
}
