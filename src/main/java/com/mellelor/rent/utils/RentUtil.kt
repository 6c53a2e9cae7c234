/*
 * Drops a .00 fraction by truncating to an integer: "12.00" gives "12".
 */
package com.mellelor.rent.utils

object RentUtil {
    fun deleteLast20(value: String): String {
        if (value.isNotEmpty() && value.contains(".00")) {
            return value.toFloat().toInt().toString()
        }
        return value
    }

}
