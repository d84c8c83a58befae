// Stand-in for the maker's SDK (com.welsalia.common.module.mine.vip): the VIP page's view model, with
// the goods of the billing stand-in (one selected) and the pay channels.
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.pay.AhzyPay

open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {

    val oPayChannel = MutableLiveData<PayChannel>()

    val oPayChannelEnableList = ObservableArrayList<PayChannel>().apply { addAll(PayChannel.values()) }

    /** The goods; the promoted one (else the first) starts selected. */
    val oGoodList: List<GoodInfoWrap> = AhzyPay.loadGoods().let { goods ->
        val first = goods.indexOfFirst { it.selectedSwitch == true }.coerceAtLeast(0)
        goods.mapIndexed { i, good -> GoodInfoWrap(good, ObservableBoolean(i == first)) }
    }

    fun onClickSelectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    fun onClickSelectGood(good: GoodInfoWrap) = oGoodList.forEach { it.select.set(it === good) }

    /** Whether paying without a signed-in user opens the login page (else the user is told to sign in). */
    open fun isAutoLoginWhenNeed(): Boolean = true
}
