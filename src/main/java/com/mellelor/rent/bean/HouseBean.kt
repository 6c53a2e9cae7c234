/*
 * Holds one house listing as mutable fields, nearly all strings defaulting to empty, with
 * hasElevator and the private isTop flag both starting at 2. Construction also fills userId with
 * the value stored under "userId" in SharedPreferences through SPUtils, so each new instance
 * carries that stored id without the caller setting it.
 */
package com.mellelor.rent.bean

import com.alibaba.fastjson.annotation.JSONField
import com.blankj.utilcode.util.SPUtils

class HouseBean {
    var address: String = ""
    var area: String = ""
    var content: String = ""
    var coverImage: String = ""
    var hasElevator: String = "2"
    var houseFloor: String = ""
    var longitude: String = ""
    var latitude: String = ""
    var imageList: MutableList<String> = arrayListOf()
    var mobileNo: String = ""
    var postType: String = ""
    var price: String = ""
    var province: String = ""
    var city: String = ""
    var publisher: String = ""
    var title: String = ""
    var rentType: String = ""
    var houseType: String = ""
    var houseArea: String = ""
    var payType: String = ""
    var houseOriented: String = ""
    var publishTime: String = ""
    var facility: String = ""
    /**
     * Serialized under the key isTop; callers read and write it only through isTop() and setTop()
     * below.
     */
    @JSONField(name = "isTop")
    private var isTop: Int = 2

    fun isTop(): Int {
        return isTop
    }

    fun setTop(top: Int) {
        isTop = top
    }

    override fun toString(): String {
        return "HouseBean(address='$address', area='$area', content='$content', coverImage='$coverImage', hasElevator='$hasElevator', houseFloor='$houseFloor', longitude='$longitude', latitude='$latitude', imageList=$imageList, mobileNo='$mobileNo', postType='$postType', price='$price', province='$province', city='$city', publisher='$publisher', title='$title', rentType='$rentType', houseType='$houseType', houseArea='$houseArea', payType='$payType', houseOriented='$houseOriented', publishTime='$publishTime', isTop=$isTop, userId='$userId')"
    }

    var userId: String = ""

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs after
     * userId gets its empty default and then replaces it.
     */
    init {
        userId = SPUtils.getInstance().getString("userId")
    }
}
