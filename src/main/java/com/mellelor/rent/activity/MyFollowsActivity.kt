/*
 * Shows the follows screen from activity_my_follows; onCreate sets that layout as the content and
 * keeps the data-binding object returned by DataBindingUtil in the public binding field.
 */
package com.mellelor.rent.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil.setContentView
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.databinding.ActivityMyFollowsBinding

class MyFollowsActivity:KTBaseActivity() {
    lateinit var  binding: ActivityMyFollowsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_follows)
        binding = setContentView<ActivityMyFollowsBinding>(this,R.layout.activity_my_follows)
    }
}
