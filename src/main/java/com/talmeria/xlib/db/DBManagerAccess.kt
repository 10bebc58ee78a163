package com.talmeria.xlib.db

import android.database.sqlite.SQLiteDatabase

/**
 * The shared connection, for callers that ask for it by getter.
 */
fun DBManager.getWritableDatabase(): SQLiteDatabase? = writableDatabase

/**
 * Reads go through the same connection as writes.
 */
fun DBManager.getReadableDatabase(): SQLiteDatabase? = writableDatabase
