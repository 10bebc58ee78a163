/*
 * Decides whether biometric login can be offered and shows the AndroidX biometric prompt, sending
 * the outcome to an optional BiometricListener. isCanBiometric needs both device readiness from
 * BiometricManager and the stored user setting. openCanBiometric builds the prompt text from
 * string resources and attaches callbacks that run on the main executor. It then starts
 * authentication at once.
 */
package com.lordator.sino.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.listener.BiometricListener
import com.lordator.sino.manager.PreferenceHelper

object BiometricUtils {

    /**
     * Returns true only when canAuthenticate gives BIOMETRIC_SUCCESS and the saved biometric
     * setting is on; if either check fails, the result is false.
     */
    fun isCanBiometric(context: Context): Boolean {
        val canAuthenticate = BiometricManager.from(context).canAuthenticate()
        L.d("biometricTag", "canAuthenticate:$canAuthenticate")
        return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS && PreferenceHelper.getBiometricConfig()
    }

    fun openCanBiometric(context: AppCompatActivity, biometricListener: BiometricListener?) {
        // Create the dialog info
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.biometric_title))
            .setDescription(context.getString(R.string.biometric_dec))
            .setNegativeButtonText(context.getString(R.string.biometric_cancel))
            .build()

        // Create the dialog
        val biometricPrompt = BiometricPrompt(context, ContextCompat.getMainExecutor(context),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Error code 13 reports fail with an empty message; every other error passes
                    // the system's error text through.
                    if (errorCode == 13) {
                        biometricListener?.fail("")
                    } else {
                        biometricListener?.fail(errString.toString())
                    }
                    L.d("biometricTag", "onAuthenticationError-errorCode:$errorCode,errString:$errString")
                }

                // This can fire more than once while a single prompt is open, so the listener may
                // receive several fail calls before a final success or error.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    biometricListener?.fail(context.getString(R.string.biometric_fail))
                    L.d("biometricTag", "onAuthenticationFailed")
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    biometricListener?.success()
                    L.d("biometricTag", "onAuthenticationSucceeded:$result")
                }
            })
        biometricPrompt.authenticate(promptInfo)
    }
}
