/*
 * Handles the response to a CGM history upload for the CGMHistoryEntity rows captured at
 * construction. Success requires an outer code of 1, a nested code of 200 and a nested data array.
 * That array and the rows are then passed to HistoryDAO.updateCgmUploadStates on
 * CGMManager.mainScope, and after that DataUploadUtil.updateCgmHistory is called.
 */
package com.talmeria.xlib.service

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.net.http.RequestCallback
import kotlinx.coroutines.launch
import org.json.JSONObject

class DataUploadUtilUploadCgmHistoryClosure2x1x1(private val needUploadRawData: List<CGMHistoryEntity>) :
    RequestCallback {
    override fun onSuccess(result: String?) {
        result?.let { res ->
            val json = JSONObject(res)
            if (json.optInt("code") == 1) {
                json.optJSONObject("data")?.let { data ->
                    if (data.optInt("code") == 200) {
                        // Without a data array nothing is updated, even when both codes matched.
                        data.optJSONArray("data")?.let {
                            CGMManager.mainScope.launch {
                                HistoryDAO.updateCgmUploadStates(needUploadRawData, it)
                                // Region check; always true in this build
                                if ("cn" == "cn") {
                                    DataUploadUtil.updateCgmHistory()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(code: Int, msg: String?) {}
}
