/*
 * Declares Retrofit endpoints for WeChat login, requesting an SMS code, binding a phone, SMS login
 * and registration. Most calls take a RequestBody the caller builds. loginWithSMS and register
 * pass typed objects, which Retrofit's converter serializes.
 */
package com.mellelor.rent.network

import com.mellelor.rent.bean.BindPhoneBean
import com.mellelor.rent.bean.LoginResult
import com.mellelor.rent.bean.User
import com.mellelor.rent.model.BaseModel
import com.elvotec.common.bean.VerifyParam
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    /**
     * GET and POST share this path. The GET passes the code as a query parameter and expects
     * WxInfo; the POST sends a body and expects a String.
     */
    @GET("/webchat/app/weiXinLogin")
    fun loginWithWX(@Query("code") code: String): Call<BaseModel<WxInfo>>

    @POST("/webchat/app/weiXinLogin")
    fun loginWithWX(@Body code: RequestBody): Call<BaseModel<String>>


    @POST("/webchat/app/sms/verify")
    fun getVerifyCode(@Body verifyCodeParam: RequestBody): Call<BaseModel<String>>

    @POST("/webchat/app/bindMobile")
    fun bindPhone(@Body param: RequestBody): Call<BaseModel<BindPhoneBean>>


    @POST("/webchat/app/smsVerifyLogin")
    fun loginWithSMS(@Body verifyParam: VerifyParam): Call<BaseModel<LoginResult>>


    @POST("/webchat/api/user/register")
    fun register(@Body user: User): Call<BaseModel<User>>
}
