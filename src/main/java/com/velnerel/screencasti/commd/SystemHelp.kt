/*
 * Groups device helpers for the status bar, clipboard, soft keyboard, vibration, phone-number
 * checks and byte-size formatting, plus one piece of shared state for click throttling. The
 * clipboard helpers use the Application resolved lazily from Koin, while the keyboard and
 * vibration helpers use the view or context they are given.
 */
package com.velnerel.screencasti.commd

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyApplication
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.java.KoinJavaComponent
import java.util.regex.Pattern
import kotlin.math.ln
import kotlin.math.pow

object SystemHelp {

    /**
     * Throws ClassCastException on first use if the Application registered in Koin is not an
     * AhzyApplication.
     */
    private val mApp: AhzyApplication by lazy { KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication }

    /**
     * 标题栏初始化
     * @param color 当前未使用
     */
    fun titleBarInit(activity: FragmentActivity, color: String = "#000000") {
        QMUIStatusBarHelper.translucent(activity) // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }

    /**
     * 复制文本到剪贴板
     */
    fun copyStr(copyStr: String) {
        val copyManager = mApp.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", copyStr)
        copyManager.setPrimaryClip(clip);
    }

    /**
     * 隐藏/展示  键盘
     * @param showOrHide    展示或隐藏 true 展示  false 隐藏
     */
    fun EditText.showOrHideKey(showOrHide: Boolean) {
        // The focus and keyboard change runs 200 ms later on the view's message queue, not during
        // this call.
        this.postDelayed({
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (showOrHide) {
                this.requestFocus()
                imm.showSoftInput(this, 0)
            } else {
                this.clearFocus()
                imm.hideSoftInputFromWindow(this.windowToken, 0)
            }
        }, 200)
    }

    /**
     * 查找11位手机号   返回其起始索引  如果不满足则为空
     */
    fun isMobileStartIndex(mobile: String?): Int? {
        if (mobile == null) return null
        // Finds the first run of exactly 11 digits with a word boundary on each side. For "abc
        // 12345678901" it returns 4, while a 12-digit run gives null because no 11-digit slice has
        // a boundary on both sides.
        val pattern = Pattern.compile("(\\b\\d{11}\\b)")
        val matcher = pattern.matcher(mobile)
        return if (matcher.find()) matcher.start() else null
    }

    /**
     * 是否是11位手机
     */
    fun isMobile(mobile: String?): Boolean {
        if (mobile == null) return false
        // matches needs the whole string to be the 11 digits, so any surrounding space or text
        // gives false.
        return mobile.matches(Regex("(\\b\\d{11}\\b)"))
    }

    /**
     * 获取剪贴板内容
     */
    fun getClipContent(): String? {
        val clipboard: ClipboardManager = mApp.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var content: String? = null
        if (clipboard.hasPrimaryClip()) {
            if ((clipboard.primaryClip?.itemCount ?: 0) > 0) {
                // Only the first item is read, and null or empty text is reported as null.
                content = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
                if (TextUtils.isEmpty(content)) {
                    content = null
                }
            }
        }
        return content
    }

    /**
     * 清空剪贴板
     */
    fun clipClear() {
        val clip = mApp.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        try {
            val clipData = clip.primaryClip

            clip.setPrimaryClip(clipData!!)

            clip.setPrimaryClip(ClipData.newPlainText("", ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 手机震动
     */
    fun showVibrate(context: Context, time: Long) {
        // From API 31 the default vibrator comes from VibratorManager; older levels use the
        // deprecated VIBRATOR_SERVICE lookup.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (vibrator.hasVibrator()) {  // 判断手机硬件是否有振动器
                vibrator.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE)) // 震动毫秒
            }
        } else {
            if (vibrator.hasVibrator()) {  // 判断手机硬件是否有振动器
                @Suppress("DEPRECATION")
                vibrator.vibrate(time)
            }
        }

    }

    fun getFormattedSize(size: Long): String {
        // Zero and negative sizes both give "0 B", which also keeps ln from seeing a non-positive
        // value.
        if (size <= 0) {
            return "0 B"
        }
        val units = arrayOf("B", "KB", "MB", "GB")
        // digitGroups is the largest power of 1024 not above size. For 1536, ln 1536 / ln 1024 ≈
        // 1.06 truncates to 1, so the result is "1.50 KB".
        val digitGroups: Int = (ln(size.toDouble()) / ln(1024.0)).toInt()
        return String.format(
            "%.2f %s",
            size / 1024.0.pow(digitGroups.toDouble()), units[digitGroups]
        )
    }

    private const val mClickDelay = 2000 // 两次有效点击的最小间隔 毫秒
    /**
     * Time of the last accepted click. It is shared by all callers and only moves when isFastClick
     * returns true.
     */
    private var lastClickTime: Long = 0

    /**
     * 防止快速点击
     * 距上次有效点击超过 mClickDelay 毫秒返回 true  否则返回 false
     */
    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // The first call returns true because the time starts at 0. With a click accepted at t, a
        // call at t+1500 returns false and one at t+2500 returns true, since rejected calls leave
        // the time unchanged.
        return if (currentTime - lastClickTime > mClickDelay) {
            lastClickTime = currentTime
            true
        } else {
            false
        }
    }

}
