/*
 * Checks that logging out from the me tab clears the stored login and picks the next screen
 * according to whether the com.tencent.mm package is installed. The logout helper logs a user in
 * against the server, opens the me tab, taps logout and returns the class name of the activity
 * that was started. The test calls it twice, once before installing the package and once after.
 */
package com.mellelor.rent

import android.content.pm.PackageInfo
import android.view.View
import com.blankj.utilcode.util.SPStaticUtils
import com.elvotec.common.bean.LoginType
import com.mellelor.rent.activity.InputPhoneActivity
import com.mellelor.rent.activity.LoginWayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @get:Rule val clean = CleanApp()

    /**
     * Stores a qrcode as well, so its clearing is checked along with the login keys; when the next
     * screen is the SMS one, that screen is also built so its title can be checked.
     */
    private fun logout(server: backend.StubServer): String {
        MeTab.login(server)
        SPStaticUtils.put("qrcode", "qr")
        val main = MeTab.open().first
        main.findViewById<View>(R.id.logout).performClick()
        for (k in listOf("token", "userId", "headImgUrl", "nickName", "qrcode")) assertEquals("", SPStaticUtils.getString(k))
        assertTrue(main.isFinishing)
        val next = shadowOf(main).nextStartedActivity
        if (next.component!!.className == InputPhoneActivity::class.java.name) {
            val input = Robolectric.buildActivity(InputPhoneActivity::class.java, next).setup().get()
            assertEquals("验证码登录", input.binding.titleName.text.toString())
        }
        return next.component!!.className
    }

    @Test fun logoutClearsTheLoginAndOpensSmsLoginOrTheLoginWays() {
        val server = StandIns.start()
        SPStaticUtils.put("isAgreePrivacy", true)
        App.instances.afterAgreePrivacy()
        assertEquals(InputPhoneActivity::class.java.name, logout(server))
        assertEquals(LoginType.LoginWithVerifyCode, RentConfigs.loginType)
        // Installing com.tencent.mm after the first logout makes the second logout open the
        // login-way screen instead.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        assertEquals(LoginWayActivity::class.java.name, logout(server))
    }
}
