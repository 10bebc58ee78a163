/*
 * Holds user counts: two nullable strings defaulting to null and two integers defaulting to zero.
 */
package com.lordator.sino.bean.me

data class UserCountModel(
    var familyCount:String? = null,
    var couponCount:String? = null,
    var collectionCount:Int = 0,
    var followCount:Int = 0
)
