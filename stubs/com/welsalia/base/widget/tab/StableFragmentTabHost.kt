// Stand-in for the maker's SDK (com.welsalia.base, not served by any registry): the tab host that
// AbstractTabBuild fills, androidx's FragmentTabHost.
@file:Suppress("DEPRECATION")

package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentTabHost

class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FragmentTabHost(context, attrs)
