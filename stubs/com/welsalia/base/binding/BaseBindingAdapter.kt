// Stand-in for the maker's SDK (com.welsalia.base, not served by any registry): the binding
// adapters the data-binding classes call as BaseBindingAdapterKt.
package com.welsalia.base.binding

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Sets [listener] as the click listener; a click within [window] ms (500 when null) of the last one is ignored. */
fun throttleClick(view: View, listener: View.OnClickListener?, window: Long?) {
    if (listener == null) return view.setOnClickListener(null)
    var last = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= (window ?: 500L)) {
            last = now
            listener.onClick(it)
        }
    }
}

/** VISIBLE when [show], else GONE. The bindings pass null for the three trailing slots, which are unused. */
@Suppress("UNUSED_PARAMETER")
fun isShow(view: View, show: Boolean, p2: Any?, p3: Any?, p4: Any?) {
    view.visibility = if (show) View.VISIBLE else View.GONE
}

/** VISIBLE when [visible], else INVISIBLE. The three trailing slots are unused, as in [isShow]. */
@Suppress("UNUSED_PARAMETER")
fun isVisible(view: View, visible: Boolean, p2: Any?, p3: Any?, p4: Any?) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Shows the image at [url] when it is a local file or a content uri; anything else (no url, or a
 * remote one, which is never fetched) shows [placeholder], and so does a local image that cannot
 * be read, or [error] when given.
 */
fun bindSrcToImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
    val local = url?.takeIf { it.startsWith("/") || it.startsWith("file:") || it.startsWith("content:") }
    if (local == null) return view.setImageDrawable(placeholder)
    view.setImageURI(Uri.parse(local))
    if (view.drawable == null) view.setImageDrawable(error ?: placeholder)
}

/** Adds [flags] (a Paint flag such as STRIKE_THRU_TEXT_FLAG) to the text's paint flags. */
fun bindTextPaintFlags(view: TextView, flags: Int) {
    view.paintFlags = view.paintFlags or flags
}
