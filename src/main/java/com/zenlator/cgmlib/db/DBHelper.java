/*
 * Creates and migrates the local SQLite schema: a CgmsHistoryEntity table of glucose history rows
 * and a TransmitterEntity table of paired-device records.
 */
package com.zenlator.cgmlib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.zenlator.cgmlib.LogUtils;

public class DBHelper extends SQLiteOpenHelper {

    // --------版本号------------
    // 1：初始版本号
    // 2：添加sensorId other 字段
    private static final int VERSION = 2;

    /**
     * The version argument is ignored; VERSION is always passed to SQLiteOpenHelper.
     */
    public DBHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Fresh installs get the version 2 columns sensorId and other directly, so only databases
        // created at version 1 need the ALTER steps.
        db.execSQL("create table CgmsHistoryEntity(id integer primary key autoincrement,deviceTime varchar(20),deviceTimeL varchar(20)," +
                "eventIndex integer,dataStatus integer,sensorIndex integer," +
                "eventType integer,eventValue varchar(20),deviceSn varchar(20),sensorId varchar(200),other varchar(200),data varchar(200))");

        db.execSQL("create table TransmitterEntity(id integer primary key autoincrement,token varchar(100),deviceMac varchar(20),deviceSn varchar(200),"
                        + "userId varchar(200),other varchar(200),"
                        + "expirationTime integer,sensorFirstTime integer," +
                        "isSensorInsertError integer,sensorIndex integer," +
                        "eventIndex integer,fullEventIndex integer,fullSensorIndex integer)"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Only the exact step from 1 to 2 runs; any other pair of old and new versions leaves the
        // schema untouched.
        if (oldVersion == 1 && newVersion == 2) {
            addUpgradeToVersion2(db);
        }

    }

    private void addUpgradeToVersion2(SQLiteDatabase db) {
        LogUtils.debug("升级到第二个版本");
        // Rows that existed before the upgrade hold null in each added column.
        db.execSQL("ALTER TABLE  CgmsHistoryEntity ADD COLUMN  sensorId  varchar");
        db.execSQL("ALTER TABLE  CgmsHistoryEntity ADD COLUMN  other  varchar");
        db.execSQL("ALTER TABLE TransmitterEntity ADD COLUMN userId varchar");
        db.execSQL("ALTER TABLE TransmitterEntity ADD COLUMN other varchar");
    }
}
