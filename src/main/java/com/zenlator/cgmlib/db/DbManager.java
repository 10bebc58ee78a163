/*
 * Stores continuous glucose monitor data in a local SQLite database: one transmitter record and a
 * history table of sensor events keyed by device serial, sensor index and event index. A single
 * eagerly created instance holds one DBHelper, which init must set before any other call. Each
 * public method is synchronized, opens the writable database, runs its query or write and closes
 * it again. The batch methods addHistory(list, ...) and updateHistory(list, ...) wrap their work
 * in one transaction and pass the open database to the helper overloads, which leave it open.
 * Readers turn rows back into entity objects, and queryGlucoseData also sorts them by event type.
 */
package com.zenlator.cgmlib.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zenlator.cgmlib.LogUtils;
import com.zenlator.cgmlib.db.inter.ICgmHistoryService;
import com.zenlator.cgmlib.db.inter.ITransmitterService;
import com.zenlator.cgmlib.entity.CgmsHistoryEntity;
import com.zenlator.cgmlib.entity.EngineeringDataEntity;
import com.zenlator.cgmlib.entity.GlucoseEntity;
import com.zenlator.cgmlib.entity.HistoryEntity;
import com.zenlator.cgmlib.entity.TransmitterEntity;
import com.zenlator.cgmlib.mode.CgmMode;
import com.zenlator.cgmlib.utils.Md5Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbManager implements ITransmitterService, ICgmHistoryService {
    /**
     * Created when the class loads, so every caller of getInstance shares this one object and its
     * single dbHelper.
     */
    private static DbManager instance = new DbManager();

    /**
     * Stays null until init runs. getRawHistoryList is the only method that checks for null; the
     * others call it directly, so init must come first.
     */
    DBHelper dbHelper;

    private DbManager() {

    }

    public static DbManager getInstance() {
        return instance;
    }

    /**
     * Builds the helper for the database file "cgmlib.db" with the given context. Calling it again
     * swaps in a new helper for all later calls.
     */
    public void init(Context context) {
        dbHelper = new DBHelper(context, "cgmlib.db", null, 0);
    }

    @Override
    public synchronized boolean isExitHistory(CgmsHistoryEntity historyEntity) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.query("CgmsHistoryEntity", null, "deviceSn=? and sensorIndex =? and eventIndex=? ", new String[]{historyEntity.deviceSn, String.valueOf(historyEntity.sensorIndex), String.valueOf(historyEntity.eventIndex)}, null, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.close();
            db.close();
            return true;
        }
        cursor.close();
        db.close();
        return false;
    }

    @Override
    public synchronized void addHistory(CgmsHistoryEntity historyEntity) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // deviceTimeL is stored as decimal text, and the readers turn it back with Long.parseLong,
        // so the column must only ever hold what String.valueOf produced.
        values.put("deviceTimeL", String.valueOf(historyEntity.deviceTimeL));
        // Unlike the batch insert below, this path does not write sensorId.
        values.put("deviceTime", historyEntity.deviceTime);
        values.put("eventIndex", historyEntity.eventIndex);
        values.put("sensorIndex", historyEntity.sensorIndex);
        values.put("dataStatus", historyEntity.dataStatus);
        values.put("eventType", historyEntity.eventType);
        // eventValue is also stored as text and read back with Float.parseFloat in the history
        // list readers.
        values.put("eventValue", String.valueOf(historyEntity.eventValue));
        values.put("data", historyEntity.data);
        values.put("deviceSn", historyEntity.deviceSn);
        db.insert("CgmsHistoryEntity", null, values);
        LogUtils.e("插入历史数据成功:" + historyEntity.eventIndex);
        db.close();
    }

    @Override
    public synchronized void updateHistory(CgmsHistoryEntity historyEntity) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("data", historyEntity.data);
        db.update("CgmsHistoryEntity", values, "deviceSn=? and sensorIndex =? and eventIndex=?", new String[]{historyEntity.deviceSn, String.valueOf(historyEntity.sensorIndex), String.valueOf(historyEntity.eventIndex)});
        LogUtils.e("更新历史数据成功:" + historyEntity.eventIndex);
    }

    @SuppressLint("Range")
    @Override
    public synchronized TransmitterEntity getTransmitter() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.query("TransmitterEntity", null, null,
                null, null, null, null, null);
        LogUtils.d("count:" + cursor.getCount());
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            TransmitterEntity transmitterEntity = new TransmitterEntity();
            transmitterEntity.setId(cursor.getInt(cursor.getColumnIndex("id")));
            transmitterEntity.setDeviceMac(cursor.getString(cursor.getColumnIndex("deviceMac")));
            transmitterEntity.setDeviceSn(cursor.getString(cursor.getColumnIndex("deviceSn")));
            transmitterEntity.setToken(cursor.getString(cursor.getColumnIndex("token")));
            transmitterEntity.setOther(cursor.getString(cursor.getColumnIndex("other")));
            // isSensorInsertError and sensorFirstTime are set as fields, while the other columns
            // go through setters.
            transmitterEntity.isSensorInsertError = cursor.getInt(cursor.getColumnIndex("isSensorInsertError"));
            transmitterEntity.setEventIndex(cursor.getInt(cursor.getColumnIndex("eventIndex")));
            transmitterEntity.sensorFirstTime = cursor.getInt(cursor.getColumnIndex("sensorFirstTime"));
            transmitterEntity.userId = cursor.getString(cursor.getColumnIndex("userId"));
            transmitterEntity.setExpirationTime(cursor.getInt(cursor.getColumnIndex("expirationTime")));
            transmitterEntity.setFullEventIndex(cursor.getInt(cursor.getColumnIndex("fullEventIndex")));
            transmitterEntity.setFullSensorIndex(cursor.getInt(cursor.getColumnIndex("fullSensorIndex")));
            transmitterEntity.setSensorIndex(cursor.getInt(cursor.getColumnIndex("sensorIndex")));
            cursor.close();
            return transmitterEntity;
        }
        cursor.close();
        db.close();
        return null;
    }

    @Override
    public synchronized void onTransmitterAdd(TransmitterEntity transmitterEntity) {
        // Clears every transmitter row before the insert, so adding a transmitter replaces
        // whatever was stored, even one with a different serial.
        onTransmitterDelete();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("deviceMac", transmitterEntity.deviceMac);
        values.put("deviceSn", transmitterEntity.deviceSn);
        values.put("token", transmitterEntity.token);
        values.put("userId", transmitterEntity.userId);
        values.put("sensorFirstTime", transmitterEntity.sensorFirstTime);
        values.put("expirationTime", transmitterEntity.expirationTime);
        values.put("sensorIndex", transmitterEntity.sensorIndex);
        values.put("eventIndex", transmitterEntity.eventIndex);
        values.put("isSensorInsertError", transmitterEntity.isSensorInsertError);
        values.put("fullEventIndex", transmitterEntity.fullEventIndex);
        values.put("fullSensorIndex", transmitterEntity.fullSensorIndex);
        values.put("other", transmitterEntity.other);
        // insert returns the new row id, or -1 if the row could not be inserted. It is only
        // logged.
        long id = db.insert("TransmitterEntity", null, values);
        LogUtils.e("插入发射器数据成功:" + id);
        db.close();
    }

    @Override
    public synchronized void onTransmitterUpdate(TransmitterEntity transmitterEntity) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("deviceMac", transmitterEntity.deviceMac);
        values.put("deviceSn", transmitterEntity.deviceSn);
        values.put("token", transmitterEntity.token);
        values.put("userId", transmitterEntity.userId);
        values.put("expirationTime", transmitterEntity.expirationTime);
        values.put("sensorIndex", transmitterEntity.sensorIndex);
        values.put("eventIndex", transmitterEntity.eventIndex);
        values.put("isSensorInsertError", transmitterEntity.isSensorInsertError);
        values.put("fullEventIndex", transmitterEntity.fullEventIndex);
        values.put("fullSensorIndex", transmitterEntity.fullSensorIndex);
        values.put("sensorFirstTime", transmitterEntity.sensorFirstTime);
        values.put("other", transmitterEntity.other);
        db.update("TransmitterEntity", values, "deviceSn=?", new String[]{transmitterEntity.deviceSn});
        db.close();
    }

    @SuppressLint("Range")
    @Override
    public synchronized List<CgmsHistoryEntity> getCurDeviceHistoryList(String deviceSn, int sensorIndex) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.query("CgmsHistoryEntity", null, "deviceSn=? and sensorIndex =?", new String[]{deviceSn, String.valueOf(sensorIndex)},
                null, null, null, null);
        LogUtils.d("history count:" + cursor.getCount());
        List<CgmsHistoryEntity> historyEntities = new ArrayList<>();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            // The count is fixed before the loop, and moveToNext moves one row per pass, so each
            // row is read once.
            for (int i = 0; i < cursor.getCount(); i++) {
                CgmsHistoryEntity historyEntity = new CgmsHistoryEntity();
                historyEntity.id = cursor.getInt(cursor.getColumnIndex("id"));
                historyEntity.data = cursor.getString(cursor.getColumnIndex("data"));
                historyEntity.deviceSn = cursor.getString(cursor.getColumnIndex("deviceSn"));
                historyEntity.eventIndex = cursor.getInt(cursor.getColumnIndex("eventIndex"));
                historyEntity.eventType = cursor.getInt(cursor.getColumnIndex("eventType"));
                historyEntity.dataStatus = cursor.getInt(cursor.getColumnIndex("dataStatus"));
                historyEntity.sensorId = cursor.getString(cursor.getColumnIndex("sensorId"));
                historyEntity.sensorIndex = cursor.getInt(cursor.getColumnIndex("sensorIndex"));
                // Float.parseFloat throws if the column is null or not numeric, which ends the
                // whole read.
                historyEntity.eventValue = Float.parseFloat(cursor.getString(cursor.getColumnIndex("eventValue")));
                historyEntity.deviceTimeL = Long.parseLong(cursor.getString(cursor.getColumnIndex("deviceTimeL")));
                historyEntity.deviceTime = cursor.getString(cursor.getColumnIndex("deviceTime"));
                historyEntities.add(historyEntity);
                cursor.moveToNext();
            }
        }
        cursor.close();
        db.close();
        return historyEntities;
    }

    @SuppressLint("Range")
    @Override
    public synchronized boolean isSenrorInsertError(CgmMode mode) {
        TransmitterEntity transmitterEntity = mode.entity;
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        //查询所有传感器错误,且在2小时内有4次错误数据
        Cursor cursor = db.query("CgmsHistoryEntity", null, "deviceSn=? and sensorIndex =? and eventType=? ", new String[]{
                        transmitterEntity.deviceSn, String.valueOf(transmitterEntity.sensorIndex), String.valueOf(5)},
                null, null, "eventIndex asc", null);
        LogUtils.d("sensor error count:" + cursor.getCount());
        // With fewer than four type 5 rows no window of four can exist, so it returns false
        // without reading any rows.
        if (cursor.getCount() < 4) {
            cursor.close();
            db.close();
            return false;
        }

        List<CgmsHistoryEntity> historyEntities = new ArrayList<>();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                CgmsHistoryEntity historyEntity = new CgmsHistoryEntity();
                historyEntity.id = cursor.getInt(cursor.getColumnIndex("id"));
                historyEntity.data = cursor.getString(cursor.getColumnIndex("data"));
                historyEntity.deviceSn = cursor.getString(cursor.getColumnIndex("deviceSn"));
                historyEntity.deviceTime = cursor.getString(cursor.getColumnIndex("deviceTime"));
                historyEntity.sensorId = cursor.getString(cursor.getColumnIndex("sensorId"));
                historyEntity.dataStatus = cursor.getInt(cursor.getColumnIndex("dataStatus"));
                historyEntity.eventIndex = cursor.getInt(cursor.getColumnIndex("eventIndex"));
                historyEntity.eventType = cursor.getInt(cursor.getColumnIndex("eventType"));
                historyEntity.sensorIndex = cursor.getInt(cursor.getColumnIndex("sensorIndex"));
                historyEntity.eventValue = Float.parseFloat(cursor.getString(cursor.getColumnIndex("eventValue")));
                historyEntity.deviceTimeL = Long.parseLong(cursor.getString(cursor.getColumnIndex("deviceTimeL")));
                historyEntity.deviceTime = cursor.getString(cursor.getColumnIndex("deviceTime"));
                historyEntities.add(historyEntity);
                cursor.moveToNext();
            }
        }

        // Slides a window of four over the rows ordered by eventIndex and compares the first and
        // last of each window. For example, events at 0, 30, 60 and 90 minutes give 5,400,000 ms
        // between item 3 and item 0, which is within 7,200,000 ms, so the result is true. An hour
        // more between two of them gives 9,000,000 ms and the next window is tried.
        for (int i = 3; i < historyEntities.size(); i++) {
            CgmsHistoryEntity cgmsHistoryEntity = historyEntities.get(i);
            CgmsHistoryEntity cgmsHistoryEntity2 = historyEntities.get(i - 3);
            // The absolute difference is used because rows are ordered by eventIndex, not time, so
            // a later index may carry an earlier timestamp.
            if (Math.abs(cgmsHistoryEntity.deviceTimeL - cgmsHistoryEntity2.deviceTimeL) <= 2 * 60 * 60 * 1000) {
                cursor.close();
                db.close();
                return true;
            }
        }
        cursor.close();
        db.close();
        return false;
    }

    @SuppressLint("Range")
    @Override
    public synchronized long getSensorStartTime(String deviceSn, int sensorIndex) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.query("CgmsHistoryEntity", null, "deviceSn=? and sensorIndex =? and eventIndex=? ", new String[]{deviceSn, String.valueOf(sensorIndex), String.valueOf(1)}, null, null, "id desc", null);
        LogUtils.d("getSensorStartTime count:" + cursor.getCount());
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            // The stored text is parsed back into epoch milliseconds, matching how addHistory
            // wrote it.
            long time = Long.parseLong(cursor.getString(cursor.getColumnIndex("deviceTimeL")));
            LogUtils.d("传感器开始时间 ：" + new Date(time));
            LogUtils.d("传感器SensorIndex ：" + sensorIndex);
            cursor.close();
            db.close();
            return time;
        }
        cursor.close();
        db.close();
        return 0;
    }

    @Override
    public synchronized void deleteAllHistory() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("CgmsHistoryEntity", null, null);
        db.close();
        LogUtils.e("删除历史数据成功:");
    }

    @Override
    public synchronized void onTransmitterDelete() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("TransmitterEntity", null, null);
        db.close();
        LogUtils.e("删除发射器数据成功:");
    }

    @SuppressLint("Range")
    public synchronized List<String> getGlucoseDateRange() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT deviceTime " +
                " FROM CgmsHistoryEntity WHERE " +
                " eventType in (0,5,6,7,8,14) order by deviceTime limit 1", null);
        LogUtils.d("result count: " + cursor.getCount());
        List<String> dateRange = new ArrayList<>();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            dateRange.add(cursor.getString(cursor.getColumnIndex("deviceTime")));
        }
        cursor.close();
        Cursor cursor2 = db.rawQuery("SELECT deviceTime " +
                " FROM CgmsHistoryEntity WHERE " +
                " eventType in (0,5,6,7,8,14) order by deviceTime desc limit 1",
                null);
        if (cursor2.getCount() > 0) {
            cursor2.moveToFirst();
            dateRange.add(cursor2.getString(cursor2.getColumnIndex("deviceTime")));
        }
        LogUtils.d("result : " + dateRange);
        cursor2.close();
        db.close();
        return dateRange;
    }

    @SuppressLint("Range")
    @Override
    public synchronized List<GlucoseEntity> getHistoryList() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.query("CgmsHistoryEntity", null, null, null, null, null, null, null);
        LogUtils.d("count:" + cursor.getCount());
        List<GlucoseEntity> glucoseEntities = new ArrayList<>();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                GlucoseEntity glucoseEntity = new GlucoseEntity();
                glucoseEntity.data = cursor.getString(cursor.getColumnIndex("data"));
                glucoseEntity.deviceSn = cursor.getString(cursor.getColumnIndex("deviceSn"));
                glucoseEntity.deviceTime = cursor.getString(cursor.getColumnIndex("deviceTime"));
                glucoseEntity.sensorId = cursor.getString(cursor.getColumnIndex("sensorId"));
                glucoseEntities.add(glucoseEntity);
                cursor.moveToNext();
            }
        }
        cursor.close();
        db.close();
        return glucoseEntities;
    }

    @SuppressLint("Range")
    @Override
    public synchronized List<GlucoseEntity> getRawHistoryList() {
        // Returns null rather than an empty list when init has not run, so callers must handle
        // both.
        if (dbHelper == null) {
            return null;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Picks up to 288 rows that have data and still have dataStatus 0, highest eventIndex
        // first.
        Cursor cursor = db.rawQuery("SELECT * FROM CgmsHistoryEntity WHERE data IS NOT NULL and dataStatus = 0 ORDER BY eventIndex DESC LIMIT 288", null);
        LogUtils.d("count2:" + cursor.getCount());
        List<GlucoseEntity> glucoseEntities = new ArrayList<>();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                GlucoseEntity glucoseEntity = new GlucoseEntity();
                glucoseEntity.data = cursor.getString(cursor.getColumnIndex("data"));
                glucoseEntity.deviceSn = cursor.getString(cursor.getColumnIndex("deviceSn"));
                glucoseEntity.deviceTime = cursor.getString(cursor.getColumnIndex("deviceTime"));
                glucoseEntity.sensorId = cursor.getString(cursor.getColumnIndex("sensorId"));
                glucoseEntities.add(glucoseEntity);
                cursor.moveToNext();
            }
        }
        cursor.close();
        db.close();
        return glucoseEntities;
    }

    /**
     * Sets dataStatus to 1 for rows that match each entry's deviceSn and data text. Rows marked
     * this way drop out of getRawHistoryList, which only reads dataStatus 0. Every row with the
     * same serial and identical data is marked, not just one.
     */
    public synchronized void updateGlucoseData(List<GlucoseEntity> list) {
        // An empty list returns before the database is opened, so no database is opened or closed
        // for it.
        if (list.isEmpty()) {
            return;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        for (int i = 0; i < list.size(); i++) {
            GlucoseEntity glucoseEntity = list.get(i);
            ContentValues values = new ContentValues();
            values.put("dataStatus", 1);
            db.update("CgmsHistoryEntity", values, "deviceSn=? and data =?", new String[]{glucoseEntity.deviceSn, String.valueOf(glucoseEntity.data)});
        }
        db.close();
    }

    /**
     * Inserts or refreshes a batch of events for one device in a single transaction. Each entity
     * is changed in place: its deviceSn is replaced, and its sensorId is set before the row is
     * written.
     */
    public synchronized void updateHistory(List<CgmsHistoryEntity> historyEntities, String deviceSn, long mSensorStartTime) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        //  执行成功之前发生异常的话则事务自动回滚。
        try {
            for (CgmsHistoryEntity entity : historyEntities) {
                entity.deviceSn = deviceSn;
                // sensorId is the MD5 of the serial, sensor index and start time joined as text.
                // For example, "SN1", 3 and 1000 give the input "SN131000", so every event of one
                // sensor session shares one id.
                entity.sensorId = Md5Util.getMD5(deviceSn + entity.sensorIndex + mSensorStartTime);
                // The existence check and the write use the database passed in, so they join this
                // transaction and do not open or close a database of their own.
                if (!isExitHistory(db, entity)) {
                    addHistory(db, entity);
                } else {
                    updateHistory2(db, entity);
                }
            }
            // 标记事务完成
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // Rethrowing skips setTransactionSuccessful, so endTransaction in the finally block
            // rolls back every row this batch wrote.
            throw e;
        } finally {
            db.endTransaction();
        }
        db.close();
    }

    /**
     * Rewrites only the data column of the row that matches all four key columns, deviceTimeL
     * included. The caller's database is not closed here.
     */
    public synchronized void updateHistory2(SQLiteDatabase db, CgmsHistoryEntity entity) {
        ContentValues values = new ContentValues();
        values.put("data", entity.data);
        db.update("CgmsHistoryEntity", values, "deviceSn=? and sensorIndex =? and eventIndex=? and deviceTimeL=? ",
                new String[]{entity.deviceSn, String.valueOf(entity.sensorIndex), String.valueOf(entity.eventIndex), String.valueOf(entity.deviceTimeL)});
        LogUtils.e("update history :" + entity.eventIndex);
    }

    /**
     * Matches on deviceSn, sensorIndex, eventIndex and deviceTimeL together. The same indexes with
     * a different timestamp count as a new event, and the batch methods then insert a second row.
     */
    public synchronized boolean isExitHistory(SQLiteDatabase db, CgmsHistoryEntity entity) {
        Cursor cursor = db.query("CgmsHistoryEntity", null,
                "deviceSn=? and sensorIndex =? and eventIndex=? and deviceTimeL=? ",
                new String[]{entity.deviceSn, String.valueOf(entity.sensorIndex), String.valueOf(entity.eventIndex),
                        String.valueOf(entity.deviceTimeL)},
                null, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    /**
     * Writes the same columns as the single-entity addHistory plus sensorId, and leaves the passed
     * database open for the caller's transaction.
     */
    public synchronized void addHistory(SQLiteDatabase db, CgmsHistoryEntity entity) {
        ContentValues values = new ContentValues();
        values.put("deviceTimeL", String.valueOf(entity.deviceTimeL));
        values.put("deviceTime", entity.deviceTime);
        values.put("eventIndex", entity.eventIndex);
        values.put("sensorIndex", entity.sensorIndex);
        values.put("dataStatus", entity.dataStatus);
        values.put("sensorId", entity.sensorId);
        values.put("eventType", entity.eventType);
        values.put("eventValue", String.valueOf(entity.eventValue));
        values.put("data", entity.data);
        values.put("deviceSn", entity.deviceSn);
        db.insert("CgmsHistoryEntity", null, values);
        LogUtils.i("insert history :" + entity.eventIndex);
    }

    /**
     * Inserts the events from a batch that are not stored yet and skips existing ones without
     * changing them. Use the list overload of updateHistory when existing data must be rewritten.
     */
    public synchronized void addHistory(List<CgmsHistoryEntity> historyEntities, String deviceSn, long mSensorStartTime) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        //  执行成功之前发生异常的话则事务自动回滚。
        try {
            // Logs the start time used in the sensorId hash.
            LogUtils.debug("mSensorStartTime :" + mSensorStartTime);
            for (CgmsHistoryEntity entity : historyEntities) {
                entity.deviceSn = deviceSn;
                entity.sensorId = Md5Util.getMD5(deviceSn + entity.sensorIndex + mSensorStartTime);
                if (!isExitHistory(db, entity)) {
                    addHistory(db, entity);
                }
            }
            // 标记事务完成
            db.setTransactionSuccessful();
        } catch (Exception e) {
            throw e;
        } finally {
            db.endTransaction();
        }
        db.close();
    }

    @SuppressLint("Range")
    public synchronized List<EngineeringDataEntity> queryFullHistoryData(String deviceSN, Date start, Date end) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor;
        if (TextUtils.isEmpty(deviceSN)) {
            // The bounds are written into the SQL as numbers from Date.getTime, while the serial
            // is passed as a bound argument.
            cursor = db.rawQuery("SELECT * FROM CgmsHistoryEntity WHERE data IS NOT NULL and deviceTimeL >= " + start.getTime() + " and  deviceTimeL  <= " + end.getTime(), null);
        } else {
            cursor = db.rawQuery("SELECT * FROM CgmsHistoryEntity WHERE data IS NOT NULL and deviceTimeL >= " + start.getTime() + " and  deviceTimeL  <= " + end.getTime() + " and deviceSn= ?", new String[]{deviceSN});
        }
        LogUtils.d("count:" + cursor.getCount());
        List<EngineeringDataEntity> engineeringDataEntities = new ArrayList<>();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                EngineeringDataEntity engineeringDataEntity = new EngineeringDataEntity();
                engineeringDataEntity.data = cursor.getString(cursor.getColumnIndex("data"));
                engineeringDataEntity.deviceSn = cursor.getString(cursor.getColumnIndex("deviceSn"));
                engineeringDataEntity.deviceTime = cursor.getString(cursor.getColumnIndex("deviceTime"));
                engineeringDataEntities.add(engineeringDataEntity);
                cursor.moveToNext();
            }
        }
        cursor.close();
        db.close();
        return engineeringDataEntities;
    }

    @SuppressLint("Range")
    public synchronized HistoryEntity queryGlucoseData(String deviceSN, Date start, Date end) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor;
        if (TextUtils.isEmpty(deviceSN)) {
            cursor = db.rawQuery("SELECT * FROM CgmsHistoryEntity WHERE deviceTimeL >= " + start.getTime() + " and  deviceTimeL  <= " + end.getTime() + " and eventType in (0,5,6,7,8,14)", null);
        } else {
            cursor = db.rawQuery("SELECT * FROM CgmsHistoryEntity WHERE deviceTimeL >= " + start.getTime() + " and  deviceTimeL  <= " + end.getTime() + " and eventType in (0,5,6,7,8,14) and deviceSn= ?", new String[]{deviceSN});
        }
        LogUtils.d("count:" + cursor.getCount());
        HistoryEntity historyEntities = new HistoryEntity();
        List<GlucoseEntity> glucoseEntities = new ArrayList<>();
        List<GlucoseEntity> errorEntities = new ArrayList<>();
        List<GlucoseEntity> startUpEntities = new ArrayList<>();
        List<GlucoseEntity> expiredEntities = new ArrayList<>();
        List<GlucoseEntity> calibrationEntities = new ArrayList<>();
        // All five lists are created before the read and assigned afterwards, so a range with no
        // rows still yields empty lists, not nulls.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                GlucoseEntity glucoseEntity = new GlucoseEntity();
                glucoseEntity.data = cursor.getString(cursor.getColumnIndex("data"));
                glucoseEntity.deviceSn = cursor.getString(cursor.getColumnIndex("deviceSn"));
                glucoseEntity.sensorId = cursor.getString(cursor.getColumnIndex("sensorId"));
                LogUtils.d("sensorIndex : " + cursor.getString(cursor.getColumnIndex("sensorIndex")));
                int eventType = cursor.getInt(cursor.getColumnIndex("eventType"));
                glucoseEntity.deviceTime = cursor.getString(cursor.getColumnIndex("deviceTime"));
                // Types 7 and 8 both count as glucose readings and carry eventValue as text in
                // glucose. Only these and type 14 fill that field.
                if (eventType == 7 || eventType == 8) {
                    glucoseEntity.glucose = cursor.getString(cursor.getColumnIndex("eventValue"));
                    glucoseEntities.add(glucoseEntity);
                } else if (eventType == 0) {
                    // Type 0 goes to the start-up list, 5 to errors and 6 to expired. These
                    // entries keep glucose unset.
                    startUpEntities.add(glucoseEntity);
                } else if (eventType == 5) {
                    errorEntities.add(glucoseEntity);
                } else if (eventType == 6) {
                    expiredEntities.add(glucoseEntity);
                } else if (eventType == 14) {
                    glucoseEntity.glucose = cursor.getString(cursor.getColumnIndex("eventValue"));
                    calibrationEntities.add(glucoseEntity);
                }

                cursor.moveToNext();
            }
        }
        historyEntities.listStartUp = startUpEntities;
        historyEntities.listError = errorEntities;
        historyEntities.listExpired = expiredEntities;
        historyEntities.listGlucose = glucoseEntities;
        historyEntities.listCalibration = calibrationEntities;
        cursor.close();
        db.close();
        return historyEntities;
    }

}
