/*
 * Builds one OTA record per update in otaInfo: initOtaInfo starts it, and updateOtaInfo fills it
 * from many partial OtaInfo values, storing each merge through OtaRecordDao. uploadOtaInfo later
 * sends the records that are ready. checkOtaResource refreshes the stored resources from the
 * server, or from a setting the host passes in. checkIfNeedOta picks the newest stored firmware
 * and runs a DFU update whose callbacks go to an OtaProgressListener. All coroutine work runs on
 * CGMManager.mainScope.
 */
package com.talmeria.xlib.ble.ota

import android.content.Context
import android.os.Build
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.db.OtaRecordDao
import com.talmeria.xlib.db.OtaResourceDAO
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.net.http.RequestCallback
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.StringUtils
import com.talmeria.xlib.util.formatWithoutZone
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import com.zenlator.cgmlib.dfu.CgmDfuService
import kotlinx.coroutines.launch
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Date
import java.util.TimeZone

/**
 * Keeps the OTA resources (firmware and default parameters) in step with the server, decides
 * whether a transmitter needs a firmware update before a new sensor starts, runs it, and records
 * and uploads what happened.
 */
class OtaManager private constructor() {
    /**
     * Set once the new-sensor command after an update has been answered, cleared by pairing.
     */
    var hasDoNewSensor = false

    /**
     * This is the record being built: initOtaInfo replaces it whole, and updateOtaInfo changes it
     * field by field.
     */
    private var otaInfo = OtaInfo()

    fun initOtaInfo(sn: String, version: String, sensorId: String) {
        // App time and zone are taken once, when the record starts. The boot version stored in
        // preferences becomes bootOldVersion.
        val now = Date()
        otaInfo = OtaInfo(
            deviceSn = sn,
            sensorId = sensorId,
            appOldVersion = version,
            aidexVersion = AIDEX_VERSION,
            appTime = now.formatWithoutZone(),
            appTimeZone = TimeZone.getDefault().id,
            bootOldVersion = SharedPreferencesUtils.instance().getStringParam("boot.version"),
        )
    }

    /**
     * Merges the fields set in info into the current record and stores it; a record that may be
     * uploaded is marked ready (upload state 1).
     */
    suspend fun updateOtaInfo(info: OtaInfo) {
        // Only non-null fields are copied, so callers pass just the fields they know, and no field
        // can be cleared here. The upload state only moves from 0 to 1, and only when canUpload is
        // true; a record already past 0 keeps its state.
        otaInfo.apply {
            info.result?.let { result = it }
            info.remark?.let { remark = it }
            info.needOta?.let { needOta = it }
            info.otaWriteRet?.let { otaWriteRet = it }
            info.needDpu?.let { needDpu = it }
            info.appNewVersion?.let { appNewVersion = it }
            info.bootNewVersion?.let { bootNewVersion = it }
            info.dpOldVersion?.let { dpOldVersion = it }
            info.dpNewVersion?.let { dpNewVersion = it }
            info.sensorId?.let { sensorId = it }
            info.canUpload?.let {
                canUpload = it
                if (it && uploadState == 0) uploadState = 1
            }
        }
        // Until the record has a device serial, merges stay in memory and nothing is stored.
        if (otaInfo.deviceSn != null) {
            OtaRecordDao.insertOtaRecord(otaInfo)
        }
    }

    /**
     * After an update the boot loader version must be read before the record is complete.
     */
    fun needCheckOtaVersion(): Boolean {
        // This is true only when an update was needed, its write result is in, and no new boot
        // version has been recorded yet. Recording bootNewVersion makes it false.
        return otaInfo.needOta == true && otaInfo.otaWriteRet != null && otaInfo.bootNewVersion == null
    }

    /**
     * Sends the oldest record that is ready and marks it uploaded once the server took it.
     */
    suspend fun uploadOtaInfo() {
        // All records returned for type 1 go into one request as the "list" array. When there are
        // none, nothing is sent.
        val records = OtaRecordDao.queryOtaRecord(type = 1)
        if (records.isEmpty()) return
        val list = JSONArray()
        records.forEach { record ->
            val info = record.updateInfo
            list.put(JSONObject().apply {
                put("result", info.result)
                put("appTime", info.appTime)
                put("remark", info.remark)
                put("sn", info.sn)
                put("oldVersion", record.appOldVersion)
                put("newVersion", record.appNewVersion)
                put("aidexVersion", info.aidexVersion)
                put("appTimeZone", info.appTimeZone)
                put("otaWriteRet", record.otaWriteRet)
                put("needDpu", record.needDpu)
            })
        }
        OtaServerApi.saveOtaResultBatch(JSONObject().put("list", list)) {
            // Upload states change only inside the saveOtaResultBatch callback, and only for the
            // records sent. Records that become ready meanwhile wait for the next call.
            CGMManager.mainScope.launch { OtaRecordDao.updateOtaRecordUploadStates(records) }
        }
    }

