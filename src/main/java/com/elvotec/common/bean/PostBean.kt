/*
 * Carries one post's text, location, price, place, publisher and image fields, mostly as strings.
 */
package com.elvotec.common.bean

/**
 * Every parameter has a default, so PostBean() builds an empty post, and isTop starts at 2.
 */
data class PostBean(
        var content: String = "",
        var coverImage: String = "",
        var longitude: String = "",
        var latitude: String = "",
        var imageList: List<String> = arrayListOf(),
        var mobileNo: String = "",
        var postType: String = "",
        var price: String = "",
        var province: String = "",
        var city: String = "",
        var area: String = "",
        var publisher: String = "",
        var title: String = "",
        var publishTime: String = "",
        var isTop: Int = 2,
        var userId: String = ""
)
