/*
 * Mutable tab state: an integer type, a check flag and a default label.
 */
package com.lordator.sino.ui.main.mode

class TabTeachBean {
    var type = 0
    var isCheck = false
    var cityNameNumber = "全部分类"
}
