// Stand-in for the maker's SDK application base (com.welsalia.common.AhzyApplication): the app's
// Application class extends it.
package com.welsalia.common

import android.app.Application

open class AhzyApplication : Application()
