/*
 * Base for CGM managers: subclasses supply bleNameList, which refreshBleAdapter hands to the
 * scanner as the name prefixes it accepts. Each day helper works on a fresh Calendar in the
 * default zone, so callers may change the returned object freely. A pairing travels as a key:
 * getPairInformation returns it with the stored pairing, and setSensorPairingKey stores a decoded
 * one and then reloads TransmitterManager.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.operation.OPERATION_INIT_FAIL
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.db.TransmitterDAO
import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.codec.Base64
import com.zenlator.blecomm.controller.BleController
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * What the CGM manager shares with other transmitter families: the names the scan looks for,
 * day arithmetic for the statistics, the scanner set-up and the pairing record.
 */
abstract class BaseCGMManager {

    /**
     * Name prefixes a scanned device must start with; AidexBleAdapter only takes them when it is
     * first created.
     */
    abstract val bleNameList: List<String>

    /**
     * The encrypted OTA setting that ships with the SDK for offline use; this build ships none,
     * so resources come from the server only.
     */
    protected val defaultParam: String? = null

    /**
     * Midnight at the start of the date's day (default zone).
     */
    fun getStart(date: Date): Calendar {
        return Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    /**
     * The last millisecond of the date's day.
     */
    fun getEnd(date: Date): Calendar {
        return Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
    }

    /**
     * Minutes since midnight, 0 to 1439.
     */
    fun getMinuteOfDay(date: Date): Int {
        // For 13:45 this gives 13 * 60 + 45 = 825; seconds are dropped.
        val calendar = Calendar.getInstance().apply { time = date }
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    /**
     * Days a duration spans, counting a started day as a whole one (at least 1).
     */
    fun millisToDays(duration: Long): Int {
        // Rounds up: 25 hours gives 2, exactly 24 hours gives 1, and 0 or a negative duration is
        // raised to 1.
        val day = TimeUnit.DAYS.toMillis(1)
        return maxOf(1, ((duration + day - 1) / day).toInt())
    }

    /**
     * Makes sure the scanner exists and is the one the controllers use.
     */
    fun refreshBleAdapter() {
        // Does nothing until CGMManager.context is set; the discovered callback is installed on
        // every call, also when the adapter already existed.
        val context = CGMManager.context ?: return
        AidexBleAdapter.init(context, bleNameList)
        BleController.setBleAdapter(AidexBleAdapter.instance)
        AidexBleAdapter.instance?.setDiscoverCallback()
    }

    /**
     * A Pico transmitter is paired without the serial check.
     */
    fun isPico(): Boolean {
        // False when no transmitter is being paired or it has no name; the match ignores case and
        // may be anywhere in the name.
        val name = TransmitterManager.instance().pair?.controller_2?.name ?: return false
        return name.contains("Pico", ignoreCase = true)
    }

    /**
     * The stored pairing, with sensorPairingKey filled so it can be moved to another phone.
     */
    suspend fun getPairInformation(): SensorEntity? {
        return TransmitterManager.instance().queryTransmitter()
    }

    /**
     * Restores a pairing from a key made by getPairInformation: the AES-encrypted JSON with the
     * transmitter's name, serial, key and address.
     */
    suspend fun setSensorPairingKey(sensorPairingKey: String, callback: OperationCallback) {
        try {
            // Any failure here, such as bad JSON or a missing sn or key field, ends in onFailure
            // with OPERATION_INIT_FAIL and the exception message.
            val json = JSONObject(AesUtil.decrypt(sensorPairingKey))
            val sn = json.getString("sn")
            val entity = SensorEntity(sn).apply {
                // Absent or empty name and mac are stored as null rather than as empty text.
                deviceName = json.optString("name").takeIf { it.isNotEmpty() }
                deviceMac = json.optString("mac").takeIf { it.isNotEmpty() }
                deviceKey = Base64.decodeBase64(json.getString("key"))
            }
            // loadTransmitter runs only after the insert succeeded, so the manager holds the
            // restored pairing before the caller hears of success.
            if (TransmitterDAO.insertTransmitter(entity)) {
                TransmitterManager.instance().loadTransmitter()
                callback.onSuccess()
            } else {
                callback.onFailure(OPERATION_INIT_FAIL, "pairing not saved")
            }
        } catch (e: Exception) {
            LogUtil.eAiDEX("setSensorPairingKey err -> ${e.message}")
            callback.onFailure(OPERATION_INIT_FAIL, e.message)
        }
    }
}
