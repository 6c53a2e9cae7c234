/*
 * Pairs an Int total with a list of strings; both properties are mutable vars.
 */
package com.mellelor.rent.bean

data class SelectHouseResultBean(
    var total: Int,
    var list: List<String>
)
