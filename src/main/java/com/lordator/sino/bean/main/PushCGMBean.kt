package com.lordator.sino.bean.main

/**
 * Both fields are read-only and start null, so they stay null unless set from outside the
 * constructor.
 */
class PushCGMBean {
    val IsSuccess: Boolean? = null
    val dateTime: String? = null
}
