/*
 * Mutable filter entry whose value list holds child entries, forming a tree.
 */
package com.mellelor.rent.bean

data class FilterBeanItem(
    var isSelected: Boolean,
    var paramName: String,
    var name: String,
    var value: MutableList<FilterBeanItem>
)
