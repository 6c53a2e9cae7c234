package com.mellelor.rent.view

/**
 * 数据变化监听器
 */
interface DataChangedListener {
    /**
     * 数据变化方法
     */
    fun dataChanged()
}
