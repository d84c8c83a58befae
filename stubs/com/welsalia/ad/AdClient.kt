// Stand-in for the maker's ad service (not served by any registry; ads are not rebuilt). It has no
// fill: no interstitial shows and no reward is granted, unless a test's own call sets grantReward.
// It records every ad key asked for.
package com.welsalia.ad

import android.app.Activity

object AdClient {

    /** The ad keys asked for, oldest first. */
    val requests = mutableListOf<String>()

    /** Set only by a test's own call: reward ads then grant their reward. */
    var grantReward = false

    /** Asks for an interstitial on [activity]; with no fill nothing shows. */
    fun showInterstitial(activity: Activity, key: String) {
        requests += key
    }

    /** Asks for a reward ad on [activity]; [onResult] hears whether the reward was granted. */
    fun showReward(activity: Activity, key: String, onResult: (Boolean) -> Unit) {
        requests += key
        onResult(grantReward)
    }
}
