/*
 * Mutable holder for login response fields; every field is a string that defaults to empty when
 * left out at construction.
 */
package com.elvotec.common.bean

data class LoginResult(
    var userId: String="",
    var token: String="",
    var expire: String="",
    var loginDate: String="",
    var username: String="",
    var headImgUrl: String="",
    var nickName: String="",
    var qrcode: String="",
    var cid: String="",
)
