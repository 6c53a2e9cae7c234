package com.elvotec.common.retrofit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the whole body to baseResponse; a failed call or a response without a body goes to baseFailure.
 */
abstract class SimpleBaseCallBack<T> : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (body == null) {
            baseFailure(Exception("${response.code()} ${response.message()}"))
        } else {
            baseResponse(body)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        baseFailure(t)
    }

    abstract fun baseResponse(t: T)

    abstract fun baseFailure(t: Throwable)
}
