/*
 * Keeps the low and high glucose alert thresholds in memory, loading each from shared preferences
 * on first read and writing it back whenever it changes, with defaults when nothing is stored.
 */
package com.talmeria.xlib.util.manager

import com.talmeria.xlib.util.sp.SPKey
import com.talmeria.xlib.util.sp.SharedPreferencesUtils

// 低警阈值的默认值
const val DEFAULT_HYPO = 70.200005f
// 高警阈值的默认值
const val DEFAULT_HYPER = 180f
// 血糖上下限
const val GLUCOSE_LOW_LIMIT = 36f
const val GLUCOSE_UP_LIMIT = 450f
// 急低阈值（该阈值不可自定义，为产品固定阈值）
const val URGENT_HYPO = 54f
const val FAST_DOWN = -0.11
const val SLOW_DOWN = -0.06
const val FAST_UP = 0.11
const val SLOW_UP = 0.06
const val SUPER_FAST_DOWN = -0.17
const val SUPER_FAST_UP = 0.17
object ThresholdManager {

    var hypo = 0f
        set(value) {
            // The comparison is against the cached field, so a set before any read writes unless
            // the new value is 0.
            if (value == field) {
                return
            }
            field = value
            SharedPreferencesUtils.instance().putFloatParam(SPKey.HYPO_VALUE, value)
        }
        get() {
            // Zero doubles as the not-yet-loaded marker, so a cached 0 is re-read from preferences
            // on each access.
            if (field == 0f) {
                field = SharedPreferencesUtils.instance().getFloatParam(SPKey.HYPO_VALUE, DEFAULT_HYPO)
            }
            return field
        }

    var hyper = 0f
        set(value) {
            if (value == field) {
                return
            }
            field = value
            SharedPreferencesUtils.instance().putFloatParam(SPKey.HYPER_VALUE, value)
        }
        get() {
            if (field == 0f) {
                field = SharedPreferencesUtils.instance().getFloatParam(SPKey.HYPER_VALUE, DEFAULT_HYPER)
            }
            return field
        }
}
