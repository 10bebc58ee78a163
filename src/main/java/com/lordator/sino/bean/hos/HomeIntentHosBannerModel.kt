/*
 * Mutable data holder where every property has a default and isHasHead starts false.
 */
package com.lordator.sino.bean.hos

data class HomeIntentHosBannerModel(
    var id: Int = 0,
    var imgUrl: String? = null,
    var htmlUrl: String? = null,
    var isHasHead: Boolean = false
)
