/*
 * Holds one flag, whether casting is in progress; it starts false, and MainActivity sets it.
 */
package com.velnerel.screencasti.module.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velnerel.screencasti.module.base.MYBaseViewModel

class MainVm(app: Application): MYBaseViewModel(app) {
    /**
     * 是否在投屏中
     */
    val oIsMirroring = MutableLiveData(false)
}
