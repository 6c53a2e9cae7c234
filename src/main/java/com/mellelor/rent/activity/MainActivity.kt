/*
 * Hosts the bottom-navigation screen. onCreate registers with EventBus, inflates the layout, binds
 * the bottom navigation view to the NavController of nav_host_fragment and publishes itself as
 * App.mainActivity. A main-thread subscriber reacts to the event named busEvent_name_tokenInvalid
 * by opening LoginWayActivity and finishing this screen. The EventBus registration made in
 * onCreate is undone in onDestroy.
 */
package com.mellelor.rent.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil.setContentView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.gyf.immersionbar.ImmersionBar
import com.mellelor.rent.App
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.databinding.ActivityMainBinding
import com.elvotec.common.bean.BusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : KTBaseActivity() {
    private lateinit var  activityMainBinding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        activityMainBinding = setContentView(this,R.layout.activity_main)
        val navView = activityMainBinding.bottomNavView
        // The NavHostFragment is looked up only after setContentView, because it exists only once
        // the layout is inflated.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                    as NavHostFragment).findNavController()
        // Bottom navigation setup
        navView.setupWithNavController(navController)
        App.mainActivity = this
    }

    override fun initImmersionBar() {
        // White status and navigation bars with dark status-bar font keep the system icons visible
        // on the light background.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white) //修改当前页面导航栏颜色为白色
            .statusBarColor(R.color.white) //修改当前页面状态栏颜色为白色
            .statusBarDarkFont(true) //修改页面状态栏字体颜色，当前修改为黑色
            .fitsSystemWindows(true)
            .init()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(busEvent: BusEvent) {
        // Any other event name is ignored.
        when (busEvent.name) {
            "busEvent_name_tokenInvalid" -> {
                startActivity(Intent(this, LoginWayActivity::class.java))
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
