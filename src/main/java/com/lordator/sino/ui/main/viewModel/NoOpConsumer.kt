/*
 * Callback that accepts any value, null included, and only prints an empty line.
 */
package com.lordator.sino.ui.main.viewModel

object NoOpConsumer : ((Any?) -> Unit) {
    override fun invoke(it: Any?) {
        println()
    }
}
