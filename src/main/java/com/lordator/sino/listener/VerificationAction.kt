/*
 * Declares how a verification-code view registers its listener; the parameter type allows passing
 * null to register no listener.
 */
package com.lordator.sino.listener

/**
 * 验证码输入框: a fixed number of figures; the listener hears every change and the moment the
 * last figure is typed.
 */
interface VerificationAction {

    fun setOnVerificationCodeChangedListener(listener: OnVerificationCodeChangedListener?)

    interface OnVerificationCodeChangedListener {
        /**
         * 验证码变化
         */
        fun onVerCodeChanged(s: CharSequence, start: Int, before: Int, count: Int)

        /**
         * 输入完成
         */
        fun onInputCompleted(s: CharSequence)
    }
}
