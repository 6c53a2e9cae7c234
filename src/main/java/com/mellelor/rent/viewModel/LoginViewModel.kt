/*
 * Handles login, phone binding and profile requests. Each method builds a request body and
 * enqueues a Retrofit call, then reports through a LiveData field or a callback the caller passes
 * in. loginSuccess writes the session values to SPStaticUtils storage, logout blanks the same
 * keys, and loginState and isNeedLogin read them back. Images are uploaded to OSS first, and the
 * resulting object key is sent to the server by updateFaceImg.
 */
package com.mellelor.rent.viewModel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.mellelor.rent.App
import com.mellelor.rent.RentConfigs
import com.mellelor.rent.bean.BaseBean
import com.mellelor.rent.bean.BindPhoneBean
import com.mellelor.rent.bean.LoginResult
import com.mellelor.rent.bean.UploadUserInfo
import com.mellelor.rent.bean.UserInfo
import com.mellelor.rent.network.HouseApi
import com.mellelor.rent.network.UserApi
import com.mellelor.rent.network.WxInfo
import com.mellelor.rent.retrofit.BaseCallBack
import com.elvotec.common.bean.VerifyParam
import com.elvotec.common.oss.OSSUtil
import com.elvotec.common.retrofit.RequestBodyUtil
import com.elvotec.common.retrofit.RetrofitManager
import com.elvotec.common.retrofit.SimpleBaseCallBack

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

open class LoginViewModel @Inject constructor():BaseViewModel() {


    var loginWithSMSLiveData = MutableLiveData<LoginResult>()
    /**
     * Both failing logins that use this field post false, so observers respond to the posting
     * itself rather than to the value.
     */
    var loginWithSMSError = MutableLiveData<Boolean>()

    var loginWithOneKey = MutableLiveData<LoginResult>()
    var uploadFaceImgMutableLiveData = MutableLiveData<UserInfo>()
    //是否同意隐私政策
    var isAgreePolicy = MutableLiveData<Boolean>(false)

    /**
     * Read once from the isAgreePrivacy key when the view model is created; later writes to that
     * key are not seen here.
     */
    var agreePolicy:Boolean = SPStaticUtils.getBoolean("isAgreePrivacy")

    /**
     * 登录
     */
    fun login(username:String,password:String){
        // On success the session is stored before loginWithSMSLiveData is posted, so observers
        // that read stored values already see the new token. A failure only shows a toast and
        // posts nothing.
        val api = retrofit.create(HouseApi::class.java)
        val map = HashMap<String, Any>()
        map.put("username", username)
        map.put("password", password)
        val create = RequestBodyUtil.create(map)
        val call = api.login(create)
        call.enqueue(object : BaseCallBack<LoginResult>() {
            override fun onSuccess(bean: LoginResult) {
                loginSuccess(bean)
                loginWithSMSLiveData.postValue(bean)
            }

            override fun onFailure(t: Throwable) {
                ToastUtils.showLong("出错了，再试一次")
            }
        })
    }

    /**
     * This posts the same login request as login() and delivers its result to
     * loginWithSMSLiveData (a failure to loginWithSMSError), not to loginWithOneKey.
     */
    fun loginWithOneKey(opToken:String, token:String, operator:String) {
        val api = retrofit.create(HouseApi::class.java)
        val map = HashMap<String, Any>()
        map.put("opToken", opToken)
        map.put("token", token)
        map.put("operator", operator)
        val create = RequestBodyUtil.create(map)
        val call = api.login(create)
        LogUtils.d(map.keys.toString())
        call.enqueue(object : BaseCallBack<LoginResult>() {
            override fun onSuccess(loginResult: LoginResult) {
                loginSuccess(loginResult)
                loginWithSMSLiveData.postValue(loginResult)
            }

            override fun onFailure(t: Throwable) {
                LogUtils.d(t.message)
                loginWithSMSError.postValue(false)
            }
        })
    }

