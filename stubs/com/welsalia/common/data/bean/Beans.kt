// Stand-in for the maker's SDK data beans (com.welsalia.common.data.bean): the user, the goods of the
// VIP page and the sign-in, pay and contact channels, with the members the app's pages read.
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

enum class LoginChannel { WECHAT, QQ }

enum class PayChannel { WEPAY, ALIPAY }

/** How the Mine page's contact row reaches the service. */
enum class StoreType { ERMA }

data class User(
    val username: String,
    val nickName: String? = null,
    val avatarUrl: String? = null,
    /** VIP state */
    val mStatus: Boolean = false,
    /** VIP end, "yyyy-MM-dd HH:mm:ss", or null */
    val expireTime: String? = null,
)

/** One VIP good; [selectedSwitch] marks the promoted good, shown with a badge and chosen first. */
data class GoodInfo(
    val name: String,
    val realPrice: Double,
    val originalPrice: Double? = null,
    val selectedSwitch: Boolean? = null,
)

/** A good as the VIP page's list shows it, with its selection. */
class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean())
