/*
 * Wraps the single modile string as a one-field mutable record.
 */
package com.mellelor.rent.bean

data class GetVerifyCodeParam(
    var modile: String
)
