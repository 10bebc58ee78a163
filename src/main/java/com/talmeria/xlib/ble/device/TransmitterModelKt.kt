/*
 * Shared constants for transmitter handling: broadcast kinds, history record types, a warm-up
 * length in minutes, and trend thresholds.
 */
package com.talmeria.xlib.ble.device

const val STATUS_BITS = 6

// Discover = 1; Long connect = 2
const val DISCOVER_BROADCAST = 1
const val LONG_CONNECT_BROADCAST = 2

// Type = 1 BriefHistory; Type = 2 RawHistory
const val TYPE_BRIEF = 1
const val TYPE_RAW = 2
const val WARM_UP_MINUTES = 60

/**
 * Thresholds come in mirrored pairs, where each down value is the negative of its up value.
 */
const val UP_VALUE = 20
const val DOWN_VALUE = -20
const val SLOW_UP_VALUE = 10
const val SLOW_DOWN_VALUE = -10
const val FAST_UP_VALUE = 30
const val FAST_DOWN_VALUE = -30
