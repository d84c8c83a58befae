/*
 * Lets the user pick one media file from a list and cast it to a device, gated by storage
 * permission and a VIP dialog. FileFragment checks MANAGE_EXTERNAL_STORAGE on creation and, once
 * it is granted, binds the adapter to the view model's list and asks the view model to load.
 * Tapping a row marks it as the only selected item and stores it in mPlayer, which onClickPlayer
 * hands to PlayHelp. PlayHelp shows the VIP dialog and routes its outcomes to linkDevice, which
 * either connects a device or casts the file and saves it on success.
 */
package com.velnerel.screencasti.module.file

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.ktx.longToast
import com.welsalia.base.ktx.spGetBoolean
import com.welsalia.base.ktx.spPutCommit
import com.welsalia.base.ktx.toast
import com.welsalia.base.util.IntentStarter
import com.welsalia.permission.AhzyPermissionKtx
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.velnerel.screencasti.BR
import com.velnerel.screencasti.R
import com.velnerel.screencasti.commd.AdHelp
import com.velnerel.screencasti.commd.CastHelper
import com.velnerel.screencasti.commd.LoginHelp
import com.velnerel.screencasti.data.bean.MediaResourceEntity
import com.velnerel.screencasti.databinding.FragmentFileBinding
import com.velnerel.screencasti.module.base.MYBaseFragment
import com.velnerel.screencasti.module.util.DialogHelp
import com.lornerel.lib.screening.bean.DeviceInfo
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class FileFragment : MYBaseFragment<FragmentFileBinding, FileVm>() {
    override val mViewModel: FileVm by viewModel()
    /**
     * Set only by a row click, so onClickPlayer checks isInitialized first and nothing is cast
     * until the user picks a row.
     */
    lateinit var mPlayer: MediaResourceEntity
    private val mAdapter by lazy {
        object : CommonAdapter<MediaResourceEntity>(
            ListHelper.getSimpleItemCallback(), BR.viewModel, BR.onClickItem, listener = OnItemClickListener { itemView, view, item, position ->
                when (view.id) {
                    R.id.content -> {
                        // Clears the flag on every loaded item first so at most one row is
                        // selected; for example, tapping B after A leaves only B selected.
                        mViewModel.mListData.value?.forEach {
                            it.select.set(false)
                        }
                        item.select.set(true)
                        mPlayer = item
                    }
                }
            }
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_file
            }
        }
    }

    companion object {
        /**
         * The type string is passed to the started fragment under the "type" key.
         */
        fun start(any: Any, type: String) {
            IntentStarter.create(any).withData("type", type).startFragment(FileFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel

        with(AdHelp) {
            // Shows the "file_inter" interstitial each time the fragment's activity is created.
            showAdInter(requireActivity(), "file_inter")
        }


        // Data loads only when the permission is already granted; mIsGend records the permission
        // state for the bound layout.
        if (XXPermissions.isGranted(requireActivity(), Permission.MANAGE_EXTERNAL_STORAGE)) {
            mViewModel.mIsGend.value = true
            initData()
            mViewModel.loadData()
        } else {
            mViewModel.mIsGend.value = false
        }

    }

    private fun initData() {
        mViewBinding.recyclerView.adapter = mAdapter
        mViewModel.mListData.observe(requireActivity()) {
            // Each emitted list replaces the adapter contents through submitList, which diffs
            // against the previous list with the simple item callback.
            mAdapter.submitList(it)
        }
    }

    /**
     * 投屏所选文件
     */
    fun onClickPlayer(v: View) {
        if (!this::mPlayer.isInitialized) {
            longToast("请选择投屏内容")
            return
        }
        PlayHelp.play(this, mPlayer)
    }

    fun onClickGetPerssion(v: View) {
        // isaction is committed only after a refusal, so a later tap skips the prompt, asks the
        // user to grant the permission in settings, and leaves the page.
        if (spGetBoolean("isaction", false) == true) {
            longToast("暂时没有获取权限，请去设置页面手动获取权限")
            onToolbarBackPress()
        } else {
            with(AhzyPermissionKtx) {
                // On success this runs the same init-and-load path as onActivityCreated; on
                // refusal it stores the denial.
                requireActivity().requestPermissionWithDescription(
                    Permission.MANAGE_EXTERNAL_STORAGE,
                    "权限说明：\n获取该权限主要用来获取您设备上的音频，视频，图片，用来您投屏到相关设备展示，若您拒绝该权限，则投文件该功能将无法使用。",
                    "拒绝后无法使用",
                    no = {
                        mViewModel.mIsGend.value = false
                        spPutCommit("isaction", true)
                    },
                    success = {
                        mViewModel.mIsGend.value = true
                        initData()
                        mViewModel.loadData()
                    })
            }
        }
    }
}

/**
 * The VIP-gated cast of one file, shared by FileFragment (its selection) and HisFragment (a history entry).
 */
object PlayHelp {
    /**
     * Runs on the caller's fragment, so requireActivity and mViewModel belong to it; the login
     * path reaches linkDevice only through goLogin's success callback.
     */
    fun play(fragment: MYBaseFragment<*, *>, mPlayer: MediaResourceEntity) = fragment.run {
        DialogHelp.showVipDialog(requireActivity(), {
            linkDevice(mPlayer)
        }, {
            LoginHelp.goLogin(requireActivity(), true, {
                linkDevice(mPlayer)
            }, {
                longToast("会员开通失败")
            })
        }, {
            with(AdHelp) {
                showReward(requireActivity(), "vip_reward", mViewModel, {
                    linkDevice(mPlayer)
                })
            }
        })
    }

    /**
     * 检查设备
     */
    private fun MYBaseFragment<*, *>.linkDevice(item: MediaResourceEntity) {
        // With no connected device, this call only searches for a device and connects to the one
        // chosen in the dialog; it does not cast the file.
        if (CastHelper.oConnectDeviceInfo.get() == null) {
            CastHelper.searchDevice {
                DialogHelp.showDialog(requireActivity(), it) {
                    connect(requireActivity(), it)
                }
            }
        } else {
            // The entity's type label picks the cast type: "图片" gives 1, "视频" gives 2, and any
            // other label gives 3.
            CastHelper.castMedia(
                item.path, when (item.type) {
                    "图片" -> 1
                    "视频" -> 2
                    else -> 3
                }
            ) {
                toast(if (it) "投屏成功" else "投屏失败")
                // Only a successful cast is saved, and insertOrUpdate runs in a coroutine launched
                // from the fragment.
                if (it) {
                    launch {
                        item.insertOrUpdate()
                    }
                }
            }
        }
    }

    private fun connect(con: FragmentActivity, device: DeviceInfo) {
        // Any exception thrown while switching or connecting devices is caught by runCatching and
        // dropped.
        kotlin.runCatching {
            //判断是否有额外连接设备,如果有,再去取消
            if (CastHelper.oConnectDeviceInfo.get() != null && CastHelper.oConnectDeviceInfo.get()?.device != device.device) {
                // The new device is connected only after the old one goes offline successfully; if
                // that fails, no connection is attempted.
                CastHelper.offlineDevice {
                    if (it) {
                        CastHelper.oConnectDeviceInfo.set(null)
                        connectDevice(device, con)
                    }
                }
                return@runCatching
            }
            if (device.device != null) {
                connectDevice(device, con)
            }
        }
    }

    private fun connectDevice(info: DeviceInfo, activity: FragmentActivity) {
        CastHelper.connectDevice(info) {
            if (it) {
                activity.toast("连接成功")
                // The device is stored only after a successful connect, and that stored value is
                // what linkDevice checks before casting.
                CastHelper.oConnectDeviceInfo.set(info)
            } else {
                activity.toast("连接失败")
            }
        }
    }
}
