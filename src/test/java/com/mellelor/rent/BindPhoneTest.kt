/*
 * Checks that a WeChat login can bind a different phone number. The bind screen's switch action
 * leads to a phone-and-code step, which ends in MainActivity. The server's user record then holds
 * both the WeChat union id and the new number.
 */
package com.mellelor.rent

import com.blankj.utilcode.util.SPStaticUtils
import com.elvotec.common.bean.LoginType
import com.mellelor.rent.activity.BindPhoneActivity
import com.mellelor.rent.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindPhoneTest {
    @get:Rule val clean = CleanApp()

    @Test fun otherNumberIsBoundToTheWeChatAccount() {
        val server = StandIns.start()
        RentConfigs.loginType = LoginType.LoginWithWx
        RentConfigs.unionId = "union-wxuser2"
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        bind.binding.switchPhone.performClick()
        // enterPhoneAndCode is given the intent the bind screen started and returns the next
        // intent, which must open MainActivity.
        val main = enterPhoneAndCode(server, shadowOf(bind).nextStartedActivity, "13700137000")
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The user id saved in preferences after login selects the record to check.
        val user = server.user(SPStaticUtils.getString("userId"))!!
        assertEquals("union-wxuser2", user["unionId"].asString)
        assertEquals("13700137000", user["mobile"].asString)
    }
}
