// Stand-in for the maker's SDK (com.welsalia.common.module.mine): the Mine page's view model, holding
// the signed-in user and the update flag the page binds.
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyLib

open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {

    /** A newer version is known; no update service is reachable here, so it stays false. */
    val oIsNeedUpdate = MutableLiveData(false)

    /** The signed-in user, or null. */
    val oUser = AhzyLib.oUser
}
