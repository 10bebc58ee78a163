package com.lordator.sino.ui.chat.listener

import android.view.View
import android.widget.EditText

/**
 * Each disable method takes true to turn the feature off and false to turn it back on.
 */
interface IInputLayout {
    /**
     * Replace more layout input component
     *
     * @param listener [View.OnClickListener]
     */
    fun replaceMoreInput(listener: View.OnClickListener?)

    /**
     * Disable more actions on input area
     *
     * @param disable Toggle button
     */
    fun disableMoreInput(disable: Boolean)

    /**
     * disable emoji actions on input area
     *
     * @param disable Toggle button
     */
    fun disableEmojiInput(disable: Boolean)

    /**
     * Disable action to send photos on input area
     *
     * @param disable Toggle button
     */
    fun disableSendPhotoAction(disable: Boolean)

    /**
     * Disable the operation of taking snapshot on the input area
     *
     * @param disable Toggle button
     */
    fun disableCaptureAction(disable: Boolean)

    /**
     * Disable the operation of video recording on the input area
     *
     * @param disable Toggle button
     */
    fun disableVideoRecordAction(disable: Boolean)

    /**
     * Disable operations to send files on the input area
     *
     * @param disable Toggle button
     */
    fun disableSendFileAction(disable: Boolean)

    /**
     * Disable the operation of voice input on the input area
     *
     * @param disable Toggle button
     */
    fun disableAudioInput(disable: Boolean)

    /**
     * Nullable, so callers must handle the case where no text field is present.
     */
    val inputText: EditText?
}
