package com.lordator.sino.listener

/**
 * 描述 : 额温枪的接口
 */
interface MainInterfaceYuYue : InterfaceYuYue{
    /**
     * 体温
     * * @param 当前测量温度
     */
    override fun current(map:MutableMap<String,Any?>){}
    /**
     * 成功  @param 单个模式可选 state 数值和Json让血压计的
     */
    override fun success(mac: String) {}
    /**
     * 扫描设备
     */
    override fun scanDeviceDail(){}
    /**
     * 关闭完成
     */
    override fun close(closed: Boolean){}
    /**
     * 超时
     */
    override fun fail(){}
    /**
     *  //开启扫描失败："需要访问位置信息权限，否则无法扫描设备"
     */
    override fun scanStartedFail(){}
    /**
     * 蓝牙未配置 没找到连接
     */
    override fun bluetoothNotFind(){}
    /**
     * 蓝牙连接中断，断连
     */
    override fun bluetoothFail(){}
    /**
     * 错误认信息Toast(errstr)
     */
    override fun incorrectWear(){}
    /**
     * 正在检测中
     */
    override fun measuring(){}

}
