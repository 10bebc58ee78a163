package com.lordator.sino.listener

import com.talmeria.xlib.entity.CGMDataEntity

/**
 * 描述 : cgm 底层回调曲线，CGM默认的的接口
 */
interface BaseCgmInterface {
    /**
     * 成功 配对不成功
     */
    fun successPair(type: Int)

    /**
     * 启动成功 配对成功
     */
    fun startPush()

    /**
     * 配对失败
     */
    fun fail(type: Int)

    /**
     * 历史数据
     */
    suspend fun historyEntity(dataList: CGMDataEntity?)

    /**
     * 当前数据实时
     */
    fun current()

    /**
     * 当前数据半分钟新曲线
     */
    fun newAndOld()

}
