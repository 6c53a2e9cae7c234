/*
 * Pairs two fixed strings with a selection flag that callers may toggle.
 */
package com.mellelor.rent.bean

data class SearchParamBean(val name: String, var isSelected: Boolean, val paramName: String)