    /**
     * The code, mobile and unionId come from RentConfigs, so those fields must be set before this
     * is called; the caller's callback gets the response directly.
     */
    fun bindPhone(call: BaseCallBack<BindPhoneBean>) {
        val api = RetrofitManager.getRetrofit(App.serverUrl).create(UserApi::class.java)
        val map = HashMap<String, Any>()
        map.put("code", RentConfigs.verifyCode)
        map.put("mobile", RentConfigs.phone)
        map.put("unionId", RentConfigs.unionId)
        val create = RequestBodyUtil.create(map)
        val bindCall = api.bindPhone(create)
        bindCall.enqueue(call)
    }

    /**
     * Unlike login, this sets value instead of calling postValue, so it depends on BaseCallBack
     * running onSuccess and onFailure on the main thread. It also uses the client from
     * RetrofitManager for App.serverUrl rather than the inherited retrofit.
     */
    fun loginWithSMS(verifyParam: VerifyParam) {
        val api = RetrofitManager.getRetrofit(App.serverUrl).create(UserApi::class.java)

        val call = api.loginWithSMS(verifyParam)

        call.enqueue(object : BaseCallBack<LoginResult>() {
            override fun onSuccess(bean: LoginResult) {
                loginSuccess(bean)
                loginWithSMSLiveData.value = bean
            }

            override fun onFailure(t: Throwable) {
                LogUtils.d(t.toString())
                loginWithSMSError.value = false
            }
        })
    }

    fun getVerifyCode(mobile: String, callBack: BaseCallBack<String>) {
        val api = RetrofitManager.getRetrofit(App.serverUrl).create(UserApi::class.java)
        val map = HashMap<String, Any>()
        map.put("mobile", mobile)
        val body = RequestBodyUtil.create(map)
        val call = api.getVerifyCode(body)
        call.enqueue(callBack)
    }

    /**
     * A user counts as logged in when the stored userId is non-empty; after logout it is blank, so
     * this returns false.
     */
    fun loginState(): Boolean {
        val userID = SPStaticUtils.getString("userId")
        return userID.isNotEmpty()
    }

    /**
     * Writes five session fields under fixed keys. logout clears the same five keys, so a new
     * field has to be added to both.
     */
    fun loginSuccess(loginResult: LoginResult) {
        SPStaticUtils.put("token", loginResult.token)
        SPStaticUtils.put("userId", loginResult.userId)
        SPStaticUtils.put("headImgUrl",loginResult.headImgUrl)
        SPStaticUtils.put("nickName",loginResult.nickName)
        SPStaticUtils.put("qrcode",loginResult.qrcode)
    }

    /**
     * Keys are overwritten with empty strings rather than removed, so afterwards isNeedLogin sees
     * a token of length 0 and returns true.
     */
    fun logout() {
        SPStaticUtils.put("token", "")
        SPStaticUtils.put("userId", "")
        SPStaticUtils.put("headImgUrl","")
        SPStaticUtils.put("nickName","")
        SPStaticUtils.put("qrcode","")
    }

    /**
     * Sends the stored userId with the image key as faceData. Only a success posts to
     * uploadFaceImgMutableLiveData; a failure is just logged.
     */
    fun updateFaceImg(url: String) {
        val api = retrofit.create(HouseApi::class.java)
        val map = HashMap<String, Any>()
        map.put("userId", SPStaticUtils.getString("userId"))
        map.put("faceData", url)
        val create = RequestBodyUtil.create(map)
        val call = api.uploadFaceImg(create)

        call.enqueue(object : BaseCallBack<UserInfo>() {
            override fun onSuccess(bean: UserInfo) {
                LogUtils.d(bean.toString())
                uploadFaceImgMutableLiveData.postValue(bean)
            }

            override fun onFailure(t: Throwable) {
                LogUtils.d(t.toString())
            }
        })
    }

    /**
     * Starts one independent upload per path with no ordering between them. Each success calls
     * updateFaceImg, so with several paths the last upload to finish sets the face image.
     */
    fun uploadImg(urls:List<String>){
        urls.forEach { ossUploadImage(it) }
    }

