/*
 * Holds a head image url, a nickname and a userId, and only userId must be passed.
 */
package com.elvotec.common.bean

data class UploadUserInfo(
    val headImgUrl: String = "",
    val nickName: String = "",
    val userId: Int
)
