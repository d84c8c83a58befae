// Stand-in for the maker's SDK (com.welsalia.base, not served by any registry): toasts and
// SharedPreferences shortcuts on a Context or a Fragment.
package com.welsalia.base.ktx

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Context.longToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()

fun Fragment.toast(text: String) = requireContext().toast(text)

fun Fragment.longToast(text: String) = requireContext().longToast(text)

/** The app's one preferences file. */
fun Context.sp(): SharedPreferences = getSharedPreferences("${packageName}_sp", Context.MODE_PRIVATE)

fun Context.spGetString(key: String): String? = sp().getString(key, null)

fun Context.spGetLong(key: String, default: Long): Long = sp().getLong(key, default)

fun Fragment.spGetBoolean(key: String, default: Boolean): Boolean = requireContext().sp().getBoolean(key, default)

fun Context.spPut(key: String, value: String): SharedPreferences.Editor = sp().edit().putString(key, value)

fun Context.spPutApply(key: String, value: Any) = sp().edit().put(key, value).apply()

fun Fragment.spPutCommit(key: String, value: Any) = requireContext().sp().edit().put(key, value).commit()

private fun SharedPreferences.Editor.put(key: String, value: Any): SharedPreferences.Editor = when (value) {
    is String -> putString(key, value)
    is Boolean -> putBoolean(key, value)
    is Int -> putInt(key, value)
    is Long -> putLong(key, value)
    is Float -> putFloat(key, value)
    else -> throw IllegalArgumentException("unsupported value for $key: ${value.javaClass}")
}
