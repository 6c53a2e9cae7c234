/*
 * Pairs a name and package name with a mutable isInstalled flag that defaults to false.
 */
package com.mellelor.rent.bean

data class mapAppBean(
    val name: String,
    val packageName: String,
    var isInstalled: Boolean=false
)
