package com.talmeria.xlib.net.http

/**
 * 30 seconds, given in milliseconds.
 */
private const val TIMEOUT_IN_MILLIONS: Int = (1000 * 30).toInt()
private const val HTTP_CODE_200 = 200