    /**
     * Fetches the OTA setting when the server has a newer one than the stored resources (or uses
     * the setting passed in when the SDK works offline), then downloads and stores its resources.
     */
    fun checkOtaResource(otaSetting: String?, callBack: OperationCallback? = null) {
        CGMManager.mainScope.launch {
            // Without the network, the passed setting is used directly. A null setting ends the
            // check without calling callBack.
            if (!SharedPreferencesUtils.instance().getBooleanParam("is.use.network")) {
                otaSetting?.let { CGMManager.mainScope.launch { OtaManagerCheckOtaResourceClosure1x2(it, callBack, this@OtaManager).invoke(this) } }
                return@launch
            }
            // A null answer ends the check without calling callBack. Any other answer fetches the
            // full setting.
            OtaServerApi.getOtaSettingLastUpdateTime(OtaManagerCheckOtaResourceVersionClosure2 { lastUpdate ->
                if (lastUpdate == null) return@OtaManagerCheckOtaResourceVersionClosure2
                CGMManager.mainScope.launch { fetchOtaSetting(callBack) }
            })
        }
    }

    private suspend fun fetchOtaSetting(callBack: OperationCallback?) {
        val params = HashMap<String, Any>()
        params["isEncrypt"] = true
        HttpUtil.getAsync(OtaServerApi.CHECK_OTA_RESOURCE, object : RequestCallback {
            override fun onSuccess(result: String?) {
                // The setting text sits at data.data in the reply. A missing or empty value ends
                // the check without calling callBack, while a failed request reports onFailure.
                val setting = result?.let { JSONObject(it).optJSONObject("data")?.optString("data") }
                if (setting.isNullOrEmpty()) return
                CGMManager.mainScope.launch { OtaManagerCheckOtaResourceClosure1x2(setting, callBack, this@OtaManager).invoke(this) }
            }

            override fun onFailure(code: Int, msg: String?) {
                LogUtil.eAiDEX("checkOtaResource fail $msg")
                callBack?.onFailure(code, msg)
            }
        }, params)
    }

    suspend fun saveOtaResource(list: List<OtaResourceEntity?>): Boolean {
        OtaResourceDAO.insertOtaResourceList(list)
        // The result tells whether the table holds any resource afterwards. It is true even when
        // the list added nothing, as long as older rows exist.
        return OtaResourceDAO.queryAllOtaResource()?.isNotEmpty() == true
    }

    /**
     * Looks for a stored firmware newer than the transmitter's; if there is one, the update runs
     * over DFU and its progress goes to the listener, otherwise needNotOta is called.
     */
    fun checkIfNeedOta(model: DeviceModel, listener: OtaProgressListener) {
        CGMManager.mainScope.launch {
            val resourceVersion = SharedPreferencesUtils.instance().getStringParam("flag.ota.resource.version", "")
            // Only resources whose file is still on disk count. The comparator puts a before b
            // whenever versionCompare(a, b) holds, and lastOrNull takes the end of that order.
            val firmware = OtaResourceDAO.queryOtaResource(SETTING_TYPE_APP, AIDEX_VERSION, resourceVersion)
                .filter { !it.localFilePath.isNullOrEmpty() && File(it.localFilePath!!).exists() }
                .sortedWith { a, b -> if (StringUtils.versionCompare(a.version, b.version)) -1 else 1 }
                .lastOrNull()
            val context = CGMManager.context
            val mac = model.entity.deviceMac
            // The same versionCompare, with the transmitter's version first, decides the update.
            // Missing firmware, context or MAC address also mean no update.
            if (firmware == null || context == null || mac == null || !StringUtils.versionCompare(model.entity.version, firmware.version)) {
                updateOtaInfo(OtaInfo().apply { needOta = false })
                listener.needNotOta()
                return@launch
            }
            updateOtaInfo(OtaInfo().apply { needOta = true })
            startDfu(context, mac, model.entity.deviceName ?: "AiDEX", firmware.localFilePath!!, listener)
        }
    }

    private fun startDfu(context: Context, mac: String, name: String, path: String, listener: OtaProgressListener) {
        // The listener is registered before the service starts, so the starting event is not
        // missed. It is removed on completion, abort or error, so only one of those three calls
        // onFinish.
        DfuServiceListenerHelper.registerProgressListener(context, object : DfuProgressListenerAdapter() {
            override fun onDfuProcessStarting(deviceAddress: String) {
                listener.onStart()
            }

            override fun onProgressChanged(deviceAddress: String, percent: Int, speed: Float, avgSpeed: Float, currentPart: Int, partsTotal: Int) {
                listener.onProgress(percent, speed)
            }

            override fun onDfuCompleted(deviceAddress: String) {
                DfuServiceListenerHelper.unregisterProgressListener(context, this)
                listener.onFinish(true)
            }

            override fun onDfuAborted(deviceAddress: String) {
                DfuServiceListenerHelper.unregisterProgressListener(context, this)
                listener.onFinish(false)
            }

            override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
                DfuServiceListenerHelper.unregisterProgressListener(context, this)
                listener.onFinish(false)
            }
        })
        // Android 8 and later need a notification channel before the DFU service can post its
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(context)
        }
        DfuServiceInitiator(mac).setDeviceName(name).setKeepBond(false).setZip(path).start(context, CgmDfuService::class.java)
    }

    companion object {
        private const val AIDEX_VERSION = "X"
        private const val SETTING_TYPE_APP = "app"

        /**
         * This falls back to the internal files directory when there is no external one, and the
         * path always ends in /ota/.
         */
        val otaRootPath: String
            get() = "${CGMManager.externalFilesDir?.absolutePath ?: CGMManager.context?.filesDir?.absolutePath}/ota/"

        /**
         * The instance is created on first use. Kotlin's default lazy is synchronized, so all
         * threads share one instance.
         */
        private val instance by lazy { OtaManager() }

        fun instance(): OtaManager = instance
    }
}
