/*
 * Describes one tab: its title resource, two icon resources and fragment class.
 */
package com.velnerel.screencasti.commd

data class TabItem(
    //Tab的标题资源
    val name: Int,
    //Tab的未选中icon
    val noSelectIcon: Int,
    //Tab的选中icon
    val selectIcon: Int,
    //当前Tab对应的Fragment
    val fragment: Class<*>
)
