/*
 * Shows the activity_my_keyboard layout when created and adds no behaviour of its own.
 */
package com.mellelor.rent.ppview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellelor.rent.R

class MyKeyboardActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_keyboard)
    }
}
