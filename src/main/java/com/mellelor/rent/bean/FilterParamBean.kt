package com.mellelor.rent.bean

/**
 * EventBus event carrying the filter's request parameters to MainFragment.
 */
data class FilterParamBean(val filterMap: Map<String, Any>)
