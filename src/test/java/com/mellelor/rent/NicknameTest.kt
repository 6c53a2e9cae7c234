/*
 * Tests editing the nickname from the me tab through EditParamActivity: saving sends the name to
 * the server, stores it in preferences and shows it, while backing out or emptying the field
 * changes nothing. editNickname plays the system's part in the result flow: it captures the
 * activity started for a result, builds the editor from that intent, runs the given actions, and
 * delivers the editor's result code and intent back to MainActivity.
 */
package com.mellelor.rent

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.mellelor.rent.activity.EditParamActivity
import com.mellelor.rent.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NicknameTest {
    @get:Rule val clean = CleanApp()

    /** Taps the nickname, lets [edit] act on the editor, and hands its result back to the me tab. */
    private fun editNickname(main: MainActivity, name: TextView, edit: (EditParamActivity) -> Unit) {
        name.performClick()
        // The tap starts the editor for a result, so the request is read with
        // nextStartedActivityForResult.
        val started = shadowOf(main).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(EditParamActivity::class.java, started.intent).setup().get()
        edit(editor)
        // The editor's result goes back to main, and the looper then runs so the tab can update.
        shadowOf(main).receiveResult(started.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aSavedNicknameIsSentStoredAndShown() {
        val server = StandIns.start()
        val userId = MeTab.login(server)
        val (main, me) = MeTab.open()
        val name = me.requireView().findViewById<TextView>(R.id.name)
        editNickname(main, name) {
            assertEquals("用户0001", it.findViewById<EditText>(R.id.edit_view).text.toString())
            it.findViewById<EditText>(R.id.edit_view).setText("小王")
            it.findViewById<View>(R.id.save).performClick()
        }
        // The server update is asynchronous, so the test waits for the server's user record before
        // checking the preferences and the view.
        waitUntil { server.user(userId)!!["nickName"].asString == "小王" }
        assertEquals("小王", SPStaticUtils.getString("nickName"))
        assertEquals("小王", name.text.toString())
    }

    @Test
    fun leavingTheEditorOrEmptyingItChangesNothing() {
        val server = StandIns.start()
        val userId = MeTab.login(server)
        // An empty stored nickname shows the placeholder 给自己起个名字吧.
        SPStaticUtils.put("nickName", "")
        val (main, me) = MeTab.open()
        val name = me.requireView().findViewById<TextView>(R.id.name)
        assertEquals("给自己起个名字吧", name.text.toString())
        editNickname(main, name) {
            it.findViewById<EditText>(R.id.edit_view).setText("小王")
            it.findViewById<View>(R.id.back).performClick()
        }
        assertEquals("给自己起个名字吧", name.text.toString())
        // The unset default shows that the key still holds the empty string, neither removed nor
        // changed.
        assertEquals("", SPStaticUtils.getString("nickName", "unset"))
        editNickname(main, name) {
            it.findViewById<EditText>(R.id.edit_view).setText("")
            // Idles the looper so the emptied text is handled before the save button is checked.
            ShadowLooper.idleMainLooper()
            assertFalse(it.findViewById<View>(R.id.save).isEnabled)
        }
        assertEquals("给自己起个名字吧", name.text.toString())
        // The server still holds the nickname the user signed up with.
        assertEquals("用户0001", server.user(userId)!!["nickName"].asString)
    }
}
