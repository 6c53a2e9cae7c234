package com.mellelor.rent.bean

/**
 * One filter tag: its label and whether it is chosen.
 */
open class FilterBean(val des: String = "", var isSelected: Boolean = false)
