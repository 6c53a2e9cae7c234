package com.mellelor.rent

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StubServer
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.baidu.mapapi.SDKInitializer
import com.google.gson.Gson
import com.mellelor.rent.activity.HouseDetailActivity
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.bean.HouseBean
import com.mellelor.rent.bean.HouseBeans
import com.mellelor.rent.fragment.MainFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Helpers of the Home, City, Search, Filter, HouseDetail and Navigate tests. */
object HomeKit {
    /** A post as the app publishes it: its HouseBean through fastjson. */
    fun house(title: String, city: String = "北京市", price: String = "1500", block: HouseBean.() -> Unit = {}): String =
        JSON.toJSONString(HouseBean().apply {
            this.title = title
            this.city = city
            this.price = price
            content = "$title 的介绍"
            address = "$city 某路"
            houseType = "2室1厅1卫"
            houseArea = "80"
            rentType = "1"
            houseOriented = "南"
            latitude = "39.9"
            longitude = "116.4"
            coverImage = "cover/$title.png"
            imageList = mutableListOf("img/$title-1.png", "img/$title-2.png")
            block()
        })

    /** The app after privacy consent, talking to fresh stand-ins. */
    fun startApp(): StubServer {
        App.instances.afterAgreePrivacy()
        BDLocationManager.instance = null
        App.latitude = ""
        App.longtitude = ""
        waitUntil { runCatching { App.postTypes }.isSuccess }
        return StandIns.start()
    }

    /** A fix at [lat],[lng] for the location stand-in, which the geocoder stand-in places in [city]. */
    fun locateIn(city: String, lat: Double = 31.23, lng: Double = 121.47) {
        shadowOf(App.instances).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(SDKInitializer.getGeocoder()).setFromLocation(listOf(Address(Locale.CHINA).apply { locality = city }))
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = 1 }
        shadowOf(App.instances.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    /** HouseDetailActivity opened on the stand-in's post [id], as the lists hand it on. */
    fun detailOf(server: StubServer, id: Int): HouseDetailActivity {
        val bean = Gson().fromJson(server.post(id), HouseBeans.HouseItemBean::class.java)
        val intent = Intent(App.instances, HouseDetailActivity::class.java).putExtra("houseItemBean", bean)
        return Robolectric.buildActivity(HouseDetailActivity::class.java, intent).setup().get()
    }

    /** Runs what the main looper has due within the next half second (animations, posted work). */
    fun settle() = ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

    /** Waits until [condition] holds and [layout] is at rest again, as a user would before the next gesture. */
    fun waitIdle(layout: SmartRefreshLayout, condition: () -> Boolean) = waitUntil { settle(); condition() && layout.state == RefreshState.None }

    /** The titles shown once [action]'s reload has replaced this list's data. */
    fun BaseQuickAdapter<HouseBeans.HouseItemBean, *>.reloaded(action: () -> Unit): List<String> {
        val before = data
        action()
        waitUntil { settle(); data !== before }
        return data.map { it.title }
    }

    val MainActivity.home: MainFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0] as MainFragment

    /** The view under this one showing [text]. */
    fun View.withText(text: String): View = find(this) { it is TextView && it.text.toString() == text } ?: error("no view with text $text")

    private fun find(v: View, test: (View) -> Boolean): View? =
        if (test(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }
}
