/*
 * Tests the address row of the publish form: it opens MapActivityOld for a result, the map adds
 * its own location listeners and removes them when destroyed, the address under the map centre
 * follows the geocoder's results, and the chosen place is written into the form's house bean.
 * Geocoder answers are set with placeAt on the shadow of the SDK's geocoder before each lookup.
 * The second test shows that without location permission a permission request is started and the
 * map is not.
 */
package com.mellelor.rent

import android.Manifest
import android.location.Address
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.map.MapView
import com.mellelor.rent.PublishKit.idle
import com.mellelor.rent.PublishKit.mainScreen
import com.mellelor.rent.PublishKit.publishTab
import com.mellelor.rent.PublishKit.row
import com.mellelor.rent.PublishKit.tap
import com.mellelor.rent.HomeKit.locateIn
import com.mellelor.rent.HomeKit.startApp
import com.mellelor.rent.HomeKit.withText
import com.mellelor.rent.activity.MapActivityOld
import com.mellelor.rent.view.PPView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MapLocationTest {
    @get:Rule val clean = CleanApp()

    /**
     * Every later geocoder lookup returns this one address in 北京市, 朝阳区, with the given feature
     * name and first address line.
     */
    private fun placeAt(name: String, line: String) = shadowOf(SDKInitializer.getGeocoder()).setFromLocation(listOf(Address(Locale.CHINA).apply {
        adminArea = "北京市"; locality = "北京市"; subLocality = "朝阳区"; featureName = name; setAddressLine(0, line)
    }))

    @Test
    fun theAddressRowOpensTheMapWhoseCentreTheFormTakes() {
        startApp()
        val main = mainScreen()
        val fragment = publishTab(main)
        locateIn("北京市", 39.9, 116.4)
        placeAt("国贸", "建国门外大街1号")
        fragment.requireView().findViewById<PPView>(R.id.ppview).row("地址").findViewById<TextView>(R.id.tv).performClick()
        val toMap = shadowOf(main).nextStartedActivityForResult
        val updates = shadowOf(main.getSystemService(LocationManager::class.java))
        // The listeners present before the map opens are copied, so the ones the map adds can be
        // told apart.
        val before = updates.locationUpdateListeners.toList()
        val opened = Robolectric.buildActivity(MapActivityOld::class.java, toMap.intent).setup()
        val map = opened.get()
        val mapsOwn = updates.locationUpdateListeners - before.toSet()
        assertEquals(false, mapsOwn.isEmpty())
        waitUntil { map.findViewById<TextView>(R.id.address).text == "建国门外大街1号" }
        // City and feature name are joined with no separator: 北京市 plus 国贸.
        assertEquals("北京市国贸", map.findViewById<TextView>(R.id.cityAndArea).text)

        // Set before the drag, so the lookup for the new centre returns the second place.
        placeAt("三里屯", "工体北路8号")
        val view = map.findViewById<MapView>(R.id.bmapView)
        val t = SystemClock.uptimeMillis()
        // Four events 20 ms apart drag from x 300 to x 180 at y 400, which moves the map and its
        // centre.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 120f)
            .forEachIndexed { i, (action, dx) -> view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 300f - dx, 400f, 0)) }
        // Read after the drag; these coordinates are what the form must hold later as latitude and
        // longitude.
        val centre = view.map.mapStatus.target
        waitUntil { map.findViewById<TextView>(R.id.address).text == "工体北路8号" }
        map.tap(R.id.next)
        assertEquals(RentConfigs.result_map_activity_code, shadowOf(map).resultCode)
        // Destroying the map must remove every listener it added.
        opened.pause().stop().destroy()
        assertEquals(emptyList<Any>(), updates.locationUpdateListeners.filter { it in mapsOwn })
        // The map's result is handed to the main activity as a returned result, and the looper is
        // then idled so the form updates.
        shadowOf(main).receiveResult(toMap.intent, RentConfigs.result_map_activity_code, shadowOf(map).resultIntent)
        idle()

        val bean = fragment.publishViewModel.houseBeanData.value!!
        // Latitude and longitude are compared as strings, using the Double.toString of the centre.
        assertEquals(listOf("北京市", "北京市", "朝阳区", "工体北路8号", centre.latitude.toString(), centre.longitude.toString()),
            listOf(bean.province, bean.city, bean.area, bean.address, bean.latitude, bean.longitude))
        assertEquals("工体北路8号", fragment.requireView().findViewById<PPView>(R.id.ppview).tv.text.toString())
    }

    @Test
    fun withoutLocationPermissionTheMapWaitsForIt() {
        startApp()
        val main = mainScreen()
        publishTab(main).requireView().findViewById<PPView>(R.id.ppview).row("地址").findViewById<TextView>(R.id.tv).performClick()
        // Agreeing in a dialog shown after the tap leads to the runtime permission request.
        main.window.decorView.withText(main.getString(R.string.agree)).performClick()
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).sorted(),
            shadowOf(main).lastRequestedPermission.requestedPermissions.sorted())
        // The first started activity is the permission request and nothing follows it, so the map
        // is not opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).nextStartedActivity.action)
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
