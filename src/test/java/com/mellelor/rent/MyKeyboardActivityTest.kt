/*
 * Checks that MyKeyboardActivity opens with the soft keyboard requested visible and its input
 * focused, and that key events dispatched to the activity reach that input. Typing 1, 2, delete
 * and 8 leaves 18.
 */
package com.mellelor.rent

import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import com.mellelor.rent.ppview.MyKeyboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyKeyboardActivityTest {
    @get:Rule val clean = CleanApp()

    @Test
    fun itOpensWithTheKeyboardOnItsInputAndTakesKeys() {
        val screen = Robolectric.buildActivity(MyKeyboardActivity::class.java).setup().get()
        // Masking with SOFT_INPUT_MASK_STATE removes the adjust bits and leaves only the state
        // part.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE, screen.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE)
        // The input is found as the first child of the layout root inside the content view.
        val input = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as EditText
        assertTrue(input.isFocused)
        for (key in listOf(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_8)) {
            // Each key is sent as a down event and then an up event.
            screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        assertEquals("18", input.text.toString())
    }
}
