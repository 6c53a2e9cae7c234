/*
 * Reads up to four string extras, each with a fallback, to fill the title, the hint and the text
 * field. The starting text comes from the paramValue extra, or, when that is absent, from the
 * value stored under paramName in shared preferences through SPStaticUtils.
 */
package com.mellelor.rent.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SPStaticUtils
import com.elvotec.common.CommonConfigs
import com.elvotec.common.Listener.TextChangedListener
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.databinding.LayoutEditparamBinding

/**
 * Edits one value, the nickname unless the extras say otherwise. Save returns RESULT_OK with a
 * Bundle extra named paramName holding the value under paramName; back leaves RESULT_CANCELED.
 */
class EditParamActivity : KTBaseActivity() {
    private lateinit var binding: LayoutEditparamBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This key also names the result extra and the key inside its Bundle, so the caller must
        // read both under the same name.
        val paramName = intent.getStringExtra(CommonConfigs.paramName) ?: "nickName"
        binding = DataBindingUtil.setContentView(this, R.layout.layout_editparam)
        binding.title = intent.getStringExtra(CommonConfigs.paramShowDes) ?: "修改昵称"
        binding.isRightVisible = true
        binding.editView.hint = intent.getStringExtra(CommonConfigs.paramEditHint) ?: "给自己起个名字吧"
        binding.editView.addTextChangedListener(object : TextChangedListener() {
            override fun afterTextChanged(s: Editable) {
                // Sets saveEnable to false whenever the text becomes empty and to true otherwise.
                binding.saveEnable = s.isNotEmpty()
            }
        })
        // This runs after the listener is added, so setting the starting text also sets saveEnable
        // for the initial value.
        binding.editView.setText(intent.getStringExtra(CommonConfigs.paramValue) ?: SPStaticUtils.getString(paramName))
        binding.back.setOnClickListener { finish() }
        binding.save.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(paramName, binding.editView.text.toString())
            setResult(RESULT_OK, Intent().putExtra(paramName, bundle))
            finish()
        }
    }
}
