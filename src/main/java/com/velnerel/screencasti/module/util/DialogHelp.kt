/*
 * Builds three dialogs through the bindDialog builder, each shown on the given activity. The first
 * is a bottom device picker that hands the chosen device to a callback. The second is a VIP gate
 * that either runs the action at once or offers two alternative callbacks. The third is a centred
 * confirmation whose two buttons both finish the activity, and only its confirm button clears user
 * info first.
 */
package com.velnerel.screencasti.module.util

import android.view.Gravity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdOptionUtil
import com.velnerel.screencasti.R
import com.velnerel.screencasti.data.adapter.bindDeviceList
import com.velnerel.screencasti.databinding.DialogClicenBinding
import com.velnerel.screencasti.databinding.DialogOutLayoutBinding
import com.velnerel.screencasti.databinding.DialogVipBinding
import com.velnerel.screencasti.module.link.LinkVm
import com.rainy.dialog.bindDialog
import com.lornerel.lib.screening.bean.DeviceInfo

object DialogHelp {
    //设备
    fun showDialog(
        activity: FragmentActivity,
        devices: List<DeviceInfo>,
        call: (DeviceInfo) -> Unit
    ) {
        // The device sheet spans the full width and 60% of the height, anchored to the bottom.
        bindDialog<DialogClicenBinding> {
            setLayout(R.layout.dialog_clicen)
            setHeightScale(0.6f)
            setWidthScale(1f)
            setGravity(Gravity.BOTTOM)

            setAction { dialogBinding, dialog ->
                dialogBinding.emyLayout.isVisible = devices.isEmpty()
                dialogBinding.layout.bindDeviceList(devices, object : LinkVm.OnDeviceClickListener {
                    override fun onDeviceClick(deviceInfo: DeviceInfo) {
                        // The callback runs before the dialog closes, so the caller gets the
                        // device even though the sheet goes away.
                        call(deviceInfo)
                        dialog?.dismiss()
                    }
                })
                dialogBinding.cancel.setOnClickListener {
                    dialog?.cancel()
                    dialog?.dismiss()
                }
            }
        }.show(activity)
    }
    //Vip提醒
    fun showVipDialog(activity: FragmentActivity,call:()->Unit,vipcall:()->Unit,videocall:()->Unit){
        // When the app is auditing or the user is VIP, the dialog is skipped and call runs
        // straight away. Otherwise this method never invokes call, only vipcall or videocall.
        if (AdOptionUtil.appIsAuditing()||AhzyLib.userIsVip(activity)){
            call()
            return
        }
        bindDialog<DialogVipBinding> {
            setLayout(R.layout.dialog_vip)
            setWidthScale(0.7f)
            setHeightScale(0.4f)
            setGravity(Gravity.CENTER)

            // Each button runs its own callback first and then closes the dialog.
            setAction { dialogBinding, dialog ->
                dialogBinding.vipBtn.setOnClickListener {
                    vipcall()
                    dialog?.cancel()
                    dialog?.dismiss()
                }
                dialogBinding.vipVideo.setOnClickListener{
                    videocall()
                    dialog?.cancel()
                    dialog?.dismiss()
                }
            }
        }.show(activity)
    }

    fun showOutDialog(context: FragmentActivity, title: String) {
        bindDialog<DialogOutLayoutBinding> {
            setWidthScale(0.8f)
            setHeightScale(0.22f)
            setRadius(12f)
            setGravity(Gravity.CENTER)
            setLayout(R.layout.dialog_out_layout)
            setAction { dialogBinding, dialog ->
                dialogBinding.dialogText.text = title
                dialogBinding.dialogTitle.text = "温馨提示"
                dialogBinding.dialogCancel.text = "取消"
                dialogBinding.dialogSubmit.text = "确定"
                dialogBinding.dialogCancel.setOnClickListener {
                    dialog?.dismiss()
                    dialog?.cancel()
                    // Cancel also finishes the host activity, so either choice leaves the screen.
                    context.finish()
                }
                dialogBinding.dialogSubmit.setOnClickListener {
                    // Only the confirm path clears the stored user info, before closing and
                    // finishing.
                    AhzyLib.clearUserInfo(context)
                    dialog?.dismiss()
                    dialog?.cancel()
                    context.finish()
                }
            }
        }.show(context)
    }
}
