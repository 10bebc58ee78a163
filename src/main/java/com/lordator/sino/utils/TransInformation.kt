/*
 * Maps each lowercase ASCII letter to the uppercase letter at the same index, for display only.
 * The field's text still holds what was typed, so code reading it sees the original case.
 */
package com.lordator.sino.utils

import android.text.method.ReplacementTransformationMethod

/**
 * Shows the letters typed into a code field (device serial numbers) in capitals.
 */
class TransInformation : ReplacementTransformationMethod() {

    override fun getOriginal(): CharArray = "abcdefghijklmnopqrstuvwxyz".toCharArray()

    override fun getReplacement(): CharArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
}
