package com.elvotec.common.bean

/**
 * EventBus payload: subscribers switch on name.
 */
data class BusEvent(val name: String, val action: String)
