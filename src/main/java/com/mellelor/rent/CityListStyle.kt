/*
 * Enum with two constants, GIRD and list, used as a layout style choice.
 */
package com.mellelor.rent

enum class CityListStyle{
    GIRD,list
}
