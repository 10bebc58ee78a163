package com.talmeria.xlib.entity

/**
 * Groups buffered readings with the history list of 5-minute points.
 */
class CGMDataEntity {
    var bufferList: List<CGMHistoryEntity>? = null
    var historyList: List<CGMHistoryEntity>? = null //5min整点
}
