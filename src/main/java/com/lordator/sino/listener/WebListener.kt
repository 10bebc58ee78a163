/*
 * Declares web-related callbacks. Most take no argument, and the rest carry a flag, a channel
 * type, a ChronicPushBean, a DeleteDeviceManagerBean, or a ChemicalTokenBean with an optional
 * guardian id. getHealthIsShow is the only member returning a value. No member has a body here;
 * ChronicDataWebListener gives each an empty default.
 */
package com.lordator.sino.listener

import com.lordator.sino.ui.chronicdisease.model.ChemicalTokenBean
import com.lordator.sino.ui.main.viewModel.ChronicPushBean
import com.lordator.sino.ui.settings.model.DeleteDeviceManagerBean

interface WebListener {
    /**
     * 今日摄入  上传叨叨
     */
    fun cgmTools()

    /**
     * 用药添加
     */
    fun showTipsFindTool()

    /**
     * 停止检索
     */
    fun stopStatus(stop: Boolean)

    fun GoInfosList()

    /**
     * 赛谱灵刷新ap
     * 配对变了
     */
    fun deleteDeviceManager(data: DeleteDeviceManagerBean)

    fun GetPreheatStatus()

    fun GoDeviceManager()

    /**
     * web 界面
     */
    fun isRefreshWeb(isRefresh : Boolean)

    /**
     *  用于显示血压
     */
    fun getLastUpDataTime(bean: ChronicPushBean)

    fun bloodPressureFail()

    fun bldPressureAppRender()

    /**
     * 键盘弹出
     * 赛谱灵  GetPreheatStatus
     */
    fun getHealthIsShow():Boolean
    /**
     *指定渠道 红外 血压什么的
     */
    fun chronicLauncher(type: Int)
    /**
     * 拿sn 地址
     */
    fun getDeviceSnoAppRender()

    /**
     * 血糖仪H5
     */
    fun GoTim(chemicalBean: ChemicalTokenBean, guardianId: String? = null)

    /**
     * 释放网页连接数
     */
    fun searchDeletes()

    /**
     * 网页回调时间
     */
    fun onPageFinished()
    /**
     * 这加载错误
     */
    fun loadUrlError()

    /**
     * 倒计时 血压
     */
    fun startTimers()
    /**
     * 倒计时 血氧
     */
    fun startBeiRui()

}
