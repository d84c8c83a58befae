// Stand-in for the maker's SDK entry point (com.welsalia.common.AhzyLib) and its sign-in service: it
// keeps the app's AhzyConfig and signs users in locally (no WeChat or QQ service is reached). The
// signed-in user is kept as JSON in the app's preferences, so it survives restarts; a new user is
// never VIP (see pay.AhzyPay).
package com.welsalia.common

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.welsalia.base.ktx.sp
import com.welsalia.base.ktx.spGetString
import com.welsalia.base.ktx.spPutApply
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.User
import org.koin.java.KoinJavaComponent
import java.text.SimpleDateFormat
import java.util.Locale

object AhzyLib {

    private const val SP_USER = "ahzy_user"

    var config: AhzyConfig? = null
        private set

    /** The signed-in user, or null; the Mine and VIP pages observe it. */
    val oUser = MutableLiveData<User?>()

    fun init(app: Application, config: AhzyConfig) {
        this.config = config
        oUser.value = getUser(app)
    }

    fun getUser(context: Context): User? = context.spGetString(SP_USER)?.let { userAdapter().fromJson(it) }

    /** VIP while the user's status is set and its end, if any, is still ahead. */
    fun userIsVip(context: Context): Boolean {
        val user = getUser(context) ?: return false
        val end = user.expireTime ?: return user.mStatus
        return user.mStatus && runCatching {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(end)!!.time > System.currentTimeMillis()
        }.getOrDefault(false)
    }

    /** Signs the user out. */
    fun clearUserInfo(context: Context) {
        context.sp().edit().remove(SP_USER).apply()
        oUser.value = null
    }

    /** The channel the app was built for: the manifest's UMENG_CHANNEL meta-data. */
    fun getUmengChannel(app: Application): String? =
        app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL")

    /** The local sign-in: a new, non-VIP user of [channel] becomes the signed-in user. */
    internal fun signIn(context: Context, channel: LoginChannel): User {
        val user = User(
            username = "${channel.name.lowercase()}_${System.currentTimeMillis() % 1_000_000}",
            nickName = if (channel == LoginChannel.WECHAT) "微信用户" else "QQ用户",
        )
        saveUser(context, user)
        return user
    }

    internal fun saveUser(context: Context, user: User) {
        context.spPutApply(SP_USER, userAdapter().toJson(user))
        oUser.value = user
    }

    private fun userAdapter() = KoinJavaComponent.get(Moshi::class.java).adapter(User::class.java)
}

/** A small dialog with a title, a text and one button that closes it. */
internal fun Context.showTextDialog(title: String, message: String) {
    AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("知道了", null).show()
}
