/*
 * Holds an image given as an optional path or an Int resource id, which defaults to 0, plus a
 * boolean flag that defaults to false.
 */
package com.lordator.sino.bean.main

data class FindPagerBean(
    /*选择本地资源则传地址*/
    var imgPath: String? = null,
    /*是否从本地获取，传intent跳转界面时使用。*/
    var isIntent: Boolean= false,
    var resId: Int=0
)
