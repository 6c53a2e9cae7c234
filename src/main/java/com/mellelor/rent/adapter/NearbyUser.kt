package com.mellelor.rent.adapter

/**
 * Immutable value holding a nearby user's id, name, info text and head image URL.
 */
data class NearbyUser(val userId: String, val name: String, val info: String, val headUrl: String)
