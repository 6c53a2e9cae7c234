/*
 * Gives each subclass a Retrofit instance for the App.serverUrl value read when that view model is
 * constructed.
 */
package com.mellelor.rent.viewModel

import androidx.lifecycle.ViewModel
import com.mellelor.rent.App
import com.elvotec.common.retrofit.RetrofitManager
import retrofit2.Retrofit

open class BaseViewModel : ViewModel() {
    val retrofit: Retrofit = RetrofitManager.getRetrofit(App.serverUrl)
}
