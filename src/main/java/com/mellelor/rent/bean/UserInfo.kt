/*
 * Immutable user record in which only id is required, and every other string defaults to empty
 * when omitted, so partial data still builds an instance.
 */
package com.mellelor.rent.bean

data class UserInfo(
    // 用户行标
    val id: String,
    val username: String = "",
    // 用户密码
    val password: String = "",
    // 用户大图像
    val faceImageBig: String = "",
    // 昵称
    val nickname: String = "",
    // 二维码
    val qrcode: String = "",
    val cid: String = ""
)
