/*
 * Drives the old edit screen under Robolectric. It is opened with an action name and a starting
 * value as intent extras, and it shows the value in its edit field. A tap on the right-hand action
 * returns the edited text as the result and finishes the screen, with the result code that belongs
 * to the action it was given.
 */
package com.mellelor.rent

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.mellelor.rent.activity.EditActivityOld
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditActivityOldTest {
    @get:Rule val clean = CleanApp()

    @Test
    fun editsOneValueAndReturnsItUnderItsAction() {
        // The action and value extras are the screen's only input, and the result comes back under
        // the same value key.
        val intent = Intent(App.instances, EditActivityOld::class.java)
            .putExtra("editActivityAction", "actionRentDes").putExtra("editActivityValue", "押一付三")
        val screen = Robolectric.buildActivity(EditActivityOld::class.java, intent).setup().get()
        val edit = screen.findViewById<EditText>(R.id.edit_view)
        assertEquals("押一付三", edit.text.toString())
        edit.setText("押一付一")
        screen.findViewById<View>(R.id.right_action).performClick()
        // The expected code is the rent-description one from RentConfigs, which matches the
        // actionRentDes action passed in.
        assertEquals(RentConfigs.rentDesReResultCode, shadowOf(screen).resultCode)
        assertEquals("押一付一", shadowOf(screen).resultIntent.getStringExtra("editActivityValue"))
        assertTrue(screen.isFinishing)
    }
}
