/*
 * Two-outcome callback: success takes nothing, fail an optional message.
 */
package com.lordator.sino.listener

interface BiometricListener {
    fun success()

    fun fail(msg: String?)
}
