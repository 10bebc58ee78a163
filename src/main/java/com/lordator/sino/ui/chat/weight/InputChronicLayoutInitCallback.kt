/*
 * Passes the audio player's completion result on to the given InputChronicLayout.
 */
package com.lordator.sino.ui.chat.weight

import com.lordator.sino.utils.AudioPlayer

class InputChronicLayoutInitCallback(private val layout: InputChronicLayout) :
    AudioPlayer.Callback {
    override fun onCompletion(success: Boolean) {
        layout.onAudioPlayComplete(success)
    }
}
