/*
 * Runs phone-number login by SMS code. Two text watchers enable the send button only while the
 * phone number passes RegexUtils.isMobileExact, and the login button only when that holds and the
 * code is exactly six characters long. Send asks LoginViewModel for a code: on success a
 * 120-second RxJava countdown relabels the send button and re-enables it at the end, and on
 * failure the button is unlocked at once. Login hands a VerifyParam to the view model, and each
 * loginWithSMSLiveData emission triggers haveAllPermission().
 */
package com.mellelor.rent.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil.setContentView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.mellelor.rent.App
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.bean.LoginResult
import com.mellelor.rent.databinding.ActivityLoginWithVeryfyCodeBinding
import com.mellelor.rent.retrofit.BaseCallBack
import com.mellelor.rent.viewModel.LoginViewModel
import com.elvotec.common.Listener.TextChangedListener
import com.elvotec.common.bean.VerifyParam
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LoginWithVerifyCodeActivity : KTBaseActivity() {

    /**
     * Assigned at the end of onCreate; the click handlers reach it through their methods, while
     * the text watchers capture the local binding instead.
     */
    private lateinit var  binding: ActivityLoginWithVeryfyCodeBinding
    private lateinit var  loginViewModel: LoginViewModel
    /**
     * Handle of the running countdown, kept so onDestroy can stop ticks that would otherwise keep
     * writing to the views.
     */
    private var countDownDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLoginWithVeryfyCodeBinding = setContentView(this, R.layout.activity_login_with_veryfy_code)
        // Both send controls start disabled because the phone field starts empty; the phone
        // watcher turns the send view on once a valid number is typed.
        binding.getSecurityCodeTv.isEnabled = false
        binding.etPhoneNum.isFocusable = true
        binding.etPhoneNum.isFocusableInTouchMode = true
        binding.etPhoneNum.requestFocus()
        binding.getSecurityCodeView.isEnabled = false
        binding.etPhoneNum.addTextChangedListener(object:TextChangedListener(){
            override fun afterTextChanged(s: Editable) {
                binding.getSecurityCodeView.isEnabled = RegexUtils.isMobileExact(s)
                // Login is re-checked here too, so editing the phone number after a six-character
                // code is already typed still updates the login button.
                binding.login.isEnabled =  binding.verifyCode.text.length == 6 && RegexUtils.isMobileExact(s)
                // The clear button shows for any non-empty text, even a number that fails the
                // mobile check.
                val hasPhoneNum = s.length>0
                binding.clearPhoneNum.visibility =  if(hasPhoneNum)View.VISIBLE else View.INVISIBLE
            }
        })

        binding.verifyCode.addTextChangedListener(object : TextChangedListener() {
            override fun afterTextChanged(s: Editable) {
                binding.login.isEnabled = s.length == 6 && RegexUtils.isMobileExact(binding.etPhoneNum.text)
            }
        })
        binding.getSecurityCodeView.setOnClickListener {
            getSecurityCode()
        }
        binding.login.setOnClickListener { login() }
        binding.clearPhoneNum.setOnClickListener { clear() }
        this.binding = binding
        // The factory is built from the application instance App.instances, not from this
        // activity.
        loginViewModel = ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory.getInstance(App.instances)
        ).get(LoginViewModel::class.java)
        setListener()

    }

    private fun setListener(){
        // Keeps the soft keyboard up, to match the focus requested on the phone field in onCreate.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        /**
         * 验证码登录成功
         */
        loginViewModel.loginWithSMSLiveData.observe(this, Observer<LoginResult> {
            // The emitted LoginResult is not read here; any emission leads straight to
            // haveAllPermission().
            haveAllPermission()
        })
    }

    /**
     * 跳转主页面
     */
    private fun toMainFragment(){
        startActivity(Intent(this, MainActivity::class.java))
    }

    private fun getSecurityCode(){
        // Disabled before the request so repeated taps cannot ask for several codes; only
        // onFailure or the countdown's onComplete turn it back on.
        binding.getSecurityCodeView.isEnabled = false
        val phone = binding.etPhoneNum.text.toString()
        loginViewModel.getVerifyCode(phone, object : BaseCallBack<String>() {
            override fun onSuccess(bean: String) {
                ToastUtils.showLong("验证码已发送请注意查收")
                countDown()
            }

            override fun onFailure(t: Throwable) {
                LogUtils.d(t.toString())
                ToastUtils.showLong("出错了，再试一次")
                // No code went out, so the send button is unlocked at once for another try.
                binding.getSecurityCodeView.isEnabled = true
            }

        })
    }

    private fun afterSendSMSCode(){
        Observable.timer(0,TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.getSecurityCodeTv.text = "$it 秒后重试"
            }
    }

    fun countDown(){
        // With start 0, count countDownTime (120), no initial delay and a one-second period, this
        // emits 0 to 119 once a second and then completes, and the label is updated on the main
        // thread.
        Observable.intervalRange(0 , countDownTime.toLong(), 0,1 ,TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: io.reactivex.Observer<Long> {
                override fun onError(e: Throwable) {}
                // Stored as soon as the subscription starts, so onDestroy can cancel it even
                // before the first tick.
                override fun onSubscribe(d: Disposable) { countDownDisposable = d }
                override fun onNext(elapsedSeconds: Long) {
                    // For example, elapsedSeconds 0 shows "120s后重试" and 119 shows "1s后重试".
                    binding.getSecurityCodeTv.text = "${countDownTime-elapsedSeconds}s后重试"
                }
                override fun onComplete() {
                    // Runs after the last tick, about two minutes after sending, and restores the
                    // label and the send button for another request.
                    binding.getSecurityCodeTv.text = "发送验证码"
                    binding.getSecurityCodeView.isEnabled = true
                }
            })
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so no later tick touches the views of a destroyed
        // screen.
        countDownDisposable?.dispose()
        super.onDestroy()
    }

     fun clear(){
        // Clearing the text also fires the phone watcher, which disables send and login and hides
        // the clear button.
        binding.etPhoneNum.setText("")
        binding.clearPhoneNum.visibility = View.INVISIBLE
    }

    fun login(){
        val phoneNum = binding.etPhoneNum.text.toString()
        val verifyCode =  binding.verifyCode.text.toString()
        // No check is repeated here, because the watchers enable the login button only when both
        // fields are valid.
        loginViewModel.loginWithSMS(VerifyParam(phoneNum,verifyCode))
    }

    /**
     * 倒计时秒数
     */
    val countDownTime: Int
        get() = 120
}
