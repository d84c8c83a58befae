// Stand-in for XXPermissions (com.hjq.permissions, served by no registry reached here): whether a
// permission is granted.
package com.hjq.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat

object XXPermissions {

    /** All-files access is asked of Environment (from Android 11; before it, storage reading stands for it). */
    fun isGranted(context: Context, permission: String): Boolean = when {
        permission != Permission.MANAGE_EXTERNAL_STORAGE -> isGrantedRuntime(context, permission)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> Environment.isExternalStorageManager()
        else -> isGrantedRuntime(context, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun isGrantedRuntime(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
