/*
 * Row data for FacilityAdapter; Glide loads imgPath as a resource id.
 */
package com.mellelor.rent.activity

data class FacilityBean (
    val fileValue :String ="",
    val displayValue: String = "",
    val isSelected:String = "",
    var imgPath:Int,)
