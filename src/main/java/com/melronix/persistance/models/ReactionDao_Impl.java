/*
 * Stores and reads emoji reactions through Room's SQLite wrapper. The constructor builds three
 * entity adapters and four shared statements once, and the methods reuse them on every call. Each
 * write method acquires its statement, binds arguments in placeholder order, runs it between
 * beginTransaction, setTransactionSuccessful and endTransaction, then releases it. Each read binds
 * into a pooled RoomSQLiteQuery, runs it with DBUtil.query and turns every row into a Reaction
 * through __entityCursorConverter_Reaction, closing the cursor and releasing the query in finally.
 * upsertReaction and replaceReaction combine these pieces so that two steps commit or roll back
 * together.
 */
package com.melronix.persistance.models;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of ReactionDao over the reaction table.
 * Writes run in a transaction of their own.
 */
public final class ReactionDao_Impl implements ReactionDao {
  /**
   * The one database that every adapter and statement below is bound to; all transactions and
   * queries go through it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertReaction, and so by replaceReaction. OR REPLACE means a row that clashes with a
   * unique constraint is deleted before the new one goes in, instead of the insert failing.
   */
  private final EntityInsertionAdapter<Reaction> __insertionAdapterOfReaction;

  /**
   * Used only as the second step of upsertReaction. OR IGNORE skips a clashing row silently, so
   * the call neither throws nor overwrites.
   */
  private final EntityInsertionAdapter<Reaction> __insertionAdapterOfReactionIgnore;

  /**
   * Shared by updateReaction and upsertReaction. It matches the stored row by id and overwrites
   * all seven columns; handle returns how many rows changed, and upsertReaction tests that count
   * for zero.
   */
  private final EntityDeletionOrUpdateAdapter<Reaction> __updateAdapterOfReaction;

  /**
   * Each shared statement is compiled once and handed out by acquire. The method that takes it
   * must give it back with release, which every caller below does in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateActionField;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReaction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReactionsForUserAndMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageReactions;

  public ReactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReaction = new EntityInsertionAdapter<Reaction>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 7 used in bind below.
        return "INSERT OR REPLACE INTO `reaction` (`id`,`message_id`,`user_id`,`reaction`,`action`,`timestamp`,`emoji`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reaction value) {
        // Each nullable field is checked so that a missing value is stored as SQL NULL; the same
        // pattern repeats for every string column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getReaction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReaction());
        }
        if (value.getAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAction());
        }
        // timestamp is a primitive long, so it needs no null check and is always written.
        stmt.bindLong(6, value.getTimestamp());
        if (value.getEmoji() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmoji());
        }
      }
    };
    this.__insertionAdapterOfReactionIgnore = new EntityInsertionAdapter<Reaction>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `reaction` (`id`,`message_id`,`user_id`,`reaction`,`action`,`timestamp`,`emoji`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reaction value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getReaction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReaction());
        }
        if (value.getAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAction());
        }
        stmt.bindLong(6, value.getTimestamp());
        if (value.getEmoji() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmoji());
        }
      }
    };
    this.__updateAdapterOfReaction = new EntityDeletionOrUpdateAdapter<Reaction>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement and throw. The eighth placeholder
        // is the key in the WHERE clause.
        return "UPDATE OR ABORT `reaction` SET `id` = ?,`message_id` = ?,`user_id` = ?,`reaction` = ?,`action` = ?,`timestamp` = ?,`emoji` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reaction value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getReaction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReaction());
        }
        if (value.getAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAction());
        }
        stmt.bindLong(6, value.getTimestamp());
        if (value.getEmoji() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmoji());
        }
        // Position 8 repeats the id for WHERE. A null id gives `id` = NULL, which SQL never treats
        // as true, so the update touches no rows and handle returns 0.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateActionField = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the action column changes; the other columns of the row stay as stored.
        final String _query = "UPDATE `reaction` SET `action` = ? WHERE `id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `reaction` WHERE `id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReactionsForUserAndMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every reaction that one user left on one message, however many there are.
        final String _query = "DELETE FROM `reaction` WHERE `message_id` = ? AND `user_id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageReactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all reactions on a message, from every user.
        final String _query = "DELETE FROM `reaction` WHERE `message_id` = ?";
        return _query;
      }
    };
  }

  /**
   * This DAO needs no type converters from outside; the ones it uses are created here.
   */
  public static List<Class<?>> getRequiredConverters() {
    // The returned list is empty and cannot be modified.
    return Collections.emptyList();
  }

