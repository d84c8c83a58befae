/*
 * The VIP purchase page on AhzyVipFragment. It gives the base class the goods RecyclerView, the
 * item layout and its binding variable id, and the recheck and protocol text views, and turns the
 * toolbar off. After super in onActivityCreated, it binds the layout and preselects WEPAY. The
 * login button runs LoginHelp; on success the page closes only if the user is now VIP, and on
 * failure a toast shows. start puts the "goMain" flag into the launch data, under the key that
 * VipVm.onPauseBundle reads.
 */
package com.velnerel.screencasti.module.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.ktx.longToast
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.velnerel.screencasti.BR
import com.velnerel.screencasti.R
import com.velnerel.screencasti.commd.LoginHelp
import com.velnerel.screencasti.commd.SystemHelp
import com.velnerel.screencasti.databinding.FragmentVipBinding
import org.koin.android.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipVm>() {

    override fun isSupportToolbar() = false

    override fun getVipGoodRecyclerView(): RecyclerView = mViewBinding.recyclerviewGoods

    override fun getGoodItemLayoutId(): Int? = R.layout.item_good

    override fun getGoodItemBrId(): Int? = BR.viewModel

    override val mViewModel by viewModel<VipVm>()

    override fun getRecheckVipTextView(): TextView = mViewBinding.check

    override fun getProtocolTextView(): TextView = mViewBinding.url

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.vm = mViewModel
        mViewBinding.page = this

        // Set after the base setup, so each time the activity is created the selected channel
        // resets to WEPAY.
        mViewModel.oPayChannel.value = PayChannel.WEPAY
        SystemHelp.titleBarInit(requireActivity())
    }

    fun onClickLogin(view: View) {
        // The first lambda runs on login success and the second on failure. A login that succeeds
        // for a non-VIP user leaves the page open.
        LoginHelp.goLogin(requireActivity(), false, {
            if (AhzyLib.userIsVip(requireActivity())) {
                requireActivity().finish()
            }
        }, {
            longToast("登录失败")
        })
    }

    companion object {
        fun start(from: Any, mIsGoMain: Boolean = false) {
            IntentStarter.create(from).withData("goMain", mIsGoMain).startFragment(VipFragment::class.java)
        }
    }
}
