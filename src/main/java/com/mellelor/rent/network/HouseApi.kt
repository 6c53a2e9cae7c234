/*
 * Declares Retrofit endpoints for the rental backend: one-step login, face and general image
 * upload, saving the user, and publishing, listing, updating and removing house posts, plus a
 * dynamic label lookup. Each method only builds a Call, so no request goes out until the caller
 * executes or enqueues it. The reply arrives wrapped in BaseModel or BaseBean.
 */
package com.mellelor.rent.network

import com.mellelor.rent.bean.BaseBean
import com.mellelor.rent.bean.HouseBeans
import com.mellelor.rent.bean.LoginResult
import com.mellelor.rent.bean.MyPublish
import com.mellelor.rent.bean.UserInfo
import com.mellelor.rent.model.BaseModel
import com.mellelor.rent.ppview.PPBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface HouseApi {

    @POST("/webchat/app/oneLogin")
    fun login(@Body info: RequestBody): Call<BaseModel<LoginResult>>

    @POST("/webchat/api/user/uploadFaceImg")
    fun uploadFaceImg(@Body info: RequestBody): Call<BaseModel<UserInfo>>


    @POST("/webchat/app/oss/uploadImage")
    fun uploadImg(@Body info: RequestBody): Call<BaseBean<String>>

    @POST("/webchat/app/user/addOrUpdateUser")
    fun uploadUser(@Body info: RequestBody): Call<BaseBean<String>>

    @POST("/webchat/app/post/publishPost")
    fun publishHouse(@Body info: RequestBody): Call<BaseBean<String>>

    @POST("/webchat/api/post/selectOwenPost")
    fun myPublish(@Body info: RequestBody): Call<BaseBean<List<MyPublish>>>

    /**
     * This overload shares its path with the body overload below. It sends postId and isClose as
     * URL query parameters, and its result data may be null.
     */
    @POST("/webchat/app/post/updatePost")
    fun updatePost(@Query("postId") postId: Int, @Query("isClose") isClose: String): Call<BaseBean<String?>>

    @POST("/webchat/app/post/updatePost")
    fun updatePost(@Body info: RequestBody): Call<BaseBean<String>>


    /**
     * The post is named only by a query parameter, and no request body is sent.
     */
    @POST("/webchat/app/post/removeById")
    fun removePost(@Query("postId") postId: Int): Call<BaseBean<String?>>

    @POST("/webchat/app/sysDict/dynamicLabel")
    fun dynamicClassify(@Body info: RequestBody): Call<BaseBean<PPBean>>


    @POST("/webchat/app/post/selectPosts")
    fun getHouses(@Body info: RequestBody): Call<BaseModel<HouseBeans>>


}
