/*
 * Inflates any ViewBinding class named at runtime through reflection, without attaching it to the
 * container.
 */
package com.velnerel.screencasti.commd

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

object ViewHelp {

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> invokeInflate(
        className: String,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB {
        val clz = Class.forName(className)
        val method = clz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The static inflate method is looked up by exact signature; the cast to VB is unchecked.
        return method.invoke(clz, inflater, container, false) as VB
    }
}
