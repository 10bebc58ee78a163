/*
 * Gives all twenty WebListener members an empty default body, so an implementer overrides only the
 * callbacks it needs. getHealthIsShow is the only member that returns a value, and its default is
 * false. GoTim restates no default for guardianId. In Kotlin an override always uses the base
 * declaration's default values, so callers can still omit it.
 */
package com.lordator.sino.listener

import com.lordator.sino.ui.chronicdisease.model.ChemicalTokenBean
import com.lordator.sino.ui.main.viewModel.ChronicPushBean
import com.lordator.sino.ui.settings.model.DeleteDeviceManagerBean

interface ChronicDataWebListener : WebListener {
    /**
     * 回调给界面显示tips
     */
    override fun showTipsFindTool(){}

    /**
     * 启动髓鞘
     */
    override fun GetPreheatStatus(){}

    override fun startTimers(){}
    /**
     * 赛谱灵 刷新ap回调
     */
    override fun cgmTools(){}

    /**
     * 删除工具
     */
    override fun deleteDeviceManager(data: DeleteDeviceManagerBean){}

    /**
     * 删除工具
     */
    override fun searchDeletes(){}

    /**
     * 删除工具
     */
    override fun GoDeviceManager(){}
    /**
     * 刷新web
     */
    override fun isRefreshWeb(isRefresh: Boolean){}

    /**
     * 用于显示血压
     */
    override fun getLastUpDataTime(HealthKitToBean:ChronicPushBean){}

    /**
     * arr
     */
    override fun bldPressureAppRender(){}
    override fun GoInfosList(){}
    /**
     * 拿sn 地址
     */
    override fun getDeviceSnoAppRender(){}

    /**
     * 是否继续等待
     */
    override fun getHealthIsShow(): Boolean{
        // An implementer that does not override this always reports false.
        return  false
    }

    /**
     * 血糖仪H5
     */
    override fun GoTim(chemicalBean: ChemicalTokenBean, guardianId: String?){}

    /**
     * Like the other Unit members here, these defaults do nothing when called.
     */
    override fun startBeiRui(){}
    override fun bloodPressureFail(){}
    /**
     * 丰江氯找不到工具
     */
    override fun stopStatus(stop: Boolean){}

    override fun chronicLauncher(type: Int){}

    /**
     * 网页回调时间
     */
    override fun onPageFinished(){}

    /**
     * 加载错误
     */
    override fun loadUrlError(){}
}
