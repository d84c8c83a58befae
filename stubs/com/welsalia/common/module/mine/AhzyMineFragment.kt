// Stand-in for the maker's SDK Mine page (com.welsalia.common.module.mine): shows the app version,
// signs in through the app's login page, and answers the SDK's own rows (contact, feedback, agreement,
// policy, account, update) with local dialogs and toasts, as the maker's services behind them are not
// rebuilt. The user is shown through AhzyMineViewModel.oUser.
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.ktx.toast
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.showTextDialog

abstract class AhzyMineFragment<VB : ViewDataBinding, VM : AhzyMineViewModel> : BaseFragment<VB, VM>() {

    abstract fun getVersionTextView(): TextView

    abstract fun gotoBuyVip()

    abstract fun getContactStoreType(): StoreType

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getVersionTextView().text = "V${versionName()}"
    }

    private fun versionName(): String? = requireContext().run { packageManager.getPackageInfo(packageName, 0).versionName }

    open fun onClickVip(view: View) = gotoBuyVip()

    fun onClickLogin(view: View) {
        val user = AhzyLib.getUser(requireContext())
        if (user != null) toast("已登录：${user.nickName ?: user.username}")
        else AhzyLib.config?.loginActivityProxy?.startLogin(requireActivity())
    }

    fun onClickContact(view: View) = requireContext().showTextDialog("联系客服", "在线客服暂未开通，请稍后再试")

    fun onClickFeedback(view: View) = requireContext().showTextDialog("意见反馈", "反馈通道暂未开通，感谢你的支持")

    fun onClickAgreement(view: View) = requireContext().showTextDialog("用户协议", "使用本应用即表示你同意遵守本应用的用户协议。")

    fun onClickPolicy(view: View) =
        requireContext().showTextDialog("隐私政策", "本应用只在本机读取你选择投屏的媒体文件，登录信息只保存在本机。")

    /** Shows the signed-in account; the app overrides it with its own logout. */
    open fun onClickAccountSetting(view: View) =
        toast(AhzyLib.getUser(requireContext())?.let { "当前账号：${it.nickName ?: it.username}" } ?: "请先登录")

    fun onClickUpdate(view: View) = toast("当前已是最新版本 V${versionName()}")
}
