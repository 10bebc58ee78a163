/*
 * Carries one optional, mutable search term, which defaults to null.
 */
package com.lordator.sino.bean.send

data class SearchBean(
    var searchName: String? = null
)
