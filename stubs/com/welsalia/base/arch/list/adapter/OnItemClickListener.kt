// Stand-in for the maker's SDK (com.welsalia.base, not served by any registry): the click callback
// of CommonAdapter's rows.
package com.welsalia.base.arch.list.adapter

import android.view.View

fun interface OnItemClickListener<T> {
    /** [view] is the clicked view inside the row [itemView] that shows [item]. */
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
