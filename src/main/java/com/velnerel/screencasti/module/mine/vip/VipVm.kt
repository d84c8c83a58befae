/*
 * View model for the VIP page. Its companion holds binding adapters that split a millisecond count
 * into zero-padded minutes, seconds and milliseconds, plus a decimal-exact subtraction helper.
 * Each instance keeps the goMain exit flag and a one-hour countdown measured from a start time
 * stored in shared preferences.
 */
package com.velnerel.screencasti.module.mine.vip

import android.app.Application
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.ktx.spGetLong
import com.welsalia.base.ktx.spPutApply
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import java.math.BigDecimal
import java.util.Calendar

class VipVm(app: Application) : AhzyVipViewModel(app) {

    companion object {
        const val SP_VIP_COUNT_DOWN_START = "sp_vip_count_down_start"

        @JvmStatic
        @BindingAdapter("bindCountDownMinute")
        fun bindCountDownMinute(textView: TextView, millis: Long) {
            // Minutes are not wrapped at 60. For example, 3599999 gives 59, 125000 gives "02", and
            // a full 3600000 would show "60".
            val minute = millis / (60 * 1000)
            textView.text = if (minute < 10) "0$minute" else "$minute"
        }

        @JvmStatic
        @BindingAdapter("bindCountDownSecond")
        fun bindCountDownSecond(textView: TextView, millis: Long) {
            // For example, 125000 % 60000 = 5000, and 5000 / 1000 = 5, which shows as "05".
            val second = millis % (60 * 1000) / 1000
            textView.text = if (second < 10) "0$second" else "$second"
        }

        @JvmStatic
        @BindingAdapter("bindCountDownMillis")
        fun bindCountDownMillis(textView: TextView, millis: Long) {
            // Padded to three digits, for example 125007 gives "007" and 45 gives "045".
            val milli = millis % 1000
            textView.text = when {
                milli < 10 -> {
                    "00$milli"
                }
                milli < 100 -> {
                    "0$milli"
                }
                else -> {
                    "$milli"
                }
            }
        }

        @JvmStatic
        fun doubleSub(v1: Double, v2: Double): Double {
            // Going through toString makes the subtraction exact in decimal, so 0.3 − 0.1 gives
            // 0.2, not 0.19999999999999998.
            val b1 = BigDecimal(v1.toString())
            val b2 = BigDecimal(v2.toString())
            return b1.subtract(b2).toDouble()
        }
    }

    /**
     * 退出时是否要跳转主页面
     */
    var mIsGoMain = false

    val oUser = AhzyLib.oUser

    /**
     * 是否需要自动登录（并且必须登录成功）
     */
    override fun isAutoLoginWhenNeed(): Boolean = false

    // remaining time of the current one-hour countdown cycle
    private val oCountDown = MutableLiveData(0L).apply {
        // A stored 0 means no cycle has started. The first run saves the current time and shows
        // just under an hour.
        val start = app.spGetLong(SP_VIP_COUNT_DOWN_START, 0)
        value = if (start == 0L) {
            app.spPutApply(
                    SP_VIP_COUNT_DOWN_START,
                    Calendar.getInstance().timeInMillis
            )
            3599999L
        } else {
            // This is the time left in the current hour. For example, if 5400000 ms have passed,
            // 5400000 % 3600000 = 1800000, which leaves 1800000. The value is computed once, when
            // the view model is built.
            3600000L - (Calendar.getInstance().timeInMillis - start) % 3600000L
        }
    }

    override fun onPauseBundle(pauseBundle: Bundle?) {
        super.onPauseBundle(pauseBundle)
        // The "goMain" key defaults to false. The !! needs a non-null bundle, and a null one
        // throws NullPointerException.
        mIsGoMain = pauseBundle?.getBoolean("goMain", false)!!
    }
}
