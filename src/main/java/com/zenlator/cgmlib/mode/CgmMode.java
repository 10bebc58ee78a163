/*
 * Wraps one transmitter in a CgmController and turns its replies into stored history, status
 * reports and listener calls. The constructor restores the pairing id and key, the event indices
 * and the sensor start time from the TransmitterEntity and the database. It then installs one
 * message callback that dispatches on the operation code. Advertisements go through
 * handleAdvertisement, which works out state, remaining hours and trend, reports them through
 * sendAD, and asks for history from nextEventIndex or full history from nextFullEventIndex. Reply
 * batches are saved in an AsyncTask, and once the indices catch up the main-thread handler
 * notifies the history listeners.
 */
package com.zenlator.cgmlib.mode;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenlator.blecomm.controller.BleController;
import com.zenlator.blecomm.controller.CgmController;
import com.zenlator.blecomm.parser.CgmParser;
import com.zenlator.cgmlib.CgmManager;
import com.zenlator.cgmlib.LogUtils;
import com.zenlator.cgmlib.constants.Constants;
import com.zenlator.cgmlib.db.DbManager;
import com.zenlator.cgmlib.entity.CgmInfoEntity;
import com.zenlator.cgmlib.entity.CgmStatusEntity;
import com.zenlator.cgmlib.entity.CgmsBroadcastEntity;
import com.zenlator.cgmlib.entity.CgmsConfigEntity;
import com.zenlator.cgmlib.entity.CgmsHistoryEntity;
import com.zenlator.cgmlib.entity.TransmitterEntity;
import com.zenlator.cgmlib.utils.Base64Utils;
import com.zenlator.cgmlib.utils.Md5Util;
import com.zenlator.cgmlib.utils.SPUtils;
import com.zenlator.cgmlib.utils.UtilHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CgmMode {

    /**
     * Number of events that must build up past nextFullEventIndex before full history is
     * requested, unless the sensor has expired; e.g. with nextFullEventIndex 100, a request is
     * made once targetEventIndex reaches 130.
     */
    private final int NEED_GET_FULLHISTORY_NUM = 30;
    /**
     * Handler message that fires historyChangeCallback; EVENT_GET_RAWHISTORY fires
     * rawHistoryChangeCallback.
     */
    private static final int EVENT_GET_HISTORY = 1;
    private static final int EVENT_GET_RAWHISTORY = 2;
    /**
     * Durations are in seconds, because every time compared with them is first divided by 1000.
     */
    private final long ONE_DAY = 24 * 60 * 60;
    private final long ONE_HOUR = 60 * 60;
    public CgmController controller;
    /**
     * Last status built by sendAD; it stays null until an advertisement arrives while a
     * broadCallback is set.
     */
    public CgmStatusEntity mCurStatusEntity;
    /**
     * When set, a failed operation 6 is handled as a finished unpair and reported as operation 5;
     * every operation 6 clears it again.
     */
    public boolean isUnPair;
    /**
     * Count of failed operation 6 replies in a row; a successful reply resets it to 0.
     */
    public int mCountBondError;
    public TransmitterEntity entity;
    /**
     * True when the latest advertised event has type 6; it makes getSensorRemainingTime return 0
     * and lets full history be fetched without waiting for NEED_GET_FULLHISTORY_NUM events.
     */
    private boolean expired;
    private long mLastAdTime;
    public float glucose;
    public Date glucoseTime;
    /**
     * Raw slope from updateGlucoseTrend; it is set to 0 whenever no trend can be worked out.
     */
    public float glucoseTread;
    /**
     * Sensor start in seconds; 0 means unknown, which keeps remaining hours at -1 and makes the
     * 6-hour and 15-day checks fall back to entity.sensorFirstTime.
     */
    private long mSensorStartTime;
    /**
     * In-memory history of the current sensor used for the trend; filled from the database here
     * and extended by saveHistories.
     */
    private List<CgmsHistoryEntity> cgmsListHistorys = new ArrayList<>();
    /**
     * Latest advertisement; its dateTime serves as the current transmitter time in
     * getSensorRemainingTime.
     */
    private CgmsBroadcastEntity mRecentBroadCast;
    /**
     * Insertion error flag, mirrored into entity.isSensorInsertError as 1 or 0; while set, status
     * 3 is reported for any event that is not type 4.
     */
    private boolean isSensorInsertError;
    /**
     * Sensor and event index last advertised by the transmitter; they are the goal that history
     * sync catches up to.
     */
    private int targetSensorIndex;
    private int targetEventIndex;
    /**
     * First event index not yet stored; nextFullEventIndex does the same for full history.
     */
    private int nextEventIndex;
    private int nextFullEventIndex;
    private int mLastEventIndex;
    private float mLastEventValue;
    /**
     * Number of automatic newSensor confirmations sent; capped at 5 and reset by any advertisement
     * that is not type 4 with value -1.
     */
    public int numAutoSubmit = 0;
    /**
     * While false, advertisements (operation 1) are not handled.
     */
    public boolean enableTask = true;
    /**
     * Trend code 0 to 7 from updateGlucoseTrend, copied into every status sent.
     */
    private int mTreadGlucose;
    /**
     * False when there is no token or after repeated bond failures; while false, clock correction
     * and history sync are skipped.
     */
    public boolean isPair = true;
    /**
     * Set after a successful pairing so that the next history reply (operation 9) only records the
     * sensor start time instead of driving the sync.
     */
    private boolean isCgmPairing;
    public CgmMode(TransmitterEntity transmitterEntity) {
        entity = transmitterEntity;
        controller = new CgmController();

        controller.setMac(transmitterEntity.deviceMac);
        controller.setSn(transmitterEntity.deviceSn);
        controller.setName("AiDEX");
        // The token is Base64 of the controller id followed by its key; without it the controller
        // has no credentials, so the pairing is marked invalid.
        if (!TextUtils.isEmpty(entity.token)) {
            setToken(entity.token);
        } else {
            LogUtils.e("token为空");
            isPair = false;
        }

        targetSensorIndex = transmitterEntity.sensorIndex;
        targetEventIndex = transmitterEntity.eventIndex;
        // Stored indices are the last ones saved, so the next request starts one higher; e.g. a
        // stored eventIndex of 120 gives nextEventIndex 121.
        nextEventIndex = targetEventIndex + 1;
        nextFullEventIndex = transmitterEntity.fullEventIndex + 1;

        isSensorInsertError = transmitterEntity.isSensorInsertError == 1;
        LogUtils.i("BLE mac :" + transmitterEntity.deviceMac + "id:" + transmitterEntity.userId);
        // Registers only when a MAC is known; otherwise operation 4 registers once pairing
        // succeeds.
        if (!TextUtils.isEmpty(transmitterEntity.deviceMac)) {
            controller.register();
        }

        if (transmitterEntity.userId != null) {
            try {
                // When other is null or "new", the host address is the UTF-8 bytes of the MD5 text
                // of userId; any other value uses the raw UTF-8 bytes of userId.
                if (transmitterEntity.other == null || "new".equals(transmitterEntity.other)) {
                    byte[] userAddress = Md5Util.getMD5(transmitterEntity.userId).getBytes("UTF-8");
                    LogUtils.debug("user new :" + Arrays.toString(userAddress));
                    LogUtils.debug("other :" + transmitterEntity.other);
                    controller.setHostAddress(userAddress);
                } else {
                    byte[] id = transmitterEntity.userId.getBytes("UTF-8");
                    LogUtils.debug("user old:" + Arrays.toString(id) + ",old:" + transmitterEntity.userId);
                    controller.setHostAddress(id);
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // The database value is converted from milliseconds to seconds to match ONE_DAY and the
        // advertisement times.
        mSensorStartTime = DbManager.getInstance().getSensorStartTime(entity.deviceSn, targetSensorIndex) / 1000;

        cgmsListHistorys.addAll(DbManager.getInstance().getCurDeviceHistoryList(transmitterEntity.deviceSn, targetSensorIndex));
        // Each reply is first handled by operation, then forwarded to messageCallback by the
        // filter at the end.
        controller.setMessageCallback(new BleController.MessageCallback() {
            @Override
            public void onReceive(int operation, boolean success, byte[] data) {
                LogUtils.d("operation :" + operation + " , success:" + success);
                switch (operation) {
                    // Operation 4877 stores the expiration time as a whole number, which
                    // getSensorRemainingTime reads as days.
                    case 4877:
                        if (success) {
                            CgmsConfigEntity config = CgmParser.getDeviceConfig(data);
                            float time = config.expirationTime;
                            LogUtils.d("cgm expirationTime ：" + time);
                            entity.setExpirationTime((int) time);
                            updateCgmTransmitter(entity);
                        }
                        break;
                    case 4096:
                        CgmInfoEntity info = CgmParser.getDeviceInfo(data);
                        String version = info.edition;
                        LogUtils.d("versions :" + version);
                        if (!version.isEmpty()) {
                            String[] array = version.split("\\.");
                            if (array.length == 4) {
                                version = array[3] + "." + array[2] + "." + array[1];
                                LogUtils.d("保存版本号：" + version);
                                SPUtils.put(CgmManager.getInstance().getContext(), "SP_VERSION", version);
                            }
                        }
                        break;
                    case 1:
                        //保存广播的数据
                        if (success && enableTask && CgmManager.getInstance().getCgmInfo() != null) {
                            CgmsBroadcastEntity ad = CgmParser.getBroadcast(data);
                            handleAdvertisement(ad);
                            CgmsHistoryEntity cgmsHistoryEntity = ad.history;
                            // When the event index or the event value matches the previous packet,
                            // the method returns here, so this packet is not forwarded to
                            // messageCallback.
                            if (cgmsHistoryEntity.eventIndex == mLastEventIndex
                                    || cgmsHistoryEntity.eventValue == mLastEventValue) {
                                return;
                            }
                            mLastEventIndex = cgmsHistoryEntity.eventIndex;
                            mLastEventValue = cgmsHistoryEntity.eventValue;
                        }
                        break;
                    case 4:
                        // After pairing it asks for config, device info and history from index 1,
                        // saves the MAC and the new token, and sets isCgmPairing so the history
                        // reply only yields the start time.
                        if (success) {
                            LogUtils.d("pair succ");
                            controller.getDefaultParamData();
                            controller.getDeviceInfo();
                            controller.getHistories(1);
                            entity.deviceMac = controller.getMac();
                            entity.token = getToken();
                            controller.register();
                            isCgmPairing = true;
                            isPair = true;
                            DbManager.getInstance().onTransmitterAdd(entity);
                        }
                        break;
                    case 5:
                        // A successful unpair unregisters the controller and removes the stored
                        // transmitter and the manager's info.
                        if (success) {
                            controller.unregister();
                            DbManager.getInstance().onTransmitterDelete();
                            CgmManager.getInstance().clearInfo();
                        }
                        break;
                    case 6:
                        // On success the failure count is reset. On failure during an unpair,
                        // operation and success are rewritten so the filter below reports 5/true.
                        // Otherwise the first failure is reported as 3/false, and the second and
                        // later ones as 18/true, which also drops the pairing and clears the
                        // token.
                        if (success) {
                            mCountBondError = 0;
                        } else {
                            if (isUnPair) {
                                controller.unregister();
                                DbManager.getInstance().onTransmitterDelete();
                                CgmManager.getInstance().clearInfo();
                                operation = 5;
                                success = true;
                            } else {
                                mCountBondError++;
                                LogUtils.error("bond false count :" + mCountBondError);
                                if (mCountBondError < 2) {
                                    // Sent directly because operation 6 is not in the forwarding
                                    // list below.
                                    messageCallback.onReceive(3,
                                            false, data);
                                } else {
                                    messageCallback.onReceive(18, true, data);
                                    isPair = false;
                                    entity.token = "";
                                    DbManager.getInstance().onTransmitterUpdate(entity);
                                }
                            }

                        }
                        isUnPair = false;

                        break;
                    case 11:
                        // A successful operation 11 clears the insertion error in memory and in
                        // storage.
                        if (success) {
                            isSensorInsertError = false;
                            entity.isSensorInsertError = 0;
                            DbManager.getInstance().onTransmitterUpdate(entity);
                        }
                        break;
                    case 9:
                        // Operation 9 carries history records; it is handled whether or not
                        // success is set.
                        if (isCgmPairing) {
                            LogUtils.i("pair，get first history");
                            isCgmPairing = false;
                            saveHistoriesSimple(data);
                        } else {
                            saveHistoriesAndContinueSync(data);
                        }
                        break;
                    case 10:
                        // Operation 10 carries full-history records and is used only on success.
                        if (success) {
                            saveFullHistoriesAndContinueSync(data);
                        }
                        break;
                    default:
                }
                // Operation 1 is forwarded only when it failed. The other listed operations are
                // forwarded whether or not they succeeded, including 2, 4357 and 17, which have no
                // case above.
                if (messageCallback != null && (operation != 1 || !success)
                        && (operation == 1
                        || operation == 2
                        || operation == 4357
                        || operation == 18
                        || operation == 3
                        || operation == 4
                        || operation == 5
                        || operation == 11
                        || operation == 17)) {
                    messageCallback.onReceive(operation, success, data);
                }
            }
        });

    }

    /**
     * 获取传感器剩余的小时数
     */
    private int getSensorRemainingTime() {
        // expirationTime is a count of days; 0 means the config has not been read yet, so it is
        // requested and -1 is returned.
        int numDays = entity.expirationTime;
        if (numDays == 0) {
            controller.getDefaultParamData();
            return -1;

        } else if (expired) return 0;
        int remainHours = -1;
        // Stays -1 until both a start time and an advertisement exist.
        if (mSensorStartTime != 0 && mRecentBroadCast != null) {

            // E.g. start 1,000,000 s and 15 days gives an end of 2,296,000 s; with the
            // advertisement at 2,290,000 s, 6,000 s remain, so 6000/3600 + 1 = 2 hours. Results
            // below 0 become -1.
            long sensorDeathTimeSecond = mSensorStartTime + ((long) numDays) * ONE_DAY;
            long left = sensorDeathTimeSecond - mRecentBroadCast.dateTime;
            remainHours = (int) (left / ONE_HOUR) + 1;
            LogUtils.d("Days：" + numDays + "mSensorStartTime" + mSensorStartTime + " ,remainHours :" + remainHours);
            if (remainHours < 0) {
                remainHours = -1;
            }
        }

        return remainHours;
    }

    private String getToken() {
        if (controller != null) {
            // Returns null when the controller has no id; an empty string only when there is no
            // controller.
            if (controller.getId() == null) return null;
            byte[] idBytes = Base64Utils.concat(controller.getId(), controller.getKey());
            LogUtils.d("Id length :" + controller.getId().length +
                    " , byte[] :" + Base64Utils.byte2HexStr(controller.getId()));
            return Base64Utils.encodeBase64(idBytes);
        }
        return "";
    }

    private void handleAdvertisement(CgmsBroadcastEntity cgmsBroadcastEntity) {
        // Phone time in seconds, compared with the transmitter's dateTime below.
        mLastAdTime = new Date().getTime() / 1000;
        mRecentBroadCast = cgmsBroadcastEntity;
        LogUtils.d("CGM AD:" + cgmsBroadcastEntity);
        CgmsHistoryEntity cgmsHistoryEntity = cgmsBroadcastEntity.history;
        // Corrects the transmitter clock when it differs from the phone by more than 60 s. This is
        // skipped when unpaired, for type-4 events with value -1, and while an OTA is flagged and
        // started less than 5 minutes ago. After a correction the rest of the packet is dropped;
        // e.g. device 1000 s against phone 1100 s is off by 100 s.
        if (isPair && (Math.abs(cgmsBroadcastEntity.dateTime - mLastAdTime) > 60)
                && (cgmsHistoryEntity.eventType != 4 || cgmsHistoryEntity.eventValue != -1)
                && (!Constants.hasOTAProcess || (System.currentTimeMillis() - Constants.mStartTimeOta) > 5 * 60 * 1000)) {
            LogUtils.d("setDate");
            // 校正发射器时间
            controller.setDatetime(mLastAdTime);
            return;
        }


        // Recomputed from every packet, so a later event that is not type 6 clears it.
        expired = cgmsHistoryEntity.eventType == 6;

        targetSensorIndex = cgmsHistoryEntity.sensorIndex;
        targetEventIndex = cgmsHistoryEntity.eventIndex;
        // False only when the event is type 4 with value -1.
        Constants.hasNeedGetBroadcast = !(cgmsHistoryEntity.eventType == 4 && cgmsHistoryEntity.eventValue == -1);
        // Sensor index 0 stops here, after the targets are updated and before any status is sent.
        if (targetSensorIndex == 0) return;
        // A new sensor is assumed when the sensor index differs from the stored one or when the
        // event index went backwards. E.g. nextEventIndex 121 and an advertised index of 50 give
        // 51 < 121, so both sync indices restart at 1. entity.sensorIndex changes only in
        // saveHistories, so this reset repeats until a batch is saved.
        if (targetSensorIndex != entity.sensorIndex || targetEventIndex + 1 < nextEventIndex) {
            LogUtils.d("new sensor，nextEventIndex = 1");
            mSensorStartTime = 0;
            nextEventIndex = 1;
            nextFullEventIndex = 1;

            isSensorInsertError = false;
            entity.isSensorInsertError = 0;
            updateCgmTransmitter(entity);
        }
        float glu = cgmsBroadcastEntity.glucose;
        // Only positive readings replace the last glucose; deviceTimeL is in milliseconds.
        if (glu > 0) {
            this.glucose = glu;
            glucoseTime = new Date(cgmsHistoryEntity.deviceTimeL);
        }
        // remainDays holds the hour count from getSensorRemainingTime.
        cgmsBroadcastEntity.remainDays = getSensorRemainingTime();
        if (cgmsBroadcastEntity.state == 3) {
            cgmsBroadcastEntity.state = 0;
        }
        // For type 4, a negative value gives state 4; otherwise state 5, with the value used as
        // the warm-up remaining time.
        if (cgmsHistoryEntity.eventType == 4) {
            if (cgmsHistoryEntity.eventValue < 0) {
                cgmsBroadcastEntity.state = 4;
            } else {
                cgmsBroadcastEntity.state = 5;
                cgmsBroadcastEntity.warmUpRemainTime = (int) cgmsHistoryEntity.eventValue;
            }
        }
        if (cgmsHistoryEntity.eventType == 6) {
            cgmsBroadcastEntity.state = 6;
            cgmsBroadcastEntity.remainDays = 0;
        }

        // A type-4 event with value -1 can trigger an automatic newSensor confirmation using the
        // phone time. This is skipped when both stored versions exist and verSionCompare returns
        // true. It also needs isFirstInsertSensor and fewer than 5 attempts. When it fires, the
        // method returns before any status is sent.
        if (cgmsHistoryEntity.eventType == 4 && cgmsHistoryEntity.eventValue == -1) {
            Context context = CgmManager.getInstance().getContext();
            boolean skipAutoConfirm = false;
            if (context != null) {
                String currentVersion = (String) SPUtils.get(context, "SP_VERSION", "");
                String remoteVersion = (String) SPUtils.get(context, "SP_VERSION_REMOTE", "");
                skipAutoConfirm = !TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(remoteVersion) && UtilHelper.verSionCompare(currentVersion, remoteVersion);
            }
            if (!skipAutoConfirm && isFirstInsertSensor() && numAutoSubmit < 5) {
                controller.newSensor(true, new Date().getTime() / 1000);
                numAutoSubmit += 1;
                LogUtils.d("auto confirm sensor....");
                return;
            }

        } else {
            numAutoSubmit = 0;
        }
        // An insertion error overrides the state with 3, except during type-4 events.
        if (cgmsHistoryEntity.eventType != 4 && isSensorInsertError) {
            cgmsBroadcastEntity.state = 3;
        }
        //趋势
        cgmsBroadcastEntity.glucoseTread = mTreadGlucose;
        LogUtils.d("sensor tread ：" + mTreadGlucose + " ,remainHours:" +
                cgmsBroadcastEntity.remainDays + ",nextEventIndex :" + nextEventIndex);
        // Status is sent before the sync checks, so listeners still get it when sync is skipped
        // below.
        sendAD(cgmsBroadcastEntity, cgmsHistoryEntity.eventIndex);
        // Sync pauses while an OTA is flagged or for 3 minutes after mStartTimeOta.
        if (Constants.hasOTAProcess || System.currentTimeMillis() - Constants.mStartTimeOta < 3 * 60 * 1000) {
            LogUtils.d("hasOTAProcess :$hasOTAProcess");
            return;
        }
        if (!isPair) {
            LogUtils.error("pairing invalid");
            return;
        }
        // When the advertised index is exactly the next one needed, types 30 and 4 are fetched
        // with getHistories, and any other event is saved straight from the advertisement.
        if (targetEventIndex == nextEventIndex) {
            if (cgmsHistoryEntity.eventType == 30) {
                LogUtils.d("CGM get history targetIndex " + targetEventIndex
                        + " nextEventIndex :" + nextEventIndex);
                controller.getHistories(nextEventIndex);
                return;
            } else {
                LogUtils.d("CGM save ad history");
                if (cgmsHistoryEntity.eventType == 4) {
                    isCgmPairing = false;
                    LogUtils.d("CGM get history  targetIndex " + targetEventIndex
                            + " nextEventIndex :" + nextEventIndex);
                    controller.getHistories(nextEventIndex);
                    return;
                } else {
                    List<CgmsHistoryEntity> cgmHistories = new ArrayList<>();
                    cgmHistories.add(cgmsHistoryEntity);
                    saveHistories(cgmHistories, true);
                }
            }
        } else if (targetEventIndex > nextEventIndex) {
            LogUtils.d("CGM get history  targetIndex " + targetEventIndex
                    + " nextEventIndex :" + nextEventIndex);
            isCgmPairing = false;
            if (cgmsHistoryEntity.eventType != 4) {
                controller.getHistories(nextEventIndex);
            }
            return;
        } else {
            // Already caught up, so only the trend is recomputed.
            LogUtils.d("CGM   targetIndex " + targetEventIndex + " nextEventIndex :" + nextEventIndex);
            mTreadGlucose = updateGlucoseTrend();
        }
        // E.g. nextFullEventIndex 100 with target 130 requests full history from 100; once
        // expired, any target of 100 or more does.
        if (targetEventIndex >= nextFullEventIndex + NEED_GET_FULLHISTORY_NUM
                || (targetEventIndex >= nextFullEventIndex && expired)) {
            if (cgmsHistoryEntity.eventType != 4) {
                controller.getFullHistories(nextFullEventIndex);
            }
        }
    }

    /**
     * 将传感器状态回调给监听者
     */
    public void sendAD(CgmsBroadcastEntity cgmsBroadcastEntity, int eventIndex) {
        // Status is built and stored only while a listener is set.
        if (broadCallback != null) {
            mCurStatusEntity = new CgmStatusEntity(isPair, eventIndex, cgmsBroadcastEntity.state,
                    cgmsBroadcastEntity.warmUpRemainTime, cgmsBroadcastEntity.remainDays,
                    cgmsBroadcastEntity.glucoseTread, glucoseTime, glucose, glucoseTread);
            broadCallback.onReceive(mCurStatusEntity);
            LogUtils.d("cgm sensor state change " + mCurStatusEntity);
        }
    }

    /**
     * True once more than 6 hours (21,600 s) have passed since sensor start, using
     * entity.sensorFirstTime when mSensorStartTime is 0; false when both are 0.
     */
    public boolean isEnableCalibrate() {
        boolean hasSensorEnd = false;
        if (mSensorStartTime != 0) {
            long now = new Date().getTime() / 1000;
            if (now - mSensorStartTime > 6 * ONE_HOUR) {
                hasSensorEnd = true;
                LogUtils.d(">6H，can calibration");
            }
        } else {
            LogUtils.d("NEW SENSOR，entity sensorStartTime null");
            if (entity.sensorFirstTime != 0) {
                long now = new Date().getTime() / 1000;
                if (now - entity.sensorFirstTime > 6 * ONE_HOUR) {
                    hasSensorEnd = true;
                    LogUtils.d(">6H，can calibration");
                }
            }
        }
        return hasSensorEnd;
    }

    /**
     * 判断是否为第一次插入探头，依据是传感器开始时间是否已超过15天
     */
    private boolean isFirstInsertSensor() {
        // Returns true only when the known start is more than 15 days (1,296,000 s) ago; with no
        // known start it returns false, which blocks auto-confirm.
        long nowTime = new Date().getTime() / 1000;
        boolean isFirstInsert = false;
        if (mSensorStartTime != 0) {
            if (nowTime - mSensorStartTime > 15 * ONE_DAY) {
                isFirstInsert = true;
                LogUtils.d("new sensor running");
            }
        } else {
            LogUtils.d("NEW SENSOR，entity sensorStartTime null");
            if (entity.sensorFirstTime != 0) {
                if (nowTime - entity.sensorFirstTime > 15 * ONE_DAY) {
                    isFirstInsert = true;
                    LogUtils.d(" new sensor running");
                }
            }

        }
        if (!isFirstInsert) {
            LogUtils.d("new or old sensor running");
        }
        return isFirstInsert;
    }

    /**
     * Needs a non-empty batch. The full index moves past the last event before the background
     * write, so a reply that arrives meanwhile is checked against the new index.
     */
    private void saveFullHistories(final List<CgmsHistoryEntity> cgmHistories) {
        entity.fullEventIndex = cgmHistories.get(cgmHistories.size() - 1).eventIndex;
        nextFullEventIndex = entity.fullEventIndex + 1;
        LogUtils.d("save fullHistory :" + cgmHistories);
        // AsyncTask.execute is called from a Runnable on the main-looper handler, so it always
        // starts from the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    public Void doInBackground(Void... voids) {

                        DbManager.getInstance().updateHistory(cgmHistories, entity.deviceSn, mSensorStartTime);
                        updateCgmTransmitter(entity);

                        return null;
                    }

                    @Override
                    public void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        LogUtils.d("更新完成");
                        // Removing the pending message before sending it again means a run of
                        // batches gives one raw-history notification, 3 s after the last batch is
                        // saved.
                        handler.removeMessages(EVENT_GET_RAWHISTORY);
                        handler.sendEmptyMessageDelayed(EVENT_GET_RAWHISTORY, 3000);

                    }
                }.execute();
            }
        });
    }

    private void saveFullHistoriesAndContinueSync(byte[] data) {
        // Batches are stamped with targetSensorIndex. An empty batch ends the full-history sync.
        List<CgmsHistoryEntity> cgmHistories = CgmParser.getEncrypFullHistories(data, targetSensorIndex);
        if (cgmHistories.isEmpty()) {
            return;
        }
        for (CgmsHistoryEntity cgmHistory : cgmHistories) {
            cgmHistory.sensorIndex = targetSensorIndex;
        }
        // A batch that does not start at nextFullEventIndex is dropped without a new request. E.g.
        // next 100 and a batch of 100 to 109 give next 110; with target 130, the request resumes
        // from 110.
        if (cgmHistories.get(0).eventIndex == nextFullEventIndex) {
            saveFullHistories(cgmHistories);
            if (targetEventIndex > nextFullEventIndex) {
                controller.getFullHistories(nextFullEventIndex);
            }
        }


    }

    /**
     * Needs a non-empty batch; the entity takes its indices from the last record.
     */
    private void saveHistories(final List<CgmsHistoryEntity> cgmHistories, final boolean isFromAd) {

        entity.sensorIndex = cgmHistories.get(cgmHistories.size() - 1).sensorIndex;
        entity.eventIndex = cgmHistories.get(cgmHistories.size() - 1).eventIndex;
        nextEventIndex = entity.eventIndex + 1;
        LogUtils.d("entity sensorIndex :" + targetSensorIndex + " ,nextEventIndex :" + nextEventIndex);

        // A batch that starts at event 1 marks the sensor start with the first record's time in
        // seconds.
        if (cgmHistories.get(0).eventIndex == 1) {
            entity.sensorFirstTime = (int) (cgmHistories.get(0).deviceTimeL / 1000);
            mSensorStartTime = entity.sensorFirstTime;
            LogUtils.debug("开始数据 ：" + mSensorStartTime);
        }
        if (mSensorStartTime == 0) {
            mSensorStartTime = entity.sensorFirstTime;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    public Void doInBackground(Void... voids) {
                        // Runs off the main thread: store the batch, reload the start time,
                        // recompute the insertion error, persist the entity, extend the in-memory
                        // list and refresh the trend.
                        DbManager.getInstance().addHistory(cgmHistories, entity.deviceSn, mSensorStartTime);
                        mSensorStartTime = DbManager.getInstance().getSensorStartTime(entity.deviceSn, targetSensorIndex) / 1000;
                        LogUtils.i("save hisory refresh sensorStartTime" + mSensorStartTime);
                        // Once set, the insertion error stays set here; only operation 11 or a new
                        // sensor clears it.
                        if (!isSensorInsertError) {
                            isSensorInsertError = DbManager.getInstance().isSenrorInsertError(CgmMode.this);
                        }
                        LogUtils.d("has Insert error :" + isSensorInsertError);
                        entity.isSensorInsertError = (isSensorInsertError ? 1 : 0);
                        updateCgmTransmitter(entity);
                        cgmsListHistorys.addAll(cgmHistories);
                        mTreadGlucose = updateGlucoseTrend();//更新趋势
                        return null;
                    }

                    @Override
                    public void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        // Listeners are told only when the sync has caught up, meaning next equals
                        // the target or the target plus one, 200 ms after the save.
                        if (nextEventIndex == targetEventIndex || nextEventIndex == (targetEventIndex + 1)) {
                            if (historyChangeCallback != null) {
                                // Saves from an advertisement notify only for event types 7, 8, 5,
                                // 6, 0 and 14; saves from history replies always notify.
                                if (isFromAd) {
                                    int eventType = cgmHistories.get(0).eventType;
                                    if (eventType == 7
                                            || eventType == 8
                                            || eventType == 5
                                            || eventType == 6
                                            || eventType == 0
                                            || eventType == 14) {
                                        handler.sendEmptyMessageDelayed(EVENT_GET_HISTORY, 200);
                                    }
                                } else {
                                    handler.sendEmptyMessageDelayed(EVENT_GET_HISTORY, 200);
                                }
                            }
                        }
                    }
                }.execute();
            }
        });


    }

    private void saveHistoriesAndContinueSync(byte[] data) {
        LogUtils.d("History :" + UtilHelper.binaryToHexString(data));
        List<CgmsHistoryEntity> cgmHistories = CgmParser.getHistories(data);
        LogUtils.d("histories :" + cgmHistories);
        if (cgmHistories.isEmpty()) {
            return;
        }
        for (CgmsHistoryEntity cgmHistory : cgmHistories) {
            cgmHistory.sensorIndex = targetSensorIndex;
        }

        // A batch out of order is dropped, and no new request is made for it.
        if (cgmHistories.get(0).eventIndex != nextEventIndex) {
            return;
        }
        saveHistories(cgmHistories, false);
        LogUtils.e("targetEventIndex : " + targetEventIndex + " ,nextEventIndex :" + nextEventIndex);

        // E.g. next 121 and a batch of 121 to 130 give next 131; with target 140,
        // getHistories(131) follows. Once caught up, full-history sync starts if it is behind.
        if (targetEventIndex >= nextEventIndex) {
            LogUtils.d("get history nextEventIndex：" + nextEventIndex);
            controller.getHistories(nextEventIndex);

        } else if (targetEventIndex >= nextFullEventIndex) {
            controller.getFullHistories(nextFullEventIndex);
        }
    }

    /**
     * Used right after pairing: only the first record's time is kept, as the sensor start in
     * seconds. No history is stored, and nextEventIndex is left unchanged.
     */
    private void saveHistoriesSimple(byte[] data) {
        List<CgmsHistoryEntity> cgmHistories = CgmParser.getHistories(data);
        if (cgmHistories.isEmpty()) {
            return;
        }
        entity.sensorFirstTime = (int) (cgmHistories.get(0).deviceTimeL / 1000);
        mSensorStartTime = entity.sensorFirstTime;
        updateCgmTransmitter(entity);
    }

    private void setToken(String token) {
        if (controller != null) {
            // The decoded token is split at offset 6, with the id taken from offset 0 and the key
            // from offset 6, matching the order that getToken joins them in.
            byte[] idBytes = Base64Utils.decodeBase64(token);
            LogUtils.d("token length :" + idBytes.length);
            byte[] id = Base64Utils.subByte(idBytes, 0, 6);
            byte[] key = Base64Utils.subByte(idBytes, 6, 16);
            controller.setId(id);
            controller.setKey(key);
        }

    }

    /**
     * Returns a code from 1 (fastest rise) to 7 (fastest fall), or 0 when no trend can be made,
     * and stores the raw slope in glucoseTread.
     */
    private int updateGlucoseTrend() {
        float[] array = new float[4];
        int n = cgmsListHistorys.size();
        // The size check counts all records, including types that the loop skips.
        if (n < 4) {
            glucoseTread = 0;
            return 0;
        }
        int index = n - 1;
        long timeRecent = 0;
        // Walks backward through types 14, 7 and 8, putting each value into a 5-minute slot
        // measured from the newest such record. An older record in the same slot overwrites the
        // newer one. Slot 4 or more ends the walk, and a type 14 within slots 0 to 3 gives 0.
        while (index >= 0) {
            CgmsHistoryEntity cgmsHistoryEntity = cgmsListHistorys.get(index);
            int eventType = cgmsHistoryEntity.eventType;
            if (eventType == 14
                    || eventType == 7
                    || eventType == 8) {
                if (timeRecent == 0) {
                    timeRecent = cgmsHistoryEntity.deviceTimeL;
                }

                float value = cgmsHistoryEntity.eventValue;
                int turn = (int) ((timeRecent - cgmsHistoryEntity.deviceTimeL) / 1000d / (5 * 60));

                if (turn >= 0) {
                    if (turn < 4) {
                        if (eventType == 14) {
                            glucoseTread = 0;
                            return 0;
                        } else {
                            array[turn] = value;
                        }
                    } else {
                        break;
                    }

                }
            }
            index--;
        }
        for (int i = 0; i < 4; i++) {
            // An empty slot stays 0, which is below 2, so gaps also give 0.
            if (array[i] > 25f || array[i] < 2f) {
                glucoseTread = 0;
                return 0;
            }
        }
        // Weighted slope from newest (slot 0) to oldest; e.g. 8.0, 7.5, 7.0 and 6.5 give (24 + 7.5
        // - 7 - 19.5) / 50 = 0.1, which falls in the +1 band and returns 3.
        float dIG = (3 * array[0] + array[1] - array[2] - 3 * array[3]) / (5f * 10f);
        glucoseTread = dIG;
        if (dIG > 0.17f) // +3
        {
            return 1;
        } else if (0.11f < dIG && dIG <= 0.17f) // +2
        {
            return 2;
        } else if (0.06f < dIG && dIG <= 0.11f) // +1
        {
            return 3;
        } else if (-0.06f <= dIG && dIG <= 0.06f) // 0
        {
            return 4;
        } else if (-0.11f <= dIG && dIG < -0.06f) // -1
        {
            return 5;
        } else if (-0.17f <= dIG && dIG < -0.11f) // -2
        {
            return 6;
        } else if (-0.17f > dIG) // -3
        {
            return 7;
        }
        return 0;
    }

    /**
     * Each listener slot holds one callback; setting a new one replaces the old.
     */
    private BroadCastCallback broadCallback = null;

    public void setBroadCallback(BroadCastCallback callback) {
        broadCallback = callback;
    }

    private MessageCallback messageCallback = null;

    public void setMessageCallback(MessageCallback callback) {
        messageCallback = callback;
    }

    private HistoryChangeCallback historyChangeCallback = null;

    public void setHistoryChangeCallback(HistoryChangeCallback callback) {
        historyChangeCallback = callback;
    }

    private RawHistoryChangeCallback rawHistoryChangeCallback = null;

    public void setRawHistoryChangeCallback(RawHistoryChangeCallback callback) {
        rawHistoryChangeCallback = callback;
    }

    public void setEnabledTask(boolean enableTask) {
        this.enableTask = enableTask;
    }

    public interface MessageCallback {
        void onReceive(int operation, boolean success, byte[] data);
    }

    public interface BroadCastCallback {
        void onReceive(CgmStatusEntity entity);
    }

    public interface HistoryChangeCallback {
        void onAdd();
    }

    public interface RawHistoryChangeCallback {
        void onAdd();
    }

    /**
     * Also called from AsyncTask background threads in the save methods.
     */
    public void updateCgmTransmitter(TransmitterEntity transmitterEntity) {
        DbManager.getInstance().onTransmitterUpdate(transmitterEntity);
    }

    /**
     * Runs on the main looper and delivers the delayed sync-finished events; listeners are read
     * when the message is delivered, not when it is sent.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == EVENT_GET_RAWHISTORY) {
                LogUtils.d("原始数据同步完成");
                if (rawHistoryChangeCallback != null) {
                    rawHistoryChangeCallback.onAdd();
                }
            } else if (msg.what == EVENT_GET_HISTORY) {
                LogUtils.d("血糖数据同步完成");
                if (historyChangeCallback != null) {
                    historyChangeCallback.onAdd();
                }
            }
        }
    };
}
