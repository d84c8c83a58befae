// Stand-in for the maker's SDK (com.welsalia.base, not served by any registry): the view model
// base class that the app's and the SDK's view models extend.
package com.welsalia.base.arch

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /** The arguments the page was started with (IntentStarter.withData), handed over on creation. */
    open fun onPauseBundle(pauseBundle: Bundle?) {
    }
}
