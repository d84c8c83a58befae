/*
 * Persists SpBean objects as JSON strings in shared preferences, keyed by each bean's tag. The
 * Moshi adapter and Application come from Koin, resolved lazily on first use.
 */
package com.velnerel.screencasti.commd

import android.app.Application
import com.welsalia.base.ktx.sp
import com.welsalia.base.ktx.spGetString
import com.welsalia.base.ktx.spPut
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import org.koin.core.context.GlobalContext

object SpHolder {

    private val mMoShi: JsonAdapter<SpBean> by lazy { GlobalContext.get().get<Moshi>().adapter<SpBean>() }

    private val mApp: Application by lazy { GlobalContext.get().get<Application>() }

    /**
     * 获取sp对象
     */
    fun getSpData(tag: String): SpBean? {
        // Returns null when nothing is stored under tag. The whole bean is parsed back, so Moshi
        // returns a number held in data as a Double.
        return mApp.spGetString(tag)?.run { mMoShi.fromJson(this) }
    }

    /**
     * 设置sp对象
     */
    fun setSpBean(bean: SpBean) {
        commits(bean)
    }

    /**
     * 清除sp数据
     */
    fun clearBean() {
        mApp.sp().edit().clear().apply()
    }


    private fun commits(bean: SpBean?) {
        if (bean?.tag.isNullOrEmpty()) throw Exception("key 不能为null")
        mMoShi.toJson(bean)?.run { mApp.spPut(bean!!.tag!!, this).apply() }

    }

}
