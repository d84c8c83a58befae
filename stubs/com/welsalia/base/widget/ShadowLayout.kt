// Stand-in for the maker's SDK (com.welsalia.base, not served by any registry): the card container
// of item_file, a plain FrameLayout.
package com.welsalia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
