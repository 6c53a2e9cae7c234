/*
 * Extends HouseBeans with a mutable userId taken from the constructor, empty by default.
 */
package com.mellelor.rent.bean

class PublishBean(userId:String="") : HouseBeans() {
    var userId=userId
}
