/*
 * Wraps the key-value map returned by an Alipay payV2 call. The constructor copies the three known
 * keys into read-only properties and ignores any other key; it leaves all three null when the map
 * is null or lacks them.
 */
package com.lordator.sino.utils

/**
 * The result of an Alipay payV2 call: resultStatus ("9000" paid), result and memo.
 */
class PayResult(rawResult: Map<String, String>?) {

    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
    }

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
