/*
 * Carries two nullable lists of CGM history records.
 */
package com.talmeria.xlib.entity

class CGMDataEntity {
    var bufferList: MutableList<CGMHistoryEntity>? = null
    var historyList: MutableList<CGMHistoryEntity>? = null //5min整点
}
