/*
 * Holds prepay parameters as immutable strings plus an Int timeStamp; package needs backticks
 * because it is a Kotlin keyword.
 */
package com.mellelor.rent.bean.pay

data class PrePayBean(
    val appId: String,
    val nonceStr: String,
    val `package`: String,
    val partnerid: String,
    val prepayId: String,
    val sign: String,
    val signType: String,
    val timeStamp: Int
)
