/*
 * Tests PermissionActivity's consent screen: agree is refused with a toast until the
 * location-privacy box is ticked, and then both location permissions are requested. A grant starts
 * MainActivity and finishes the screen. A denial shows a dialog whose positive button opens the
 * app's system settings page, and after resuming with a permission granted the activity starts
 * MainActivity. askForLocation sets the shared controller, so each test calls it first, and
 * nextStarted reads from that controller's activity.
 */
package com.mellelor.rent

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.activity.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    @get:Rule val clean = CleanApp()
    /**
     * The order matters: the request is asserted to list fine before coarse, and the faked results
     * pass two entries in this order.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    private lateinit var controller: ActivityController<PermissionActivity>

    /** Taps agree without and then with the box ticked; returns the request code of the location request. */
    private fun askForLocation(): Int {
        controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val screen = controller.get()
        val agree = screen.findViewById<Button>(R.id.btn_agree)
        agree.performClick()
        assertEquals("请同意定位和选址", ShadowToast.getTextOfLatestToast())
        // No permission request is made while the box is unticked.
        assertNull(shadowOf(screen).lastRequestedPermission)
        screen.findViewById<CheckBox>(R.id.cb_location_privacy).performClick()
        agree.performClick()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(location.toList(), request.requestedPermissions.toList())
        // The caller passes this code back into onRequestPermissionsResult, so the activity
        // matches the result to its own request.
        return request.requestCode
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so successive calls see
     * successive launches.
     */
    private fun nextStarted() = shadowOf(controller.get()).nextStartedActivity

    @Test
    fun tickedBoxAsksForLocationAndGrantedOpensMain() {
        val code = askForLocation()
        // Granting on the application shadow as well as passing PERMISSION_GRANTED keeps the
        // permission state and the callback's results in agreement.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        controller.get().onRequestPermissionsResult(code, location, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        // A grant starts MainActivity and finishes the consent screen.
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun deniedForGoodOffersTheSettingsPageAndReturnsToMainOnceGranted() {
        val code = askForLocation()
        controller.get().onRequestPermissionsResult(code, location, IntArray(2) { PackageManager.PERMISSION_DENIED })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs what the dialog click posted before the settings intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = nextStarted()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent targets this app's package through a package: URI.
        assertEquals("package:com.mellelor.rent", settings.dataString)

        // Coarse location alone is enough for the resume check to open MainActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // pause then resume replays the return from the settings page, which is where the
        // permission is checked again.
        controller.pause().resume()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }
}
