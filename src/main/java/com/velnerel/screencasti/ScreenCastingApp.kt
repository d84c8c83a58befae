/*
 * Starts the app process. onCreate first starts a Koin graph that holds a shared Moshi instance
 * and the six page view models. It then hands AhzyLib a config whose login proxy opens
 * LoginActivity. onTerminate stops the graph again.
 */
package com.velnerel.screencasti

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velnerel.screencasti.module.file.FileVm
import com.velnerel.screencasti.module.his.HisVm
import com.velnerel.screencasti.module.link.LinkVm
import com.velnerel.screencasti.module.login.LoginActivity
import com.velnerel.screencasti.module.main.MainVm
import com.velnerel.screencasti.module.mine.MineVm
import com.velnerel.screencasti.module.mine.vip.VipVm
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyConfig
import com.welsalia.common.AhzyLib
import com.welsalia.common.ILoginActivityProxy
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class ScreenCastingApp : AhzyApplication() {

    /**
     * Each viewModel entry builds a new instance on request, and get() resolves its one argument
     * from this graph. The Moshi single is built once, on first request, with Kotlin reflection
     * adapters.
     */
    private val appModule = module {
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        viewModel { MainVm(get()) }
        viewModel { FileVm(get()) }
        viewModel { LinkVm(get()) }
        viewModel { HisVm(get()) }
        viewModel { MineVm(get()) }
        viewModel { VipVm(get()) }
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@ScreenCastingApp)
            modules(appModule)
        }
        AhzyLib.init(this, AhzyConfig(loginActivityProxy = object : ILoginActivityProxy {
            override fun startLogin(context: Context) {
                LoginActivity.start(context)
            }
        }))
    }

    /** Called where a process ends in an emulated environment (Robolectric's host between tests). */
    override fun onTerminate() {
        // Stopping the global graph lets a later onCreate start it again, because startKoin fails
        // while one is still running.
        stopKoin()
        super.onTerminate()
    }
}
