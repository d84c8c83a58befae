/*
 * Adapts a list of TabItem entries to AbstractTabBuild by turning it into the parallel arrays the
 * base class asks for. It also supplies the fragment container id and the tab colour.
 */
package com.velnerel.screencasti.commd

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.AbstractTabBuild
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.velnerel.screencasti.R

class TabBuildHelp(
    mContext: Context,
    manager: FragmentManager, mTabHost: StableFragmentTabHost,
    //Fragment存在的容器
    private var mLayout: Int,
) : AbstractTabBuild(mTabHost, manager, mContext) {

    /**
     * Every getter maps this list in order, so index i of the fragment, icon and text arrays
     * describes the same tab.
     */
    private val tabItem = mutableListOf<TabItem>()

    override fun getFragments(): Array<Class<*>> {
        return tabItem.map { it.fragment }.toTypedArray()
    }

    override fun getLayContentId(): Int {
        return mLayout
    }

    override fun getTabSelectColor(): Int {
        return mContext.getColor(R.color.tab_color_normal)
    }

    override fun getTabIcons(): Array<Int> {
        return tabItem.map { it.noSelectIcon }.toTypedArray()
    }

    override fun getTabSelectIcons(): Array<Int> {
        return tabItem.map { it.selectIcon }.toTypedArray()
    }

    override fun getTabTexts(): Array<Int> {
        return tabItem.map { it.name }.toTypedArray()
    }


}
