/*
 * Mutable holder for a nullable card path and two integer flags that default to zero.
 */
package com.lordator.sino.bean.patient

data class InsuranceCardModel(
    var cardPath: String? = null,
    var isPushType: Int = 0,
    var itemType: Int = 0
)
