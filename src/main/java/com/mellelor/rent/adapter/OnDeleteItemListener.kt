package com.mellelor.rent.adapter

/**
 * Callback that receives the URL string of an item to delete.
 */
interface OnDeleteItemListener {
    fun onDelete(url: String)
}
