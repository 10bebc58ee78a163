/*
 * Acts as the single entry point of a CGM SDK. It is a static singleton that restores or pairs a
 * Bluetooth transmitter, forwards external scan results to the BLE adapter, issues sensor commands
 * and computes glucose trend statistics from stored readings. init must run first: it records the
 * context, schedules periodic upload of raw history and authenticates, and pair, unPair, newSensor
 * and calibration pass the hasInitConfig check only after authentication succeeds. unPair,
 * newSensor and calibration store their caller in one shared callback field, which the mode's
 * message callback later completes and clears. The OTA variant of newSensor drives a main-thread
 * handler through firmware update, reconnect, broadcast fetch and sensor confirmation.
 */
package com.zenlator.cgmlib;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenlator.blecomm.BleAdapter;
import com.zenlator.blecomm.controller.BleController;
import com.zenlator.blecomm.controller.BleControllerInfo;
import com.zenlator.cgat.CGA;
import com.zenlator.cgmlib.adapter.G7BleAdapter;
import com.zenlator.cgmlib.constants.Constants;
import com.zenlator.cgmlib.db.DbManager;
import com.zenlator.cgmlib.dfu.DfuManager;
import com.zenlator.cgmlib.dfu.OnProgressChangeListener;
import com.zenlator.cgmlib.entity.CgmEntity;
import com.zenlator.cgmlib.entity.CgmStatusEntity;
import com.zenlator.cgmlib.entity.EngineeringDataEntity;
import com.zenlator.cgmlib.entity.GlucoseEntity;
import com.zenlator.cgmlib.entity.GlucoseTrendEntity;
import com.zenlator.cgmlib.entity.HistoryEntity;
import com.zenlator.cgmlib.entity.TransmitterEntity;
import com.zenlator.cgmlib.inter.ICgmComInterface;
import com.zenlator.cgmlib.inter.NewSensorCallBack;
import com.zenlator.cgmlib.inter.OnLogListener;
import com.zenlator.cgmlib.mode.CgmMode;
import com.zenlator.cgmlib.utils.DateUtils;
import com.zenlator.cgmlib.utils.FileUtils;
import com.zenlator.cgmlib.utils.HttpUtils2;
import com.zenlator.cgmlib.utils.NetworkUtil;
import com.zenlator.cgmlib.utils.SPUtils;
import com.zenlator.cgmlib.utils.StrValidate;
import com.zenlator.cgmlib.utils.UtilHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CgmManager implements ICgmComInterface {

    /**
     * Created eagerly in the static initializer, so the thread that first initialises the class
     * also constructs mMainHandler below, whose no-argument Handler binds to that thread's looper.
     */
    private static CgmManager instance = new CgmManager();
    /**
     * Holds the callback of the one outstanding controller command. messageCallBack completes it
     * and sets it to null, and a command started before completion overwrites it.
     */
    private com.zenlator.cgmlib.inter.Callback callback;
    /**
     * The three listener lists are cleared on every init call and notified from the mode callbacks
     * wired in messageCallBack.
     */
    private List<StatusListener> mListBroads = new ArrayList<>();
    private List<HistoriesChangeListener> mListHistoryChange = new ArrayList<>();
    private List<EngineeringDataChangeListener> mListRawHistoryChange = new ArrayList<>();
    /**
     * mCgmMode is the active transmitter mode. mTempCgmMode holds a mode being paired and replaces
     * mCgmMode only when cmd 4 succeeds.
     */
    private CgmMode mCgmMode, mTempCgmMode;
    private Context mContext;
    /**
     * Set once authentication succeeds. Until then, isHavePermission rejects commands with code
     * 13.
     */
    private boolean hasInitConfig;
    /**
     * When true, the public pair passes isReserve false to the private pair.
     */
    private boolean mHasCompatLegacyMode;
    /**
     * Attempt counters for the OTA reconnect step (message 2) and the sensor confirmation step
     * (message 5). Both count from 1 and give up once they pass 3.
     */
    private int mCountPair = 1, mCountNewSensor = 1;
    /**
     * Last OTA handler step entered, which is 2, 3 or 5. The value 3 lets a failed broadcast fetch
     * in messageCallBack re-send message 3.
     */
    private int mStateDfu = 0;
    /**
     * Caller of the OTA-capable newSensor. It is set when an OTA starts and nulled once the flow
     * reports final success or failure, so later timeout and failure paths skip reporting.
     */
    private NewSensorCallBack mSensorcallback;
    /**
     * Whether the DFU reported completion (state 2). It is passed to every OTA state callback and
     * to uploadOtaInfo.
     */
    private boolean hasOtaSucc = false;
    /**
     * Periodic upload timer, created only during the first init call.
     */
    private Timer mTaskTimer;
    /**
     * Checked by uploadTask on each tick. false skips the upload without stopping the timer.
     */
    private boolean enableUploadData = true;
    /**
     * Bound explicitly to the main looper, unlike mMainHandler, so authentication results reach
     * callers on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnLogListener mLogListener;

    private CgmManager() {
    }

    public static CgmManager getInstance() {
        return instance;
    }

    /**
     * 初始化方法
     * @param context 上下文
     * @param appId appId
     * @param callback 回调
     */
    @SuppressLint("WrongConstant")
    public void init(Context context, String appId, com.zenlator.cgmlib.inter.Callback callback) {
        LogUtils.d("MT SDK v1.2.0");
        // Listener registrations made before a repeated init call are lost here.
        mListBroads.clear();
        mListHistoryChange.clear();
        mListRawHistoryChange.clear();
        // The last character of appId selects Constants.API_FROM: an even digit gives 0 and an odd
        // digit gives 1, so "app7" gives 1. A non-digit throws NumberFormatException, which is
        // swallowed and leaves the previous value.
        if (!appId.isEmpty()) {
            String string = appId.substring(appId.length() - 1);
            try {
                Constants.API_FROM = Integer.parseInt(string) % 2 == 0 ? 0 : 1;
            } catch (Exception e) {
            }
        }
        // One-time setup keyed on mContext being null. The timer, the database and the native
        // library are set up only on the first call; later calls just replace the context.
        if (mContext == null) {
            if (hasEnableAuthentication()) {
                if (mTaskTimer != null) {
                    mTaskTimer.cancel();
                }
                mTaskTimer = new Timer();
                // First run after 1000 ms, then every 300000 ms (five minutes). Each tick uploads
                // only if a context exists and the network is available.
                mTaskTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (mContext != null) {
                            if (NetworkUtil.isNetworkAvailable(mContext)) {
                                uploadTask();
                            }
                        }
                    }
                }, 1000, 300000L);
            }
            DbManager.getInstance().init(context);
            LogUtils.d("cgms version :" + SPUtils.get(context, "SP_VERSION", ""));
            System.loadLibrary("cgat-lib");
        }
        mContext = context;
        // A stored transmitter record restores the mode without pairing again. The BLE adapter is
        // initialised and installed, and messageCallBack wires the listeners to the restored mode.
        TransmitterEntity entity = DbManager.getInstance().getTransmitter();
        if (entity != null) {
            G7BleAdapter.init(context);
            BleController.setBleAdapter(BleAdapter.getInstance());
            LogUtils.i("发射器信息 ：" + entity);
            mCgmMode = new CgmMode(entity);
            BleController.setDiscoveredCallback(new BleController.DiscoveredCallback() {
                @Override
                public void onDiscovered(BleControllerInfo deviceInfo) {

                }
            });
            messageCallBack();
        } else {
            LogUtils.d("发射器信息为空");
        }
        if (!hasEnableAuthentication()) {
            LogUtils.d("disable authentication");
            hasInitConfig = true;
            callback.onSuccess();
            return;
        }
        // On success, hasInitConfig is set before the caller is notified, so commands issued
        // inside onSuccess pass the init check. Both outcomes are posted to the main looper.
        HttpUtils2.authenticate(context, appId, new com.zenlator.cgmlib.inter.Callback() {
            @Override
            public void onFailure(int code) {
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(code);
                        }
                    });
                }
            }

            @Override
            public void onSuccess() {
                hasInitConfig = true;
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess();
                            // The configuration download follows the success callback and runs
                            // only when isHaveWritePermission allows it.
                            if (isHaveWritePermission()) {
                                downloadConfig();
                            }
                        }
                    });
                }
            }
        });
    }

    private boolean hasEnableAuthentication() {
        return true;
    }

    /**
     * 下载参数配置文件到本地
     */
    private void downloadConfig() {
        HttpUtils2.config(mContext);
    }

    /**
     * 设置扫描数据--此接口用于上报外部扫描结果
     *
     * @param result 扫描结果 {@link ScanResult}
     */
    @Override
    public void setScanData(ScanResult result) {

        if (BleAdapter.getInstance() == null) {
            return;
        }

        // Results are forwarded only to a G7BleAdapter instance. Any other adapter type is logged
        // and ignored.
        if (BleAdapter.getInstance() instanceof G7BleAdapter) {
            G7BleAdapter bleAdapter = (G7BleAdapter) BleAdapter.getInstance();
            if (bleAdapter != null) {
                // Hands the device, the raw advertisement bytes and the RSSI to the adapter, the
                // same path the three-argument overload takes.
                bleAdapter.scanCallback(result.getDevice(), result.getScanRecord().getBytes(), result.getRssi());
            }
        } else {
            LogUtils.e("instanceof not G7BleAdapter :" + BleAdapter.getInstance());
        }
    }

    @Override
    public void setScanData(BluetoothDevice device, byte[] bytes, int rssi) {
        if (BleAdapter.getInstance() instanceof G7BleAdapter) {
            G7BleAdapter bleAdapter = (G7BleAdapter) BleAdapter.getInstance();
            if (bleAdapter != null) {
                bleAdapter.scanCallback(device, bytes, rssi);
            }
        } else {
            LogUtils.e("instanceof not G7BleAdapter");
        }
    }

    public List<String> getGlucoseDateRange() {
        return DbManager.getInstance().getGlucoseDateRange();
    }

    @Override
    public void setEnableUploadData(boolean enable) {
        enableUploadData = enable;
    }

    public boolean isEnableUploadData() {
        return enableUploadData;
    }

    /**
     * Removes every registered history listener at once; this class offers no single-listener
     * removal.
     */
    public void removeHistoriesChangeListener() {
        mListHistoryChange.clear();
    }

    public void addHistoriesChangeListener(HistoriesChangeListener listener) {
        mListHistoryChange.add(listener);
    }

    private void addEngineeringDataChangeListener(EngineeringDataChangeListener listener) {
        mListRawHistoryChange.add(listener);
    }


    private void removeEngineeringDataChangeListener() {
        mListRawHistoryChange.clear();
    }

    private List<EngineeringDataEntity> getEngineeringData(String deviceSn, Date start, Date end) {
        return DbManager.getInstance().queryFullHistoryData(deviceSn, start, end);
    }

    public void addCgmStatusChangeListener(StatusListener listener) {
        mListBroads.add(listener);
    }

    /**
     * Likewise clears all status listeners at once.
     */
    public void removeCgmStatusChangeListener() {
        mListBroads.clear();
    }

    @Override
    public void pair(String token, String sn, com.zenlator.cgmlib.inter.Callback callback) {
        pair(token, !mHasCompatLegacyMode, sn, callback);
    }

    @Override
    public void forceDelete() {
        // Only drops the in-memory mode and notifies the database. No controller command is issued
        // here.
        mCgmMode = null;
        LogUtils.i("force delete succ，please pair");
        DbManager.getInstance().onTransmitterDelete();
    }

    @Override
    public void unPair(com.zenlator.cgmlib.inter.Callback callback) {
        // Checks run in this order, so a missing mode (11) or an unpaired one (15) is reported
        // even before init or with Bluetooth off.
        if (mCgmMode == null) {
            callback.onFailure(11);
            return;
        }

        if (!mCgmMode.isPair) {
            callback.onFailure(15);
            return;
        }
        if (!isHavePermission(hasInitConfig, callback)) return;
        this.callback = callback;
        if (mCgmMode != null) {
            // isUnPair marks the mode before the controller command. The result reaches the stored
            // callback through the message callback installed by messageCallBack.
            mCgmMode.isUnPair = true;
            mCgmMode.controller.unpair();
        }
    }

    @Override
    public void newSensor(boolean isReserve, Date date, com.zenlator.cgmlib.inter.Callback callback) {
        // Order of checks: init and Bluetooth first, then mode present (11), paired (15) and tasks
        // enabled (12).
        if (!isHavePermission(hasInitConfig, callback)) {
            return;
        }
        if (mCgmMode == null) {
            callback.onFailure(11);
            return;
        }
        if (!mCgmMode.isPair) {
            callback.onFailure(15);
            return;
        }

        if (!mCgmMode.enableTask) {
            callback.onFailure(12);
            return;
        }
        this.callback = callback;
        // When isReserve is true, default parameters are loaded from the settings file matching
        // the transmitter's expirationTime (7, 10 or 14). Any other value leaves the path empty,
        // so the file check fails and no defaults are sent.
        if (isReserve) {
            int expirationTime = mCgmMode.entity.expirationTime;
            LogUtils.debug("DFU-expirationTime:" + expirationTime);
            String filePath = "";
            if (expirationTime == 7) {
                filePath = FileUtils.getPath(mContext, "settings7.json");
            } else if (expirationTime == 10) {
                filePath = FileUtils.getPath(mContext, "settings10.json");
            } else if (expirationTime == 14) {
                filePath = FileUtils.getPath(mContext, "settings14.json");
            }

            File configFile = new File(filePath);
            if (configFile.exists()) {
                String json = FileUtils.readFile(filePath);
                float[] config = FileUtils.getConfig(json);
                LogUtils.debug("Cgm config :" + Arrays.toString(config));
                if (config != null) {
                    mCgmMode.controller.setDefaultParamData(config);
                }
            } else {
                LogUtils.debug("Cgm config not found");
            }
        }
        // The controller takes the start time in whole seconds, truncated, so 5500 ms becomes 5.
        mCgmMode.controller.newSensor(isReserve, date.getTime() / 1000);
    }

    @Override
    public void calibration(float glucose, Date date, com.zenlator.cgmlib.inter.Callback callback) {
        if (!isHavePermission(hasInitConfig, callback)) return;
        if (mCgmMode == null) {
            callback.onFailure(11);
            return;
        }
        if (!mCgmMode.isPair) {
            callback.onFailure(15);
            return;
        }

        if (!mCgmMode.enableTask) {
            callback.onFailure(12);
            return;
        }
        // Calibration adds one more gate after the shared ones: code 6 when the mode does not
        // currently allow calibration.
        if (!mCgmMode.isEnableCalibrate()) {
            callback.onFailure(6);
            return;
        }
        this.callback = callback;
        // The glucose value is passed unchanged and the time in whole seconds, as in newSensor.
        mCgmMode.controller.calibration(glucose, date.getTime() / 1000);
    }

    @Override
    public void setEnabledTask(boolean isTask) {
        // Silently ignored before authentication succeeds or when no mode exists.
        if (mCgmMode != null && hasInitConfig) {
            mCgmMode.setEnabledTask(isTask);
        }
    }

    public void setLegacyModeCompatible(boolean hasCompatLegacyMode) {
        // Read only by the public pair, so it takes effect on the next pairing.
        mHasCompatLegacyMode = hasCompatLegacyMode;
    }

    public void setLogListener(boolean enable, OnLogListener listener) {
        // enable toggles LogUtils output. The listener receives only entries passed to log.
        LogUtils.setEnable(enable);
        mLogListener = listener;
    }

    public void log(int type, String desc) {
        if (mLogListener != null) {
            mLogListener.onLogListener(type, desc);
        }
    }

    @Override
    public GlucoseTrendEntity getGlucoseTrends(List<GlucoseEntity> list, float hypo, float hyper) {
        // Returned empty when the list is null or empty. Otherwise it is filled from CGA
        // statistics over a day-by-slot grid.
        GlucoseTrendEntity entity = new GlucoseTrendEntity();
        if (list != null && list.size() != 0) {
            // Only the first and last deviceTime fix the range, swapped if the list runs
            // newest-first. Entries past the last day row are skipped below.
            Date beginDate = DateUtils.stringToDate(list.get(0).deviceTime, DateUtils.DateFormat.ALL_TIME);
            Date endDate = DateUtils.stringToDate(list.get(list.size() - 1).deviceTime,
                    DateUtils.DateFormat.ALL_TIME);
            if (beginDate.getTime() > endDate.getTime()) {
                Date date = beginDate;
                beginDate = endDate;
                endDate = date;
            }
            // Both ends are adjusted through getNextDayZeroTime, the begin with offset 0 and the
            // end with offset 1, before the day count is taken.
            beginDate = DateUtils.getNextDayZeroTime(beginDate, 0);
            endDate = DateUtils.getNextDayZeroTime(endDate, 1);
            LogUtils.d("beginDate :" + beginDate);
            LogUtils.d("endDate :" + endDate);
            long basicTime = beginDate.getTime();
            // The millisecond span is integer-divided to seconds, then divided by 86400 and
            // rounded up. 172800000 ms gives exactly 2 days, and 172801000 ms gives 3.
            int days = (int) Math.ceil((endDate.getTime() - beginDate.getTime()) / 1000 / 86400.0F);
            LogUtils.d("dayCount :" + days);
            // One row per day and one column per slot. Slots that no reading fills stay 0.0.
            double[][] glucose = new double[days][Constants.ONE_DAY_NUM_GLUCOSE];
            for (GlucoseEntity cgm : list) {
                long diff = (DateUtils.stringToDate(cgm.deviceTime, DateUtils.DateFormat.ALL_TIME).getTime() - basicTime);
                // x is the whole-day index and y the five-minute slot within that day (300000 ms
                // per slot, 288 per day). A reading 1 day 2 h 10 min after basicTime has diff
                // 94200000, giving x = 1 and y = 314 − 288 = 26.
                int x = (int) (diff / 24 / 60 / 60 / 1000);
                int y = (int) (diff / 300000 - x * 288);
                LogUtils.d("x : " + x + ",y :" + y);
                // Readings past the last day row are skipped rather than indexing beyond the grid.
                if (x >= days) {
                    continue;
                }
                // Values are clamped to 2.0..25.0, so "1.4" is stored as 2.0 and "27.3" as 25.0. A
                // non-numeric string throws NumberFormatException.
                double g = Double.parseDouble(cgm.glucose);
                if (g < 2.0) {
                    glucose[x][y] = 2.0;
                } else if (g > 25.0) {
                    glucose[x][y] = 25.0;
                } else {
                    glucose[x][y] = g;
                }
            }

            CGA cga = new CGA(glucose, true);

            // Each daily percentile curve is kept only when at most 25% of its points are NaN.
            // Otherwise getValidArray returns null in its place.
            float drop_thres_daily_stats = 0.75f;
            getValidArray(cga.getDailyTrendMean(), drop_thres_daily_stats);
            double[] dailyPrctile10 = cga.getDailyTrendPrctile(10);
            dailyPrctile10 = getValidArray(dailyPrctile10, drop_thres_daily_stats);
            double[] dailyPrctile25 = cga.getDailyTrendPrctile(25);
            dailyPrctile25 = getValidArray(dailyPrctile25, drop_thres_daily_stats);
            double[] dailyPrctile50 = cga.getDailyTrendPrctile(50);
            dailyPrctile50 = getValidArray(dailyPrctile50, drop_thres_daily_stats);
            double[] dailyPrctile75 = cga.getDailyTrendPrctile(75);
            dailyPrctile75 = getValidArray(dailyPrctile75, drop_thres_daily_stats);
            double[] dailyPrctile90 = cga.getDailyTrendPrctile(90);
            dailyPrctile90 = getValidArray(dailyPrctile90, drop_thres_daily_stats);

            double[] numbers = cga.getPeriodNUM();
            // n1_nonan is the last element of getPeriodNUM, or 0 when that array is null or empty.
            int n1_nonan = numbers == null || numbers.length == 0 ? 0 : (int) numbers[numbers.length - 1];

            double[] MBG = cga.getPeriodMBG();
            double mbg = 0.0, lbgi = 0.0;
            // Mean glucose and LBGI are reported only when that count reaches
            // Constants.ONE_DAY_NUM_GLUCOSE, the row width of the grid. Otherwise they stay 0.0.
            if (n1_nonan >= Constants.ONE_DAY_NUM_GLUCOSE) {
                mbg = MBG[MBG.length - 1];
                lbgi = cga.getLBGI();
            }
            entity.dailyPrctile10 = dailyPrctile10;
            entity.dailyPrctile25 = dailyPrctile25;
            entity.dailyPrctile50 = dailyPrctile50;
            entity.dailyPrctile75 = dailyPrctile75;
            entity.dailyPrctile90 = dailyPrctile90;
            entity.mbg = mbg;
            entity.lbgi = lbgi;

            // The bounds 0, hypo, hyper and 30 define three bands. The last row supplies the low,
            // middle and high values in that order, behind the same count gate.
            double[][] PT_prctiles = cga.getPeriodPT(new double[]{0.0, hypo, hyper, 30.0});
            double lpt = 0.0, mpt = 0.0, hpt = 0.0;
            if (n1_nonan >= Constants.ONE_DAY_NUM_GLUCOSE) {
                lpt = PT_prctiles[PT_prctiles.length - 1][0];
                mpt = PT_prctiles[PT_prctiles.length - 1][1];
                hpt = PT_prctiles[PT_prctiles.length - 1][2];
            }
            entity.mpt = mpt;
            entity.hpt = hpt;
            entity.lpt = lpt;

            // HbA1c is taken without the count gate.
            double HBA1C = cga.getHBA1C();
            entity.hba1c = HBA1C;
        }
        return entity;
    }

    @Override
    public GlucoseTrendEntity getGlucoseTrends(Date startTime, Date endTime, float hypo, float hyper) {
        // If either threshold is below 0.01, for example 0, both fall back together to 3.9 and
        // 10.0.
        if (hypo < 0.01 || hyper < 0.01) {
            hypo = 3.9F;
            hyper = 10.0F;
        }
        HistoryEntity entity = DbManager.getInstance().queryGlucoseData(null, startTime, endTime);
        // Unlike the list overload, day rows start at startTime itself without snapping, and the
        // day count comes straight from the requested span.
        long basicTime = startTime.getTime();
        GlucoseTrendEntity result = new GlucoseTrendEntity();
        List<GlucoseEntity> list;
        int days = (int) Math.ceil((endTime.getTime() - startTime.getTime()) / 1000 / 86400.0F);
        // With no stored readings the result stays empty. The rest mirrors the list overload,
        // including clamping, the 25% NaN limit and the count gates.
        if (entity != null && !entity.listGlucose.isEmpty()) {
            list = entity.listGlucose;
            double[][] glucose = new double[days][Constants.ONE_DAY_NUM_GLUCOSE];
            for (GlucoseEntity cgm : list) {
                long diff = (DateUtils.stringToDate(cgm.deviceTime, DateUtils.DateFormat.ALL_TIME).getTime() - basicTime);
                int x = (int) (diff / 24 / 60 / 60 / 1000);
                int y = (int) (diff / 300000 - x * 288);
                LogUtils.d("x : " + x + ",y :" + y);
                if (x >= days) {
                    continue;
                }
                double g = Double.parseDouble(cgm.glucose);
                if (g < 2.0) {
                    glucose[x][y] = 2.0;
                } else if (g > 25.0) {
                    glucose[x][y] = 25.0;
                } else {
                    glucose[x][y] = g;
                }
            }

            CGA cga = new CGA(glucose, true);

            float drop_thres_daily_stats = 0.75f;
            getValidArray(cga.getDailyTrendMean(), drop_thres_daily_stats);
            double[] dailyPrctile10 = cga.getDailyTrendPrctile(10);
            dailyPrctile10 = getValidArray(dailyPrctile10, drop_thres_daily_stats);
            double[] dailyPrctile25 = cga.getDailyTrendPrctile(25);
            dailyPrctile25 = getValidArray(dailyPrctile25, drop_thres_daily_stats);
            double[] dailyPrctile50 = cga.getDailyTrendPrctile(50);
            dailyPrctile50 = getValidArray(dailyPrctile50, drop_thres_daily_stats);
            double[] dailyPrctile75 = cga.getDailyTrendPrctile(75);
            dailyPrctile75 = getValidArray(dailyPrctile75, drop_thres_daily_stats);
            double[] dailyPrctile90 = cga.getDailyTrendPrctile(90);
            dailyPrctile90 = getValidArray(dailyPrctile90, drop_thres_daily_stats);

            double[] numbers = cga.getPeriodNUM();
            int n1_nonan = numbers == null || numbers.length == 0 ? 0 : (int) numbers[numbers.length - 1];

            double[] MBG = cga.getPeriodMBG();
            double mbg = 0.0, lbgi = 0.0;
            if (n1_nonan >= Constants.ONE_DAY_NUM_GLUCOSE) {
                mbg = MBG[MBG.length - 1];
                lbgi = cga.getLBGI();
            }
            result.dailyPrctile10 = dailyPrctile10;
            result.dailyPrctile25 = dailyPrctile25;
            result.dailyPrctile50 = dailyPrctile50;
            result.dailyPrctile75 = dailyPrctile75;
            result.dailyPrctile90 = dailyPrctile90;
            result.mbg = mbg;
            result.lbgi = lbgi;

            double[][] PT_prctiles = cga.getPeriodPT(new double[]{0.0, hypo, hyper, 30.0});
            double lpt = 0.0, mpt = 0.0, hpt = 0.0;
            if (n1_nonan >= Constants.ONE_DAY_NUM_GLUCOSE) {
                lpt = PT_prctiles[PT_prctiles.length - 1][0];
                mpt = PT_prctiles[PT_prctiles.length - 1][1];
                hpt = PT_prctiles[PT_prctiles.length - 1][2];
            }
            result.mpt = mpt;
            result.hpt = hpt;
            result.lpt = lpt;

            double HBA1C = cga.getHBA1C();
            result.hba1c = HBA1C;
        }
        return result;
    }

    /**
     * Counts NaN entries and returns null when they exceed arr.length × (1 − threshold); otherwise
     * it returns the same array. With threshold 0.75 and 288 points the limit is 72, so 72 NaNs
     * pass and 73 return null.
     */
    private double[] getValidArray(double[] arr, Float threshold) {
        int nanNumber = 0;
        for (double v : arr) {
            Double value = Double.valueOf(v);
            if (value.isNaN()) {
                nanNumber++;
            }
        }
        return nanNumber > arr.length * (1 - threshold) ? null : arr;
    }

    @Override
    public HistoryEntity getHistory(String deviceSn, Date start, Date end) {
        return DbManager.getInstance().queryGlucoseData(deviceSn, start, end);
    }

    @Override
    public CgmEntity getCgmInfo() {
        // Builds a new CgmEntity from the current mode on each call, and returns null when no mode
        // is paired or restored.
        if (mCgmMode == null) {
            return null;
        }
        return new CgmEntity(mCgmMode.entity.deviceSn, mCgmMode.isPair, mCgmMode.enableTask);
    }

    @Override
    public CgmStatusEntity getCgmStatus() {
        // Returns the mode's status field directly, not a new object.
        if (mCgmMode != null) {
            return mCgmMode.mCurStatusEntity;
        }
        return null;
    }

    public void destroy() {
    }

    @Override
    public void clearInfo() {
        // Drops the mode and removes the SP_VERSION entry. A later OTA check in newSensor then
        // finds curVersion empty and skips the update.
        mCgmMode = null;
        SPUtils.remove(mContext, "SP_VERSION");
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Receives each status entity from the active mode while that mode has a token.
     */
    public interface StatusListener {
        void onStatusChange(CgmStatusEntity entity);
    }

    /**
     * Signalled with no arguments when history data is added, so listeners query the stored data
     * themselves.
     */
    public interface HistoriesChangeListener {
        void onHistoriesChangeListener();
    }

    public interface EngineeringDataChangeListener {
        void engineeringDataChangeListener();
    }

    /**
     * 只有拥有写文件权限时，才会自动下载最新的参数文件到本地
     */
    private boolean isHaveWritePermission() {
        // From API 33 on, no check is made and the download is always allowed. Up to API 32,
        // WRITE_EXTERNAL_STORAGE must be granted.
        if (Build.VERSION.SDK_INT <= 32 && ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            LogUtils.v("缺少权限---->Manifest.permission.WRITE_EXTERNAL_STORAGE");
            return false;
        }
        return true;
    }

    private void messageCallBack() {
        // Registers four callbacks on the current mCgmMode instance. It must run again whenever
        // mCgmMode is replaced, as happens after a successful cmd 4.
        mCgmMode.setBroadCallback(new CgmMode.BroadCastCallback() {
            @Override
            public void onReceive(CgmStatusEntity entity) {
                // Status, history and raw-history events are forwarded only while the active mode
                // has a non-null token.
                if (mCgmMode != null && mCgmMode.entity.token != null) {
                    LogUtils.d("AD :" + entity);
                    for (StatusListener listener : mListBroads) {
                        listener.onStatusChange(entity);
                    }
                }
            }
        });
        mCgmMode.setHistoryChangeCallback(new CgmMode.HistoryChangeCallback() {
            @Override
            public void onAdd() {
                if (mCgmMode != null && mCgmMode.entity.token != null) {
                    LogUtils.d("history data update");
                    for (HistoriesChangeListener listener : mListHistoryChange) {
                        listener.onHistoriesChangeListener();
                    }
                }
            }
        });


        mCgmMode.setRawHistoryChangeCallback(new CgmMode.RawHistoryChangeCallback() {
            @Override
            public void onAdd() {
                if (mCgmMode != null && mCgmMode.entity.token != null) {
                    LogUtils.d("raw history data update");
                    for (EngineeringDataChangeListener listener : mListRawHistoryChange) {
                        listener.engineeringDataChangeListener();
                    }
                }
            }
        });
        mCgmMode.setMessageCallback(new CgmMode.MessageCallback() {
            @Override
            public void onReceive(int cmd, boolean success, byte[] bytes) {
                // cmd 1, 2 and 3 report their own number as the failure code and clear the
                // callback. Success on these leaves the callback pending.
                if (cmd == 1) {
                    if (!success && callback != null) {
                        callback.onFailure(1);
                        callback = null;
                    }
                } else if (cmd == 2) {
                    if (!success && callback != null) {
                        callback.onFailure(2);
                        callback = null;
                    }
                } else if (cmd == 3 || cmd == 18) {
                    // cmd 18 reports code 15 and keeps the callback. If the command also failed,
                    // code 3 follows and the callback is cleared.
                    if (cmd == 18 && callback != null) {
                        callback.onFailure(15);
                    }
                    if (!success) {
                        if (callback != null) {
                            callback.onFailure(3);
                            callback = null;
                        }
                    }

                    // During the OTA broadcast step (mStateDfu 3), a failed fetch re-sends message
                    // 3 so the handler fetches again.
                    if (!success && mStateDfu == 3) {
                        LogUtils.error("获取广播通信超时，重新获取");
                        mMainHandler.sendEmptyMessage(3);
                    }
                } else if (cmd == 4 || cmd == 5 || cmd == 8 || cmd == 11 || cmd == 17) {
                    if (success) {
                        // On cmd 4 success, the pending mode is swapped in and the listeners are
                        // rewired before the caller hears of success.
                        if (cmd == 4) {
                            mCgmMode = mTempCgmMode;
                            messageCallBack();
                        }
                        if (callback != null) {
                            callback.onSuccess();
                            callback = null;
                        }
                    } else {
                        if (callback != null) {
                            // On failure of these commands, the callback is notified with the
                            // command code and then dropped.
                            callback.onFailure(cmd);
                            callback = null;
                        }
                    }
                }
            }
        });

    }

    /**
     * 配对之前，首先验证参数的合法性
     */
    private void pair(String token, boolean isReserve, String sn, com.zenlator.cgmlib.inter.Callback callback) {
        // Rejections run in order: init and Bluetooth, already paired (10), empty token (7),
        // serial not exactly six letters or digits (8), no network (9). "ab12cd" passes, and
        // "ab12c" fails with 8.
        if (!isHavePermission(hasInitConfig, callback)) return;
        if (mCgmMode != null && mCgmMode.isPair) {
            callback.onFailure(10);
            return;
        }
        if (token.isEmpty()) {
            callback.onFailure(7);
            return;
        }
        if (sn.isEmpty() || sn.length() != 6 || !StrValidate.isLetterDigit(sn)) {
            callback.onFailure(8);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            callback.onFailure(9);
            return;
        }
        // The BLE adapter is installed before authorisation so that the controller created in
        // onPair has one.
        if (mContext != null) {
            G7BleAdapter.init(mContext);
            BleController.setBleAdapter(BleAdapter.getInstance());
            BleController.setDiscoveredCallback(new BleController.DiscoveredCallback() {
                @Override
                public void onDiscovered(final BleControllerInfo deviceInfo) {
                }
            });
        }
        // Also stored in the shared field, although tempMessage delivers the pairing outcome
        // through the parameter.
        this.callback = callback;
        if (!hasEnableAuthentication()) {
            LogUtils.d("disable authentication");
            if (callback != null) {
                onPair(sn, token, isReserve, callback);
            }
            return;
        }
        // Failure is posted to the main looper. Success calls onPair directly on the thread
        // HttpUtils2 calls back on.
        HttpUtils2.authorizeDevice(sn, new com.zenlator.cgmlib.inter.Callback() {
            @Override
            public void onFailure(int code) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFailure(code);
                        }
                    }
                });
            }

            @Override
            public void onSuccess() {
                onPair(sn, token, isReserve, callback);
            }
        });
    }

    /**
     * 创建新的发射器模式并开始配对
     *
     * @param callback  结果回调
     */
    private void onPair(String sn, String token, boolean isReserve, com.zenlator.cgmlib.inter.Callback callback) {
        // Without completed init nothing is started and the callback is never called; only a log
        // entry is written.
        if (hasInitConfig) {
            // The serial is upper-cased, so "ab12cd" and "AB12CD" produce the same entity serial.
            mTempCgmMode = new CgmMode(new TransmitterEntity(sn.toUpperCase(), token, isReserve));
            //强制删除后，继续使用上一个配对的发射器进行重新配对
            if (Constants.isForceDelete && this.mCgmMode != null) {
                String mac = this.mCgmMode.entity.deviceMac;
                if (mac != null) {
                    mTempCgmMode.controller.setMac(mac);
                }
            }
            mTempCgmMode.controller.pair();
            tempMessage(callback);
        } else {
            LogUtils.error("初始化失败");
        }
    }

    private void tempMessage(com.zenlator.cgmlib.inter.Callback callback) {
        // Routes results of the pending mode to the pair caller. Unlike messageCallBack it never
        // clears a callback, only cmd 4 success promotes mTempCgmMode to mCgmMode, and cmd 4
        // failure reports code 0.
        mTempCgmMode.setMessageCallback(new CgmMode.MessageCallback() {
            @Override
            public void onReceive(int cmd, boolean success, byte[] bytes) {
                LogUtils.d("配对返回结果" +
                        "operation:" + cmd +
                        ",success:" + success +
                        ",callback:" + callback);
                if (cmd == 1) {
                    if (!success) {
                        if (callback != null) {
                            callback.onFailure(1);
                        }
                    }
                } else if (cmd == 2) {
                    if (!success) {
                        if (callback != null) {
                            callback.onFailure(2);
                        }
                    }
                } else if (cmd == 3 || cmd == 18) {
                    if (cmd == 18 && callback != null) {
                        callback.onFailure(15);
                    }
                    if (!success) {
                        if (callback != null) {
                            callback.onFailure(3);
                        }
                    }
                } else if (cmd == 4) {
                    if (success) {
                        mCgmMode = mTempCgmMode;
                        messageCallBack();
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure(0);
                        }
                    }
                }
            }
        });

    }

    /**
     * Shared gate for commands. It gives code 13 before authentication succeeds and code 4 when
     * the default Bluetooth adapter is off, and it calls the callback synchronously.
     */
    private boolean isHavePermission(boolean hasInit, com.zenlator.cgmlib.inter.Callback callback) {
        if (!hasInit) {
            callback.onFailure(13);
            return false;
        }
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            callback.onFailure(4);
            return false;
        }
        return true;
    }

    @SuppressLint("MissingPermission")
    private boolean isHaveInitPermission(com.zenlator.cgmlib.inter.Callback initCallback) {
        return true;
    }

    //新传感器，满足条件时先进行OTA升级
    public void newSensor(boolean isReserve, Date date, boolean isOtaCheck, NewSensorCallBack callback) {
        // Same gates and codes as the Callback overload, checked before any OTA decision.
        if (!isHavePermission(hasInitConfig, callback)) {
            return;
        }
        if (mCgmMode == null) {
            callback.onFailure(11);
            return;
        }
        if (!mCgmMode.isPair) {
            callback.onFailure(15);
            return;
        }

        if (!mCgmMode.enableTask) {
            callback.onFailure(12);
            return;
        }

        // An update is needed only when both the local and the remote version strings are stored
        // and UtilHelper.verSionCompare returns true for them.
        String curVersion = (String) SPUtils.get(mContext, "SP_VERSION", "");
        String newVersion = (String) SPUtils.get(mContext, "SP_VERSION_REMOTE", "");
        boolean hasNewVersion = !TextUtils.isEmpty(curVersion) && !TextUtils.isEmpty(newVersion);
        boolean isNeedOta = hasNewVersion && UtilHelper.verSionCompare(curVersion, newVersion);
        int expirationTime = mCgmMode.entity.expirationTime;
        LogUtils.otaDebug("curVersion: " + curVersion + ",remoteVersion :" + newVersion);
        LogUtils.otaDebug("expirationTime：" + expirationTime + "，isNewSensor ：" + isReserve +
                "，isOtaCheck ：" + isOtaCheck + "curVersion :" + curVersion + ",remoteVersion:" + newVersion + "，" +
                " isNeedOta ：" + isNeedOta);

        // The firmware package is chosen by expirationTime: 7, 10 and 14 each map to their own
        // zip. Other values give an empty path that never exists.
        String filePath = "";
        if (expirationTime == 7) {
            filePath = FileUtils.getPath(mContext, "G7_T01B.zip");
        } else if (expirationTime == 10) {
            filePath = FileUtils.getPath(mContext, "G7_T01A.zip");
        } else if (expirationTime == 14) {
            filePath = FileUtils.getPath(mContext, "G7_T01.zip");
        }

        File otaPath = new File(filePath);
        if (otaPath.exists()) {
            LogUtils.otaDebug("exist OTA file");
            // All four conditions must hold. Otherwise, even with the file present, the call falls
            // through to the plain newSensor.
            if (isReserve && isOtaCheck && isNeedOta && mCgmMode.entity.userId != null) {
                LogUtils.otaDebug("OTA update");
                mSensorcallback = callback;
                Constants.mStartTimeOta = System.currentTimeMillis();
                Constants.oldVersion = curVersion;
                Constants.concurrentVersion = newVersion;
                Constants.oldEt = expirationTime;
                // The plain newSensor is not called here. The handler chain started by otaUpdate
                // issues it in message 5 after the reconnect.
                otaUpdate(filePath);
                return;
            }
        }
        LogUtils.otaDebug("not OTA");
        newSensor(isReserve, date, callback);
    }

    private void otaUpdate(String filePath) {
        File file = new File(filePath);
        try {
            LogUtils.otaDebug("file :" + file.exists() + ",file size :" + file.getCanonicalPath());
            // Starts the DFU service against the current transmitter MAC, reports state 1, marks
            // the OTA as running and arms a 180000 ms (three-minute) timeout as message 10.
            if (file.exists()) {
                DfuManager.getInstance().startDfuService(mContext, mCgmMode.entity.deviceMac,
                        "AiDEX", filePath);
                DfuManager.getInstance().registerDfuProgressListener(mContext);
                if (mSensorcallback != null) {
                    mSensorcallback.onOtaStateChange(1, hasOtaSucc);
                }
                Constants.hasOTAProcess = true;
                Constants.hasOtaConnectTimeout = false;
                // Any earlier message 10 is removed first, so only one timeout is pending.
                mMainHandler.removeMessages(10);
                mMainHandler.sendEmptyMessageDelayed(10, 180000L);
                DfuManager.getInstance().setOnProgressChangeListener(new OnProgressChangeListener() {
                    @Override
                    public void onError(int code) {
                        LogUtils.e("Ota Error " + code);
                        // Once message 10 has fired, DFU callbacks are ignored so that the timeout
                        // path alone drives recovery.
                        if (Constants.hasOtaConnectTimeout) {
                            LogUtils.error("OTA已经超时了，不处理回调结果");
                            return;
                        }
                        // A DFU error skips the broadcast fetch, sets hasOtaSucc false and
                        // replaces the timeout with a reconnect (message 2) 3000 ms later.
                        if (mSensorcallback != null) {
                            LogUtils.otaDebug("OTA DFU打开失败，开始新传感器确认过程");
                            Constants.hasNeedGetBroadcast = false;
                            hasOtaSucc = false;
                            mMainHandler.removeMessages(10);
                            mMainHandler.sendEmptyMessageDelayed(2, 3000L);
                        }

                    }

                    @Override
                    public void onStateChange(int state, int obj) {
                        if (Constants.hasOtaConnectTimeout) {
                            LogUtils.error("OTA已经超时了，不处理回调结果");
                            return;
                        }
                        // State 2 marks completion: the pair counter resets, a broadcast fetch is
                        // requested and the reconnect starts after 12000 ms. Other states are only
                        // forwarded to the caller.
                        if (state == 2) {
                            mCountPair = 1;
                            Constants.hasNeedGetBroadcast = true;
                            hasOtaSucc = true;
                            if (mSensorcallback != null) {
                                mSensorcallback.onOtaStateChange(state, hasOtaSucc);
                            }
                            LogUtils.otaDebug("OTA Complete");
                            mMainHandler.removeMessages(10);
                            mMainHandler.sendEmptyMessageDelayed(2, 12000L);
                        } else if (mSensorcallback != null) {
                            mSensorcallback.onOtaStateChange(state, hasOtaSucc);
                        }
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * OTA升级情况统计
     *
     * @param isUpdate 是否OTA升级成功
     * @param isFinish true:新传感器确认成功，false:确认失败或超时
     */
    public void uploadOtaInfo(boolean isUpdate, boolean isFinish) {
        // Ends the OTA. The flags are cleared and adapter retries are turned back on, after
        // message 2 turned them off, before the report is sent when the network is up.
        Constants.hasOTAProcess = false;
        Constants.mStartTimeOta = 0;
        ((G7BleAdapter) BleAdapter.getInstance()).needRetry = true;
        if (mContext != null) {
            if (NetworkUtil.isNetworkAvailable(mContext)) {
                HttpUtils2.uploadOtaInfo(mCgmMode, isUpdate, isFinish);
            }
        }

    }

    private void uploadTask() {
        // Runs on the timer thread every five minutes once init has scheduled it.
        if (!getInstance().isEnableUploadData()) {
            return;
        }
        List<GlucoseEntity> list1 = DbManager.getInstance().getRawHistoryList();
        LogUtils.i("size :" + list1.size() + ",count:" + count);
        if (list1.isEmpty()) {
            return;
        }
        if (list1.isEmpty()) {
            return;
        }
        LogUtils.i("size :" + list1.size());
        // Builds {"list":[{deviceTime, deviceSn, data, sensorId}, ...]} from the raw history rows
        // and posts it to the data-center endpoint.
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < list1.size(); i++) {
                JSONObject objectChild = new JSONObject();
                GlucoseEntity entity = list1.get(i);
                objectChild.put("deviceTime", entity.deviceTime);
                objectChild.put("deviceSn", entity.deviceSn);
                objectChild.put("data", entity.data);
                objectChild.put("sensorId", entity.sensorId);
                array.put(objectChild);
            }
            object.putOpt("list", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String string = object.toString();
        try {
            // count rises with each attempt and resets to 1 on success, so it shows attempts since
            // the last accepted upload. It is only logged.
            count++;
            HttpUtils2.doPostAsyn(Constants.getHost() + "/backend/datacenter/cgm-record/saveCgmRecordData",
                    string, new HttpUtils2.CallBack() {
                        @Override
                        public void onError(String e) {
                            LogUtils.i("onError：" + e);
                        }

                        @Override
                        public void onRequestComplete(String result) {
                            LogUtils.i("ul：" + result);
                            try {
                                JSONObject object1 = new JSONObject(result);
                                int code = object1.optInt("code");
                                // Rows are marked through updateGlucoseData only after a response
                                // with code 200. A non-JSON response is caught and leaves them
                                // unmarked.
                                if (code == 200) {
                                    count = 1L;
                                    DbManager.getInstance().updateGlucoseData(list1);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Upload attempt counter shared by uploadTask and its response callback. It starts at 1.
     */
    long count = 1;

    /**
     * Drives the OTA follow-up as a chain of messages: 2 reconnects the transmitter, 3 optionally
     * fetches broadcast data, and 5 applies settings and confirms the sensor. Messages 6 and 10
     * are the timeouts for the reconnect and the DFU.
     */
    private Handler mMainHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2://开始重连当前发射器，确认发射器的逻辑
                    // isForceDelete lets onPair reuse the current transmitter's MAC. Clearing
                    // isPair stops the private pair from rejecting with code 10.
                    Constants.isForceDelete = true;
                    Constants.mStartTimeOta = System.currentTimeMillis();
                    mStateDfu = 2;
                    mCgmMode.isPair = false;
                    String token = mCgmMode.entity.userId;
                    LogUtils.otaDebug("OTA USERID:" + token);
                    ((G7BleAdapter) BleAdapter.getInstance()).needRetry = false;
                    mMainHandler.removeMessages(6);
                    // The reconnect timeout arrives as message 6 after 60000 ms. It is cancelled
                    // on pair success or final failure.
                    mMainHandler.sendEmptyMessageDelayed(6, 60000);//60秒后OTA连接超时
                    // userId serves as the token. isReserve is true when entity.other is null or
                    // "new", and false for any other value.
                    CgmManager.getInstance()//当前发射器重新连接
                            .pair(token, !(mCgmMode.entity.other != null && !"new".equals(mCgmMode.entity.other)),
                                    CgmManager.getInstance().getCgmInfo().deviceSn,
                                    new com.zenlator.cgmlib.inter.Callback() {
                                        @Override
                                        public void onFailure(int code) {
                                            LogUtils.otaDebug("OTA-配对失败 code:" + code + ", mCountPair :" + mCountPair);
                                            mCountPair++;
                                            // mCountPair starts at 1, so failures raise it to 2
                                            // and 3 with a retry each, and the third failure (4)
                                            // gives up with code 18. A code 15 failure gives up at
                                            // once.
                                            if (mCountPair > 3 || code == 15) {
                                                LogUtils.otaDebug("OTA-配对失败");
                                                Constants.hasOTAProcess = false;
                                                mMainHandler.removeMessages(6);
                                                if (mSensorcallback != null) {
                                                    mSensorcallback.onFailure(18);
                                                    mSensorcallback = null;
                                                    uploadOtaInfo(hasOtaSucc, false);
                                                }
                                            } else {
                                                LogUtils.otaDebug("OTA-配对重试");
                                                mMainHandler.sendEmptyMessage(2);
                                            }
                                        }

                                        @Override
                                        public void onSuccess() {
                                            LogUtils.otaDebug("OTA-配对成功 ：");
                                            mMainHandler.removeMessages(6);
                                            mMainHandler.sendEmptyMessage(3);
                                        }
                                    });
                    break;
                case 3://配对成功后，需要时获取广播信息，否则直接确认传感器
                    mStateDfu = 3;
                    if (mSensorcallback != null) {
                        LogUtils.otaDebug("OTA-配对成功成功 ：");
                        mSensorcallback.onOtaStateChange(3, hasOtaSucc);
                    }
                    mCountNewSensor = 1;
                    // Broadcast data is fetched only after a completed DFU. Otherwise the flow
                    // continues straight to confirmation (message 5).
                    if (Constants.hasNeedGetBroadcast && hasOtaSucc) {
                        if (mCgmMode != null) {
                            LogUtils.otaDebug("获取广播信息");
                            mCgmMode.controller.getBroadcastData();
                        }
                    } else {
                        LogUtils.otaDebug("不需要再获取广播了");
                        mMainHandler.sendEmptyMessage(5);
                    }
                    break;
                case 10://OTA升级超时后，确认传感器逻辑
                    if (mSensorcallback != null) {
                        LogUtils.error("OTA 超时处理");
                        Constants.hasNeedGetBroadcast = false;
                        hasOtaSucc = false;
                        // hasOtaConnectTimeout makes the otaUpdate listener ignore any later DFU
                        // callbacks. The reconnect follows in 3000 ms.
                        Constants.hasOtaConnectTimeout = true;
                        mMainHandler.removeMessages(10);
                        mMainHandler.sendEmptyMessageDelayed(2, 3000L);
                    }
                    break;
                case 6://重连当前发射器超时
                    LogUtils.debug("配对超时");
                    // Reports only while the flow still has a caller, and nulls it so later paths
                    // do not report again.
                    if (mSensorcallback != null) {
                        mSensorcallback.onFailure(18);
                        mSensorcallback = null;
                        uploadOtaInfo(hasOtaSucc, false);
                    }
                    break;
                case 5://新传感器逻辑
                    mStateDfu = 5;
                    String filePath = "";
                    // Uses the same settings-file selection by expirationTime as the public
                    // newSensor.
                    int expirationTime = mCgmMode.entity.expirationTime;
                    LogUtils.otaDebug("OTA-广播获取完成，expirationTime:" + expirationTime);
                    if (expirationTime == 7) {
                        filePath = FileUtils.getPath(mContext, "settings7.json");
                    } else if (expirationTime == 10) {
                        filePath = FileUtils.getPath(mContext, "settings10.json");
                    } else if (expirationTime == 14) {
                        filePath = FileUtils.getPath(mContext, "settings14.json");
                    }
                    File configFile = new File(filePath);
                    if (configFile.exists()) {
                        String json = FileUtils.readFile(filePath);
                        float[] config = FileUtils.getConfig(json);
                        LogUtils.otaDebug("Cgm config :" + Arrays.toString(config));
                        if (config != null) {
                            mCgmMode.controller.setDefaultParamData(config);
                        }
                    } else {
                        LogUtils.otaDebug("Cgm config not found");
                    }
                    // hasOTAProcess is cleared before confirmation begins.
                    Constants.hasOTAProcess = false;
                    //新建传感器，并确认
                    newSensor(true, new Date(), new com.zenlator.cgmlib.inter.Callback() {
                        @Override
                        public void onFailure(int code) {
                            mCountNewSensor++;
                            LogUtils.otaDebug("OTA-新旧传感器确认失败code ：" + code + "," +
                                    "mCountNewSensor :" + mCountNewSensor);
                            // Counts like the reconnect step: up to three confirmation attempts,
                            // then code 18 and a report with isFinish false.
                            if (mCountNewSensor > 3) {
                                if (mSensorcallback != null) {
                                    mSensorcallback.onFailure(18);
                                    mSensorcallback = null;
                                    uploadOtaInfo(hasOtaSucc, false);
                                }
                            } else {
                                LogUtils.otaDebug("OTA-新传感器确认重试");
                                mMainHandler.sendEmptyMessage(5);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            mCountNewSensor = 1;
                            if (mSensorcallback != null) {
                                LogUtils.otaDebug("OAT-新旧传感器确认成功 ：");
                                // State 4 followed by onSuccess ends the flow, and the report is
                                // sent with isFinish true.
                                mSensorcallback.onOtaStateChange(4,
                                        hasOtaSucc);
                                mSensorcallback.onSuccess();
                                mSensorcallback = null;
                                uploadOtaInfo(hasOtaSucc, true);
                            }
                        }
                    });
                    break;
            }
        }
    };

}
