/*
 * Persists LiveLocationStatus rows in the live_location_status table through Room, implementing
 * LiveLocationStatusDao over one RoomDatabase. The constructor builds reusable adapters for
 * insert, delete and update, plus a shared statement for deleting by chat. Each public method
 * asserts it is not inside a suspending transaction, opens a transaction, runs its statement or
 * query, marks success and ends the transaction in finally. Locations pass through
 * LocationConverter as strings and last-active dates through DateConverter as longs, in both
 * directions. Deletes and updates match rows on the message_id and user_id pair, while reads and
 * bulk deletes select by chat_id or message_id.
 */
package com.melronix.persistance.models;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;

public final class LiveLocationStatusDao_Impl implements LiveLocationStatusDao {
  /**
   * Every adapter and statement below is bound to this database, and its transactions wrap each
   * call.
   */
  private final RoomDatabase __db;

  /**
   * Inserts use INSERT OR IGNORE, so a row that breaks a table constraint is skipped silently
   * instead of throwing.
   */
  private final EntityInsertionAdapter<LiveLocationStatus> __insertionAdapterOfLiveLocationStatus;

  /**
   * Each DAO instance holds its own converters, and both the write binders and the read loops use
   * them, so the two directions stay symmetric.
   */
  private final LocationConverter __locationConverter = new LocationConverter();

  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLiveLocationStatus;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLiveLocationStatus;

