/*
 * Supplies Dagger with an OkHttpClient and a Retrofit built on top of it. Neither provider is
 * scoped, so Dagger builds a new instance each time one is injected.
 */
package com.mellelor.rent.retrofit

import com.mellelor.rent.App
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetWorkModule {

    @Provides
    fun provideOkhttpClient():OkHttpClient{
        return OkHttpClient().newBuilder()
            .addInterceptor(Interceptor { chain -> chain.proceed(chain.request()) })
            .addNetworkInterceptor(HttpLoggingInterceptor())
            .connectTimeout(20,TimeUnit.SECONDS)
            .readTimeout(20,TimeUnit.SECONDS)
            .writeTimeout(20,TimeUnit.SECONDS)
            .build()
    }

    @Provides
    fun provideRetrofitClient(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit rejects a base URL whose path does not end in a slash, so App.serverUrl must
        // end with one.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(App.serverUrl)
            .client(okHttpClient)
            .build()
    }
}
