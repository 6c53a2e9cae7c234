/*
 * Exercises city selection on the home tab. A located city that differs from the chosen one is
 * offered in a dialog, a city is picked by tapping in the city list activity, and a located city
 * is taken silently when none was chosen. Each test publishes posts in several cities, so the
 * titles in the home list show which city the list was loaded for.
 */
package com.mellelor.rent

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.gjiazhe.wavesidebar.WaveSideBar
import com.mellelor.rent.HomeKit.home
import com.mellelor.rent.HomeKit.house
import com.mellelor.rent.HomeKit.locateIn
import com.mellelor.rent.HomeKit.settle
import com.mellelor.rent.HomeKit.startApp
import com.mellelor.rent.HomeKit.waitIdle
import com.mellelor.rent.HomeKit.withText
import com.mellelor.rent.activity.CityListActivity
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.adapter.HouseListAdapter1
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityTest {
    @get:Rule val clean = CleanApp()

    /**
     * Titles from the home fragment's house list adapter, in display order.
     */
    private fun MainActivity.titles() =
        (home.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as HouseListAdapter1).data.map { it.title }

    @Test
    fun anotherLocatedCityIsOfferedAndAPickedCityReloadsTheList() {
        val server = startApp()
        for (city in listOf("北京", "上海", "杭州")) server.publishPost(house("${city}1", city = "${city}市"))
        // The chosen city differs from the located one, which brings up the switch dialog.
        SPStaticUtils.put("userSelectedCity", "北京市")
        locateIn("上海市")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val refresh = main.home.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The list first loads for the chosen city and reloads only after the user confirms.
        waitIdle(refresh) { main.titles() == listOf("北京1") }
        main.window.decorView.withText("当前城市为 上海市 是否切换")
        main.window.decorView.withText("确定").performClick()
        waitIdle(refresh) { main.titles() == listOf("上海1") }
        assertEquals("上海市", SPStaticUtils.getString("userSelectedCity"))
        val cityView = main.home.requireView().findViewById<TextView>(R.id.city)
        assertEquals("上海市", cityView.text.toString())

        cityView.performClick()
        val cities = Robolectric.buildActivity(CityListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val groups = cities.findViewById<RecyclerView>(R.id.list_cyclerview)
        val shown = groups.layoutManager as LinearLayoutManager
        // Before scrolling, adapter position 6 is off screen, so the later check proves that the
        // side bar moved the list.
        assertTrue(shown.findLastVisibleItemPosition() < 6)
        val bar = cities.findViewById<WaveSideBar>(R.id.side_bar)
        val now = SystemClock.uptimeMillis()
        // 7.5/26 of the bar's height is the middle of the eighth of 26 equal slots; the assertions
        // below expect this touch to bring the H group, at adapter position 6, into view.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, bar.height * 7.5f / 26, 0))
        settle()
        assertTrue(6 in shown.findFirstVisibleItemPosition()..shown.findLastVisibleItemPosition())
        assertEquals("H", groups.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<TextView>(R.id.header_tv).text)

        groups.withText("杭州").performClick()
        // Picking a city finishes the list activity with a result holding the city name, and the
        // main activity reloads for it.
        assertEquals(RentConfigs.result_city_activity_code, shadowOf(cities).resultCode)
        assertEquals("杭州", shadowOf(cities).resultIntent.getStringExtra("cityName"))
        assertTrue(cities.isFinishing)
        // Calling settle inside the poll lets the result delivery and the reload run between
        // checks.
        waitUntil { settle(); main.titles() == listOf("杭州1") }
        assertEquals("杭州", cityView.text.toString())
    }

    @Test
    fun withNoChosenCityTheLocatedOneIsTakenWithoutAsking() {
        startApp()
        // With userSelectedCity empty, the located city and its coordinates are stored and shown.
        locateIn("上海市", 31.5, 121.5)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { settle(); SPStaticUtils.getString("userSelectedCity") == "上海市" }
        assertEquals("上海市", SPStaticUtils.getString("currentCity"))
        // Coordinates are kept as strings, so 31.5 must read back as "31.5".
        assertEquals("31.5" to "121.5", App.latitude to App.longtitude)
        settle()
        assertEquals("上海市", main.home.requireView().findViewById<TextView>(R.id.city).text.toString())
        // withText failing means there is no confirm button, so no dialog was shown.
        assertTrue(runCatching { main.window.decorView.withText("确定") }.isFailure)
    }

    @Test
    fun aCityFoundOnlyAtALaterFixReloadsTheListLoadedForNoCity() {
        val server = startApp()
        for (city in listOf("北京", "上海")) server.publishPost(house("${city}1", city = "${city}市"))
        // The location permission lets the activity listen to the GPS provider, whose fixes are
        // fed in below.
        shadowOf(App.instances).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val refresh = main.home.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // No city is known yet, so the list loads posts from both cities.
        waitIdle(refresh) { main.titles().size == 2 }
        val gps = shadowOf(App.instances.getSystemService(LocationManager::class.java))
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER)) // the geocoder finds no place
        settle()
        locateIn("上海市")
        // Unlike the first fix, this one has coordinates and a later time, and the geocoder now
        // returns a city, so the list that was loaded for no city is reloaded for it.
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47; elapsedRealtimeNanos = 2_000_000_000 })
        waitIdle(refresh) { true }
        assertEquals("上海市", SPStaticUtils.getString("userSelectedCity"))
        assertEquals(listOf("上海1"), main.titles())
    }
}
