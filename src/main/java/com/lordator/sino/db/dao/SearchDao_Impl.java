/*
 * Stores and reads search entries in the SearchBean table. The constructor builds three statement
 * holders once: an insert adapter, a delete-by-id adapter and a shared trimming statement, and
 * every write runs inside a database transaction. Reads acquire a pooled query, bind any argument
 * and pass it to __read. __read maps each row to a new SearchBean, then closes the cursor and
 * returns the query to its pool.
 */
package com.lordator.sino.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lordator.sino.bean.search.SearchBean;
import java.util.ArrayList;
import java.util.List;

/**
 * What Room's annotation processor makes for {@link SearchDao}: each annotated query run on the
 * SearchBean table with its arguments bound.
 */
public final class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchBean> __insertionAdapterOfSearchBean;

  private final EntityDeletionOrUpdateAdapter<SearchBean> __deletionAdapterOfSearchBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExcessData;

  public SearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchBean = new EntityInsertionAdapter<SearchBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a row whose id already exists makes SQLite abort the statement with a
        // constraint error instead of replacing the existing row.
        return "INSERT OR ABORT INTO `SearchBean` (`id`,`search_name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SearchBean entity) {
        // A null id is bound as NULL, so SQLite assigns the next id to the new row; a null name is
        // stored as NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getSearchName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSearchName());
        }
      }
    };
    this.__deletionAdapterOfSearchBean = new EntityDeletionOrUpdateAdapter<SearchBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `SearchBean` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final SearchBean entity) {
        // With a null id the clause becomes id = NULL, which matches no row, so nothing is
        // deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteExcessData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // In SQLite, LIMIT -1 means no limit, so the subquery picks every id after the ten
        // highest. With ids 1 to 15 it deletes 1 to 5; with ten rows or fewer it deletes nothing.
        return "DELETE FROM SearchBean WHERE id IN (SELECT id FROM SearchBean ORDER BY id DESC LIMIT -1 OFFSET 10)";
      }
    };
  }

  @Override
  public void insert(final SearchBean... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // Null elements are skipped. If one insert throws, setTransactionSuccessful is never reached
    // and endTransaction rolls back the rows already inserted in this call.
    try {
      for (SearchBean user : users) {
        if (user != null) {
          __insertionAdapterOfSearchBean.insert(user);
        }
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchBean user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      if (user != null) {
        __deletionAdapterOfSearchBean.handle(user);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<SearchBean> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchBean.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExcessData() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed from the shared holder and handed back in the outer
    // finally, so it is returned even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExcessData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExcessData.release(_stmt);
    }
  }

  @Override
  public List<SearchBean> getAllSearch() {
    // There is no ORDER BY, so rows come back in whatever order SQLite reads them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchBean", 0);
    return __read(_statement);
  }

  @Override
  public List<SearchBean> querySearchName(final String searchName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchBean WHERE search_name = ?", 1);
    // A null name binds NULL, and search_name = NULL is never true, so the result is an empty list
    // even for rows whose name is NULL.
    if (searchName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, searchName);
    }
    return __read(_statement);
  }

  private List<SearchBean> __read(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchName = CursorUtil.getColumnIndexOrThrow(_cursor, "search_name");
      final List<SearchBean> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchBean _item = new SearchBean();
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setSearchName(_cursor.isNull(_cursorIndexOfSearchName) ? null : _cursor.getString(_cursorIndexOfSearchName));
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even when mapping throws: the cursor is closed and the query goes back to its
      // pool, so the query must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
