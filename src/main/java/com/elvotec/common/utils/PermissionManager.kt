/*
 * Checks and requests the location permissions listed in CommonConfigs.locationGroup. It also
 * sorts a permission result into two public lists, which callers read after classifyPermission.
 * The lists are shared state and are cleared and refilled on every call.
 */
package com.elvotec.common.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.elvotec.common.CommonConfigs

object PermissionManager {
    /**
     * Denied permissions of the last result, split by whether the system still shows their prompt.
     */
    val showAgainPermissions = mutableListOf<String>()
    val neverShowAgainPermissions = mutableListOf<String>()

    /**
     * Either permission of the location group is enough.
     */
    fun haveLocationPermission(context: Context): Boolean {
        // True when at least one permission in the group is granted; an empty group gives false.
        return CommonConfigs.locationGroup.any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun requestLocationPermissions(activity: Activity) {
        // The result comes back to the activity's onRequestPermissionsResult under
        // requestLocationPermissionCode.
        ActivityCompat.requestPermissions(
            activity, CommonConfigs.locationGroup, CommonConfigs.requestLocationPermissionCode
        )
    }

    fun classifyPermission(
        activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        showAgainPermissions.clear()
        neverShowAgainPermissions.clear()
        // permissions and grantResults are read by the same index, so they must be the same
        // length.
        permissions.forEachIndexed { i, permission ->
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // After a denial, a rationale result of true means the prompt can still appear;
                // false sends the permission to neverShowAgainPermissions.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    showAgainPermissions.add(permission)
                } else {
                    neverShowAgainPermissions.add(permission)
                }
            }
        }
    }
}
