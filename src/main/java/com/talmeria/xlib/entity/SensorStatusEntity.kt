/*
 * Holds one sensor status report: the state, a minutes value whose meaning depends on that state,
 * and the latest glucose reading with its trend and time. isPaired and remainHour are not
 * constructor parameters, so they stay null until assigned.
 */
package com.talmeria.xlib.entity

import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.state.SensorStatus
import java.util.Date

class SensorStatusEntity(
    /**
     * 雷达星状态
     */
    var state: SensorStatus,
    /**
     * IN_WARM_UP_STATUS状态下，返回设备预热剩余分钟数
     * READY_STATUS状态下，返回设备使用的时长分钟数
     * BLOCK_WARM_UP_STATUS状态下，返回设备阻塞剩余分钟数(一直报警值时)
     */
    var warmUpRemainTime: Int? = null,
    /**
     * 血糖趋势
     */
    var glucoseTrend: DeviceModel.GlucoseTrend? = null,
    /**
     * 血糖点对应的时间
     */
    var glucoseTime: Date? = null,
    /**
     * 血糖值
     */
    var glucose: Float? = null,
    /**
     * 历史数据的索引数，传感器存储了在index之前前多少个血糖点，可以通过index-arrIndex算出当前血糖点在传感器内部的索引
     */
    var timeOffset: Int? = null,
) {
    var isPaired: Boolean? = null
    var remainHour: Int? = null
    override fun toString(): String {
        return "(" +
                "state=$state" +
                ", warmUpRemainTime=$warmUpRemainTime" +
                ", remainHour=$remainHour" +
                ", glucoseTrend=$glucoseTrend" +
                ", glucoseTime=$glucoseTime" +
                ", glucose=$glucose" +
                ", eventIndex=$timeOffset" +
                ", isPaired=${isPaired}"+
                ")"
    }
}
