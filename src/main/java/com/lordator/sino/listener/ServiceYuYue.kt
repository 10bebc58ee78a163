package com.lordator.sino.listener

import java.util.UUID

/**
 * 鱼跃血压计的蓝牙服务
 */
object ServiceYuYue {
    /**
     * 血压服务（Blood Pressure 0x1810），测量值、袖带压力和时间特征都在其下
     */
    val BLOOD_PRESSURE_MEASUREMMENT: UUID = UUID.fromString("00001810-0000-1000-8000-00805f9b34fb")
}
