/*
 * Callback for one date in a batch of resting-heart-rate requests. It parses the body and adds a
 * PutDataBean for every sample value whose field is "last". It then counts itself as done in the
 * shared counter. The callback whose count reaches chronicDates.size invokes onComplete with the
 * accumulated result. handled, counter and result are shared by all callbacks of one batch, and
 * handled[index] keeps each index from being counted twice.
 */
package com.lordator.sino.manager

import com.lordator.sino.bean.ChronicDateBean
import com.lordator.sino.bean.main.RestingHeartBean
import com.lordator.sino.ui.chronicdisease.model.PutDataBean
import com.lordator.sino.utils.TimeUtils
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HealthKitManagerRestingHeartRateClosure(
    private val handled: BooleanArray,
    private val index: Int,
    private val counter: AtomicReference<Int?>,
    private val chronicDates: List<ChronicDateBean>,
    private val onComplete: ((List<PutDataBean>) -> Unit)?,
    private val result: MutableList<PutDataBean>,
    private val quantityType: String
) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // A second delivery for the same index would push the count past the batch size, so it is
        // dropped.
        if (handled[index]) return // 已处理过，忽略

        response.body()?.let { body ->
            try {
                // Parse errors are caught below, so a malformed body still counts toward
                // completion; it just adds no beans.
                val res = Gson().fromJson(body.toString(), RestingHeartBean::class.java)
                res.group?.forEach { group ->
                    group.sampleSet?.forEach { set ->
                        set.samplePoints?.takeIf { it.isNotEmpty() }?.forEach { itp ->
                            itp.value?.forEach { v ->
                                if (v.fieldName == "last") {
                                    val bean = PutDataBean().apply {
                                        // Point times are divided by 1,000,000 before formatting;
                                        // for example, 1,600,000,000,000,000,000 becomes
                                        // 1,600,000,000,000.
                                        endDate = TimeUtils.stampToTime(itp.endTime / 1000000)
                                        startDate = TimeUtils.stampToTime(itp.startTime / 1000000)
                                        this.quantityType = this@HealthKitManagerRestingHeartRateClosure.quantityType
                                        quantityValueString = v.floatValue.toString()
                                        // quantity keeps a trailing space after the number; for
                                        // example, 62.0 gives "62.0 ".
                                        quantity = "${v.floatValue} "
                                    }
                                    // Locks on the shared list because callbacks of the same batch
                                    // all add to it.
                                    synchronized(result) { result.add(bean) }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Marked and counted even when the body was null or failed to parse, so every request in
        // the batch advances toward completion.
        handled[index] = true
        val count = (counter.get() ?: 0) + 1
        counter.set(count)
        // Fires only on exact equality; with 3 dates, the third callback to finish invokes
        // onComplete. A null onComplete means nothing is reported.
        if (count == chronicDates.size) onComplete?.invoke(result)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        if (handled[index]) return // 已处理过，忽略
        // A failure counts the same as a success but contributes no data.
        handled[index] = true
        val count = (counter.get() ?: 0) + 1
        counter.set(count)
        if (count == chronicDates.size) onComplete?.invoke(result)
    }
}
