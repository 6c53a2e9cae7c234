/*
 * Immutable record pairing a token and its expiry with a user id.
 */
package com.mellelor.rent.bean

data class BindPhoneBean(
    val expire: Int,
    val token: String,
    val userId: String
)
