/*
 * Edits the title and description of the post held in the shared PublishViewModel bean, then sends
 * the bean for publishing. Each text change is copied into the bean. A second watcher on the same
 * fields enables publish only while both are non-empty. A non-null publish result opens
 * MyPublishActivity and closes this screen.
 */
package com.mellelor.rent.activity.inputHouseInfo

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.mellelor.rent.App
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.activity.MyPublishActivity
import com.mellelor.rent.databinding.ActivityIntroduceHouseBinding
import com.mellelor.rent.viewModel.PublishViewModel
import com.elvotec.common.Listener.TextChangedListener

class IntroduceHouseActivity : KTBaseActivity() {
    private lateinit var binding: ActivityIntroduceHouseBinding
    private lateinit var publishViewModel: PublishViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No factory is given, and App.mainActivity is the owner, so an instance already stored
        // there (such as the one the house info screen works on) is returned.
        publishViewModel = ViewModelProvider(
            App.mainActivity)[PublishViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_introduce_house)
        binding.back.setOnClickListener {
            finish()
        }
        // The fields are filled before any watcher is attached, so this initial fill neither
        // writes back to the bean nor updates the publish button.
        binding.houseTitle.setText(publishViewModel.houseBeanData.value?.title.toString())
        binding.content.setText(publishViewModel.houseBeanData.value?.content.toString())
        binding.houseTitle.addTextChangedListener(object : TextChangedListener() {
            override fun afterTextChanged(s: Editable) {
                // When there is no bean, the edit is only shown and not stored.
                publishViewModel.houseBeanData.value?.title = s.toString()
            }
        })

        binding.content.addTextChangedListener(object : TextChangedListener() {
            override fun afterTextChanged(s: Editable) {
                publishViewModel.houseBeanData.value?.content = s.toString()
            }
        })

        binding.preView.setOnClickListener {
        }
        binding.publish.setOnClickListener {
            publishViewModel.publishAction(publishViewModel.houseBeanData.value!!)
        }
        // This is a second watcher on the same field. Both run on every edit, and this one judges
        // from the field text, not from the bean.
        binding.houseTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isPublishEnable()
            }
        })
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isPublishEnable()
            }
        })

        // Publishing happens only when a bean exists. A tap with no bean does nothing.
        binding.publish.setOnClickListener {
            publishViewModel.houseBeanData.value?.let { houseBean ->
                publishViewModel.publishAction(houseBean)
            }
        }
        // The result is observed with this activity's lifecycle, and only a non-null result counts
        // as done.
        publishViewModel.publishResultMutableLiveData.observe(this) {
            if (it != null) {
                startActivity(Intent(this, MyPublishActivity::class.java))
                finish()
            }
        }
    }

    fun isPublishEnable() {
        // `and` evaluates both sides, but it gives the same result as &&.
        binding.publish.isEnabled =
            (binding.houseTitle.text.isNotEmpty() and binding.content.text.isNotEmpty())
    }


}
