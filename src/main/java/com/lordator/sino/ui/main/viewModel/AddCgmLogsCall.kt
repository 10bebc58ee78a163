/*
 * Sends a CGM log entry to the backend. The constructor fixes only the message type. Each invoke
 * wraps a fixed device code, a fixed message, state 1 and the current Sno under an "input" key,
 * then posts the result as a JSON body. Because the class is a suspend function type, it can be
 * passed wherever a suspend () -> response lambda is expected.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.manager.MyCgmManager
import com.lordator.sino.utils.HttpCreate

/**
 * 异步请求函数，调用后台接口以添加CGM日志
 * @param type 日志消息类型
 * @return BaseChronicResponse<Any?> 返回后台响应的数据对象
 */
class AddCgmLogsCall(private val type: Int) : suspend () -> BaseChronicResponse<Any> {

    /**
     * Sno is read when invoke runs, not at construction, so a call object created earlier still
     * sends the manager's latest Sno.
     */
    override suspend fun invoke(): BaseChronicResponse<Any> {
        // 创建空的map，用来存放请求所需的参数
        val map: MutableMap<String, Any> = mutableMapOf()
        // 创建空的参数表，用来存放请求所需的参数
        val params: MutableMap<String, Any?> = mutableMapOf()
        // DeviceCode, Msg and State are constants; only MsgType and Sno change between requests.
        params["DeviceCode"] = "TALMERIA"
        params["MsgType"] = type
        params["Msg"] = "获取到最新数据"
        params["State"] = 1
        // 获取Sno参数，并添加到参数表中
        params["Sno"] = MyCgmManager.sInstance.sno
        // 将参数表添加到map中
        map["input"] = params
        // 将map转换为后台请求所需的RequestBody对象
        val requestBody = HttpCreate.getRequestJsonBody(map)
        // 使用RetrofitFac的iData对象，调用后台接口的addCgmLogs方法，返回请求的数据对象
        return RetrofitFac.iData.addCgmLogs(requestBody)
    }
}
