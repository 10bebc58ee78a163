/*
 * Error carrying a numeric code, -1 by default, and a message.
 */
package com.lordator.sino.http.scope

class ResultThrowable(val code: Int = -1, resultMessage: String?) : Throwable(resultMessage) {

    constructor(resultMessage: String?) : this(-1, resultMessage)
}
