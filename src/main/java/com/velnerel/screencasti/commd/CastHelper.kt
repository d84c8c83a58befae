/*
 * Puts the casting library behind single calls that each report a result through a posted
 * callback. The connected device lives in oConnectDeviceInfo, and every device call looks it up
 * anew through the device getter. With no device connected, the calls yield false, except
 * offlineDevice, which yields true. Mirroring calls also refresh oIsMirroring before their
 * callback runs, and startRecord needs the result that requestRecord's screen capture request
 * brings back.
 */
package com.velnerel.screencasti.commd

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lornerel.lib.screening.Renderer
import com.lornerel.lib.screening.bean.DeviceInfo

/**
 * The app's way to the casting library: finds the TVs, connects one, casts a file to it and
 * mirrors the screen to it. Every callback arrives on the main thread.
 */
object CastHelper {

    /**
     * requestRecord sends this code, so onActivityResult must match it before it calls
     * startRecord.
     */
    const val REQUEST_RECORD = 1101

    /**
     * The device casts go to. The pages set it once connecting succeeds and clear it after the
     * device went offline.
     */
    val oConnectDeviceInfo = ObservableField<DeviceInfo?>()

    /**
     * Whether the connected device mirrors the screen: set each time mirroring starts or stops
     * and when the device goes offline.
     */
    val oIsMirroring = MutableLiveData(false)

    private val main = Handler(Looper.getMainLooper())

    private val device get() = oConnectDeviceInfo.get()?.device

    fun searchDevice(callback: (MutableList<DeviceInfo>) -> Unit) {
        // discover runs on the calling thread before anything is posted; only the callback moves
        // to the main thread.
        deliver(Renderer.discover(), callback)
    }

    fun connectDevice(info: DeviceInfo, callback: (Boolean) -> Unit) {
        deliver(info.device?.connect() == true, callback)
    }

    /** Takes the connected device offline; with none there is nothing to end. */
    fun offlineDevice(callback: (Boolean) -> Unit) {
        deliverMirror(device?.disconnect() ?: true, callback)
    }

    /** @param type 1 picture, 2 video, 3 other */
    fun castMedia(path: String?, type: Int, callback: (Boolean) -> Unit) {
        // Example: a null path, or no device, gives false with no play call; a path with type 2
        // gives whatever the device's play returns.
        deliver(path != null && device?.play(path, type) == true, callback)
    }

    /** Asks the user for the screen capture; the answer comes to the activity's onActivityResult. */
    fun requestRecord(activity: Activity) {
        val manager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_RECORD)
    }

    /** Starts mirroring to the connected device with the capture result the user gave. */
    fun startRecord(app: Application, resultCode: Int, data: Intent, callback: (Boolean) -> Unit) {
        deliverMirror(device?.startMirror(resultCode, data) == true, callback)
    }

    fun stopMirror(app: Application, callback: (Boolean) -> Unit) {
        deliverMirror(device?.stopMirror() == true, callback)
    }

    private fun <T> deliver(result: T, callback: (T) -> Unit) {
        // Posting even when called on the main thread means the callback always runs after the
        // call returns, never inside it.
        main.post { callback(result) }
    }

    private fun deliverMirror(result: Boolean, callback: (Boolean) -> Unit) {
        main.post {
            // device is read when the post runs, so clearing oConnectDeviceInfo before then sets
            // oIsMirroring to false.
            oIsMirroring.value = device?.isMirroring == true
            callback(result)
        }
    }
}
