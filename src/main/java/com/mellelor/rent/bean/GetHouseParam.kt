/*
 * Mutable bundle of house listing fields and paging values; only pageNum and pageSize have
 * defaults, 0 and 10, so every other field must be passed.
 */
package com.mellelor.rent.bean

data class GetHouseParam(
    var address: String,
    var area: String,
    var city: String,
    var content: String,
    var createTime: String,
    var hasElevatorm: String,
    var houseFloor: Int,
    var mobileNo: String,
    var pageNum: Int = 0,
    var pageSize: Int = 10,
    var postType: Int,
    var price: String,
    var province: String,
    var rentType: String,
    var title: String,
    var userId: Int
)
