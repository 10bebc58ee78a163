/*
 * Declares a 2000-millisecond delay constant for the pairing package.
 */
package com.talmeria.xlib.ble.operation.pair

const val DELAY_A_WHILE = 2000L
