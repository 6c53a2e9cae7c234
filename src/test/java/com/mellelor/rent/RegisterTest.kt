/*
 * Registers through RegisterActivityOld against the server StandIns.start returns. A new name is
 * stored with its typed password as user 10001, and the screen finishes with 注册成功. The same name
 * again gets 用户名已存在 and the screen stays open.
 */
package com.mellelor.rent

import android.widget.EditText
import com.mellelor.rent.activity.RegisterActivityOld
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @get:Rule val clean = CleanApp()

    private fun register(name: String, pwd: String): RegisterActivityOld {
        val screen = Robolectric.buildActivity(RegisterActivityOld::class.java).setup().get()
        screen.findViewById<EditText>(R.id.account).setText(name)
        screen.findViewById<EditText>(R.id.password).setText(pwd)
        screen.findViewById<android.view.View>(R.id.register).performClick()
        return screen
    }

    @Test fun typedAccountRegistersOnceAndATakenNameIsRefused() {
        val server = StandIns.start()
        val first = register("tenant1", "secret1")
        // Both conditions are polled because the finish and the toast follow the network reply.
        waitUntil { first.isFinishing && toastText() == "注册成功" }
        assertEquals("tenant1", server.user("10001")!!["username"].asString)
        assertEquals("secret1", server.user("10001")!!["password"].asString)

        val taken = register("tenant1", "other")
        waitUntil { toastText() == "用户名已存在" }
        // A refused name leaves the screen open for another try.
        assertFalse(taken.isFinishing)
    }
}
