/*
 * Reports the screen size from the app context and the soft keyboard height. The height is read
 * from preferences, cached in memory, and falls back to two fifths of the screen height when no
 * value is saved.
 */
package com.lordator.sino.utils

import com.lordator.sino.MyApp

object SoftKeyBoardUtil {

    private val UNSET_HEIGHT = 0

    /**
     * 获取屏幕的宽高
     */
    fun getScreenSize(): IntArray {
        val screenSize = IntArray(2)
        val displayMetrics = MyApp.context.resources.displayMetrics
        screenSize[0] = displayMetrics.widthPixels
        screenSize[1] = displayMetrics.heightPixels
        return screenSize
    }

    /**
     * 获取软键盘的高度
     */
    var cachedKeyBoardHeight = UNSET_HEIGHT
    fun getSoftKeyBoardHeight(): Int {
        if (cachedKeyBoardHeight != UNSET_HEIGHT) {
            return cachedKeyBoardHeight
        }

        val savedKeyBoardHeight = PreferenceUtils.getInt(
            "soft_key_board_height",
            UNSET_HEIGHT
        )

        cachedKeyBoardHeight = savedKeyBoardHeight
        return if (savedKeyBoardHeight == UNSET_HEIGHT) {
            // A saved zero leaves the cache unset, so preferences are read again on each call; a
            // 2400 px screen gives 960.
            getScreenSize()[1] * 2 / 5
        } else savedKeyBoardHeight
    }
}
