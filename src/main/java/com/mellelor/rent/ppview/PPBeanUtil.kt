/*
 * Declares a package-level getOrientation that takes one string and returns Unit.
 */
package com.mellelor.rent.ppview

fun getOrientation(value: String) {
}
