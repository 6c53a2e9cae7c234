package com.mellelor.rent.bean

/**
 * Equality covers all seven fields, so the same id with another clickCount is unequal.
 */
data class MyPublish(
    val id: String,      // 房源id
    val title: String,         // 标题
    val content: String,       // 内容
    val clickCount: Int,       // 点击量
    val createTime: String,    // 创建时间
    val updateTime: String,    // 修改时间
    val imageUrl: String       // 图片url
)
