// Stand-in for the maker's SDK (com.welsalia.common): how the app hands its own login page to the SDK
// (AhzyConfig.loginActivityProxy).
package com.welsalia.common

import android.content.Context

interface ILoginActivityProxy {
    fun startLogin(context: Context)
}
