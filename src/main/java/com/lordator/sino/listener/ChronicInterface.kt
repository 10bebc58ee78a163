package com.lordator.sino.listener

import androidx.annotation.Keep

/**
 * 描述 : cgm 底层回调曲线，CGM单独
 */
@Keep
interface ChronicInterface  {
    /**
     * 成功 配对不成功
     */
    fun successPair(type: Int)

    /**
     * 启动成功未配对
     */
    fun onNotPushData()

    /**
     *  数据
     *  calibrated 是否需要校准
     * true 未校准 false 已校准
     */
    fun calibration(calibrated: Boolean)

    /**
     * 当前数据实时
     */
    fun onRefresh()

    /**
     * 配对失败
     */
    fun fail(type:Int)

    /**
     * 当前app回到后台 或者数据消失了
     */
    fun backstageToReception()
}