  @Override
  public void insertReaction(final Reaction reaction) {
    // Room fails fast here if this blocking call is made inside a suspending transaction that it
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReaction.insert(reaction);
      // Without this mark, endTransaction rolls the insert back. An exception from insert skips
      // this line, so the row is not kept.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed whether the insert succeeded or threw.
      __db.endTransaction();
    }
  }

  @Override
  public void upsertReaction(final Reaction reaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An existing row is updated in place; a new one is inserted.
      if (__updateAdapterOfReaction.handle(reaction) == 0) {
        // Runs only when no stored row had this id. That includes a null id, because the update's
        // `id` = NULL matches nothing. If the insert still clashes with a constraint, OR IGNORE
        // leaves the table unchanged and no error is raised.
        __insertionAdapterOfReactionIgnore.insert(reaction);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReaction(final Reaction reaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of matched rows is dropped, so an id with no stored row changes nothing and
      // raises no error.
      __updateAdapterOfReaction.handle(reaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Reaction getReactionById(final String reactionId) {
    final String _sql = "SELECT * FROM `reaction` WHERE `id` = ?";
    // acquire takes a pooled query sized for one argument; the release in finally hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reactionId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // The statement runs without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Reaction _result;
      // Only the first row is read; if none matches, null is returned.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Reaction(_cursor);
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
  public void updateActionField(final String reactionId, final String action) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActionField.acquire();
    int _argIndex = 1;
    // action is bound first because its placeholder comes before the WHERE one, even though it is
    // the method's second parameter.
    if (action == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, action);
    }
    _argIndex++;
    if (reactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reactionId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      // Zero matched rows is not an error; the call simply changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateActionField.release(_stmt);
    }
  }

  @Override
  public void deleteReaction(final String reactionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReaction.acquire();
    int _argIndex = 1;
    if (reactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reactionId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReaction.release(_stmt);
    }
  }

  @Override
  public void deleteReactionsForUserAndMessage(final String messageId, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReactionsForUserAndMessage.acquire();
    int _argIndex = 1;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    _argIndex++;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReactionsForUserAndMessage.release(_stmt);
    }
  }

  @Override
  public void deleteMessageReactions(final String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageReactions.acquire();
    int _argIndex = 1;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessageReactions.release(_stmt);
    }
  }

  @Override
  public void replaceReaction(final String reactionId, final Reaction reaction) {
    // The stored row goes and the new one is written in one transaction, so the reaction is never
    // missing in between.
    __db.runInTransaction(() -> {
      // deleteReaction and insertReaction each begin their own transaction, which nests inside
      // this one, so an exception in the insert rolls the delete back too. reactionId need not
      // equal the new reaction's id; when it does, the delete and the REPLACE insert both target
      // the same row.
      deleteReaction(reactionId);
      insertReaction(reaction);
    });
  }

  @Override
  public List<Reaction> getReactionsForMessageIds(final List<String> messageIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `reaction` WHERE `message_id` IN (");
    // The query gets one placeholder per id. For ids a, b and c the clause becomes IN (?,?,?),
    // with a bound at 1, b at 2 and c at 3. A null list throws here before any query is made.
    final int _inputSizemessageIds = messageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizemessageIds);
    _stringBuilder.append(") ORDER BY `timestamp` ASC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizemessageIds);
    int _argIndex = 1;
    for (String _item : messageIds) {
      // A null id binds NULL, and message_id IN (NULL) matches no row, so it adds nothing to the
      // result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count up front. Rows keep the query's timestamp order,
      // oldest first.
      final List<Reaction> _result = new ArrayList<Reaction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Reaction(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Reaction> getActivityReactionsForOwnMessagesInChat(final String chatId, final String userId, final int limit) {
    final String _sql = "SELECT `reaction`.* FROM `reaction` INNER JOIN `message` ON `reaction`.`message_id` = `message`.`message_id` WHERE `message`.`chat_id` = ? AND `message`.`from_user_id` = ? AND `reaction`.`user_id` != ? ORDER BY `reaction`.`timestamp` DESC LIMIT ?";
    // Four arguments are bound: the chat, the user twice, then the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    // userId is bound a second time for the reaction.user_id != ? test, which leaves out the
    // user's own reactions. If userId is null, neither user test is ever true and the list comes
    // back empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    // limit is bound as a long. With limit 5, the five newest matching reactions are returned,
    // newest first.
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Reaction> _result = new ArrayList<Reaction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Reaction(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Reaction> getUnreadReactionsForChat(final long lastChatRead, final String chatId, final String userId) {
    final String _sql = "SELECT `reaction`.* FROM `reaction` INNER JOIN `message` ON `reaction`.`message_id` = `message`.`message_id` WHERE `message`.`chat_id` = ? AND `message`.`from_user_id` = ? AND `reaction`.`user_id` != ? AND `reaction`.`timestamp` > ? ORDER BY `reaction`.`timestamp` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    // lastChatRead is the first parameter but binds at position 4, to match the placeholder order.
    // The test is strict: with lastChatRead 1000, a reaction at 1000 is left out and one at 1001
    // is returned.
    _statement.bindLong(_argIndex, lastChatRead);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Reaction> _result = new ArrayList<Reaction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Reaction(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads one reaction row at the cursor position; columns the query did not select are read as
   * missing (null, 0 or false).
   */
  private Reaction __entityCursorConverter_Reaction(Cursor cursor) {
    // Columns are found by name, so the join queries that select reaction.* map the same way as
    // plain SELECT *. A name the cursor lacks gives -1.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(cursor, "message_id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfReaction = CursorUtil.getColumnIndex(cursor, "reaction");
    final int _cursorIndexOfAction = CursorUtil.getColumnIndex(cursor, "action");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
    final int _cursorIndexOfEmoji = CursorUtil.getColumnIndex(cursor, "emoji");
    final Reaction _entity;
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
    }
    final String _tmpMessageId;
    if (_cursorIndexOfMessageId == -1) {
      _tmpMessageId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMessageId)) {
        _tmpMessageId = null;
      } else {
        _tmpMessageId = cursor.getString(_cursorIndexOfMessageId);
      }
    }
    final String _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
    }
    final String _tmpReaction;
    if (_cursorIndexOfReaction == -1) {
      _tmpReaction = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReaction)) {
        _tmpReaction = null;
      } else {
        _tmpReaction = cursor.getString(_cursorIndexOfReaction);
      }
    }
    final String _tmpAction;
    if (_cursorIndexOfAction == -1) {
      _tmpAction = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAction)) {
        _tmpAction = null;
      } else {
        _tmpAction = cursor.getString(_cursorIndexOfAction);
      }
    }
    // Only timestamp skips the isNull test; it is read straight into a primitive long.
    final long _tmpTimestamp;
    if (_cursorIndexOfTimestamp == -1) {
      _tmpTimestamp = 0L;
    } else {
      _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
    }
    final String _tmpEmoji;
    if (_cursorIndexOfEmoji == -1) {
      _tmpEmoji = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEmoji)) {
        _tmpEmoji = null;
      } else {
        _tmpEmoji = cursor.getString(_cursorIndexOfEmoji);
      }
    }
    // The argument order must match the Reaction constructor. Swapping two strings would still
    // compile but would put values into the wrong fields.
    _entity = new Reaction(_tmpId, _tmpMessageId, _tmpUserId, _tmpReaction, _tmpAction, _tmpTimestamp, _tmpEmoji);
    return _entity;
  }
}
