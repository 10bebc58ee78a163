package com.lordator.sino.listener

/**
 * 描述 : 默认的CGM接口
 */
interface BaseInterfaceCgm {
    /**
     * 初始化
     */
    fun init()
    /**
     * 传用户Id SN码
     */
    fun setUserIdAndSno(sn: String?, id: String?)
    /**
     * 首页CGM回调
     */
    fun setCgmHomeListener(interfaceCgm: CgmInterfaceListener?)
    /**
     * 网页CGM回调
     */
    fun setCgmWebListener(chronicInterface: ChronicInterface)

    /**
     * 开始 配对 设备SN 需提前保存
     * 1.startScan
     * 2.startPair
     */
    fun startPair()
    /**
     * 搜索配对传感器设备
     */
    fun startScan()

    /**
     * 停止搜索配对传感器设备
     */
    fun stopScan()

    /**
     *  自动化 配对
     */
    fun setNewAndOld()

    /**
     * 解绑配对
     */
    fun unPair()

    /**
     * 获取历史数据
     *  @param startTime 已这个时间为起始查询cgm数据
     */
    fun getDataHistory(startTime:String)

    /**
     * 设置校准
     * * @param data 血糖值
     */
    fun calibrationData(data:Float)

    /**
     * 获取PatientDeviceId
     */
    fun getPatientDeviceId(): String?
    /**
     * 检测是否在线
     */
    fun inspect()

    /**
     * 填入秘钥
     * * @param key 秘钥
     */
    suspend fun setSensorPairingKey(key:String)
}
