// Stand-in for the maker's SDK (com.welsalia.base, not served by any registry): fills a
// StableFragmentTabHost with one tab per fragment from a subclass's arrays.
@file:Suppress("DEPRECATION")

package com.welsalia.base.widget.tab

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentManager

/** The arrays are read by index: entry i of each belongs to the fragment i. */
abstract class AbstractTabBuild(
    private val mTabHost: StableFragmentTabHost,
    private val manager: FragmentManager,
    protected val mContext: Context,
) {
    abstract fun getFragments(): Array<Class<*>>

    /** The id of the container the tab fragments are shown in. */
    abstract fun getLayContentId(): Int

    abstract fun getTabSelectColor(): Int

    abstract fun getTabIcons(): Array<Int>

    abstract fun getTabSelectIcons(): Array<Int>

    /** String resource ids of the tab titles. */
    abstract fun getTabTexts(): Array<Int>

    /** Adds the tabs to the host; the current one shows its selected icon and colour. */
    fun build() {
        mTabHost.setup(mContext, manager, getLayContentId())
        val texts = getTabTexts()
        getFragments().forEachIndexed { i, fragment ->
            val tab = TextView(mContext).apply { gravity = Gravity.CENTER; setText(texts[i]) }
            mTabHost.addTab(mTabHost.newTabSpec(fragment.name).setIndicator(tab), fragment, null)
        }
        mTabHost.setOnTabChangedListener { showSelection() }
        showSelection()
    }

    private fun showSelection() {
        val icons = getTabIcons()
        val selectIcons = getTabSelectIcons()
        for (i in 0 until mTabHost.tabWidget.tabCount) {
            val tab = mTabHost.tabWidget.getChildTabViewAt(i) as TextView
            val selected = i == mTabHost.currentTab
            tab.setCompoundDrawablesWithIntrinsicBounds(0, if (selected) selectIcons[i] else icons[i], 0, 0)
            tab.setTextColor(if (selected) getTabSelectColor() else Color.GRAY)
        }
    }
}
