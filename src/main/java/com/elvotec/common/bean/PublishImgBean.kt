/*
 * Pairs an image's local path and url with an integer progress that starts at 0.
 */
package com.elvotec.common.bean

data class PublishImgBean(
    var localUrl: String = "",
    var progress: Int = 0,
    var url: String = ""
)
