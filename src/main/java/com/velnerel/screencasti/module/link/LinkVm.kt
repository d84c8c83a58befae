/*
 * Holds state for the device-link screens: whether the network is connected, and a live list of
 * nearby devices. It also declares a callback interface that a device list can use to report a
 * tapped device.
 */
package com.velnerel.screencasti.module.link

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import com.velnerel.screencasti.module.base.MYBaseViewModel
import com.lornerel.lib.screening.bean.DeviceInfo

class LinkVm(app: Application) : MYBaseViewModel(app) {

    /**
     * 网络是否连接
     */
    val oWifiIsConnected = MutableLiveData(
        run {
            val connectivityManager: ConnectivityManager =
                app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Computed once, when the view model is built; no active network counts as false.
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    )

    val oDeviceInfoNearBy = MutableLiveData<MutableList<DeviceInfo>>()

    interface OnDeviceClickListener {
        fun onDeviceClick(deviceInfo: DeviceInfo)
    }
}
