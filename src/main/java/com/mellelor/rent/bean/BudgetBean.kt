package com.mellelor.rent.bean

/**
 * A budget tag carrying its price range.
 */
class BudgetBean(val minimum: Int, val maximum: Int, des: String = "", isSelected: Boolean = false) :
    FilterBean(des, isSelected)
