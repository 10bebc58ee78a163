/*
 * Data holder for a vaccine's name, which may be null.
 */
package com.lordator.sino.bean.hos

data class VaccinesModel(
    var name: String? = null
)
