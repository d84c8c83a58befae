/*
 * Runs the screen shown while a screen mirror is active. On creation it binds itself and LinkVm to
 * the layout, shows an interstitial ad, and closes if CastHelper holds no connected device.
 * onClickOutLink asks CastHelper to stop mirroring and leaves the page only when that succeeds.
 */
package com.velnerel.screencasti.module.link

import android.os.Bundle
import android.view.View
import com.welsalia.base.ktx.longToast
import com.welsalia.base.util.IntentStarter
import com.velnerel.screencasti.commd.AdHelp
import com.velnerel.screencasti.commd.CastHelper
import com.velnerel.screencasti.databinding.FragmentLinkIngBinding
import com.velnerel.screencasti.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class LinkIngFragment : MYBaseFragment<FragmentLinkIngBinding, LinkVm>() {

    override val mViewModel by viewModel<LinkVm>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel

        AdHelp.showAdInter(requireActivity(), "link_ing_inter")

        val oConnectDeviceInfo = CastHelper.oConnectDeviceInfo.get()

        // leave this page when no device is connected
        if (oConnectDeviceInfo == null || !oConnectDeviceInfo.isConnected) {
            longToast("连接发现异常，请重试")
            onToolbarBackPress()
        }
    }

    fun onClickOutLink(v: View) {
        // The application context is passed, not the activity, so stopping does not depend on this
        // fragment's host.
        requireActivity().application.let { application ->
            CastHelper.stopMirror(application) { isSuccess ->
                if (isSuccess) {
                    onToolbarBackPress()
                    longToast("退出成功")
                } else {
                    // On failure the page stays open so the user can tap exit again.
                    longToast("退出失败，请重试")
                }
            }
        }

    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any)
                .startFragment(LinkIngFragment::class.java)
        }
    }
}
