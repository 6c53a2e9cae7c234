/*
 * Gives each view kind a string value: the two input kinds keep their own name, and the other five
 * replace ViewType with DataType.
 */
package com.mellelor.rent.view

enum class ViewType(val value: String) {
    SingleViewType("SingleDataType"),
    MutableViewType("MutableDataType"),
    InputTypeString("InputTypeString"),
    InputTypeNum("InputTypeNum"),
    CombinationViewType("CombinationDataType"),
    ClassifyViewType("ClassifyDataType"),
    LeftTitleViewType("LeftTitleDataType")
}
