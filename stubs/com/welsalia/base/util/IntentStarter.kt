// Stand-in for the maker's SDK (com.welsalia.base, not served by any registry): a builder that
// starts an activity, or a fragment inside FragmentContainerActivity, with extras.
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.FragmentContainerActivity
import java.io.Serializable

class IntentStarter private constructor(private val context: Context) {

    private val extras = Bundle()
    private var flags = 0

    fun withData(key: String, value: Any?): IntentStarter {
        when (value) {
            null -> extras.remove(key)
            is String -> extras.putString(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is List<*> -> extras.putStringArrayList(key, ArrayList(value.map { it.toString() }))
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("unsupported extra $key: ${value.javaClass}")
        }
        return this
    }

    fun withFlag(flag: Int): IntentStarter {
        flags = flags or flag
        return this
    }

    fun startActivity(clazz: Class<out Activity>) {
        val intent = Intent(context, clazz).putExtras(extras).addFlags(flags)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun startFragment(clazz: Class<out Fragment>) {
        withData(FragmentContainerActivity.EXTRA_FRAGMENT, clazz.name)
        startActivity(FragmentContainerActivity::class.java)
    }

    companion object {
        /** [any] is an Activity, a Fragment or another Context. */
        fun create(any: Any): IntentStarter = IntentStarter(
            when (any) {
                is Fragment -> any.requireActivity()
                is Context -> any
                else -> throw IllegalArgumentException("no context in $any")
            }
        )
    }
}
