/*
 * Runs a repeating upload of stored raw glucose readings, driven by an elapsed-time alarm that
 * broadcasts "local_action". startTask stores the AlarmManager and PendingIntent in instance
 * fields and fires the first alarm. Each matching onReceive then holds a wake lock, calls
 * uploadTask and re-arms the alarm one TIME_INTERVAL later. uploadTask posts every row from
 * getRawHistoryList as one JSON body and, on response code 200, passes that same list to
 * updateGlucoseData.
 */
package com.zenlator.cgmlib.cron;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import com.zenlator.cgmlib.CgmManager;
import com.zenlator.cgmlib.LogUtils;
import com.zenlator.cgmlib.constants.Constants;
import com.zenlator.cgmlib.db.DbManager;
import com.zenlator.cgmlib.entity.GlucoseEntity;
import com.zenlator.cgmlib.utils.HttpUtils2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WarmLockBradcastReceiver extends BroadcastReceiver {
    /**
     * Set only by startTask. While it is null, onReceive still uploads but does not re-arm, so the
     * cycle stops after one run.
     */
    AlarmManager alarmManager;
    PendingIntent pendingIntent;
    /**
     * Delay in milliseconds between runs. An alarm received at elapsed time 1,000,000 is re-armed
     * for 1,060,000.
     */
    long TIME_INTERVAL = 60000L;
    /**
     * Counts upload attempts since the last code-200 response; it is only written to the log.
     */
    long count = 1;

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("local_action".equals(intent.getAction())) {
            LogUtils.d("task begin");

            // 设置电源锁,持锁15s
            PowerManager pm = (PowerManager) context
                    .getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wl = pm.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "Aidex");
            // The timeout releases the lock by itself after 15 s; it is not released explicitly.
            wl.acquire(15000);

            uploadTask();
            //重置定时器
            if (alarmManager != null) {

                // On API 34 and above, set is inexact, so the next run may be deferred. Below
                // that, the exact idle-allowed call keeps the one-minute spacing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                            SystemClock.elapsedRealtime() + TIME_INTERVAL, pendingIntent);
                } else {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                            SystemClock.elapsedRealtime() + TIME_INTERVAL, pendingIntent);
                }

            }
        }
    }

    public void startTask(Context context) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent();
        intent.setAction("local_action");
        // Request code 0 with the same action returns the same PendingIntent on repeated calls, so
        // scheduling again replaces the pending alarm rather than adding a second one.
        pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), pendingIntent);
        }


    }

    public void uploadTask() {

        // Nothing is read or sent while uploading is disabled, yet onReceive still re-arms the
        // alarm.
        if (!CgmManager.getInstance().isEnableUploadData()) {
            return;
        }
        List<GlucoseEntity> cgmData = DbManager.getInstance().getRawHistoryList();

        LogUtils.i("size :" + cgmData.size() + ",count:" + count);

        if (cgmData.isEmpty() || cgmData.isEmpty()) {
            return;
        }

        LogUtils.i("size :" + cgmData.size());
        JSONObject jsonObject = new JSONObject();
        JSONArray request = new JSONArray();
        try {
            for (int i = 0; i < cgmData.size(); i++) {
                JSONObject object = new JSONObject();
                GlucoseEntity glucoseEntity = cgmData.get(i);
                object.put("deviceTime", glucoseEntity.deviceTime);
                object.put("deviceSn", glucoseEntity.deviceSn);
                object.put("data", glucoseEntity.data);
                object.put("sensorId", glucoseEntity.sensorId);
                request.put(object);
            }
            // Body shape: {"list":[{"deviceTime","deviceSn","data","sensorId"}, ...]}, with one
            // object per row in list order.
            jsonObject.putOpt("list", request);
        } catch (JSONException e) {
            // The error is only printed; the post below still sends the object as far as it was
            // built.
            e.printStackTrace();
        }


        String requestStr = jsonObject.toString();
        try {

            // Incremented before each request, so two unanswered attempts leave count at 3 until a
            // 200 resets it to 1.
            count++;
            HttpUtils2.doPostAsyn(Constants.getHost() + "/backend/datacenter/cgm-record/saveCgmRecordData", requestStr, new HttpUtils2.CallBack() {
                @Override
                public void onRequestComplete(String result) {
                    LogUtils.i("ul：" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.optInt("code");
                        // Any other code, or a body that is not JSON, skips updateGlucoseData and
                        // leaves count unchanged.
                        if (code == 200) {
                            count = 1;
                            // Receives the list captured when the body was built, not a fresh
                            // query, so rows added since then are not included.
                            DbManager.getInstance().updateGlucoseData(cgmData);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    LogUtils.i("onError：" + message);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
