/*
 * Robolectric tests of the login-way screen: the privacy popup that blocks use until the user
 * agrees, its disagree button, its agreement links, and the WeChat and SMS buttons. Each test
 * builds LoginWayActivity through loginWay, drives views directly with clicks, key events and
 * touch events, and reads the intents recorded by the activity's shadow. Shared static state, such
 * as App.postTypes, RentConfigs.loginType and the isAgreePrivacy preference, is set before the
 * screen is built and checked afterwards, with the CleanApp rule applied to each test.
 */
package com.mellelor.rent

import android.content.pm.PackageInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.elvotec.common.activity.H5Activity
import com.elvotec.common.bean.LoginType
import com.lxj.xpopup.enums.PopupStatus
import com.mellelor.rent.activity.InputPhoneActivity
import com.mellelor.rent.activity.LoginWayActivity
import com.mellelor.rent.activity.SplashActivity
import com.mellelor.rent.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginWayTest {
    @get:Rule val clean = CleanApp()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Registers a bare PackageInfo with the shadow package manager, so the app sees that package
     * as installed; it has to run before the code under test asks which packages are installed.
     */
    private fun install(pkg: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    /**
     * Creates, starts and resumes a new LoginWayActivity and returns that instance.
     */
    private fun loginWay() = Robolectric.buildActivity(LoginWayActivity::class.java).setup().get()

    @Test
    fun privacyPopupHoldsUntilAgreedThenTheAppSetsUpAndGoesToSmsLogin() {
        install("com.baidu.BaiduMap")
        // Emptied so that the wait further down only passes once the post types have been loaded
        // again after agreeing.
        App.postTypes = ""
        RentConfigs.loginType = LoginType.LoginWithWx
        val way = loginWay()
        // A full back press, down and then up, must not close the screen while the popup is
        // showing; isFinishing checks this below.
        way.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        way.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // A touch at the popup's corner must not dismiss it either.
        way.privacyView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(PopupStatus.Show, way.privacyView.popupStatus)
        assertFalse(way.isFinishing)

        way.privacyView.findViewById<TextView>(R.id.agree).performClick()
        assertEquals(PopupStatus.Dismiss, way.privacyView.popupStatus)
        assertTrue(SPStaticUtils.getBoolean("isAgreePrivacy"))
        // Agreeing starts the app's setup, and the map-app list and post types arrive
        // asynchronously, so the test waits for both before asserting.
        waitUntil { App.instances.installedMapApps.isNotEmpty() && App.postTypes.isNotEmpty() }
        assertEquals(listOf("com.baidu.BaiduMap"), App.instances.installedMapApps)
        assertEquals(InputPhoneActivity::class.java.name, shadowOf(way).nextStartedActivity.component!!.className)
        // The screen switches the login type from WeChat to verify code before it leaves.
        assertEquals(LoginType.LoginWithVerifyCode, RentConfigs.loginType)
        assertTrue(way.isFinishing)
    }

    @Test
    fun disagreeClosesEveryOpenScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val way = loginWay()
        // Splash is built first, so a single disagree tap can be shown to finish both open
        // activities.
        way.privacyView.findViewById<TextView>(R.id.disAgree).performClick()
        assertTrue(splash.isFinishing && way.isFinishing)
        assertFalse(SPStaticUtils.getBoolean("isAgreePrivacy"))
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val way = loginWay()
        val info = way.privacyView.findViewById<TextView>(R.id.privacy_info)
        // Clicks each clickable span in text order; each click starts an intent, which is built
        // into an H5Activity, and the last URL its WebView loaded is collected.
        val urls = (info.text as Spanned).getSpans(0, info.text.length, ClickableSpan::class.java).map {
            it.onClick(info)
            val h5 = Robolectric.buildActivity(H5Activity::class.java, shadowOf(way).nextStartedActivity).setup().get()
            shadowOf(h5.findViewById<WebView>(com.elvotec.common.R.id.web_view)).lastLoadedUrl
        }
        assertEquals(listOf("https://app-host.example/public/service.html", "https://app-host.example/public/userprivacy.html"), urls)
        // Following the links leaves the popup showing.
        assertEquals(PopupStatus.Show, way.privacyView.popupStatus)
    }

    @Test
    fun weChatButtonAsksWeChatAndOtherWayOpensSmsLogin() {
        // With the agreement already stored and afterAgreePrivacy already run, the popup starts
        // dismissed.
        SPStaticUtils.put("isAgreePrivacy", true)
        App.instances.afterAgreePrivacy()
        install("com.tencent.mm")
        val way = loginWay()
        assertEquals(PopupStatus.Dismiss, way.privacyView.popupStatus)

        way.binding.logonWithWxBtn.performClick()
        assertEquals(WXEntryActivity::class.java.name, shadowOf(way).nextStartedActivity.component!!.className)

        // Set back to WeChat, so the assert below shows that the other-way button sets it to
        // verify code.
        RentConfigs.loginType = LoginType.LoginWithWx
        way.binding.otherLoginWay.performClick()
        assertEquals(InputPhoneActivity::class.java.name, shadowOf(way).nextStartedActivity.component!!.className)
        assertEquals(LoginType.LoginWithVerifyCode, RentConfigs.loginType)
        assertTrue(way.isFinishing)
    }
}
