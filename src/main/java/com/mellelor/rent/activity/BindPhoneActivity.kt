/*
 * Shows the phone-binding screen: back closes it, the switch button opens InputPhoneActivity, and
 * the login view model's policy-agreement flag is watched.
 */
package com.mellelor.rent.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.databinding.ActivityBindPhoneBinding

class BindPhoneActivity : KTBaseActivity() {
    lateinit var binding:ActivityBindPhoneBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_phone)
        binding = DataBindingUtil.setContentView<ActivityBindPhoneBinding>(
            this, R.layout.activity_bind_phone
        )
        binding.switchPhone.setOnClickListener { view ->
            startActivity(Intent(this, InputPhoneActivity::class.java))
        }
        binding.back.setOnClickListener { view ->
            finish()
        }
        // Because this activity is the lifecycle owner, updates arrive only while it is started;
        // each true value dismisses privacyView, and a false value leaves it showing.
        mLoginViewModel.isAgreePolicy.observe(this) { agree ->
            if (agree){
                privacyView.dismiss()
            }
        }
    }
}
