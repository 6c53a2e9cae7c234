/*
 * One promotion price option, with a mutable flag that marks the selected option.
 */
package com.mellelor.rent.adapter

data class PromotionPrice(
    val discount: String,
    val serviceTime: String,
    val price: String,
    val originPrice: String,
    var isSelected: Boolean = false
)