  /**
   * One compiled DELETE by chat_id, reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLiveLocationStatusesForChat;

  public LiveLocationStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveLocationStatus = new EntityInsertionAdapter<LiveLocationStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `live_location_status` (`chat_id`,`message_id`,`user_id`,`location`,`last_active`,`active`,`map_overlay`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveLocationStatus value) {
        // Placeholders are numbered from 1 in column order, and each nullable string binds SQL
        // NULL rather than an empty string.
        if (value.chatId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.chatId);
        }
        if (value.messageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.messageId);
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        // Location is stored as the converter's string form, and a null from the converter is
        // stored as NULL.
        final String _tmp = __locationConverter.fromType(value.location);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // last_active always gets a long from DateConverter and is never bound as NULL.
        stmt.bindLong(5, __dateConverter.fromDate(value.lastActive));
        // SQLite has no boolean type, so active is stored as 1 or 0, and on read any non-zero
        // value means true.
        final int _tmp_1 = value.active ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.mapOverlay == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mapOverlay);
        }
      }
    };
    this.__deletionAdapterOfLiveLocationStatus = new EntityDeletionOrUpdateAdapter<LiveLocationStatus>(__db) {
      @Override
      public String createQuery() {
        // Rows are identified by the message_id and user_id pair. A NULL bound here matches
        // nothing, since NULL = NULL is not true in SQL.
        return "DELETE FROM `live_location_status` WHERE `message_id` = ? AND `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveLocationStatus value) {
        if (value.messageId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.messageId);
        }
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
      }
    };
    this.__updateAdapterOfLiveLocationStatus = new EntityDeletionOrUpdateAdapter<LiveLocationStatus>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values collide with another row on a uniqueness
        // constraint, SQLite deletes that other row and completes the update.
        return "UPDATE OR REPLACE `live_location_status` SET `chat_id` = ?,`message_id` = ?,`user_id` = ?,`location` = ?,`last_active` = ?,`active` = ?,`map_overlay` = ? WHERE `message_id` = ? AND `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveLocationStatus value) {
        if (value.chatId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.chatId);
        }
        if (value.messageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.messageId);
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        final String _tmp = __locationConverter.fromType(value.location);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, __dateConverter.fromDate(value.lastActive));
        final int _tmp_1 = value.active ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.mapOverlay == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mapOverlay);
        }
        // Positions 8 and 9 feed the WHERE clause from the same object as positions 2 and 3. An
        // update therefore rewrites the key columns with their current values and cannot move a
        // row to another message or user.
        if (value.messageId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.messageId);
        }
        if (value.userId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.userId);
        }
      }
    };
    this.__preparedStmtOfDeleteLiveLocationStatusesForChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `live_location_status` WHERE `chat_id` = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertLiveLocationStatus(LiveLocationStatus liveLocationStatus) {
    // The check runs before the transaction opens, so misuse fails before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfLiveLocationStatus.insert(liveLocationStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLiveLocationStatuses(List<LiveLocationStatus> liveLocationStatuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so a failure part-way leaves none of the list inserted.
      __insertionAdapterOfLiveLocationStatus.insert(liveLocationStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLiveLocationStatus(LiveLocationStatus liveLocationStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the message_id and user_id of the given object; if no row matches, nothing
      // changes and no error is raised.
      __deletionAdapterOfLiveLocationStatus.handle(liveLocationStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLiveLocationStatus(LiveLocationStatus liveLocationStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLiveLocationStatus.handle(liveLocationStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLiveLocationStatuses(List<LiveLocationStatus> liveLocationStatuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element inside this single transaction, so the
      // batch commits or rolls back as a whole.
      __updateAdapterOfLiveLocationStatus.handleMultiple(liveLocationStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLiveLocationStatusesForChat(String chatId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in finally, after the
    // transaction ends, even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLiveLocationStatusesForChat.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLiveLocationStatusesForChat.release(_stmt);
    }
  }

  @Override
  public void deleteLiveLocationStatusesForChats(List<String> chatIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the list size, so it is compiled on each call instead of using a
    // shared statement. For three ids the clause becomes IN (?,?,?).
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM `live_location_status` WHERE `chat_id` IN (");
    // chatIds must not be null, because size() is called on it directly.
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are bound in list order starting at 1. A null element binds NULL, which never
    // equals any chat_id.
    for (String _item : chatIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LiveLocationStatus> getLiveLocationStatusesForChat(String chatId) {
    final String _sql = "SELECT * FROM `live_location_status` WHERE `chat_id` = ?";
    // RoomSQLiteQuery.acquire takes the argument count, here one. The query is released in the
    // inner finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction that is marked successful before returning, so all rows
    // come from one consistent view of the table.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // Column positions are resolved once by name before the loop, and getColumnIndexOrThrow
        // throws if the result lacks any of these columns.
        final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "last_active");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfMapOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "map_overlay");
        // getCount only sets the list's initial capacity; rows are still added one by one as the
        // cursor advances.
        final List<LiveLocationStatus> _result = new ArrayList<LiveLocationStatus>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LiveLocationStatus _item;
          _item = new LiveLocationStatus();
          if (_cursor.isNull(_cursorIndexOfChatId)) {
            _item.chatId = null;
          } else {
            _item.chatId = _cursor.getString(_cursorIndexOfChatId);
          }
          if (_cursor.isNull(_cursorIndexOfMessageId)) {
            _item.messageId = null;
          } else {
            _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
          }
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _item.userId = null;
          } else {
            _item.userId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfLocation);
          }
          // toType receives null when the column is NULL, so LocationConverter decides what a
          // missing location becomes.
          _item.location = __locationConverter.toType(_tmp);
          final long _tmp_1;
          // last_active is read as a plain long with no null check, matching the write side, which
          // never stores NULL there.
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastActive);
          _item.lastActive = __dateConverter.toDate(_tmp_1);
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
          _item.active = _tmp_2 != 0;
          if (_cursor.isNull(_cursorIndexOfMapOverlay)) {
            _item.mapOverlay = null;
          } else {
            _item.mapOverlay = _cursor.getString(_cursorIndexOfMapOverlay);
          }
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LiveLocationStatus> getLiveLocationStatusesForMessage(String messageId) {
    // The row mapping is the same as in getLiveLocationStatusesForChat but filtered by message_id,
    // so keep both loops in step if a column is added.
    final String _sql = "SELECT * FROM `live_location_status` WHERE `message_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "last_active");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfMapOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "map_overlay");
        final List<LiveLocationStatus> _result = new ArrayList<LiveLocationStatus>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LiveLocationStatus _item;
          _item = new LiveLocationStatus();
          if (_cursor.isNull(_cursorIndexOfChatId)) {
            _item.chatId = null;
          } else {
            _item.chatId = _cursor.getString(_cursorIndexOfChatId);
          }
          if (_cursor.isNull(_cursorIndexOfMessageId)) {
            _item.messageId = null;
          } else {
            _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
          }
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _item.userId = null;
          } else {
            _item.userId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfLocation);
          }
          _item.location = __locationConverter.toType(_tmp);
          final long _tmp_1;
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastActive);
          _item.lastActive = __dateConverter.toDate(_tmp_1);
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
          _item.active = _tmp_2 != 0;
          if (_cursor.isNull(_cursorIndexOfMapOverlay)) {
            _item.mapOverlay = null;
          } else {
            _item.mapOverlay = _cursor.getString(_cursorIndexOfMapOverlay);
          }
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are reported for the database to supply, since both converters this class uses
    // are created in its own fields.
    return Collections.emptyList();
  }
}
