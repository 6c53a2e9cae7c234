/*
 * Entry screen offering WeChat login or phone login. The WeChat button sends a SendAuth request
 * through App.wxApi, while the other button and a main-thread EventBus event named
 * "switchPhoneActivity" open InputPhoneActivity. Until "isAgreePrivacy" is true in SPUtils, a
 * privacy view is shown. When the first agreement arrives on a device without WeChat, the screen
 * goes straight to phone login.
 */
package com.mellelor.rent.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SPUtils
import com.mellelor.rent.App
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.RentConfigs
import com.mellelor.rent.databinding.ActivityLoginWithWxactivityBinding
import com.elvotec.common.bean.BusEvent
import com.elvotec.common.bean.LoginType
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginWayActivity : KTBaseActivity() {

    lateinit var binding: ActivityLoginWithWxactivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here and unregistered in onDestroy, so getMessage only receives events while
        // this activity exists.
        EventBus.getDefault().register(this)
        val binding =
            DataBindingUtil.setContentView<ActivityLoginWithWxactivityBinding>(
                this,
                R.layout.activity_login_with_wxactivity
        )
        binding.logonWithWxBtn.setOnClickListener {
            //微信登陆

            val req = SendAuth.Req()
            // snsapi_userinfo is the WeChat OAuth scope for user profile access; the state string
            // is echoed back in the auth response, so the reply can be matched to this request.
            req.scope = "snsapi_userinfo"
            req.state = "ufile_wx_login"
            App.wxApi.sendReq(req)
        }
        binding.otherLoginWay.setOnClickListener {
            //跳转手机号登录或注册
            startActivity(Intent(this, InputPhoneActivity::class.java))
            // Sets the verification-code login type so InputSecurityCodeActivity takes its
            // loginWithSMS branch.
            RentConfigs.loginType = LoginType.LoginWithVerifyCode
            finish()
        }

        binding.logo.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }

        this.binding = binding

        // A missing key reads as false, so a fresh install always sees the privacy view.
        if (!SPUtils.getInstance().getBoolean("isAgreePrivacy")) {
            //展示隐私协议对话框
            showPrivacyView()
        }

        mLoginViewModel.isAgreePolicy.observe(this,{
            if (it) {
                privacyView.dismiss()
            }
        })

        firstAgreePrivacy.observe(this,{
            if (it) {
                if(!isWeChatAppInstalled(this)) {
                    startActivity(Intent(this,InputPhoneActivity::class.java))
                    RentConfigs.loginType = LoginType.LoginWithVerifyCode
                    finish()
                }
            }
        })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(busEvent: BusEvent) {
        if (busEvent.name == "switchPhoneActivity") {
            startActivity(Intent(this,InputPhoneActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
