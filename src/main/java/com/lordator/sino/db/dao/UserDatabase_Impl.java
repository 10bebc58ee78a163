/*
 * Opens the one-table search database and hands out its DAO. createOpenHelper sets up a
 * RoomOpenHelper delegate for schema version 1. That delegate creates or drops the SearchBean
 * table, compares the table on disk with the expected columns and starts invalidation tracking on
 * every open. clearAllTables empties the table, and getUserDao builds a single SearchDao_Impl on
 * first use and shares it with all callers.
 */
package com.lordator.sino.db.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import java.util.HashSet;

/**
 * What Room's annotation processor makes for {@link UserDatabase} (room-compiler does not run in
 * this build): the SearchBean table, its schema check and the DAO.
 */
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * The field is volatile so that a DAO built under the lock in getUserDao is visible to threads
   * that read it without the lock.
   */
  private volatile SearchDao _searchDao;

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The strings at the end of this call are the identity hashes that RoomOpenHelper records in
    // the database and compares on later opens.
    final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // With AUTOINCREMENT, SQLite never reuses ids of deleted rows, so a later insert with a
        // null id gets a higher id than any earlier row. The trimming delete in SearchDao_Impl
        // depends on this when it keeps the ten highest ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `search_name` TEXT)");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `SearchBean`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // This runs on every open, not only the first, so each connection sets mDatabase and
        // starts invalidation tracking.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
        // Expected shape: id is a nullable INTEGER and first in the primary key, search_name is
        // TEXT outside the key, and there are no foreign keys or indices. Any difference from
        // TableInfo.read returns a failure that carries both descriptions.
        columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("search_name", new TableInfo.Column("search_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo expected = new TableInfo("SearchBean", columns, new HashSet<>(0), new HashSet<>(0));
        final TableInfo existing = TableInfo.read(db, "SearchBean");
        if (!expected.equals(existing)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchBean(com.lordator.sino.bean.search.SearchBean).\n"
              + " Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "searchbean-v1", "searchbean-v1");
    final SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
        .builder(config.context).name(config.name).callback(callback).build();
    return config.sqliteOpenHelperFactory.create(helperConfig);
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "SearchBean");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `SearchBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends, because SQLite cannot VACUUM
      // inside a transaction; the inTransaction check skips VACUUM while an outer transaction is
      // still open.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public SearchDao getUserDao() {
    // The unlocked read is the fast path; the second null check under the lock keeps two threads
    // from both building a DAO.
    if (_searchDao != null) {
      return _searchDao;
    }
    synchronized (this) {
      if (_searchDao == null) {
        _searchDao = new SearchDao_Impl(this);
      }
      return _searchDao;
    }
  }
}
