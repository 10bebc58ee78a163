/*
 * Holds one letter group: its title letter and the dictionary entries filed under it.
 */
package com.lordator.sino.ui.health.mode

class MoreCategoriesBean {
    var title: String? = null
    var childBean: MutableList<MoreCategoriesChildBean>? = null
}
