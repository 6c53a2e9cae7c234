/*
 * Tests MainActivity's tab switching after entering as a guest, and its reaction to an expired
 * token. The first test goes from LoginWayActivity's logo to MainActivity and clicks the
 * bottom-navigation items by index, reading the nav host's primary fragment after each click. The
 * second test answers every request with a code-401 body from a local JDK HttpServer, whose
 * address App.serverUrl is set to.
 */
package com.mellelor.rent

import android.view.ViewGroup
import com.blankj.utilcode.util.SPStaticUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mellelor.rent.activity.LoginWayActivity
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.fragment.MainFragment
import com.mellelor.rent.fragment.MeFragment
import com.mellelor.rent.fragment.PublishHouseFragment1
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val clean = CleanApp()

    @Test
    fun logoEntersAsGuestAndTheBottomNavigationSwitchesTabs() {
        StandIns.start()
        SPStaticUtils.put("isAgreePrivacy", true)
        // Cleared and then waited for, so the main screen is only built after the post types are
        // loaded.
        App.postTypes = ""
        App.instances.afterAgreePrivacy()
        waitUntil { App.postTypes.isNotEmpty() }
        val way = Robolectric.buildActivity(LoginWayActivity::class.java).setup().get()
        way.binding.logo.performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(way).nextStartedActivity).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // The first child of BottomNavigationView holds the item views, so child i is menu item i.
        val items = nav.getChildAt(0) as ViewGroup
        // Read again each time, because each navigation changes the primary fragment.
        val tab = { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment }
        assertTrue(tab() is MainFragment)
        // The order 1, 2, 0 leaves the home tab and then returns to it, so every step changes the
        // selection.
        for ((i, type) in listOf(1 to PublishHouseFragment1::class.java, 2 to MeFragment::class.java, 0 to MainFragment::class.java)) {
            items.getChildAt(i).performClick()
            // Lets the navigation transaction and any animation finish before the fragment is
            // read.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            assertEquals(type, tab()!!.javaClass)
            assertEquals(nav.menu.getItem(i).itemId, nav.selectedItemId)
        }
    }

    @Test
    fun serverAnswerWithCode401SendsTheUserBackToLoginWay() {
        // Port 0 takes any free port, and the URL below reads the chosen port back.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Replies with HTTP 200 and puts code 401 in the JSON body, so only the body's code can
        // cause the return to login.
        server.createContext("/") { ex ->
            val body = """{"code":401,"msg":"token失效","data":null}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        App.serverUrl = "http://127.0.0.1:${server.address.port}/"
        SPStaticUtils.put("token", "expired-token-123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The server is stopped even when the wait fails.
        try {
            waitUntil { main.isFinishing }
        } finally {
            server.stop(0)
        }
        assertEquals(LoginWayActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
