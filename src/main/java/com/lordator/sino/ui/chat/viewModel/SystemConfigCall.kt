/*
 * Each call of an instance runs the configuration request anew; the object holds no state, so one
 * instance can be reused.
 */
package com.lordator.sino.ui.chat.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.mode.ChronicImEntityBean

/**
 * 获取系统配置的调用
 * 获取值类型为App
 */
class SystemConfigCall : suspend () -> BaseChronicResponse<ChronicImEntityBean> {
    override suspend operator fun invoke(): BaseChronicResponse<ChronicImEntityBean> =
        RetrofitFac.iData.getSystemConfigurations("App")
}
