/*
 * Passes each received string unchanged to the fragment's handleScanResult.
 */
package com.lordator.sino.ui.main.fragment

class ContentCallback(
    private val fragment: NewChronicFragment
) : (String) -> Unit {
    override operator fun invoke(content: String) {
        fragment.handleScanResult(content)
    }
}
