/*
 * Keeps one active transmitter model and one model waiting to be paired, and tells registered
 * listeners whenever the active model changes. buildModel creates pairing candidates. set or
 * loadTransmitter promotes a model to active: it re-registers the controller, attaches the
 * listeners held by CGMManager, initializes device status, notifies listeners and preloads stored
 * history for smoothing. The listener list lives in the companion object, so every caller shares
 * it.
 */
package com.talmeria.xlib.ble.device

import com.talmeria.retro.SmoothGlucose
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.db.TransmitterDAO
import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.state.SensorStatus
import com.talmeria.xlib.state.StatesManager
import com.talmeria.xlib.util.LogUtil
import com.zenlator.blecomm.controller.AidexXController
import com.zenlator.blecomm.controller.BleController
import com.zenlator.blecomm.controller.BleControllerProxy
import java.util.ArrayList
import java.util.Arrays

/**
 * Callers reach the single shared instance through instance(), because the constructor is private.
 */
class TransmitterManager private constructor() {
    /**
     * 默认模型,当前运行
     */
    private var defaultModel : DeviceModel? = null

    /**
     * 待配对模型
     */
    private var pairModel : DeviceModel? = null


    val default:DeviceModel?
        get() = defaultModel

    val pair:DeviceModel?
        get() = pairModel

    /**
     * Takes the serial number and MAC from the scanned proxy and stores the result as the pairing
     * candidate. It never returns null.
     */
    fun buildModel(bleControllerProxy: BleControllerProxy):DeviceModel?{
        val entity =  SensorEntity(bleControllerProxy.sn)
        entity.deviceMac = bleControllerProxy.mac
        val model =  TransmitterModel.instance(entity,bleControllerProxy)
        pairModel = model
        return model
    }

    /**
     * Gives null when this serial number already belongs to the active, paired model. Otherwise it
     * builds a candidate on the shared AidexXController, with no MAC set.
     */
    fun buildModel(sn:String):DeviceModel?{

        val controller = AidexXController.getInstance()
        if (sn == defaultModel?.entity?.deviceSn && defaultModel?.isPaired == true){
            LogUtil.eAiDEX("Device already paired")
            return null
        }

        val entity =  SensorEntity(sn)
        val model =  TransmitterModel.instance(entity,controller)
        pairModel = model
        return model
    }

    suspend fun set(model: DeviceModel)  {
        // The old model's controller is unregistered before it is replaced, so two models are not
        // registered at once.
        defaultModel?.controller?.unregister()
        defaultModel = model
        model.observerMessage()

        // Only a paired model gets controller_2 registered; an unpaired one stays silent until
        // pairing.
        if (defaultModel?.isPaired == true){
            defaultModel?.controller_2?.register()
        }
        // Both the single listener and the listener lists held by CGMManager are copied onto the
        // new model, for data, engineering and calibration changes.
        val cgm = CGMManager.instance()
        //set data change listener
        if (cgm.dataChangeListener != null) {
            defaultModel?.onDataChangeListener = cgm.dataChangeListener
        }

        if (cgm.onDataChangeListenerList.isNotEmpty()) {
            defaultModel?.addDataChangeListenerAll(cgm.onDataChangeListenerList)
        }

        //set engineering data change listener
        if (cgm.engineeringDataChangeListener != null) {
            defaultModel?.setOnEngineeringDataChangeListener(cgm.engineeringDataChangeListener)
        }

        if (cgm.engineeringDataChangeListenerList.isNotEmpty()) {
            defaultModel?.addOnEngineeringDataChangeListenerAll(cgm.engineeringDataChangeListenerList)
        }

        //set calibration data change listener
        if (cgm.calibrationDataChangeListener != null) {
            defaultModel?.setOnCalibrationDataChangeListener(cgm.calibrationDataChangeListener)
        }

        if (cgm.calibrationDataChangeListenerList.isNotEmpty()) {
            defaultModel?.addOnCalibrationDataChangeListenerAll(cgm.calibrationDataChangeListenerList)
        }

        DeviceInitializationTool.initDeviceStatus(model)

        // Listeners hear about the new model before history loads, and even when there is no
        // sensorId.
        notifyTransmitterChange(defaultModel)

        //加载数据
        val sensorId = model.entity.sensorId
        // With no sensorId, history is not preloaded, but the model is still active and announced.
        if (sensorId == null){
            return
        }
        val retroDaySize = SmoothGlucose.loadingLength()
        LogUtil.dAiDEX("loadingLength:$retroDaySize")
        // Reads up to loadingLength() records for this serial number and sensor, newest first, and
        // feeds them to the smoothing buffer.
        val historyArray = HistoryDAO.queryHistoryBySnDesc(model.entity.deviceSn,sensorId,retroDaySize)
        val deviceSN = model.entity.deviceSn
        val size = historyArray.size
        val historyInfo = Arrays.toString(historyArray)
        LogUtil.eAiDEX("发射器$deviceSN,sensorid:$sensorId,数据长度 : $size , 平滑算法预加载数据,$historyInfo")
        if (historyArray.isNotEmpty()) {
            model.retroGlucose.append(historyArray, Float.NaN)
        }
    }

