/*
 * Shows a rounded app icon, waits a fixed two seconds, then opens the next screen and closes
 * itself. A saved token longer than ten characters leads to MainActivity. Otherwise an accepted
 * privacy agreement routes by the WeChat check to LoginWayActivity or to phone verify-code login,
 * and without the agreement LoginWayActivity opens. The timer is kept in a field so onDestroy can
 * cancel it.
 */
package com.mellelor.rent.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.RentConfigs
import com.mellelor.rent.databinding.ActivitySplashBinding
import com.elvotec.common.bean.LoginType

open class SplashActivity  : KTBaseActivity(){
    private lateinit var binding: ActivitySplashBinding
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_splash)
        // RoundedCorners takes its radius in pixels, so the visible rounding depends on screen
        // density.
        val requestOptions: RequestOptions = RequestOptions.bitmapTransform(RoundedCorners(30))
        Glide
            .with(this)
            .load(R.mipmap.appicon)
            .apply(requestOptions)
            .into(binding.layoutNormalSplash.findViewById<View>(R.id.first_install_bg) as ImageView)

        countDown()

    }


    override fun initImmersionBar() {
        //设置共同沉浸式样式沉浸式导航栏
        ImmersionBar.with(this).transparentNavigationBar().init()
    }

    private fun countDown() {
        val total = getCountDownTotalTime()
        // onTick fires about once a second and does nothing; only onFinish, after total
        // milliseconds, acts.
        timer = object : CountDownTimer(total, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {

                // SPUtils returns an empty string for a missing key, so with no saved token the
                // length is 0 and the login branches run; a stored token of 5 characters also
                // fails this check.
                if (SPUtils.getInstance().getString("token").length > 10) {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                } else {
                    if (SPStaticUtils.getBoolean("isAgreePrivacy")) {
                        if (isWeChatAppInstalled(this@SplashActivity)) {
                            startActivity(Intent(this@SplashActivity, LoginWayActivity::class.java))
                        } else {
                            // The title extra and RentConfigs.loginType are both set before phone
                            // verify-code login starts.
                            val intent = Intent(this@SplashActivity, InputPhoneActivity::class.java)
                            intent.putExtra("titleName", "验证码登录")
                            RentConfigs.loginType = LoginType.LoginWithVerifyCode
                            startActivity(intent)
                        }
                    } else {
                        startActivity(Intent(this@SplashActivity, LoginWayActivity::class.java))
                    }
                }

                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish()
            }
        }.start()
    }

    override fun onDestroy() {
        // Leaving the splash before the delay ends opens no next screen.
        timer?.cancel()
        super.onDestroy()
    }


    /**
     * 首次启动页面展示时间 应该根据自己的项目需求 定义页面显示时间
     */
    private fun getCountDownTotalTime(): Long {
        // Fixed at 2000 ms, which countDown uses as the timer's total length.
        return 2000L
    }

}