    private fun ossUploadImage(path: String) {

        // A new OSS client is obtained for each upload. The object name comes from
        // OSSUtil.generateImgName(path), and updateFaceImg gets that object key rather than a full
        // URL.
        val oss = OSSUtil.getOss(App.appContext, "oss-cn-beijing.aliyuncs.com", "know-renting")
        val name = OSSUtil.generateImgName(path)
        oss.asyncPutImage(name, path, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(
                request: PutObjectRequest,
                result: PutObjectResult?
            ) {


                val imgUrl = request.objectKey
                updateFaceImg(imgUrl)
            }

            override fun onFailure(
                request: PutObjectRequest,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // Only the client exception is printed, and neither kind of failure updates any
                // LiveData.
                clientException?.printStackTrace()
            }
        }, OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
            val progress = 100 * currentSize / totalSize
        })
    }

    /**
     * A token of 10 characters or fewer counts as no session; e.g. after logout the token has
     * length 0, so this returns true.
     */
    fun isNeedLogin(): Boolean {
        val token = SPStaticUtils.getString("token")

        return token == null || token.length <= 10
    }

    /**
     * This reads key_userPolicy, while agreePolicy reads isAgreePrivacy, so the two flags can
     * differ.
     */
    fun isUserAgreePolicy(): Boolean {
        return SPStaticUtils.getBoolean("key_userPolicy")
    }

    /**
     * Returns false when hadInstalled has never been written.
     */
    fun hasInstalled():Boolean = SPStaticUtils.getBoolean("hadInstalled",false)

    /**
     * The authorization code goes straight to UserApi.loginWithWX, and the result goes to the
     * caller's callback.
     */
    fun loginWithWX(code:String,callBack: BaseCallBack<WxInfo>) {
        val api = retrofit.create(UserApi::class.java)
        val map = HashMap<String,Any>()
        map.put("code",code)
        val call = api.loginWithWX(code)
        call.enqueue(callBack)
    }

    /**
     * The SDK check runs first. Only if it reports no install does this scan every installed
     * package for a case-insensitive match of the package name, stopping at the first match.
     */
    open fun isWeChatAppInstalled(context: Context): Boolean {
        var flag = false
        if (App.wxApi.isWXAppInstalled) {
            flag = true
        } else {
            val packageManager = context.packageManager
            val packageInfos = packageManager.getInstalledPackages(0)
            for (i in packageInfos.indices) {
                val packageName = packageInfos[i].packageName
                if (packageName.equals("com.tencent.mm", ignoreCase = true)) {
                    flag = true
                    break
                }
            }
        }
        return flag
    }

    /**
     * Sends the file as a multipart form part named "file" with a generic binary content type. The
     * response is only logged, so callers get no result.
     */
    fun uploadIDImg(backImageFile: File) {
        val api = retrofit.create(HouseApi::class.java)
        api.uploadImg(
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                "file",
                backImageFile.name,
                backImageFile.asRequestBody(
                    "application/octet-stream".toMediaTypeOrNull()
                )
            ).build()
        ).enqueue(object : SimpleBaseCallBack<BaseBean<String>>() {
            override fun baseResponse(baseBean: BaseBean<String>) {
                LogUtils.d(baseBean.toString())
            }

            override fun baseFailure(t: Throwable) {
                LogUtils.d(t.toString())
            }
        })
    }

    /**
     * A null nickName is sent as an empty string, while headImgUrl and userId are sent as given.
     * The outcome is only logged.
     */
    fun uploadUser(userInfo: UploadUserInfo) {
        val api = retrofit.create(HouseApi::class.java)

        val map = HashMap<String, Any>()
        map.put("headImgUrl", userInfo.headImgUrl)
        map.put("nickName", userInfo.nickName ?: "")
        map.put("userId", userInfo.userId)

        val create = RequestBodyUtil.create(map)
        val call = api.uploadUser(create)

        call.enqueue(object : SimpleBaseCallBack<BaseBean<String>>() {
            override fun baseResponse(baseBean: BaseBean<String>) {
                LogUtils.d(baseBean.toString())
            }

            override fun baseFailure(t: Throwable) {
                LogUtils.d(t.toString())
            }

        })
    }



}
