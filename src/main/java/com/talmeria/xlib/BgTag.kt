/*
 * Tags for a finger-stick value; value goes into testTag.
 */
package com.talmeria.xlib

/**
 * When a finger-stick value was taken; value is what is stored and uploaded.
 */
enum class BgTag(val value: Int) {
    START(1),
    BEFORE_MEAL(2),
    AFTER_MEAL(3),
    SNACK(4),
    END(5),
}
