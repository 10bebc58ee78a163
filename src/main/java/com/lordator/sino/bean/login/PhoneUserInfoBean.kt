/*
 * Wraps one nullable phone number; @Keep stops code shrinking from removing or renaming the class.
 */
package com.lordator.sino.bean.login

import androidx.annotation.Keep

@Keep
data class PhoneUserInfoBean(var phone: String? = null)
