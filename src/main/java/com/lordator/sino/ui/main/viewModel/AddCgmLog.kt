package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.utils.HttpCreate
import okhttp3.RequestBody

/**
 *
 * *@类型:上传CGM日志
 */
class AddCgmLog(private val type: Int,private val model: ChronicManagementViewModel) : suspend () -> BaseChronicResponse<Any> {
    /**
     * Sends one CGM log entry with the fixed device code, the given message type and that type's
     * text from the view model; the result is returned as is to the caller.
     */
    override suspend operator fun invoke(): BaseChronicResponse<Any> {
        val params: MutableMap<String, Any> = mutableMapOf()
        val itemParam: MutableMap<String, Any> = mutableMapOf()
        itemParam["DeviceCode"] = "TALMERIA"
        itemParam["MsgType"] = type
        itemParam["Msg"] = model.getMessageContent(type)
        itemParam["State"] = 0
        // The serial number is read from the shared CGM manager at call time, so it reflects
        // whichever device is current then.
        itemParam["Sno"] = MyCgmManager.sInstance.sno
        params["input"] = itemParam
        val data: RequestBody = HttpCreate.getRequestJsonBody(params)
        return RetrofitFac.iData.addCgmLogs(data)

    }

}
