/*
 * Turns BLE protocol messages into outcomes for pairing, unpairing and related operations,
 * reported through the shared PairUtil callback. Each message's operation code selects a branch.
 * The branch logs the step and, on failure, calls the callback with false and an error code, nulls
 * the callback and usually removes handler message 1. The PairUtil flags isForceDelete and
 * transmitterOperateComplete decide whether a failure is reported at all. A successful pairing
 * ends in the start-time branch, which saves the model and makes it the default.
 */
package com.talmeria.xlib.ble.operation.pair

import com.talmeria.xlib.BuildConfig
import com.talmeria.xlib.ble.MessageObserver
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.ota.OtaManager
import com.talmeria.xlib.util.ByteUtils
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.SDKScope
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import com.zenlator.blecomm.constant.AidexXOperation
import com.zenlator.blecomm.entity.BleMessage
import com.zenlator.blecomm.parser.AidexXParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The injected scope runs the delete-bond and unpair follow-up work, while start-time saving runs
 * on the SDK-wide scope instead.
 */
class PairMessageObserver(private val scope: CoroutineScope) : MessageObserver {
    override fun onMessage(message: BleMessage) {
        val protocolSuccess = message.isSuccess
        // PAIR acts on the pair model; any other operation, null included, acts on the current
        // default.
        val model =
            if (PairUtil.operation == PairUtil.Operation.PAIR) {
                TransmitterManager.instance().pair
            } else {
                TransmitterManager.instance().default
            }
        // With no model for the current operation, the message is dropped without logging.
        if (model == null) {
            return
        }
        when (message.operation) {
            // A failed discover during PAIR or UNPAIR reports 104 unless force delete is set, and
            // cancels message 1 either way.
            1 -> {
                LogUtil.localAndInner("${PairUtil.operation?.desc} --> discover:$protocolSuccess")
                if (!protocolSuccess) {
                    if (PairUtil.operation == PairUtil.Operation.PAIR || PairUtil.operation == PairUtil.Operation.UNPAIR) {
                        if (!PairUtil.isForceDelete) {
                            PairUtil.callback?.invoke(false, 104)
                            PairUtil.callback = null
                        }
                        PairUtil.handler.removeMessages(1)
                    }
                }
            }
            // A connect failure is ignored under force delete; otherwise message 1 is cancelled,
            // and 106 is reported only if the transmitter operation has not already completed.
            2 -> {
                LogUtil.localAndInner("${PairUtil.operation?.desc} --> connect:$protocolSuccess")
                if (PairUtil.operation == PairUtil.Operation.PAIR || PairUtil.operation == PairUtil.Operation.UNPAIR) {
                    if (!PairUtil.isForceDelete && !protocolSuccess) {
                        if (!PairUtil.transmitterOperateComplete) {
                            PairUtil.callback?.invoke(false, 106)
                            PairUtil.callback = null
                        }
                        PairUtil.handler.removeMessages(1)
                    }
                }
            }
            // A disconnect counts as failure 107, whatever its success flag, unless the
            // transmitter operation already completed; UNPAIR also stays silent under force
            // delete.
            3 -> {
                LogUtil.eAiDEX("${PairUtil.operation?.desc} --> disconnect:$protocolSuccess")
                when (PairUtil.operation) {
                    PairUtil.Operation.PAIR -> {
                        if (!PairUtil.transmitterOperateComplete) {
                            PairUtil.callback?.invoke(false, 107)
                            PairUtil.callback = null
                            PairUtil.handler.removeMessages(1)
                        }
                    }
                    PairUtil.Operation.UNPAIR -> {
                        if (!PairUtil.transmitterOperateComplete && !PairUtil.isForceDelete) {
                            PairUtil.callback?.invoke(false, 107)
                            PairUtil.callback = null
                            PairUtil.handler.removeMessages(1)
                        }
                    }
                    else -> {
                        // Any other or null operation follows the PAIR rule.
                        if (!PairUtil.transmitterOperateComplete) {
                            PairUtil.callback?.invoke(false, 107)
                            PairUtil.callback = null
                            PairUtil.handler.removeMessages(1)
                        }
                    }
                }
            }
            // Enable notify is only logged, and only during PAIR.
            AidexXOperation.ENABLE_NOTIFY -> {
                if (PairUtil.operation == PairUtil.Operation.PAIR) {
                    LogUtil.localAndInner("${PairUtil.operation?.desc} --> enable notify:$protocolSuccess")
                }
            }
            // A failed bond during PAIR or UNPAIR cancels message 1 first, then reports 102 unless
            // force delete is set.
            6 -> {
                LogUtil.localAndInner("${PairUtil.operation?.desc} --> bond:$protocolSuccess")
                if (PairUtil.operation == PairUtil.Operation.PAIR || PairUtil.operation == PairUtil.Operation.UNPAIR) {
                    if (!protocolSuccess) {
                        PairUtil.handler.removeMessages(1)
                        if (!PairUtil.isForceDelete) {
                            PairUtil.callback?.invoke(false, 102)
                            PairUtil.callback = null
                        }
                    }
                }
            }
            // Handled for any operation: failure reports 105 when resCode is 0 and 103 otherwise;
            // success clears OtaManager's hasDoNewSensor.
            4 -> {
                LogUtil.localAndInner("${PairUtil.operation?.desc} --> pair:$protocolSuccess")
                if (!protocolSuccess) {
                    PairUtil.handler.removeMessages(1)
                    if (message.resCode == 0) {
                        PairUtil.callback?.invoke(false, 105)
                    } else {
                        PairUtil.callback?.invoke(false, 103)
                    }

                    PairUtil.callback = null
                } else {
                    OtaManager.instance().hasDoNewSensor = false
                }
            }
            // Marking completion before disconnecting keeps the resulting disconnect from adding
            // 107 on top of this code. During PAIR the first data byte picks the code: 1 gives
            // 117, 2 gives 120, anything else 118.
            AidexXOperation.BT_NAME_SN_CHECK -> {
                LogUtil.localAndInner("${PairUtil.operation?.desc} --> BT_NAME_SN_CHECK:$protocolSuccess")
                if (!protocolSuccess) {
                    PairUtil.transmitterOperateComplete = true
                    model.controller?.disconnect()
                    if (PairUtil.operation == PairUtil.Operation.PAIR) {
                        LogUtil.localAndInner("BT_NAME_SN_CHECK --> " + message.data[0].toInt())
                        when (message.data[0]) {
                            1.toByte() -> {
                                PairUtil.callback?.invoke(false, 117)
                                PairUtil.callback = null
                            }
                            2.toByte() -> {
                                PairUtil.callback?.invoke(false, 120)
                                PairUtil.callback = null
                            }
                            else -> {
                                PairUtil.callback?.invoke(false, 118)
                                PairUtil.callback = null
                            }
                        }
                        PairUtil.handler.removeMessages(1)
                    }
                }
            }
            // Under force delete nothing happens here. Success launches bond cleanup on the
            // observer's scope; failure cancels message 1 and reports 106.
            AidexXOperation.DELETE_BOND -> {
                LogUtil.localAndInner("${PairUtil.operation?.desc} --> delete bond:$protocolSuccess")
                if (!PairUtil.isForceDelete) {
                    if (protocolSuccess) {
                        scope.launch {
                            deleteBondDevice(model)
                        }
                    } else {
                        PairUtil.handler.removeMessages(1)
                        PairUtil.callback?.invoke(false, 106)
                        PairUtil.callback = null
                    }
                }
            }
            // Same rules as delete bond, but success runs unpairDevice.
            5 -> {
                LogUtil.localAndInner("${PairUtil.operation?.desc} --> unpair:$protocolSuccess")
                if (!PairUtil.isForceDelete) {
                    if (protocolSuccess) {
                        scope.launch {
                            unpairDevice(model)
                        }
                    } else {
                        PairUtil.handler.removeMessages(1)
                        PairUtil.callback?.invoke(false, 106)
                        PairUtil.callback = null
                    }
                }
            }
            AidexXOperation.GET_START_TIME -> {
                val timeData = message.data
                SDKScope.instance().launch {
                    // The start date is updated only when the bytes convert to a date; an
                    // unparseable value still lets the pair be saved.
                    ByteUtils.checkToDate(timeData)?.let {
                        model.updateStart(it)
                    }
                    // Set before saving, so a disconnect arriving during the save does not report
                    // 107.
                    PairUtil.transmitterOperateComplete = true
                    model.savePair {
                        if (!it) {
                            PairUtil.callback?.invoke(false, 113)
                            PairUtil.callback = null
                            PairUtil.handler.removeMessages(1)
                        } else {
                            val last = TransmitterManager.instance().default
                            TransmitterManager.instance().set(model)
                            // Success is reported only after the model has become the default.
                            PairUtil.callback?.invoke(true, 100)

                            // A null sensor start time leaves the is.new.version preference
                            // unchanged.
                            if (model.entity.sensorStartTime != null) {
                                SharedPreferencesUtils.instance().putBooleanParam("is.new.version", true);
                            }

                            if (BuildConfig.keepAlive) {
                                // The previous model is read before set(model). Its controller is
                                // not disconnected when the new model shares it.
                                if (last?.controller !== model.controller) {
                                    last?.controller?.disconnect()
                                }
                            }
                            PairUtil.callback = null
                            PairUtil.handler.removeMessages(1)
                        }
                    }
                }
            }
            // Marks completion and reports 203 for any operation, regardless of the message's
            // success flag.
            254 -> {
                PairUtil.transmitterOperateComplete = true
                PairUtil.callback?.invoke(false, 203)
                PairUtil.callback = null
            }
            // When parsing succeeds, the version, model type, days and key go onto the model
            // entity; a null result is only logged.
            AidexXOperation.GET_DEVICE_INFO -> {
                val device = AidexXParser.getAidexXDeviceInfo(message.data)
                if (device != null) {
                    model.entity.version = device.edition
                    model.entity.setDeviceModel(
                        device.typeWithFlag,
                        device.days,
                        device.key
                    )
                    LogUtil.eAiDEX("${PairUtil.operation?.desc} --> deviceInfo=$device")
                } else {
                    LogUtil.eAiDEX("${PairUtil.operation?.desc} --> deviceInfo=null")
                }
            }
            // The boot version is stored only from a successful message.
            AidexXOperation.GET_BOOT_VERSION -> {
                if (message.isSuccess) {
                    val version = ByteUtils.getBootVersion(message.data)
                    LogUtil.eAiDEX("Save boot version $version")
                    SharedPreferencesUtils.instance().putStringParam("boot.version", version)
                }
            }
        }
    }
}
