package com.lordator.sino.listener

/**
 * 描述 : 额温枪的接口
 */
interface InterfaceYuYue {
    /**
     * 体温展示  @param 单温度
     * * @param 当前温度    38.1
     * * @param 模式    连续测温,单次测温
     */
    fun current(map:MutableMap<String,Any?>)
    /**
     * Signals that a measurement is in progress. It has no payload, and the reading arrives later
     * through current.
     */
    fun measuring()
    /**
     * 关闭完成
     */
    fun close(closed: Boolean = true)
    /**
     * 成功 @param 单温度或者模式 state数值和Json让血压计的
     */
    fun success(mac:String)
    /**
     * 搜索到设备列表
     */
    fun scanDeviceDail()
    /**
     * 超时
     */
    fun fail()
    /**
     *  //开启扫描失败："需要访问位置信息权限，否则无法扫描设备"
     */
    fun scanStartedFail()
    /**
     * 蓝牙未配置 没找到连接
     */
    fun bluetoothNotFind()
    /**
     * 蓝牙连接中断
     */
    fun bluetoothFail()
    /**
     * 错误认信息Toast(errstr)
     */
    fun incorrectWear()
}
