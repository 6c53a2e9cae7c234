/*
 * Holds a set of mutable text and integer values in which each field defaults to an empty string
 * or zero, so the no-argument constructor works and callers set only the fields they need; being
 * Serializable lets instances go wherever Java serialization is used.
 */
package com.mellelor.rent.bean

import java.io.Serializable

/**
 * All 34 constructor properties take part in the generated equals, hashCode and copy, and since
 * each is var, an instance must not change while it is a map key or set member.
 */
data class SearchParam(
        var address: String = "",
        var area: String = "",
        var city: String = "",
        var content: String = "",
        var createTime: String = "",
        var distance: String = "",
        var floorPrice: String = "",
        var hasElevatorm: String = "",
        var highestPrice: String = "",
        var highRent: String = "",
        var houseFloor: Int = 0,
        var houseOriented: String = "",
        var lat: String = "",
        var latitude: String = "",
        var lng: String = "",
        var longitude: String = "",
        var lowRent: String = "",
        var maxLatitude: String = "",
        var maxLongitude: String = "",
        var minLongitude: String = "",
        var minxLatitude: String = "",
        var mobileNo: String = "",
        var nearbyManyMeters: String = "",
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var postType: Int = 0,
        var price: String = "",
        var priceOrder: String = "",
        var province: String = "",
        var rentType: String = "",
        var rentfacing: String = "",
        var roomRent: String = "",
        var title: String = "",
        var userId: Int = 0) : Serializable
