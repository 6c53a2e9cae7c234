/*
 * This is the activity that the WeChat SDK targets with its results. onCreate hands the launching
 * intent to App.wxApi, which calls back onReq or onResp on this activity. A granted login sends
 * the auth code to App.loginViewModel.loginWithWX. A WxInfo without a mobile number leads to
 * InputPhoneActivity carrying the unionId; otherwise the session values are saved with
 * SPStaticUtils and MainActivity starts.
 */
package com.mellelor.rent.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.mellelor.rent.App
import com.mellelor.rent.R
import com.mellelor.rent.RentConfigs
import com.mellelor.rent.activity.InputPhoneActivity
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.network.WxInfo
import com.mellelor.rent.retrofit.BaseCallBack
import com.elvotec.common.bean.LoginType
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * Receives WeChat SDK callbacks; onResp treats every response as a SendAuth.Resp and finishes on
 * deny, cancel, any other error, a failed login or after navigating on.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxentry)
        // handleIntent reads the SDK payload from the intent and calls onReq or onResp on this
        // activity.
        App.wxApi.handleIntent(intent, this)
    }


    /**
     * Requests sent from WeChat are ignored.
     */
    override fun onReq(request: BaseReq) {}

    override fun onResp(response: BaseResp) {
        when(response.errCode){
            //用户拒绝授权
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                LogUtils.d((response as SendAuth.Resp).code)
                ToastUtils.showLong("用户拒绝")
                finish()
            }
            BaseResp.ErrCode.ERR_OK -> {
                //用户同意
                (response as SendAuth.Resp).let {
                    val auth = it.code
                    // The login call returns later. Until then the activity stays open, and
                    // finish() runs only inside the callback.
                    App.loginViewModel.loginWithWX(auth, object:BaseCallBack<WxInfo>(){
                        override fun onSuccess(bean: WxInfo) {
                            // An empty mobile means the account has no phone bound yet, so the
                            // user is sent to enter one.
                            if (bean.mobile.isEmpty()){
                                var intent = Intent(this@WXEntryActivity,
                                    InputPhoneActivity::class.java)
                                // The unionId travels under the key RentConfigs.unionId so the
                                // phone screen can link the number to this WeChat account.
                                intent.putExtra(RentConfigs.unionId,bean.unionId)
                                // Recording the WeChat login path on RentConfigs before starting
                                // the next screen lets InputPhoneActivity read it.
                                RentConfigs.loginType = LoginType.LoginWithWx
                                startActivity(intent)
                                finish()
                            }else{
                                //保存用户信息，跳到主页面
                                SPStaticUtils.put("token", bean.token)
                                SPStaticUtils.put("userId", bean.userId)
                                SPStaticUtils.put("headImgUrl", bean.headImgUrl)
                                SPStaticUtils.put("nickName", bean.nickname)
                                // The session values are saved before MainActivity starts, so they
                                // are already there when it loads.
                                startActivity(Intent(this@WXEntryActivity,MainActivity::class.java))
                                finish()
                            }

                        }

                        // Tells the user and closes, back to the login choice.
                        override fun onFailure(t: Throwable) {
                            // The same message is logged and shown to the user.
                            LogUtils.d("出错了，再试一次")
                            ToastUtils.showLong("出错了，再试一次")
                            finish()
                        }
                    })
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                //用户取消
                LogUtils.d((response as SendAuth.Resp).code)
                ToastUtils.showLong("用户取消")
                finish()
            }
            else -> {
                // Any other error code gets a generic toast and closes the activity.
                ToastUtils.showLong("其他")
                finish()
            }
        }
    }

}
