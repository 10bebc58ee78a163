/*
 * Nests a nullable PhoneUserInfoBean under userInfo, which defaults to null.
 */
package com.lordator.sino.bean.login

import androidx.annotation.Keep

@Keep
data class TeachUserInfoBean(var userInfo: PhoneUserInfoBean? = null)
