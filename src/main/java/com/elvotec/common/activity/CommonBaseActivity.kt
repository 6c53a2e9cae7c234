package com.elvotec.common.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.elvotec.common.CommonConfigs

/**
 * Base of every screen: opens web pages in H5Activity, and back() (bound to title back buttons) closes the screen.
 */
open class CommonBaseActivity : AppCompatActivity() {

    fun openH5Activity(url: String) {
        val intent = Intent(this, H5Activity::class.java)
        intent.putExtra(CommonConfigs.H5_URL, url)
        startActivity(intent)
    }

    fun back() {
        finish()
    }
}
