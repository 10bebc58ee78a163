package com.lordator.sino.listener

import androidx.annotation.Keep
import com.talmeria.xlib.entity.CGMDataEntity

/**
 * 描述 : cgm 底层回调曲线，CGM接口
 */
@Keep
interface CgmInterfaceListener :  BaseCgmInterface{
    /**
     * 成功 配对不成功
     */
    override fun successPair(type:Int) {}

    /**
     * 启动成功 配对成功
     */
    override fun startPush() {}

    /**
     * 配对失败
     */
    override fun fail(type:Int) {}

    /**
     * 历史数据
     */
    override suspend fun historyEntity(dataList: CGMDataEntity?) {}

    /**
     * 当前数据实时
     */
    override fun current(){}
    /**
     * 当前数据半分钟新曲线
     */
    override fun newAndOld(){}
}
