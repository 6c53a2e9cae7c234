/*
 * Drives the login screens against a stub server that records the SMS codes it sends. toastText
 * reads the latest toast from either kind of toast. codeScreen types a number and opens the code
 * screen it leads to, and enterPhoneAndCode also types the server's code and returns the next
 * intent. The tests cover a stored account after login and a wrong code that keeps the screen
 * open. They also cover a resend after the countdown, a refused short number, the one-screen
 * login's clear button, a failed send, and the location-permission route.
 */
package com.mellelor.rent

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.mellelor.rent.activity.InputPhoneActivity
import com.mellelor.rent.activity.InputSecurityCodeActivity
import com.mellelor.rent.activity.LoginWayActivity
import com.mellelor.rent.activity.LoginWithVerifyCodeActivity
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.activity.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** utilcode's toasts carry their text in a view of their own; plain ones in the shadow. */
fun toastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    ?: ShadowToast.getTextOfLatestToast()

/** Types [phone] on the InputPhoneActivity that [intent] starts; returns the code screen it opens. */
fun codeScreen(intent: Intent?, phone: String): InputSecurityCodeActivity {
    // The intent comes from the previous screen, so the phone screen gets its extras.
    val input = Robolectric.buildActivity(InputPhoneActivity::class.java, intent).setup().get()
    input.binding.phone.setText(phone)
    input.binding.next.performClick()
    // The next screen starts only after the code request returns, so the test polls.
    waitUntil { shadowOf(input).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(InputSecurityCodeActivity::class.java, shadowOf(input).nextStartedActivity).setup().get()
}

/** Types the number, then the code the server sent; returns what the code screen starts. */
fun enterPhoneAndCode(server: backend.StubServer, intent: Intent?, phone: String): Intent {
    val screen = codeScreen(intent, phone)
    // The code is the one the server recorded for this number.
    screen.binding.verificationCodeEditText.setText(server.lastSmsCode(phone))
    waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
    return shadowOf(screen).nextStartedActivity
}

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val clean = CleanApp()
    private lateinit var server: backend.StubServer
    private val phone = "13800138000"

    @Before fun setUp() {
        // Each test gets a fresh stub server, and privacy consent is stored as already given.
        server = StandIns.start()
        SPStaticUtils.put("isAgreePrivacy", true)
    }

    /**
     * Returns the intent that the other-login-way button starts, ready for codeScreen to build.
     */
    private fun otherLoginWay(): Intent {
        val way = Robolectric.buildActivity(LoginWayActivity::class.java).setup().get()
        way.binding.otherLoginWay.performClick()
        return shadowOf(way).nextStartedActivity
    }

    @Test fun typedSmsCodeLogsInAndStoresTheAccount() {
        assertEquals(MainActivity::class.java.name, enterPhoneAndCode(server, otherLoginWay(), phone).component!!.className)
        val user = server.user(SPStaticUtils.getString("userId"))!!
        assertEquals(phone, user["mobile"].asString)
        assertEquals(user["token"].asString, SPStaticUtils.getString("token"))
        // The expected nickname is 用户 followed by the number's last four digits, 8000.
        assertEquals("用户8000", SPStaticUtils.getString("nickName"))
    }

    @Test fun wrongCodeStaysAndAFreshCodeCanBeSentAfterTheCountdown() {
        val screen = codeScreen(otherLoginWay(), phone)
        // The resend button is disabled while the countdown runs.
        assertFalse(screen.binding.countDown.isEnabled)
        // The real code plus one, wrapped and zero-padded to six digits, so it always differs. For
        // example, 999999 becomes 000000.
        screen.binding.verificationCodeEditText.setText("%06d".format((server.lastSmsCode(phone).toInt() + 1) % 1000000))
        waitUntil { toastText() == "出错了，再试一次" }
        assertNull(shadowOf(screen).peekNextStartedActivity())
        // A failed check stores no token.
        assertEquals("", SPStaticUtils.getString("token"))
        assertFalse(screen.isFinishing)

        // Advancing the main looper by 60 seconds runs the countdown out.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertEquals("重新发送验证码", screen.binding.countDown.text.toString())
        assertTrue(screen.binding.countDown.isEnabled)
        screen.binding.countDown.performClick()
        assertFalse(screen.binding.countDown.isEnabled)
        waitUntil { toastText() == "验证码已发送请注意查收" }
        screen.binding.verificationCodeEditText.setText(server.lastSmsCode(phone))
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test fun wrongNumberIsRefused() {
        val input = Robolectric.buildActivity(InputPhoneActivity::class.java).setup().get()
        input.binding.phone.setText("1380013800")
        input.binding.next.performClick()
        assertEquals("手机号错误，请核对您输入的手机号", toastText())
        assertNull(shadowOf(input).peekNextStartedActivity())
        // The ten-digit number is refused before any code is sent.
        assertNull(server.lastSmsCode("1380013800"))
    }

    /**
     * Logs in on the single-screen form and returns the class name of the one activity it starts.
     */
    private fun loginOnOneScreen(): String {
        val screen = Robolectric.buildActivity(LoginWithVerifyCodeActivity::class.java).setup().get()
        val number = screen.findViewById<EditText>(R.id.et_phone_num)
        val clear = screen.findViewById<View>(R.id.clear_phone_num)
        number.setText("139")
        clear.performClick()
        // Clearing empties the field and hides the clear button again.
        assertEquals("" to View.INVISIBLE, number.text.toString() to clear.visibility)
        number.setText(phone)
        val send = screen.findViewById<View>(R.id.get_security_code_view)
        send.performClick()
        // The button label turns into a countdown once the code request succeeds.
        waitUntil { screen.findViewById<TextView>(R.id.get_security_code_tv).text.endsWith("s后重试") }
        assertFalse(send.isEnabled)
        screen.findViewById<EditText>(R.id.verify_code).setText(server.lastSmsCode(phone))
        val login = screen.findViewById<View>(R.id.login)
        assertTrue(login.isEnabled)
        login.performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity.component!!.className
        // Exactly one activity is started.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(screen.isFinishing)
        return next
    }

    @Test fun oneScreenFailedSendSaysSoAndCanBeTappedAgain() {
        val screen = Robolectric.buildActivity(LoginWithVerifyCodeActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.et_phone_num).setText(phone)
        // Nothing listens on port 1, so the send fails. The button must come back enabled with its
        // original label.
        App.serverUrl = "http://127.0.0.1:1/"
        val send = screen.findViewById<View>(R.id.get_security_code_view)
        send.performClick()
        waitUntil { toastText() != null }
        assertEquals("出错了，再试一次", toastText())
        assertTrue(send.isEnabled)
        assertEquals("发送验证码", screen.findViewById<TextView>(R.id.get_security_code_tv).text.toString())
    }

    @Test fun oneScreenLoginGoesOnByLocationPermission() {
        // Without location permission the login leads to PermissionActivity. Once the permission
        // is granted, a second login with the same number goes straight to MainActivity.
        assertEquals(PermissionActivity::class.java.name, loginOnOneScreen())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(MainActivity::class.java.name, loginOnOneScreen())
        // The stored token is the one the server holds for the stored user id.
        assertEquals(server.user(SPStaticUtils.getString("userId"))!!["token"].asString, SPStaticUtils.getString("token"))
    }
}
