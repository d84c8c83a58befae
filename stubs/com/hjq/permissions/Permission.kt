// Stand-in for XXPermissions (com.hjq.permissions, served by no registry reached here): the
// permission names the app asks about.
package com.hjq.permissions

object Permission {
    const val MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE"
}
