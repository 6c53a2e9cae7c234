/*
 * Verification-code screen that completes login: once six characters are typed it stores them in
 * RentConfigs.verifyCode and, depending on RentConfigs.loginType, either binds the phone for the
 * WeChat path or logs in by SMS through mLoginViewModel. The bind result comes back through a
 * callback, while the SMS result arrives through LiveData observed in onCreate; both success paths
 * open MainActivity and finish. A 60-second CountDownTimer gates the resend button, started on
 * entry and again after each successful resend.
 */
package com.mellelor.rent.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.RentConfigs
import com.mellelor.rent.bean.BindPhoneBean
import com.mellelor.rent.databinding.ActivityInputSecutiryCodeBinding
import com.mellelor.rent.retrofit.BaseCallBack
import com.elvotec.common.Listener.TextChangedListener
import com.elvotec.common.bean.LoginType
import com.elvotec.common.bean.VerifyParam
import com.blankj.utilcode.util.SPStaticUtils

class InputSecurityCodeActivity : KTBaseActivity() {

    lateinit var binding: ActivityInputSecutiryCodeBinding
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityInputSecutiryCodeBinding>(
                this,
                R.layout.activity_input_secutiry_code
            )
        binding.back.setOnClickListener {
            finish()
        }
        binding.verificationCodeEditText.addTextChangedListener(object : TextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, but only a length of exactly 6 sends a request; typing a
                // seventh character or deleting back to 5 does nothing.
                if (s.toString().length == 6) {
                     RentConfigs.verifyCode = s.toString()
                     if (RentConfigs.loginType == LoginType.LoginWithWx) {
                         mLoginViewModel.bindPhone(object: BaseCallBack<BindPhoneBean>(){
                             override fun onSuccess(bean: BindPhoneBean) {
                                 // Token and userId are persisted to shared preferences through
                                 // SPStaticUtils before MainActivity opens.
                                 SPStaticUtils.put("token", bean.token)
                                 SPStaticUtils.put("userId", bean.userId)
                                 startActivity(
                                     Intent(
                                         this@InputSecurityCodeActivity,
                                         MainActivity::class.java
                                     )
                                 )
                                 finish()
                             }

                             override fun onFailure(t: Throwable?) {
                                 LogUtils.d(t.toString())
                                 ToastUtils.showLong("出错了，再试一次")
                             }

                         })
                    } else if (RentConfigs.loginType == LoginType.LoginWithVerifyCode) {
                        // No callback here: success and failure are delivered to
                        // loginWithSMSLiveData and loginWithSMSError, which are observed further
                        // down in onCreate.
                        mLoginViewModel.loginWithSMS(
                            VerifyParam(
                                RentConfigs.phone,
                                RentConfigs.verifyCode
                            )
                        )
                    }

                }
            }
        })

        // The button is disabled before the request so it cannot fire twice; clearing the field
        // triggers afterTextChanged with length 0, which sends nothing. The failure path of
        // getSecurityCode turns the button back on.
        binding.countDown.setOnClickListener {
            binding.countDown.isEnabled = false
            binding.countDown.setTextColor(resources.getColor(R.color.tv_gray))
            binding.verificationCodeEditText.setText("")
            getSecurityCode()
        }
        this.binding = binding

        // InputPhoneActivity opens this screen right after a code request succeeds, so the resend
        // wait starts at once.
        countDown()

        mLoginViewModel.loginWithSMSLiveData.observe(this, {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        })

        mLoginViewModel.loginWithSMSError.observe(this,{
            ToastUtils.showLong("出错了，再试一次")
        })

    }


    private fun countDown() {
        // Resend stays off until the countdown ends, so one code request and one timer run at a time.
        binding.countDown.isEnabled = false
        // Labels use integer division of the remaining milliseconds, so with a 60000 ms total and
        // 1000 ms ticks, 59999 ms shows "59s 后重新发送".
        timer = object : CountDownTimer(getCountDownTotalTime(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished > 0) {
                    binding.countDown.text = (millisUntilFinished / 1000).toString() + "s" + " 后重新发送"
                }
            }

            override fun onFinish() {
                binding.countDown.text = "重新发送验证码"
                // This and getSecurityCode's failure path are the two places where the button
                // becomes clickable again and gets its theme colour back.
                binding.countDown.setTextColor(resources.getColor(R.color.theme_color))
                binding.countDown.isEnabled = true
            }
        }.start()
    }

    private fun getSecurityCode() {
        mLoginViewModel.getVerifyCode(RentConfigs.phone, object : BaseCallBack<String>() {
            override fun onSuccess(verifyCode: String) {
                ToastUtils.showLong("验证码已发送请注意查收")
                // A new timer starts only after the server accepts the resend, so a failed request
                // leaves no wait.
                countDown()
            }

            override fun onFailure(t: Throwable) {
                LogUtils.d(t.toString())
                ToastUtils.showLong("出错了，再试一次")
                binding.countDown.setTextColor(resources.getColor(R.color.theme_color))
                binding.countDown.isEnabled = true
            }
        })
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from writing to this activity's views after it is
        // destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    private fun getCountDownTotalTime(): Long {
        return 1000 * 60L
    }
}
