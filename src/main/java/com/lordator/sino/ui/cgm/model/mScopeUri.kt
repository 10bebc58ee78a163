/*
 * Wraps one non-null string; @Keep stops code shrinking from removing or renaming it.
 */
package com.lordator.sino.ui.cgm.model

import androidx.annotation.Keep

@Keep
data class mScopeUri constructor(val mScopeUri: String)
