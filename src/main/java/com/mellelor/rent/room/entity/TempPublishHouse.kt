package com.mellelor.rent.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every other column is a non-null String, so a missing value must be stored as text, not null.
 */
@Entity(tableName = "temp_publish_house")
data class TempPublishHouse(
    @PrimaryKey val id: Int,
    val houseTitle: String, // 房屋描述标题
    val houseDesc: String, // 房屋描述
    val houseType: String, // 房屋类型（整租、合租）
    val houseArea: String, // 房屋面积
    val houseFloor: String, // 房屋楼层
    val rentType: String,// 出租类型，如月租、季租等
    val payType: String, // 付款类型
    val houseAddress: String, // 房屋详细地址
    val communityName: String, // 小区名
    val houseLinkman: String, // 联系人姓名（房东）
    val houseOriented: String, // 房屋朝向
    val publisher: String, // 发布者，如物业、经纪人、个主等
    val publishTime: String, //发布日期
    val latitude: String, // 纬度
    val longitude: String, // 经度
    val isTop: String, // 是否置顶(普通、置顶)
    val province: String, // 省
    val city: String, // 市
    val area: String, // 区(县)
    val hasElevator: String // 是否有电梯
)
