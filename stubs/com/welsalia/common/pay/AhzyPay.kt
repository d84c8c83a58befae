// Stand-in for the maker's billing (the VIP goods and WeChat Pay / Alipay through the maker's server),
// which is not rebuilt: the goods come from goods.json beside this file, and every payment answers
// unpaid, so no payment ever makes a user VIP. Only a test's own call (setUserVipForTest) may.
package com.welsalia.common.pay

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.PayChannel
import org.koin.java.KoinJavaComponent

object AhzyPay {

    fun loadGoods(): List<GoodInfo> {
        val json = AhzyPay::class.java.getResourceAsStream("goods.json")!!.bufferedReader().use { it.readText() }
        val type = Types.newParameterizedType(List::class.java, GoodInfo::class.java)
        return KoinJavaComponent.get(Moshi::class.java).adapter<List<GoodInfo>>(type).fromJson(json).orEmpty()
    }

    /** Pays [good] through [channel]; no payment service is reachable, so the answer is always unpaid. */
    @Suppress("UNUSED_PARAMETER")
    fun pay(good: GoodInfo, channel: PayChannel): Boolean = false

    /** For tests only: makes the signed-in user (signing in a local one if none) VIP until [expireTime]. */
    fun setUserVipForTest(context: Context, expireTime: String) {
        val user = AhzyLib.getUser(context) ?: AhzyLib.signIn(context, LoginChannel.WECHAT)
        AhzyLib.saveUser(context, user.copy(mStatus = true, expireTime = expireTime))
    }
}
