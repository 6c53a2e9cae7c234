/*
 * Shows the about screen: it inflates its layout with data binding, makes the back button close
 * the screen, sends the privacy and service buttons to openH5Activity with their page URLs, prints
 * the app version name and loads the app icon with rounded corners.
 */
package com.mellelor.rent.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.databinding.ActivityAboutBinding

class AboutActivity : KTBaseActivity() {
    lateinit var binding: ActivityAboutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding stays local while the views are wired and is copied to the field only
        // afterwards, so the field is unset until then.
        val binding = DataBindingUtil.setContentView<ActivityAboutBinding>(
            this, R.layout.activity_about
        )
        binding.back.setOnClickListener { finish() }
        binding.privacy.setOnClickListener { openH5Activity("https://company.example/public/userprivacy.html") }
        binding.service.setOnClickListener { openH5Activity("https://company.example/public/service.html") }
        binding.version.text = "Version " + AppUtils.getAppVersionName()
        this.binding = binding
        // RoundedCorners clips the icon to a 30-pixel corner radius.
        val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(30))
        Glide.with(this).load(R.mipmap.appicon).apply(requestOptions).into(binding.icon)
    }
}
