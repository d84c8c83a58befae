// Stand-in for the maker's SDK (com.welsalia.permission, not served by any registry): asks for a
// permission after showing the user why.
package com.welsalia.permission

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.welsalia.base.ktx.toast

object AhzyPermissionKtx {

    /**
     * Shows [description] with agree and refuse. Agree asks the system (all-files access opens its
     * settings screen and is checked on return), then calls [success] or [no]; refuse shows
     * [denyText] and calls [no].
     */
    fun FragmentActivity.requestPermissionWithDescription(
        permission: String, description: String, denyText: String, no: () -> Unit, success: () -> Unit,
    ) {
        AlertDialog.Builder(this)
            .setMessage(description)
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> ask(permission, no, success) }
            .setNegativeButton("拒绝") { _, _ ->
                toast(denyText)
                no()
            }
            .show()
    }

    private fun FragmentActivity.ask(permission: String, no: () -> Unit, success: () -> Unit) {
        if (permission == Permission.MANAGE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val settings = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:$packageName"))
            launchOnce(ActivityResultContracts.StartActivityForResult(), settings) {
                if (XXPermissions.isGranted(this, permission)) success() else no()
            }
        } else {
            val asked = if (permission == Permission.MANAGE_EXTERNAL_STORAGE) Manifest.permission.READ_EXTERNAL_STORAGE else permission
            launchOnce(ActivityResultContracts.RequestPermission(), asked) { if (it) success() else no() }
        }
    }

    private fun <I, O> FragmentActivity.launchOnce(contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit) {
        lateinit var launcher: ActivityResultLauncher<I>
        launcher = activityResultRegistry.register("ahzy_permission", contract) {
            launcher.unregister()
            onResult(it)
        }
        launcher.launch(input)
    }
}
