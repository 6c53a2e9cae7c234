package com.mellelor.rent

import android.content.pm.PackageInfo
import com.blankj.utilcode.util.SPStaticUtils
import com.mellelor.rent.activity.LoginWayActivity
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.WXApiStandIn
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    @get:Rule val clean = CleanApp()
    /**
     * The stub server also serves as the user store: user(id) returns the saved fields that the
     * assertions read.
     */
    private lateinit var server: backend.StubServer
    private lateinit var way: LoginWayActivity

    @Before fun setUp() {
        server = StandIns.start()
        SPStaticUtils.put("isAgreePrivacy", true)
        App.instances.afterAgreePrivacy()
        // Installing a package named com.tencent.mm makes WeChat look installed, which the WeChat
        // button depends on.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        way = Robolectric.buildActivity(LoginWayActivity::class.java).setup().get()
    }

    /** Taps the WeChat button and lets the stand-in's answer reach WXEntryActivity. */
    private fun answer(): WXEntryActivity {
        way.binding.logonWithWxBtn.performClick()
        // The tap records its started intent on the application's shadow. WXEntryActivity is then
        // built with that exact intent.
        return Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    @Test fun accountWithoutPhoneBindsOneThenLogsStraightIn() {
        val entry = answer()
        // The backend replies on another thread, so the main looper is idled until the entry
        // screen starts its next activity.
        waitUntil { shadowOf(entry).peekNextStartedActivity() != null }
        // enterPhoneAndCode is given the stub server, the intent for the next screen and a phone
        // number, and returns the intent that follows. This test expects that intent to open
        // MainActivity.
        val main = enterPhoneAndCode(server, shadowOf(entry).nextStartedActivity, "13900139000")
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val user = server.user(SPStaticUtils.getString("userId"))!!
        assertEquals("union-wxuser1", user["unionId"].asString)
        assertEquals("13900139000", user["mobile"].asString)

        // Clearing preferences drops the stored token and userId, so the second tap is a new login
        // rather than a kept session.
        SPStaticUtils.clear()
        val again = answer()
        waitUntil { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        // The second login reaches the same account and stores the server's current token for it.
        assertEquals(user["id"].asString, SPStaticUtils.getString("userId"))
        assertEquals(server.user(user["id"].asString)!!["token"].asString, SPStaticUtils.getString("token"))
        // The nickname comes from the bound phone 13900139000: its last four digits, 9000, follow
        // the prefix 用户.
        assertEquals("用户9000", SPStaticUtils.getString("nickName"))
    }

    @Test fun deniedOrCancelledAnswerReturnsWithoutLogin() {
        for ((code, text) in listOf(BaseResp.ErrCode.ERR_AUTH_DENIED to "用户拒绝", BaseResp.ErrCode.ERR_USER_CANCEL to "用户取消")) {
            WXApiStandIn.nextAnswer = code
            val entry = answer()
            assertEquals(text, toastText())
            assertTrue(entry.isFinishing)
            // Neither error code leads to another screen, and no token is stored.
            assertNull(shadowOf(entry).peekNextStartedActivity())
            assertEquals("", SPStaticUtils.getString("token"))
        }
    }
}
