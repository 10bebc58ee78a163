/*
 * Holds one boolean that is true unless set otherwise.
 */
package com.lordator.sino.bean.me

import androidx.annotation.Keep

@Keep
data class FamilyListPermissionModel(var isAllAuthorized:Boolean=true)
