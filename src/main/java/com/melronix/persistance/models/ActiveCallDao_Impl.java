/*
 * Stores and reads ActiveCall records in the `active_call` table, with columns for chat id, call
 * id, call mode, token, caller id and the joined and notified flags. The constructor builds an
 * insertion adapter, a deletion adapter, an update adapter and four reusable statements once.
 * Every write method binds its values and runs them inside a database transaction that commits
 * only when the statement returns without throwing. Each read binds its arguments into a pooled
 * query, maps cursor rows to ActiveCall objects, then closes the cursor and releases the query in
 * a finally block. Call mode is stored as its name text through two private converters, and the
 * flags are stored as 1 or 0 integers.
 */
package com.melronix.persistance.models;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melronix.core.ChatsHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import unnamed.Failures;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import unnamed.ThrowHelper;

/**
 * Implements ActiveCallDao against one RoomDatabase, and every adapter and statement below is tied
 * to that same instance.
 */
public final class ActiveCallDao_Impl implements ActiveCallDao {
    private final RoomDatabase __db;

    /**
     * Writes a whole ActiveCall as one row. Because of INSERT OR REPLACE, a row that clashes on a
     * unique or primary key is removed and the new row takes its place, so the insert does not
     * fail.
     */
    private final EntityInsertionAdapter<ActiveCall> __insertionAdapterOfActiveCall;

    /**
     * Removes the row whose chat_id equals the entity's chat id. The entity's other fields play no
     * part in the match.
     */
    private final EntityDeletionOrUpdateAdapter<ActiveCall> __deletionAdapterOfActiveCall;

    /**
     * Rewrites all seven columns of the row found by the entity's chat id.
     */
    private final EntityDeletionOrUpdateAdapter<ActiveCall> __updateAdapterOfActiveCall;

