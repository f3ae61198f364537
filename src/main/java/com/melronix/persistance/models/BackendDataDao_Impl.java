/*
 * Stores backend data, meaning a backend URL, an AES key and a public id held as strings, in a
 * Room database table. Insert uses INSERT OR REPLACE, delete empties the whole table, and the read
 * returns the first row the query yields, or null when the table is empty. Both writes run in
 * their own transactions, while the read runs a single query outside one. The read closes its
 * cursor and releases its query object in every case, including when reading a column throws.
 */
package com.melronix.persistance.models;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class BackendDataDao_Impl implements BackendDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBackendDataDict;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBackendData;

  public BackendDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBackendDataDict = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with a stored one on a uniqueness constraint
        // replaces it rather than failing.
        return "INSERT OR REPLACE INTO `backend_data` (`backend_url`,`aes_key`,`public_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (BackendDataDict) value);
      }

      // Each null string field binds SQL NULL; parameters 1 to 3 follow the column list order:
      // URL, key, public id.
      public void bind(SupportSQLiteStatement stmt, BackendDataDict value) {
        if (value.backendUrl == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.backendUrl);
        }
        if (value.aesKey == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.aesKey);
        }
        if (value.publicId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.publicId);
        }
      }
    };
    this.__preparedStmtOfDeleteBackendData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM `backend_data`";
        return _query;
      }
    };
  }

  @Override
  public void insertBackendData(final BackendDataDict data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBackendDataDict.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBackendData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it is
    // returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBackendData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBackendData.release(_stmt);
    }
  }

  @Override
  public BackendDataDict getBackendData() {
    // LIMIT 1 without ORDER BY means that when several rows exist, SQLite decides which one comes
    // back.
    final String _sql = "SELECT `backend_data`.`backend_url` AS `backend_url`, `backend_data`.`aes_key` AS `aes_key`, `backend_data`.`public_id` AS `public_id` FROM `backend_data` LIMIT 1";
    // The query has zero bind arguments; the acquired query object goes back through release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final BackendDataDict _result;
      // On an empty table moveToFirst is false and the method returns null, so callers must handle
      // a null result.
      if(_cursor.moveToFirst()) {
        _result = new BackendDataDict();
        // Columns are read by position 0 to 2, matching the SELECT list order; SQL NULL is kept as
        // Java null instead of being read with getString.
        if (_cursor.isNull(0)) {
          _result.backendUrl = null;
        } else {
          _result.backendUrl = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _result.aesKey = null;
        } else {
          _result.aesKey = _cursor.getString(1);
        }
        if (_cursor.isNull(2)) {
          _result.publicId = null;
        } else {
          _result.publicId = _cursor.getString(2);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
