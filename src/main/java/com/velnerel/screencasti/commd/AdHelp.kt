/*
 * Forwards ad requests to AdClient by placement key: an interstitial is shown with no result,
 * while a rewarded video reports whether the reward was earned.
 */
package com.velnerel.screencasti.commd

import androidx.fragment.app.FragmentActivity
import com.welsalia.ad.AdClient
import com.welsalia.base.ktx.toast
import com.velnerel.screencasti.module.base.MYBaseViewModel

/**
 * The app's ad calls, by placement key.
 */
object AdHelp {

    fun showAdInter(activity: FragmentActivity, key: String) {
        AdClient.showInterstitial(activity, key)
    }

    /** Runs [onReward] once the user earned the reward; otherwise says that no video could be shown. */
    fun showReward(activity: FragmentActivity, key: String, vm: MYBaseViewModel, onReward: () -> Unit) {
        // Only a true result runs onReward; any false one only shows the toast.
        AdClient.showReward(activity, key) { rewarded ->
            if (rewarded) onReward() else activity.toast("暂无可观看的视频，请稍后再试")
        }
    }
}
