/*
 * Runs the home screen. Its buttons open history, the profile page, or the file browser for video,
 * image or audio, and the play button starts casting in two steps. onClickPlayer sends the user to
 * LinkFragment when no device is connected; otherwise it marks casting as started and asks
 * CastHelper for capture permission. The answer comes back in onActivityResult, which starts
 * recording and opens LinkIngFragment. Both steps share the view model's oIsMirroring flag, which
 * CastHelper's own flag also feeds.
 */
package com.velnerel.screencasti.module.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welsalia.base.ktx.longToast
import com.welsalia.base.ktx.toast
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.main.AhzyMainActivity
import com.velnerel.screencasti.commd.AdHelp
import com.velnerel.screencasti.commd.CastHelper
import com.velnerel.screencasti.commd.SystemHelp
import com.velnerel.screencasti.databinding.ActivityMainBinding
import com.velnerel.screencasti.module.file.FileFragment
import com.velnerel.screencasti.module.his.HisFragment
import com.velnerel.screencasti.module.link.LinkFragment
import com.velnerel.screencasti.module.link.LinkIngFragment
import com.velnerel.screencasti.module.mine.MineFragment
import org.koin.android.viewmodel.ext.android.viewModel

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainVm>() {

    override val mViewModel by viewModel<MainVm>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        SystemHelp.titleBarInit(this)

        mViewBinding.lifecycleOwner = this
        mViewBinding.vm = mViewModel
        mViewBinding.page = this

        AdHelp.showAdInter(this, "main_inter")
        // CastHelper's flag is copied into the view model, so a stop made elsewhere also frees the
        // play button; observation ends when this activity is destroyed.
        CastHelper.oIsMirroring.observe(this) { mViewModel.oIsMirroring.value = it }
    }

    fun onClickHis(view: View){
        HisFragment.start(this)
    }

    fun onClickMine(view: View){
        MineFragment.start(this)
    }

    fun onClickVideo(view: View){
        FileFragment.start(this, "视频")
    }
    fun onClickImage(view: View){
        FileFragment.start(this, "图片")
    }
    fun onClickMusic(view: View){
        FileFragment.start(this, "音频")
    }

    fun onClickPlayer(view: View){
        // A null value counts as not casting.
        val isMirroring = mViewModel.oIsMirroring.value == true
        if (isMirroring){
            longToast("正在投屏中")
            return
        }
        // Any exception from the device lookup or the record request is dropped with no message and
        // frees the mirror button.
        runCatching {
            val oConnectDeviceInfo = CastHelper.oConnectDeviceInfo.get()
            // no connected device yet: go pick one first
            if (oConnectDeviceInfo == null || !oConnectDeviceInfo.isConnected) {
                LinkFragment.start(this)
            } else {
                // Set before the permission request, so a second tap while the dialog is open gets
                // the "already casting" toast instead of a second request.
                mViewModel.oIsMirroring.value = true
                CastHelper.requestRecord(this)
            }
        }.onFailure { mViewModel.oIsMirroring.value = false }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the capture request starts recording; a cancel only frees the mirror
        // button.
        if (requestCode == CastHelper.REQUEST_RECORD && (resultCode != RESULT_OK || data == null)) mViewModel.oIsMirroring.value = false
        // This branch runs only when the capture request returned OK. The flag stays true here,
        // while recording starts.
        if (resultCode == RESULT_OK && requestCode == CastHelper.REQUEST_RECORD) {
            if (data != null) {
                runCatching {
                    CastHelper.startRecord(application, resultCode, data) { isSuccess ->
                        if (!isSuccess) {
                            toast("投屏失败")
                        } else {
                            // Only after recording has started does the session page open, and its
                            // exit button stops the mirror.
                            LinkIngFragment.start(this)
                        }
                    }
                }.onFailure { mViewModel.oIsMirroring.value = false }
            } else {
                toast("投屏失败")
            }
        }
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any)
                .startActivity(MainActivity::class.java)
        }
    }

}
