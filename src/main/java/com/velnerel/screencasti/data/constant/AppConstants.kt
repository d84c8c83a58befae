/*
 * Holds app-wide constants: a guide flag string and a map from short lowercase keys to Long ids.
 */
package com.velnerel.screencasti.data.constant

object AppConstants {
    /*投屏停留购买vip的标识*/
    const val OPERATION_GUIDE_VIP = "gudie_show_vip"

    /**
     * A read-only map, so get returns null for any unlisted key.
     */
    val SaleGoodIdMap = mapOf<String, Long>(
        "xiaomi" to 2016,  //小米
        "vivo" to 2003,    //vivo
        "oppo" to 2017,  //oppo
        "qq" to 2018,    //QQ
        "huawei" to 2019,  //华为
        "test" to 1957,  //测试商品id
    )
}
