package com.elvotec.common.retrofit

import com.mellelor.rent.retrofit.NetWorkModule
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit per base URL, over the app's OkHttp setup (NetWorkModule).
 */
object RetrofitManager {
    private val retrofits = HashMap<String, Retrofit>()

    @JvmStatic
    @Synchronized
    fun getRetrofit(baseUrl: String): Retrofit {
        return retrofits.getOrPut(baseUrl) {
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(NetWorkModule().provideOkhttpClient())
                .build()
        }
    }
}
