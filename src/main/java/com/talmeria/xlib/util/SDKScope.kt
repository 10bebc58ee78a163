/*
 * A single app-wide coroutine scope for SDK work, created lazily on first use.
 */
package com.talmeria.xlib.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The SDK's own coroutine scope on the main thread; a failing job does not cancel the others.
 */
class SDKScope private constructor() : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {
    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls still share one scope.
         */
        private val instance by lazy { SDKScope() }

        fun instance(): SDKScope = instance
    }
}
