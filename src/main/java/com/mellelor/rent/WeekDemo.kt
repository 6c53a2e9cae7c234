/*
 * Declares a three-constant enum with no properties or methods.
 */
package com.mellelor.rent

enum class WeekDemo {
    Wek,B,c;


}
