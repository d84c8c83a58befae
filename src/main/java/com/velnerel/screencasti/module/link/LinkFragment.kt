/*
 * Lists nearby cast devices and connects to the one the user taps. On creation the fragment binds
 * itself and LinkVm to the layout, shows an interstitial ad, starts a device search and installs a
 * click listener. A tap opens a VIP dialog, and each of its three paths ends in connectDevice.
 * CastHelper.oConnectDeviceInfo holds the connected device: connect sets it on success, and
 * connectDevice clears it once a different device goes offline.
 */
package com.velnerel.screencasti.module.link

import android.os.Bundle
import android.view.View
import com.welsalia.base.ktx.longToast
import com.welsalia.base.ktx.toast
import com.welsalia.base.util.IntentStarter
import com.velnerel.screencasti.commd.AdHelp
import com.velnerel.screencasti.commd.CastHelper
import com.velnerel.screencasti.commd.LoginHelp
import com.velnerel.screencasti.databinding.FragmentLinkBinding
import com.velnerel.screencasti.module.base.MYBaseFragment
import com.velnerel.screencasti.module.util.DialogHelp
import com.lornerel.lib.screening.bean.DeviceInfo
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class LinkFragment : MYBaseFragment<FragmentLinkBinding, LinkVm>() {

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(LinkFragment::class.java)
        }

    }

    override val mViewModel by viewModel<LinkVm>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner lets LiveData in the layout refresh the views, and page exposes
        // onClickRefurbish to the layout.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
        AdHelp.showAdInter(requireActivity(), "link_inter")
        refreshDeviceList()
        mViewBinding.onDeviceClickListener = object : LinkVm.OnDeviceClickListener {
            override fun onDeviceClick(deviceInfo: DeviceInfo) {
                DialogHelp.showVipDialog(requireActivity(),
                    call = {
                        connectDevice(deviceInfo, this@LinkFragment)
                    },
                    vipcall = {
                        LoginHelp.goLogin(requireActivity(), true, {
                            // Runs only when login succeeds; the second lambda handles failure
                            // with a toast.
                            connectDevice(deviceInfo, this@LinkFragment)
                        }) {
                            longToast("会员开通失败")
                        }
                    },
                    videocall = {
                        AdHelp.showReward(requireActivity(), "vip_reward", mViewModel) {
                            // Connection waits for the reward-ad callback.
                            connectDevice(deviceInfo, this@LinkFragment)
                        }
                    })
            }

            // A different device that is already connected is taken offline before connecting the new one
            private fun connectDevice(deviceInfo: DeviceInfo, fragment: LinkFragment) {
                // runCatching swallows exceptions, so a thrown error gives the user no toast.
                kotlin.runCatching {
                    val oConnectDeviceInfo = CastHelper.oConnectDeviceInfo.get()
                    // Tapping the already connected device reconnects it without going offline
                    // first; a null device does nothing.
                    if (oConnectDeviceInfo == null || oConnectDeviceInfo.device == deviceInfo.device) {
                        deviceInfo.device?.run {
                            connect(deviceInfo, fragment)
                        }
                    } else {
                        CastHelper.offlineDevice {
                            // If going offline fails, the stored device stays and the new one is
                            // not connected.
                            if (it) {
                                CastHelper.oConnectDeviceInfo.set(null)
                                connect(deviceInfo, fragment)
                            }
                        }
                    }
                }
            }

            private fun connect(deviceInfo: DeviceInfo, fragment: LinkFragment) {
                kotlin.runCatching {
                    CastHelper.connectDevice(deviceInfo) {
                        if (it) {
                            fragment.toast("连接成功")
                            // Only a successful connection is recorded, and the screen is then
                            // closed through the toolbar back action.
                            CastHelper.oConnectDeviceInfo.set(deviceInfo)
                            fragment.onToolbarBackPress()
                        } else {
                            fragment.toast("连接失败")
                        }
                    }
                }
            }
        }
    }

    private fun refreshDeviceList() {
        CastHelper.searchDevice {
            Timber.e(it.toString())
            // Each result replaces the whole list held by the view model.
            mViewModel.oDeviceInfoNearBy.value = it
        }
    }

    fun onClickRefurbish(view: View) {
        // The toast appears before the new search has returned any devices.
        longToast("刷新成功")
        refreshDeviceList()
    }
}
