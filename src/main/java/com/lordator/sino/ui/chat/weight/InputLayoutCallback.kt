/*
 * Passes the AudioPlayer completion result, success or failure, on to InputLayout.playEnd.
 */
package com.lordator.sino.ui.chat.weight

import com.lordator.sino.utils.AudioPlayer

class InputLayoutCallback(private val layout: InputLayout) : AudioPlayer.Callback {
    override fun onCompletion(success: Boolean) {
        layout.playEnd(success)
    }
}
