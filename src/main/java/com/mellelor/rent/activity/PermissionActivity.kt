/*
 * Asks for location permission before the main screen opens. agree proceeds only once the privacy
 * checkbox is ticked, and PermissionManager then sorts the result: permissions that may still be
 * asked for are requested again, permanently denied ones lead to a dialog offering the settings
 * page, and otherwise MainActivity starts.
 */
package com.mellelor.rent.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.mellelor.rent.R
import com.mellelor.rent.databinding.ActivityPermissionBinding
import com.mellelor.rent.utils.PermissionUtil
import com.elvotec.common.CommonConfigs
import com.elvotec.common.utils.PermissionManager

class PermissionActivity: AppCompatActivity() {

    private lateinit var activityPermissionBinding:ActivityPermissionBinding
    /**
     * Set when the user leaves for the settings page, so onResume knows to check the permission
     * again on return.
     */
    private var isGotoSettingPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityPermissionBinding = DataBindingUtil.setContentView(this,R.layout.activity_permission)
        activityPermissionBinding.permissionActivity = this
    }

    fun agree(){
        if (!activityPermissionBinding.cbLocationPrivacy.isChecked) {
            Toast.makeText(this,"请同意定位和选址",Toast.LENGTH_LONG).show()
            return
        }
        PermissionManager.requestLocationPermissions(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.classifyPermission(this, requestCode, permissions, grantResults)
        // Sorting must come first, since both lists read below are filled by classifyPermission
        // for this result.
        if (PermissionManager.showAgainPermissions.size > 0) {
            ActivityCompat.requestPermissions(
                this,
                PermissionManager.showAgainPermissions.toTypedArray(),
                CommonConfigs.requestLocationPermissionCode
            )
        } else if (PermissionManager.neverShowAgainPermissions.size > 0) {
            // Permanently denied permissions can no longer be requested from here, so only the
            // settings page can grant them.
            importantPrivacyDialog()
        } else {
            toMain()
        }
    }

    private fun importantPrivacyDialog() {
        val dialog = AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("没有\"定位\"权限,部分功能将无法使用，现在就去开启吧")
            .setPositiveButton("去开启定位权限") { dialog, which ->
                dialog.dismiss()
                PermissionUtil.gotoPermission(this)
                // Flagged after launching settings so the next onResume rechecks the permission
                // rather than leaving this screen waiting.
                isGotoSettingPage = true
            }
            .setNegativeButton("取消") { dialog, which ->
                Toast.makeText(this, "没有\"定位\"权限,部分功能将无法使用,您还可以到设置里面重新打开\"定位\"权限", Toast.LENGTH_LONG)
                    .show()
                dialog.dismiss()
                // Declining still lets the app continue without location.
                toMain()
            }
            .create()
        dialog.show()
    }

    private fun toMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Only after a trip to settings: granted moves on, still denied shows the dialog again.
        if (isGotoSettingPage) {
            if (PermissionManager.haveLocationPermission(this)) {
                toMain()
            } else {
                importantPrivacyDialog()
            }
        }
    }
}
