/*
 * Holds user fields where only userId must be supplied; nickName alone accepts null.
 */
package com.mellelor.rent.bean

data class UploadUserInfo(
    val headImgUrl: String = "",
    val nickName: String? = "",
    val userId: Int
)