    /**
     * Each SharedSQLiteStatement hands out a reusable compiled statement through acquire. The
     * caller must give it back with release, which every method below does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCallByCallId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteCallByChatId;

    private final SharedSQLiteStatement __preparedStmtOfUpdateActiveCallJoined;

    private final SharedSQLiteStatement __preparedStmtOfUpdateTokenForActiveCall;

    public ActiveCallDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfActiveCall = new EntityInsertionAdapter<ActiveCall>(__db) {
            @Override
            public String createQuery() {
                // This column order fixes parameter positions 1 to 7, and bind below must follow
                // it.
                return "INSERT OR REPLACE INTO `active_call` (`chat_id`,`call_id`,`call_mode`,`token`,`caller_id`,`joined`,`notified`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActiveCall value) {
                // bindString does not accept null, so each absent text field goes through bindNull
                // instead.
                if (value.getChatId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getChatId());
                }
                if (value.getCallId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCallId());
                }
                if (value.getCallMode() == null) {
                    stmt.bindNull(3);
                } else {
                    // The enum is stored as its name text, so VIDEO is bound as the string
                    // "VIDEO".
                    stmt.bindString(3, __CallMode_enumToString(value.getCallMode()));
                }
                if (value.getToken() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getToken());
                }
                if (value.getCallerId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCallerId());
                }
                // Booleans are stored as integers: true binds 1 and false binds 0.
                final int _tmp_1 = value.getJoined() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                final int _tmp_2 = value.getNotified() ? 1 : 0;
                stmt.bindLong(7, _tmp_2);
            }
        };
        this.__deletionAdapterOfActiveCall = new EntityDeletionOrUpdateAdapter<ActiveCall>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `active_call` WHERE `chat_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActiveCall value) {
                if (value.getChatId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getChatId());
                }
            }
        };
        this.__updateAdapterOfActiveCall = new EntityDeletionOrUpdateAdapter<ActiveCall>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that if a written column would collide with another row on a
                // unique constraint, that other row is removed and the update does not fail.
                return "UPDATE OR REPLACE `active_call` SET `chat_id` = ?,`call_id` = ?,`call_mode` = ?,`token` = ?,`caller_id` = ?,`joined` = ?,`notified` = ? WHERE `chat_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActiveCall value) {
                if (value.getChatId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getChatId());
                }
                if (value.getCallId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCallId());
                }
                if (value.getCallMode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, __CallMode_enumToString(value.getCallMode()));
                }
                if (value.getToken() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getToken());
                }
                if (value.getCallerId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCallerId());
                }
                final int _tmp_1 = value.getJoined() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                final int _tmp_2 = value.getNotified() ? 1 : 0;
                stmt.bindLong(7, _tmp_2);
                // The eighth placeholder is the WHERE key. It comes from getChatId just like
                // placeholder 1, so the matched row keeps its chat id.
                if (value.getChatId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getChatId());
                }
            }
        };
        this.__preparedStmtOfDeleteCallByCallId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM `active_call` WHERE `call_id` = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteCallByChatId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This is the same SQL as the deletion adapter, but it is keyed by a bare chat id
                // string instead of an entity.
                final String _query = "DELETE FROM `active_call` WHERE `chat_id` = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateActiveCallJoined = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row's joined flag is set to the bound value.
                final String _query = "UPDATE `active_call` SET joined = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTokenForActiveCall = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the token and placeholder 2 is the call id, which is the
                // reverse of the method's parameter order.
                final String _query = "UPDATE active_call SET token = ? WHERE call_id = ?";
                return _query;
            }
        };
    }

    /**
     * Turns a call mode into the text stored in call_mode, and null maps to null.
     */
    private String __CallMode_enumToString(final ChatsHandler.CallMode _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case VOICE:
                return "VOICE";
            case VIDEO:
                return "VIDEO";
            default:
                // Reached only for an enum constant other than VOICE or VIDEO. The return after it
                // runs only if this helper returns normally.
                ThrowHelper.throwIllegalArgumentSuffix(_value, "Can't convert enum to string, unknown enum value: ");
                return null;
        }
    }

    /**
     * Reverses __CallMode_enumToString. Matching is exact and case-sensitive, so "voice" falls to
     * the default branch, while a null string gives a null mode.
     */
    private ChatsHandler.CallMode __CallMode_stringToEnum(final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "VOICE":
                return ChatsHandler.CallMode.VOICE;
            case "VIDEO":
                return ChatsHandler.CallMode.VIDEO;
            default:
                Failures.illegalArgument("Can't convert value to enum, unknown value: "
                        + _value);
                return null;
        }
    }

    @Override
    public void insertCall(final ActiveCall call) {
        // This guard against a suspending transaction must run before beginTransaction opens the
        // blocking one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfActiveCall.insert(call);
            // Marked successful only after insert returns. If insert throws, endTransaction in the
            // finally block rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteCall(final ActiveCall call) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the DELETE for this entity. If no row has that chat id, nothing changes.
            __deletionAdapterOfActiveCall.handle(call);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateCall(final ActiveCall call) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE. If no row has the chat id, nothing changes, and unlike
            // insertCall it creates no row.
            __updateAdapterOfActiveCall.handle(call);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteCallByCallId(final String callId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts. It is released
        // in finally after endTransaction, so it goes back for reuse even when executeUpdateDelete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCallByCallId.acquire();
        if (callId == null) {
            // A null callId binds NULL, and since `call_id = NULL` is never true in SQL, nothing
            // is deleted.
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, callId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteCallByCallId.release(_stmt);
        }
    }

    @Override
    public void deleteCallByChatId(final String chatId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCallByChatId.acquire();
        if (chatId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, chatId);
        }
        __db.beginTransaction();
        try {
            // Removes every row with this chat id, whether there is one or several.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteCallByChatId.release(_stmt);
        }
    }

    @Override
    public void updateActiveCallJoined(final boolean value) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActiveCallJoined.acquire();
        int _argIndex = 1;
        final int _tmp = value ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
            // Affects every row. On an empty table it updates nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateActiveCallJoined.release(_stmt);
        }
    }

    @Override
    public void updateTokenForActiveCall(final String callId, final String token) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTokenForActiveCall.acquire();
        int _argIndex = 1;
        // Binding follows the SQL order, not the argument order: token goes to slot 1 and callId
        // to slot 2. A null token sets the column to NULL on the matched row.
        if (token == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, token);
        }
        _argIndex = 2;
        if (callId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, callId);
        }
        __db.beginTransaction();
        try {
            // If no row has this call id, nothing is updated and no error is raised.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateTokenForActiveCall.release(_stmt);
        }
    }

    @Override
    public ActiveCall getCall(final String callId) {
        final String _sql = "SELECT * FROM `active_call` WHERE `call_id` = ?";
        // Pooled query sized for one argument. It is released in finally only after the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (callId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, callId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are looked up by name because SELECT * leaves their positions to the
            // table layout. A missing column throws here.
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
            final int _cursorIndexOfCallMode = CursorUtil.getColumnIndexOrThrow(_cursor, "call_mode");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfCallerId = CursorUtil.getColumnIndexOrThrow(_cursor, "caller_id");
            final int _cursorIndexOfJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "joined");
            final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
            final ActiveCall _result;
            // With no LIMIT, only the first matching row is read and any others are ignored. When
            // nothing matches, the result is null.
            if (_cursor.moveToFirst()) {
                final String _tmpChatId;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChatId = null;
                } else {
                    _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                }
                final String _tmpCallId;
                if (_cursor.isNull(_cursorIndexOfCallId)) {
                    _tmpCallId = null;
                } else {
                    _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
                }
                final ChatsHandler.CallMode _tmpCallMode;
                final String _tmp;
                // call_mode is read without an isNull check and goes straight to
                // __CallMode_stringToEnum, which returns null for a null string.
                _tmp = _cursor.getString(_cursorIndexOfCallMode);
                _tmpCallMode = __CallMode_stringToEnum(_tmp);
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final String _tmpCallerId;
                if (_cursor.isNull(_cursorIndexOfCallerId)) {
                    _tmpCallerId = null;
                } else {
                    _tmpCallerId = _cursor.getString(_cursorIndexOfCallerId);
                }
                final boolean _tmpJoined;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfJoined);
                // Any nonzero integer reads as true, so 1 or 2 gives true and 0 gives false.
                _tmpJoined = _tmp_1 != 0;
                final boolean _tmpNotified;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNotified);
                _tmpNotified = _tmp_2 != 0;
                _result = new ActiveCall(_tmpChatId,_tmpCallId,_tmpCallMode,_tmpToken,_tmpCallerId,_tmpJoined,_tmpNotified);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, both on a normal return
            // and on an exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean hasActiveCall() {
        // EXISTS yields exactly one row holding 1 or 0, so the result is true once the table has
        // any row at all.
        final String _sql = "SELECT EXISTS(SELECT * FROM `active_call`)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                // Fallback for the case where the cursor returns no row.
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean hasActiveCallOnChat(final String chatId) {
        // True when at least one row has this chat id. A null chatId never matches and gives
        // false.
        final String _sql = "SELECT EXISTS(SELECT * FROM `active_call` WHERE `chat_id` = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean hasNotifiedCall(final String callId) {
        // Requires notified to equal exactly 1. The write paths here only ever store 0 or 1, so
        // this agrees with the nonzero test used when reading rows.
        final String _sql = "SELECT EXISTS(SELECT * FROM `active_call` WHERE `call_id` = ? AND `notified` = 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (callId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, callId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ActiveCall getActiveCallForChat(final String chatId) {
        // LIMIT 1 asks for at most one row, and the row mapping below is the same as in getCall.
        final String _sql = "SELECT * FROM `active_call` WHERE `chat_id` = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
            final int _cursorIndexOfCallMode = CursorUtil.getColumnIndexOrThrow(_cursor, "call_mode");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfCallerId = CursorUtil.getColumnIndexOrThrow(_cursor, "caller_id");
            final int _cursorIndexOfJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "joined");
            final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
            final ActiveCall _result;
            if (_cursor.moveToFirst()) {
                final String _tmpChatId;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChatId = null;
                } else {
                    _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                }
                final String _tmpCallId;
                if (_cursor.isNull(_cursorIndexOfCallId)) {
                    _tmpCallId = null;
                } else {
                    _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
                }
                final ChatsHandler.CallMode _tmpCallMode;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCallMode);
                _tmpCallMode = __CallMode_stringToEnum(_tmp);
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final String _tmpCallerId;
                if (_cursor.isNull(_cursorIndexOfCallerId)) {
                    _tmpCallerId = null;
                } else {
                    _tmpCallerId = _cursor.getString(_cursorIndexOfCallerId);
                }
                final boolean _tmpJoined;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfJoined);
                _tmpJoined = _tmp_1 != 0;
                final boolean _tmpNotified;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNotified);
                _tmpNotified = _tmp_2 != 0;
                _result = new ActiveCall(_tmpChatId,_tmpCallId,_tmpCallMode,_tmpToken,_tmpCallerId,_tmpJoined,_tmpNotified);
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
    public List<ActiveCall> getAllActiveCalls() {
        // Every column is listed and aliased, so its cursor position is fixed from 0 to 6. The
        // loop therefore reads by position instead of looking up indexes by name.
        final String _sql = "SELECT `active_call`.`chat_id` AS `chat_id`, `active_call`.`call_id` AS `call_id`, `active_call`.`call_mode` AS `call_mode`, `active_call`.`token` AS `token`, `active_call`.`caller_id` AS `caller_id`, `active_call`.`joined` AS `joined`, `active_call`.`notified` AS `notified` FROM active_call";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Sized to the row count. An empty table returns an empty list, never null.
            final List<ActiveCall> _result = new ArrayList<ActiveCall>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ActiveCall _item;
                final String _tmpChatId;
                if (_cursor.isNull(0)) {
                    _tmpChatId = null;
                } else {
                    _tmpChatId = _cursor.getString(0);
                }
                final String _tmpCallId;
                if (_cursor.isNull(1)) {
                    _tmpCallId = null;
                } else {
                    _tmpCallId = _cursor.getString(1);
                }
                final ChatsHandler.CallMode _tmpCallMode;
                final String _tmp;
                _tmp = _cursor.getString(2);
                _tmpCallMode = __CallMode_stringToEnum(_tmp);
                final String _tmpToken;
                if (_cursor.isNull(3)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(3);
                }
                final String _tmpCallerId;
                if (_cursor.isNull(4)) {
                    _tmpCallerId = null;
                } else {
                    _tmpCallerId = _cursor.getString(4);
                }
                final boolean _tmpJoined;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(5);
                _tmpJoined = _tmp_1 != 0;
                final boolean _tmpNotified;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(6);
                _tmpNotified = _tmp_2 != 0;
                _item = new ActiveCall(_tmpChatId,_tmpCallId,_tmpCallMode,_tmpToken,_tmpCallerId,_tmpJoined,_tmpNotified);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No separate type converter classes are needed, because call mode and the booleans are
     * converted inside this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