    suspend fun loadTransmitter(callback: ((Boolean) -> Unit)? = null) {
        val entity = TransmitterDAO.getPairedTransmitter(0)
        // With no paired record, the state becomes SENSOR_STATUS_NOT_EXIST and the callback gets
        // false.
        if (entity == null){
            val newStatus = SensorStatusEntity(SensorStatus.SENSOR_STATUS_NOT_EXIST, null, null, null, null, null)
            StatesManager.setState(newStatus)
            callback?.invoke(false)
            return
        }
        // The BLE adapter is set up only when CGMManager has a context; the model is built and set
        // either way.
        CGMManager.context?.let { context ->

            AidexBleAdapter.init(context, CGMManager.instance().bleNameList)
            BleController.setBleAdapter(AidexBleAdapter.instance)
            AidexBleAdapter.instance?.setDiscoverCallback()
        }
        val controller  = AidexXController.getInstance()
        val model =  TransmitterModel.instance(entity,controller)
        set(model)
        callback?.invoke(true)
    }

    suspend fun queryTransmitter(): SensorEntity? {
        return TransmitterDAO.getPairedTransmitter(1)
    }

    /**
     * Only the reference is dropped, without unregistering the controller; listeners receive null.
     */
    fun removeDefault() {
        defaultModel = null
        notifyTransmitterChange(null)
    }

    fun removePair() {
        pairModel = null
    }

    suspend fun removeDb(callback: ((Boolean) -> Unit)? = null) {
        val success = TransmitterDAO.removeAllTransmitter()
        callback?.invoke(success)
    }

    /**
     * Unlike removeDefault, this unregisters controller_2, detaches the controller and deletes
     * stored transmitters, but it does not notify listeners.
     */
    suspend fun clear() {
        defaultModel?.controller_2?.unregister()
        defaultModel?.controller = null
        defaultModel = null
        removeDb()
    }

    companion object{
        /**
         * Accepts null and duplicate entries; remove deletes only the first match.
         */
        private val listenerList: ArrayList<((DeviceModel?) -> Unit)?>
        fun setOnTransmitterChangeListener(listener: ((DeviceModel?) -> Unit)?) {
            listenerList.add(listener)
        }

        fun removeOnTransmitterChangeListener(listener: ((DeviceModel?) -> Unit)?) {
            listenerList.remove(listener)
        }

        fun clearOnTransmitterChangeListener() {
            listenerList.clear()
        }

        /**
         * Calls each listener in turn on the caller's thread and skips null entries.
         */
        private fun notifyTransmitterChange(model: DeviceModel?) {
            listenerList.forEach {
                it?.invoke(model)
            }
        }

        private var instance:TransmitterManager? = null

        private fun getInstanceOrCreate():TransmitterManager{
            if (instance == null){
                instance = TransmitterManager()
            }
            return instance!!
        }

        /**
         * Synchronized so that callers on different threads get the same lazily created instance.
         */
        @Synchronized
        fun instance() : TransmitterManager{
            return getInstanceOrCreate()
        }
        init {
            listenerList = ArrayList()
        }
    }
}
