/*
 * Tests the navigation icon on a house's detail screen against the installed map apps: with one
 * app its route intent starts directly, with several a list is shown to choose from, and with none
 * the icon is hidden. detailWithMapApps installs the packages before the app starts, waits until
 * the app's map-app list has the same count, then publishes a house and opens its detail screen.
 */
package com.mellelor.rent

import android.content.pm.PackageInfo
import android.view.View
import com.mellelor.rent.HomeKit.detailOf
import com.mellelor.rent.HomeKit.house
import com.mellelor.rent.HomeKit.startApp
import com.mellelor.rent.HomeKit.withText
import com.mellelor.rent.activity.HouseDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigateTest {
    @get:Rule val clean = CleanApp()

    private fun detailWithMapApps(vararg packages: String): HouseDetailActivity {
        // Installed before startApp, so the app's check of installed packages finds them.
        packages.forEach { pkg -> shadowOf(App.instances.packageManager).installPackage(PackageInfo().apply { packageName = pkg }) }
        val server = startApp()
        // With no packages, this waits for an empty list.
        waitUntil { App.instances.installedMapApps.size == packages.size }
        return detailOf(server, server.publishPost(house("目的地房")))
    }

    @Test
    fun withOneMapAppItsRouteStartsAtOnce() {
        val detail = detailWithMapApps("com.autonavi.minimap")
        val icon = detail.findViewById<View>(R.id.navigation_icon)
        assertEquals(View.VISIBLE, icon.visibility)
        icon.performClick()
        val route = shadowOf(detail).nextStartedActivity
        // The intent is bound to the map app's package and carries that app's route URI, ending
        // with the destination name 目的地.
        assertEquals("com.autonavi.minimap", route.`package`)
        assertTrue(route.dataString!!.startsWith("androidamap://route?sourceApplication="))
        assertTrue(route.dataString!!.endsWith("&dname=目的地&dev=0&t=0"))
    }

    @Test
    fun withSeveralMapAppsOneIsChosenFromAList() {
        val detail = detailWithMapApps("com.baidu.BaiduMap", "com.tencent.map")
        detail.findViewById<View>(R.id.navigation_icon).performClick()
        // This only asserts that the first entry exists; the second entry's text ends with ✓.
        detail.window.decorView.withText("com.baidu.BaiduMap")
        detail.window.decorView.withText("com.tencent.map ✓").performClick()
        val route = shadowOf(detail).nextStartedActivity
        // Choosing the second entry starts that app's walking route intent.
        assertTrue(route.dataString!!.startsWith("qqmap://map/routeplan?type=walk&to=目的地&tocoord="))
    }

    @Test
    fun withNoMapAppTheNavigationIconIsHidden() {
        assertEquals(View.GONE, detailWithMapApps().findViewById<View>(R.id.navigation_icon).visibility)
    }
}
