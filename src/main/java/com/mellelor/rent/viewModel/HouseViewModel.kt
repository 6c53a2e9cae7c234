/*
 * Builds a paged house-list query from the page numbers, an optional city and user id and extra
 * filter params, and sends it through HouseApi.getHouses. getHouse returns at once; observers of
 * getHouseMutableLiveData later get the bean on success or null on failure.
 */
package com.mellelor.rent.viewModel

import androidx.lifecycle.MutableLiveData

import com.mellelor.rent.bean.HouseBeans
import com.mellelor.rent.network.HouseApi
import com.mellelor.rent.retrofit.BaseCallBack
import com.elvotec.common.retrofit.RequestBodyUtil

class HouseViewModel:BaseViewModel() {
    var getHouseMutableLiveData = MutableLiveData<HouseBeans>()

    fun getHouse(pageNum: Int, pageSize: Int, city: String = "", userId:String="", params:Map<String,Any>) {
        val api = retrofit.create(HouseApi::class.java)
        val map = HashMap<String, Any>()
        map.put("pageNum", pageNum)
        map.put("pageSize", pageSize)
        if (city.isNotEmpty()) {
            map.put("city", filterCity(city))
        }
        if (userId.isNotEmpty()){
            map.put("userId",userId)
        }
        // The params entries are added last, so a key such as pageNum in params replaces the value
        // set above.
        if (params.isNotEmpty()){
            map.putAll(params)
        }
        val create = RequestBodyUtil.create(map)
        api.getHouses(create).enqueue(object : BaseCallBack<HouseBeans>() {
            override fun onSuccess(bean: HouseBeans) {
                getHouseMutableLiveData.postValue(bean)
            }

            override fun onFailure(t: Throwable) {
                getHouseMutableLiveData.postValue(null)
            }

        })
    }

    /**
     * Keeps the text before the first 市 if there is one, otherwise the text before the first 县,
     * otherwise the whole string; e.g. "AB市C县" gives "AB".
     */
    private fun filterCity(city: String): String {
        // X市
        if (city.contains("市")) {
            return city.split("市").get(0)
        }
        // X县
        if (city.contains("县")) {
            return city.split("县").get(0)
        } else
            return city
    }
}
