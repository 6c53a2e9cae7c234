package com.mellelor.rent.adapter

/**
 * Single-method callback that is called on an item click and passes one flag.
 */
interface OnItemClickListener {
    // 当前item是否是最后一个
    fun onClick(isLast: Boolean)
}
