/*
 * Keeps the ptt_chat table, a list of chat ids, through Room. The constructor builds an
 * insert-or-replace adapter, a delete-by-id adapter and a shared delete-all statement, all tied to
 * the one RoomDatabase. Each write first checks that no suspending transaction is active, then
 * runs in its own transaction, which is marked successful only after the statement returns, so a
 * thrown exception rolls it back. getPttChats joins ptt_chat to chat and maps each cursor row into
 * a Chat by fixed column indexes, sorted by title without regard to case.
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
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class PttChatDao_Impl implements PttChatDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PttChat> __insertionAdapterOfPttChat;

    private final EntityDeletionOrUpdateAdapter<PttChat> __deletionAdapterOfPttChat;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllPttChats;

    /**
     * This converts the stored long values of last_read, last_seen_reactions and
     * avatar_modified_at into Date values while chats are read.
     */
    private final DateConverter __dateConverter = new DateConverter();

    public PttChatDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPttChat = new EntityInsertionAdapter<PttChat>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a unique column is replaced instead of
                // making the insert fail.
                return "INSERT OR REPLACE INTO `ptt_chat` (`chat_id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PttChat value) {
                // bindString is called only for a non-null id. A null id is bound as SQL NULL.
                if (value.getChatId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getChatId());
                }
            }
        };
        this.__deletionAdapterOfPttChat = new EntityDeletionOrUpdateAdapter<PttChat>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by chat_id alone. In SQL, comparing with a bound NULL matches
                // no row, so a chat with a null id deletes nothing.
                return "DELETE FROM `ptt_chat` WHERE `chat_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PttChat value) {
                if (value.getChatId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getChatId());
                }
            }
        };
        // The delete-all statement is built once and shared through acquire and release rather
        // than being rebuilt on every call.
        this.__preparedStmtOfDeleteAllPttChats = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM `ptt_chat`";
                return _query;
            }
        };
    }

    /**
     * No converters need to be supplied from outside, because the DateConverter is created in this
     * class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertPttChat(final PttChat pttChat) {
        // Room's check that this blocking call is not made while a suspending transaction is
        // active.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPttChat.insert(pttChat);
            // The transaction is marked successful only after the insert returns. If the insert
            // throws, endTransaction rolls it back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertPttChat(final PttChat... pttChats) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every chat in the array is written in one transaction, so either all rows go in or
            // none do.
            __insertionAdapterOfPttChat.insert(pttChats);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deletePttChat(final PttChat pttChat) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes by the given chat's id. A chat that is not in the table deletes nothing and
            // does not fail.
            __deletionAdapterOfPttChat.handle(pttChat);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllPttChats() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and released in finally after the
        // transaction ends, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPttChats.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllPttChats.release(_stmt);
        }
    }

    @Override
    public List<Chat> getPttChats() {
        // The column order in this select fixes the indexes read below, from 0 for chat_version to
        // 36 for federation_name, so adding or moving a column means changing both together. The
        // inner join leaves out any ptt_chat id that has no chat row.
        final String _sql = "SELECT `chat`.`chat_version`, `chat`.`chat_id`, `chat`.`secret`, `chat`.`last_message_id`, `chat`.`title`, `chat`.`is_disabled`, `chat`.`is_user_titled`, `chat`.`teaser`, `chat`.`has_unread_alerts`, `chat`.`is_one_to_one_chat`, `chat`.`timestamp`, `chat`.`public_url`, `chat`.`last_read`, `chat`.`last_seen_reactions`, `chat`.`has_unseen_reactions`, `chat`.`has_new_reactions`, `chat`.`unread_count`, `chat`.`allow_sending`, `chat`.`allow_mute_notifications`, `chat`.`is_public`, `chat`.`has_avatar`, `chat`.`avatar_modified_at`, `chat`.`is_user_archived`, `chat`.`is_muted`, `chat`.`is_closed`, `chat`.`draft`, `chat`.`draft_type`, `chat`.`status`, `chat`.`unread`, `chat`.`favourite`, `chat`.`pinned`, `chat`.`pinned_position`, `chat`.`mentions_draft`, `chat`.`draft_timestamp`, `chat`.`is_federated`, `chat`.`allow_federation`, `chat`.`federation_name` FROM `chat` JOIN `ptt_chat` ON `chat`.`chat_id` = `ptt_chat`.`chat_id` ORDER BY `chat`.`title` COLLATE NOCASE ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Running the query and the mapping in one transaction means every row is read from the
        // same state of the database.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
                // The list is sized by getCount, the number of rows the query returned.
                final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final Chat _item;
                    _item = new Chat();
                    // Columns mapped to primitive fields are read without a null check, unlike the
                    // string columns.
                    _item.chatVersion = _cursor.getLong(0);
                    if (_cursor.isNull(1)) {
                        _item.chatId = null;
                    } else {
                        _item.chatId = _cursor.getString(1);
                    }
                    if (_cursor.isNull(2)) {
                        _item.secret = null;
                    } else {
                        _item.secret = _cursor.getString(2);
                    }
                    if (_cursor.isNull(3)) {
                        _item.lastMessageId = null;
                    } else {
                        _item.lastMessageId = _cursor.getString(3);
                    }
                    if (_cursor.isNull(4)) {
                        _item.title = null;
                    } else {
                        _item.title = _cursor.getString(4);
                    }
                    final int _tmp;
                    _tmp = _cursor.getInt(5);
                    // Booleans are stored as integers, and any non-zero value reads as true. For
                    // example, 1 gives true and 0 gives false.
                    _item.isDisabled = _tmp != 0;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(6);
                    _item.isUserTitled = _tmp_1 != 0;
                    if (_cursor.isNull(7)) {
                        _item.teaser = null;
                    } else {
                        _item.teaser = _cursor.getString(7);
                    }
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(8);
                    _item.hasUnreadAlerts = _tmp_2 != 0;
                    // isOneToOneChat is the only nullable flag. A NULL column stays null, 0 gives
                    // false and 1 gives true.
                    final Integer _tmp_3;
                    if (_cursor.isNull(9)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(9);
                    }
                    _item.isOneToOneChat = _tmp_3 == null ? null : _tmp_3 != 0;
                    _item.timestamp = _cursor.getLong(10);
                    if (_cursor.isNull(11)) {
                        _item.publicUrl = null;
                    } else {
                        _item.publicUrl = _cursor.getString(11);
                    }
                    final long _tmp_4;
                    _tmp_4 = _cursor.getLong(12);
                    // The stored number is handed to DateConverter, and the Date produced for any
                    // given number is decided there.
                    _item.lastRead = __dateConverter.toDate(_tmp_4);
                    final long _tmp_5;
                    _tmp_5 = _cursor.getLong(13);
                    _item.lastSeenReactions = __dateConverter.toDate(_tmp_5);
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(14);
                    _item.hasUnseenReactions = _tmp_6 != 0;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(15);
                    _item.hasNewReactions = _tmp_7 != 0;
                    _item.unreadCount = _cursor.getLong(16);
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(17);
                    _item.allowSending = _tmp_8 != 0;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(18);
                    _item.allowMuteNotifications = _tmp_9 != 0;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(19);
                    _item.isPublic = _tmp_10 != 0;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(20);
                    _item.hasAvatar = _tmp_11 != 0;
                    final long _tmp_12;
                    _tmp_12 = _cursor.getLong(21);
                    _item.avatarModifiedAt = __dateConverter.toDate(_tmp_12);
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(22);
                    _item.isUserArchived = _tmp_13 != 0;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(23);
                    _item.isMuted = _tmp_14 != 0;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(24);
                    _item.isClosed = _tmp_15 != 0;
                    if (_cursor.isNull(25)) {
                        _item.draft = null;
                    } else {
                        _item.draft = _cursor.getString(25);
                    }
                    if (_cursor.isNull(26)) {
                        _item.draftType = null;
                    } else {
                        _item.draftType = _cursor.getString(26);
                    }
                    if (_cursor.isNull(27)) {
                        _item.status = null;
                    } else {
                        _item.status = _cursor.getString(27);
                    }
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(28);
                    _item.unread = _tmp_16 != 0;
                    final int _tmp_17;
                    _tmp_17 = _cursor.getInt(29);
                    _item.favourite = _tmp_17 != 0;
                    final int _tmp_18;
                    _tmp_18 = _cursor.getInt(30);
                    _item.pinned = _tmp_18 != 0;
                    // pinnedPosition is a plain int read straight from the column, in the same way
                    // as the timestamp and count fields.
                    _item.pinnedPosition = _cursor.getInt(31);
                    if (_cursor.isNull(32)) {
                        _item.mentionsDraft = null;
                    } else {
                        _item.mentionsDraft = _cursor.getString(32);
                    }
                    _item.draftTimestamp = _cursor.getLong(33);
                    final int _tmp_19;
                    _tmp_19 = _cursor.getInt(34);
                    _item.isFederated = _tmp_19 != 0;
                    final int _tmp_20;
                    _tmp_20 = _cursor.getInt(35);
                    _item.allowFederation = _tmp_20 != 0;
                    if (_cursor.isNull(36)) {
                        _item.federationName = null;
                    } else {
                        _item.federationName = _cursor.getString(36);
                    }
                    _result.add(_item);
                }
                // The transaction is marked successful only once every row has been mapped.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor and the query object are closed and released whether mapping finishes
                // or throws, and this happens before the transaction ends.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
