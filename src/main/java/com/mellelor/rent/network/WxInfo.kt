/*
 * Holds the string fields of a WeChat login reply.
 */
package com.mellelor.rent.network

/**
 * Only username has no default, so it must always be supplied.
 */
data class WxInfo(
    val expire: String = "",
    val headImgUrl: String = "",
    val loginDate: String = "",
    val mobile: String = "",
    val nickname: String = "",
    val qrcode: String = "",
    val token: String = "",
    val unionId: String = "",
    val userId: String = "",
    val username: String,
)
