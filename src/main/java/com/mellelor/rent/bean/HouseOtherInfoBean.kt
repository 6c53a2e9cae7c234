package com.mellelor.rent.bean

/**
 * One label/value row of the house details, such as 朝向 and its display value. Posts that are
 * not houses leave the value null.
 */
data class HouseOtherInfoBean(val name: String, val value: String?)
