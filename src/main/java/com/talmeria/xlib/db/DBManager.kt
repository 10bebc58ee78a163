/*
 * Lazily opens one shared writable database for the library, in file "xlib.db" at schema version
 * 5, using double-checked locking.
 */
package com.talmeria.xlib.db

import android.database.sqlite.SQLiteDatabase

import com.talmeria.xlib.CGMManager

object DBManager {

    private var sqLiteDatabase: SQLiteDatabase? = null

    val writableDatabase: SQLiteDatabase?
        get() {
            if (sqLiteDatabase == null) {
                synchronized(DBManager::class) {
                    if (sqLiteDatabase == null) {
                        // The result stays null while CGMManager.context is null, and the next
                        // access tries again.
                        sqLiteDatabase = CGMManager.context?.let {
                            val dbHelper = DBHelper(it, "xlib.db", null, 5)
                            dbHelper.writableDatabase
                        }
                    }
                }
            }
            return sqLiteDatabase
        }
}
