/*
 * Mutable pair of nullable key and user id, both null by default.
 */
package com.lordator.sino.bean.video

data class VideoRoomBean(
        var key:String?=null,
        var userId:String?=null)
