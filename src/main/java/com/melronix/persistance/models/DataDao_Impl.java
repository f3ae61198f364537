/*
 * Stores and reads DictionaryData rows in dict_data, turning each dictionary value into JSON text
 * on write and back on read through one DictionaryConverter. Each write runs its prepared
 * statement inside its own transaction. Each query borrows a RoomSQLiteQuery, maps the cursor rows
 * into new DictionaryData objects, then closes the cursor and releases the query in a finally
 * block.
 */
package com.melronix.persistance.models;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataDao_Impl implements DataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDictionaryData;

  private final DictionaryConverter __dictionaryConverter = new DictionaryConverter();

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDictionaryData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDictionaryData = new EntityInsertionAdapter<DictionaryData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity gets a fresh auto-assigned id. A
        // nonzero id goes through OR REPLACE instead: for example, id 5 overwrites the existing
        // row 5 rather than failing.
        return "INSERT OR REPLACE INTO `dict_data` (`id`,`data_key`,`data_value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryData value) {
        stmt.bindLong(1, value.id);
        if (value.key == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.key);
        }
        final String _tmp;
        // The dictionary is stored as JSON text; if serialization fails, the converter returns an
        // empty string, which is bound as it is.
        _tmp = __dictionaryConverter.toJson(value.value);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfDictionaryData = new EntityDeletionOrUpdateAdapter<DictionaryData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dict_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryData value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dict_data";
        return _query;
      }
    };
  }

  @Override
  public void insert(DictionaryData data) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDictionaryData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(DictionaryData... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is written in one transaction, so either every entity is stored or, on an
      // exception, none is.
      __insertionAdapterOfDictionaryData.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DictionaryData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so deleting an entity whose id is absent does
      // nothing and reports no error.
      __deletionAdapterOfDictionaryData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in the finally block,
    // after endTransaction, so it returns to reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DictionaryData getByKey(String key) {
    final String _sql = "SELECT * FROM dict_data WHERE data_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null key the query becomes data_key = NULL, which SQL never treats as true, so the
    // method then returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "data_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data_value");
      final DictionaryData _result;
      // Only the first matching row is read; if several rows share the key, SQLite decides which
      // comes first, and no match yields null.
      if(_cursor.moveToFirst()) {
        _result = new DictionaryData();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _result.key = null;
        } else {
          _result.key = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValue);
        }
        // A JSON parse failure yields an empty dictionary rather than an exception.
        _result.value = __dictionaryConverter.fromJson(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DictionaryData> getAll() {
    // The explicit column list fixes the order id, data_key, data_value, which lets the loop below
    // read columns by position 0, 1 and 2.
    final String _sql = "SELECT `dict_data`.`id` AS `id`, `dict_data`.`data_key` AS `data_key`, `dict_data`.`data_value` AS `data_value` FROM dict_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<DictionaryData> _result = new ArrayList<DictionaryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DictionaryData _item;
        _item = new DictionaryData();
        _item.id = _cursor.getInt(0);
        if (_cursor.isNull(1)) {
          _item.key = null;
        } else {
          _item.key = _cursor.getString(1);
        }
        final String _tmp;
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(2);
        }
        _item.value = __dictionaryConverter.fromJson(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
