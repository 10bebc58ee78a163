package com.lordator.sino.bean.main

import androidx.annotation.Keep

/**
 * The user's lock record of a test booking: progressType 2 means a booking is still open
 * (aptId), which has to be finished or given up first.
 */
@Keep
data class UserLockBean(
    var aptId: Int = 0,
    var progressType: Int = 0
)
