package com.elvotec.common.retrofit

import android.os.Handler
import android.os.Looper
import com.mellelor.rent.retrofit.NetWorkModule
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit per base URL, over the app's OkHttp setup (NetWorkModule). Callbacks run on the
 * main thread, as Retrofit does on Android by itself.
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
                .callbackExecutor(Handler(Looper.getMainLooper())::post)
                .build()
        }
    }
}
