/*
 * Holds file-private constants: type codes 0 and 1, and 500.
 */
package com.talmeria.xlib.service.data

private const val TYPE_BRIEF = 0

private const val TYPE_RAW = 1

private const val HISTORY_ONCE_UPLOAD_NUMBER = 500L
