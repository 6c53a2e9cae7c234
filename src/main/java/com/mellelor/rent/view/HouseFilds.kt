/*
 * Lists house fields with the string key that each one echoes back; houseAddress and address carry
 * the same key, "address".
 */
package com.mellelor.rent.view

/**
 * 回显，原始字段
 */
enum class HouseFilds(val field:String) {
    rentType("rentType"),
    hasElevator("hasElevator"),
    address("address"),
    houseType("houseType"),
    houseFloor("houseFloor"),
    houseArea("houseArea"),
    houseAddress("address"),
    houseOriented("houseOriented"),
    /**
     * 房屋配置
     */
    facility("facility")
}
