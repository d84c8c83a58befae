/*
 * Holds app-wide settings for the update dialog, loading state and login, passed in through the
 * constructor, plus a test configuration kept as JSON in shared preferences. The Application and
 * Moshi instances are fetched from Koin, so both must be registered before construction.
 * testConfig is read from storage once, when the object is built. Its setter only has an effect on
 * the "test" channel.
 */
package com.welsalia.common

import android.app.Application
import com.welsalia.base.ktx.spGetString
import com.welsalia.base.ktx.spPutApply
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent.get

open class AhzyConfig(
    /**
     * app更新弹窗图层
     */
    var updateDialogLayoutId: Int? = null,

    /** 更新弹窗头部背景图 */
    var updateDialogTopDrawableId: Int? = null,

    /** 更新弹窗按钮背景图 */
    var updateBtnBgDrawableId: Int? = null,

    /** 加载状态等待背景色 */
    var stateBgColor: Int? = null,

    /** 加载状态等待颜色是深色 */
    var stateIsDark: Boolean = false,

    /** 自定义的登录activity */
    var loginActivityProxy: ILoginActivityProxy? = null,

    /**
     * 令牌刷新的时间，默认秒
     * */
    var tokenRefreshTime: Int = 30 * 60,

    /** 支持设备号登录模式 */
    var supportDeviceNumLogin: Boolean = false,

    /** 认证类型Dialog展示时间，单位秒 */
    @Deprecated(message = "该配置已弃用")
    var shieldTypePrivacyPolicyViewSeconds: Int = 5,

    /** 应用强制进入应用审核环境 */
    var forceAppAudit: Boolean = false

) {
    private val app: Application = get(Application::class.java)

    /** 测试环境时的配置，从本地存储的JSON读取 */
    internal var testConfig: AhzyTestConfig? = app.spGetString("testConfig")?.let {
        // A stored empty string gives null instead of being parsed.
        if (it.isEmpty()) null
        else get<Moshi>(Moshi::class.java).adapter(AhzyTestConfig::class.java).fromJson(it)
    }
        set(value) {
            // 仅在测试渠道下允许修改并持久化
            if (AhzyLib.getUmengChannel(app) == "test") {
                field = value
                // Assigning null clears only the in-memory value. The stored JSON stays and is
                // read again on the next construction.
                value?.let {
                    val json = get<Moshi>(Moshi::class.java).adapter(AhzyTestConfig::class.java).toJson(it)
                    app.spPutApply("testConfig", json)
                }
            }
        }

    /**
     * Returns an IUserProxy that uses only the interface's own defaults; subclasses override this
     * to supply theirs.
     */
    open fun getUserProxy(): IUserProxy = object : IUserProxy {}
}
