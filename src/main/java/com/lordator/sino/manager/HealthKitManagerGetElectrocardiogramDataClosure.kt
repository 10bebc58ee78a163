/*
 * Handles one Retrofit reply in a chained electrocardiogram fetch. A body is appended to the
 * shared list, and the manager is then called again with the same startTime and endTime. A missing
 * body or a failure calls electrocardiogramTime with endTime as both bounds and passes the list on
 * unchanged. The manager's invalidityCunt counts 401 replies and is reset to 0 after any reply
 * that has a body.
 */
package com.lordator.sino.manager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HealthKitManagerGetElectrocardiogramDataClosure(
    private val list: MutableList<Map<String, ArrayList<Any>>>,
    private val manager: HealthKitManager,
    private val startTime: Long,
    private val endTime: Long,
    private val onResult: (Map<String, Any>) -> Unit,
    private val onUnauthorized: (Boolean) -> Unit
) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val data = response.body()
        if (data == null) {
            if (response.code() == 401) {
                // After more than three consecutive 401s onUnauthorized is no longer called; the
                // chain still ends below through onResult.
                manager.invalidityCunt++
                if (manager.invalidityCunt <= 3) {
                    onUnauthorized(true)
                }
            }
            // Same call as the failure path below: endTime is passed as both bounds, together with
            // everything collected so far.
            manager.electrocardiogramTime(endTime, endTime, onResult, onUnauthorized, list)
            return
        }

        @Suppress("UNCHECKED_CAST")
        val bodyMap = data as Map<String, ArrayList<Any>>
        list.add(bodyMap)

        manager.electrocardiogramTime(startTime, endTime, onResult, onUnauthorized, list)
        // Clearing the streak means the next 401 counts from 1 again and so reaches
        // onUnauthorized.
        manager.invalidityCunt = 0
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        manager.electrocardiogramTime(endTime, endTime, onResult, onUnauthorized, list)
    }
}
