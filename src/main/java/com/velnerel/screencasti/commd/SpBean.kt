/*
 * Pairs a preferences key with the value stored under it.
 */
package com.velnerel.screencasti.commd

class SpBean(
    /**
     * sp的key
     */
    var tag: String? = null,
    /**
     * 存储的value
     */
    var data: Any? = null
) {
}
