/*
 * Phone-number step of the login flow: it checks the typed number, asks mLoginViewModel for a
 * verification code, and on success stores the returned code and the number in RentConfigs before
 * opening InputSecurityCodeActivity, which reads RentConfigs.phone from there. An optional unionId
 * extra is copied into RentConfigs, and the title text comes from the "titleName" extra.
 */
package com.mellelor.rent.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.RentConfigs
import com.mellelor.rent.databinding.ActivitySwitchPhoneBinding
import com.mellelor.rent.retrofit.BaseCallBack

class InputPhoneActivity : KTBaseActivity() {

    lateinit var binding: ActivitySwitchPhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only overwrites RentConfigs.unionId when the extra is present, so a value set earlier
        // survives a launch without it.
        intent.getStringExtra(RentConfigs.unionId)?.let { RentConfigs.unionId = it }

        val binding =
            DataBindingUtil.setContentView<ActivitySwitchPhoneBinding>(this, R.layout.activity_switch_phone)
        binding.next.setOnClickListener {
            //下一步
            startActivity(
                Intent(
                    this,
                    InputSecurityCodeActivity::class.java
                )
            )
        }
        binding.back.setOnClickListener {
            finish()
        }
        binding.next.setOnClickListener {
            // A number that fails the exact mobile pattern only gets a toast, and no request is
            // sent.
            if (RegexUtils.isMobileExact(binding.phone.text.toString())) {
                getSecurityCode(binding.phone.text.toString())
            }
            else{
                ToastUtils.showLong("手机号错误，请核对您输入的手机号")
            }
        }

        binding.titleName.text = intent.getStringExtra("titleName")

        // getSecurityCode's success callback reads this field; it can only run after a click, by
        // which time onCreate has assigned it.
        this.binding = binding
    }

    private fun getSecurityCode(phone: String) {
        mLoginViewModel.getVerifyCode(phone, object : BaseCallBack<String>() {
            override fun onSuccess(verifyCode: String) {
                ToastUtils.showLong("验证码已发送请注意查收")
                RentConfigs.verifyCode = verifyCode
                RentConfigs.phone = binding.phone.text.toString()
                startActivity(Intent(this@InputPhoneActivity,InputSecurityCodeActivity::class.java))
            }

            override fun onFailure(t: Throwable) {
                LogUtils.d(t.toString())
                ToastUtils.showLong("出错了，再试一次")
            }
        })
    }
}
