/*
 * Declares an empty class with no properties, constructor parameters or members.
 */
package com.mellelor.rent.bean

class ZFDataClass
