/*
 * Looks the package up with getPackageInfo; success means the app is installed, and
 * NameNotFoundException means it is not.
 */
package com.elvotec.common.extension

import android.content.Context
import android.content.pm.PackageManager

/**判断应用是否已安装*/
fun PackageManager.isAppInstalled(context: Context, packageName: String): Boolean {
    return try {
        getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
