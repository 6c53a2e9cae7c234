/*
 * Checks where SplashActivity sends the user once two seconds have passed. route() builds a fresh
 * splash and advances the main looper's clock in two steps. It then returns the intent that the
 * splash started. Each test sets preferences, and sometimes RentConfigs.loginType, before calling
 * route(), because the destination depends on them.
 */
package com.mellelor.rent

import android.content.Intent
import android.content.pm.PackageInfo
import com.blankj.utilcode.util.SPStaticUtils
import com.elvotec.common.bean.LoginType
import com.mellelor.rent.activity.InputPhoneActivity
import com.mellelor.rent.activity.LoginWayActivity
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.activity.SplashActivity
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule val clean = CleanApp()

    private fun route(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Splitting the two seconds into 1900 ms and then 100 ms brackets the delay. A start that
        // comes too early fails the assertNull, and a splash that is not yet finishing at 2 s
        // fails isFinishing.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    private fun agreed() {
        SPStaticUtils.put("isAgreePrivacy", true)
        App.instances.afterAgreePrivacy()
    }

    @Test
    fun storedTokenOpensMainAfterTwoSeconds() {
        // An eleven-character token opens MainActivity. A ten-character one goes to
        // LoginWayActivity instead.
        SPStaticUtils.put("token", "t".repeat(11))
        assertEquals(MainActivity::class.java.name, route().component!!.className)
        SPStaticUtils.put("token", "t".repeat(10))
        assertEquals(LoginWayActivity::class.java.name, route().component!!.className)
    }

    @Test
    fun agreedUserGoesToLoginWayWithWeChatElseToSmsLogin() {
        agreed()
        // WeChat is not installed here, so the WeChat login type is dropped. The splash opens code
        // login and switches loginType to LoginWithVerifyCode.
        RentConfigs.loginType = LoginType.LoginWithWx
        val sms = route()
        assertEquals(InputPhoneActivity::class.java.name, sms.component!!.className)
        assertEquals("验证码登录", sms.getStringExtra("titleName"))
        assertEquals(LoginType.LoginWithVerifyCode, RentConfigs.loginType)

        // Once a package named com.tencent.mm is installed, the same route reaches
        // LoginWayActivity. This happens even though loginType still holds LoginWithVerifyCode.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        assertEquals(LoginWayActivity::class.java.name, route().component!!.className)
    }
}
