package com.mellelor.rent.view

/**
 * Which search group a selection belongs to; MyC3PopUpView always sends filterParam.
 */
enum class WhichParam {

    // 搜索区域
    AreaParam,

    // 搜索排序
    SortTypeParam,

    // 搜索过滤
    filterParam
}
