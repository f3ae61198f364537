/*
 * Maps chat rows and their user, circle, role and bot link rows between SQLite and Java objects
 * using Room's adapter and query helpers. The constructor builds one adapter or shared statement
 * per write over the single database handle. Each read builds a pooled query, binds arguments in
 * placeholder order, walks a cursor and returns a list, one row or a count. Every row returned as
 * a Chat passes through the private cursor converter at the end, which tolerates columns that a
 * query did not select. Every method asserts it is not inside a suspending transaction, and every
 * write runs in its own transaction. Queries and statements are released in finally blocks so they
 * go back to their pools even when a step throws.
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
 * Room-style implementation of ChatsDao over the chat table and its user, circle, role and bot
 * member tables. A chat is inserted with IGNORE and changed with update, so its member rows,
 * which cascade on a chat delete, stay in place.
 */
public final class ChatsDao_Impl extends ChatsDao {
  /**
   * Shared by every adapter, statement and method below; it supplies the transactions, cursors and
   * statement compilation they all rely on.
   */
  private final RoomDatabase __db;

  /**
   * Writes chat rows with INSERT OR IGNORE, so a row that breaks a table constraint is skipped
   * without an exception and any row already stored keeps its old values; changing a stored chat
   * has to go through the update adapter instead.
   */
  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChatIgnore;

  /**
   * Rewrites all 37 chat columns of the row whose chat_id matches; backs updateChat and both
   * updateChats overloads.
   */
  private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;

  /**
   * Deletes by chat_id alone; no other field of the passed Chat affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Chat> __deletionAdapterOfChat;

  /**
   * The four member adapters share one shape: a (chat_id, other id) pair written with OR IGNORE,
   * so re-adding a pair that violates a constraint on its table is silently skipped rather than
   * failing the call.
   */
  private final EntityInsertionAdapter<ChatUserMember> __insertionAdapterOfChatUserMemberIgnore;

  private final EntityInsertionAdapter<ChatCircleMember> __insertionAdapterOfChatCircleMemberIgnore;

  private final EntityInsertionAdapter<ChatRoleMember> __insertionAdapterOfChatRoleMemberIgnore;

  private final EntityInsertionAdapter<ChatBotMember> __insertionAdapterOfChatBotMemberIgnore;

  /**
   * Shared statements hold one compiled DELETE each; every use goes acquire, bind, execute, then
   * release, and a missing release keeps the statement locked for later callers.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatUserMember;

  /**
   * Removes every circle link of one chat at once, in contrast to the pair-keyed deletes, which
   * remove a single link.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChatCircleMembers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatCircleMember;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatRoleMember;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChatRoleMembers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatBotMember;

  /**
   * Turns the Date fields last_read, last_seen_reactions and avatar_modified_at into the long
   * values stored in their columns and back; one instance serves both binding and reading.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Only stores SQL text and bind rules in anonymous adapter and statement classes; no SQL runs
   * until the methods below use them.
   */
  public ChatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatIgnore = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder numbers 1 to 37 in bind below; a new column must
        // be added to this list, to the bind method and to the update adapter with matching
        // numbers.
        return "INSERT OR IGNORE INTO `chat` (`chat_version`,`chat_id`,`secret`,`last_message_id`,`title`,`is_disabled`,`is_user_titled`,`teaser`,`has_unread_alerts`,`is_one_to_one_chat`,`timestamp`,`public_url`,`last_read`,`last_seen_reactions`,`has_unseen_reactions`,`has_new_reactions`,`unread_count`,`allow_sending`,`allow_mute_notifications`,`is_public`,`has_avatar`,`avatar_modified_at`,`is_user_archived`,`is_muted`,`is_closed`,`draft`,`draft_type`,`status`,`unread`,`favourite`,`pinned`,`pinned_position`,`mentions_draft`,`draft_timestamp`,`is_federated`,`allow_federation`,`federation_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        // Binding follows one pattern per type: long and int fields bind directly, booleans bind
        // as 1 or 0, and nullable strings bind NULL when null so the column stores SQL NULL rather
        // than an empty value.
        stmt.bindLong(1, value.chatVersion);
        if (value.chatId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chatId);
        }
        if (value.secret == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.secret);
        }
        if (value.lastMessageId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lastMessageId);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        final int _tmp6 = value.isDisabled ? 1 : 0;
        stmt.bindLong(6, _tmp6);
        final int _tmp7 = value.isUserTitled ? 1 : 0;
        stmt.bindLong(7, _tmp7);
        if (value.teaser == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.teaser);
        }
        final int _tmp9 = value.hasUnreadAlerts ? 1 : 0;
        stmt.bindLong(9, _tmp9);
        // isOneToOneChat is a Boolean with three states; null stays NULL in the column, so queries
        // filtering is_one_to_one_chat = 1 skip such rows just as they skip false.
        final Integer _tmp10 = value.isOneToOneChat == null ? null : (value.isOneToOneChat ? 1 : 0);
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
        stmt.bindLong(11, value.timestamp);
        if (value.publicUrl == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.publicUrl);
        }
        // lastRead and lastSeenReactions are passed to the converter with no null check, unlike
        // avatarModifiedAt below, so the converter alone decides what a null Date becomes.
        stmt.bindLong(13, __dateConverter.fromDate(value.lastRead));
        stmt.bindLong(14, __dateConverter.fromDate(value.lastSeenReactions));
        final int _tmp15 = value.hasUnseenReactions ? 1 : 0;
        stmt.bindLong(15, _tmp15);
        final int _tmp16 = value.hasNewReactions ? 1 : 0;
        stmt.bindLong(16, _tmp16);
        stmt.bindLong(17, value.unreadCount);
        final int _tmp18 = value.allowSending ? 1 : 0;
        stmt.bindLong(18, _tmp18);
        final int _tmp19 = value.allowMuteNotifications ? 1 : 0;
        stmt.bindLong(19, _tmp19);
        final int _tmp20 = value.isPublic ? 1 : 0;
        stmt.bindLong(20, _tmp20);
        final int _tmp21 = value.hasAvatar ? 1 : 0;
        stmt.bindLong(21, _tmp21);
        // avatarModifiedAt is the only Date kept nullable in storage: a null field binds NULL and
        // the reader turns NULL back into null.
        if (value.avatarModifiedAt == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, __dateConverter.fromDate(value.avatarModifiedAt));
        }
        final int _tmp23 = value.isUserArchived ? 1 : 0;
        stmt.bindLong(23, _tmp23);
        final int _tmp24 = value.isMuted ? 1 : 0;
        stmt.bindLong(24, _tmp24);
        final int _tmp25 = value.isClosed ? 1 : 0;
        stmt.bindLong(25, _tmp25);
        if (value.draft == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.draft);
        }
        if (value.draftType == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.draftType);
        }
        if (value.status == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.status);
        }
        final int _tmp29 = value.unread ? 1 : 0;
        stmt.bindLong(29, _tmp29);
        final int _tmp30 = value.favourite ? 1 : 0;
        stmt.bindLong(30, _tmp30);
        final int _tmp31 = value.pinned ? 1 : 0;
        stmt.bindLong(31, _tmp31);
        // pinnedPosition and draftTimestamp bind their numeric values directly; ordering by
        // pinned_position relies on these raw numbers.
        stmt.bindLong(32, value.pinnedPosition);
        if (value.mentionsDraft == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.mentionsDraft);
        }
        stmt.bindLong(34, value.draftTimestamp);
        final int _tmp35 = value.isFederated ? 1 : 0;
        stmt.bindLong(35, _tmp35);
        final int _tmp36 = value.allowFederation ? 1 : 0;
        stmt.bindLong(36, _tmp36);
        if (value.federationName == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.federationName);
        }
      }
    };
    this.__updateAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its change; the SET
        // list uses the insert's column order so placeholders 1 to 37 match, and placeholder 38 is
        // the WHERE key.
        return "UPDATE OR ABORT `chat` SET `chat_version` = ?,`chat_id` = ?,`secret` = ?,`last_message_id` = ?,`title` = ?,`is_disabled` = ?,`is_user_titled` = ?,`teaser` = ?,`has_unread_alerts` = ?,`is_one_to_one_chat` = ?,`timestamp` = ?,`public_url` = ?,`last_read` = ?,`last_seen_reactions` = ?,`has_unseen_reactions` = ?,`has_new_reactions` = ?,`unread_count` = ?,`allow_sending` = ?,`allow_mute_notifications` = ?,`is_public` = ?,`has_avatar` = ?,`avatar_modified_at` = ?,`is_user_archived` = ?,`is_muted` = ?,`is_closed` = ?,`draft` = ?,`draft_type` = ?,`status` = ?,`unread` = ?,`favourite` = ?,`pinned` = ?,`pinned_position` = ?,`mentions_draft` = ?,`draft_timestamp` = ?,`is_federated` = ?,`allow_federation` = ?,`federation_name` = ? WHERE `chat_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        // Binding 1 to 37 mirrors the insert adapter exactly; any change to one must be copied to
        // the other or columns will receive each other's values.
        stmt.bindLong(1, value.chatVersion);
        if (value.chatId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chatId);
        }
        if (value.secret == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.secret);
        }
        if (value.lastMessageId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lastMessageId);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        final int _tmp6 = value.isDisabled ? 1 : 0;
        stmt.bindLong(6, _tmp6);
        final int _tmp7 = value.isUserTitled ? 1 : 0;
        stmt.bindLong(7, _tmp7);
        if (value.teaser == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.teaser);
        }
        final int _tmp9 = value.hasUnreadAlerts ? 1 : 0;
        stmt.bindLong(9, _tmp9);
        final Integer _tmp10 = value.isOneToOneChat == null ? null : (value.isOneToOneChat ? 1 : 0);
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
        stmt.bindLong(11, value.timestamp);
        if (value.publicUrl == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.publicUrl);
        }
        stmt.bindLong(13, __dateConverter.fromDate(value.lastRead));
        stmt.bindLong(14, __dateConverter.fromDate(value.lastSeenReactions));
        final int _tmp15 = value.hasUnseenReactions ? 1 : 0;
        stmt.bindLong(15, _tmp15);
        final int _tmp16 = value.hasNewReactions ? 1 : 0;
        stmt.bindLong(16, _tmp16);
        stmt.bindLong(17, value.unreadCount);
        final int _tmp18 = value.allowSending ? 1 : 0;
        stmt.bindLong(18, _tmp18);
        final int _tmp19 = value.allowMuteNotifications ? 1 : 0;
        stmt.bindLong(19, _tmp19);
        final int _tmp20 = value.isPublic ? 1 : 0;
        stmt.bindLong(20, _tmp20);
        final int _tmp21 = value.hasAvatar ? 1 : 0;
        stmt.bindLong(21, _tmp21);
        if (value.avatarModifiedAt == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, __dateConverter.fromDate(value.avatarModifiedAt));
        }
        final int _tmp23 = value.isUserArchived ? 1 : 0;
        stmt.bindLong(23, _tmp23);
        final int _tmp24 = value.isMuted ? 1 : 0;
        stmt.bindLong(24, _tmp24);
        final int _tmp25 = value.isClosed ? 1 : 0;
        stmt.bindLong(25, _tmp25);
        if (value.draft == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.draft);
        }
        if (value.draftType == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.draftType);
        }
        if (value.status == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.status);
        }
        final int _tmp29 = value.unread ? 1 : 0;
        stmt.bindLong(29, _tmp29);
        final int _tmp30 = value.favourite ? 1 : 0;
        stmt.bindLong(30, _tmp30);
        final int _tmp31 = value.pinned ? 1 : 0;
        stmt.bindLong(31, _tmp31);
        stmt.bindLong(32, value.pinnedPosition);
        if (value.mentionsDraft == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.mentionsDraft);
        }
        stmt.bindLong(34, value.draftTimestamp);
        final int _tmp35 = value.isFederated ? 1 : 0;
        stmt.bindLong(35, _tmp35);
        final int _tmp36 = value.allowFederation ? 1 : 0;
        stmt.bindLong(36, _tmp36);
        if (value.federationName == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.federationName);
        }
        // chatId is bound a second time as the WHERE key: for chat "abc" the statement sets
        // chat_id = 'abc' WHERE chat_id = 'abc', so an update never renames a chat, and a Chat
        // with null chatId matches no row because NULL = NULL is not true.
        if (value.chatId == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.chatId);
        }
      }
    };
    this.__deletionAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used, so a Chat holding stale field values still deletes the right row.
        return "DELETE FROM `chat` WHERE `chat_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        // A null chatId binds NULL, which matches no row, so the delete then changes nothing.
        if (value.chatId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.chatId);
        }
      }
    };
    this.__insertionAdapterOfChatUserMemberIgnore = new EntityInsertionAdapter<ChatUserMember>(__db) {
      @Override
      public String createQuery() {
        // Links one user to one chat; binding reads through getters, while the Chat adapters read
        // public fields.
        return "INSERT OR IGNORE INTO `chat_user_member` (`chat_id`,`user_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUserMember value) {
        // Null ids bind NULL; whether such a row is accepted depends on the table's own
        // constraints.
        if (value.getChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
      }
    };
    this.__insertionAdapterOfChatCircleMemberIgnore = new EntityInsertionAdapter<ChatCircleMember>(__db) {
      @Override
      public String createQuery() {
        // Same pair layout as the user link, keyed by circle_id; getChatByGroupId and the circle
        // counts read these rows.
        return "INSERT OR IGNORE INTO `chat_circle_member` (`chat_id`,`circle_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatCircleMember value) {
        if (value.getChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatId());
        }
        if (value.getCircleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCircleId());
        }
      }
    };
    this.__insertionAdapterOfChatRoleMemberIgnore = new EntityInsertionAdapter<ChatRoleMember>(__db) {
      @Override
      public String createQuery() {
        // Role links use the same pair layout and the same IGNORE conflict rule as the other
        // member tables.
        return "INSERT OR IGNORE INTO `chat_role_member` (`chat_id`,`role_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoleMember value) {
        if (value.getChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatId());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoleId());
        }
      }
    };
    this.__insertionAdapterOfChatBotMemberIgnore = new EntityInsertionAdapter<ChatBotMember>(__db) {
      @Override
      public String createQuery() {
        // Bot links use the same pair layout and IGNORE conflict rule; getChatBotIds reads them
        // back.
        return "INSERT OR IGNORE INTO `chat_bot_member` (`chat_id`,`bot_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatBotMember value) {
        if (value.getChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatId());
        }
        if (value.getBotId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBotId());
        }
      }
    };
    this.__preparedStmtOfDeleteChatById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the deletion adapter, but takes a plain id string, so callers need no Chat
        // object to delete a row.
        final String _query = "DELETE FROM `chat` WHERE `chat_id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatUserMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both chat_id and user_id must match, so only that single link goes and the user's other
        // chats keep theirs.
        final String _query = "DELETE FROM `chat_user_member` WHERE `chat_id` = ? AND `user_id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllChatCircleMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by chat_id only, so one call clears every circle link of that chat.
        final String _query = "DELETE FROM `chat_circle_member` WHERE `chat_id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatCircleMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one chat-circle pair; other circles of the same chat are untouched.
        final String _query = "DELETE FROM `chat_circle_member` WHERE `chat_id` = ? AND `circle_id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatRoleMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one chat-role pair; both ids must match.
        final String _query = "DELETE FROM `chat_role_member` WHERE `chat_id` = ? AND `role_id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllChatRoleMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears all role links of one chat in a single statement.
        final String _query = "DELETE FROM `chat_role_member` WHERE `chat_id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatBotMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one chat-bot pair; both ids must match.
        final String _query = "DELETE FROM `chat_bot_member` WHERE `chat_id` = ? AND `bot_id` = ?";
        return _query;
      }
    };
  }

  /**
   * This DAO needs no type converters from outside; the ones it uses are created here.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Room reads this list to learn which converters must be supplied from outside; an empty list
    // means none.
    return Collections.emptyList();
  }

  /**
   * Reads the whole chat table, newest timestamp first, with no limit, so the full result is held
   * in memory at once.
   */
  @Override
  public List<Chat> getChats() {
    final String _sql = "SELECT * FROM `chat` ORDER BY `timestamp` DESC";
    // The second argument is the placeholder count; it is 0 here because the SQL has no
    // parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first and null passes no cancellation
    // signal, so the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the cursor's row count so adding rows does not trigger resizing.
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, because release returns the query
      // object to a shared pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL as getChats(), so both methods return the same rows in the same order.
   */
  @Override
  public List<Chat> getAllChats() {
    final String _sql = "SELECT * FROM `chat` ORDER BY `timestamp` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Only rows with pinned = 1, ordered by pinned_position ascending; for positions 2, 0 and 1 the
   * result comes back as 0, 1, 2, and rows sharing a position have no fixed order.
   */
  @Override
  public List<Chat> getAllPinnedChats() {
    final String _sql = "SELECT * FROM `chat` WHERE `pinned` = 1 ORDER BY `pinned_position` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages through chats that are neither disabled nor closed, newest first; countActiveChats uses
   * the same filter, so it gives the total for these pages.
   */
  @Override
  public List<Chat> getActiveChats(final int offset, final int limit) {
    final String _sql = "SELECT * FROM `chat` WHERE `is_disabled` = 0 AND `is_closed` = 0 ORDER BY `timestamp` DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit is bound before offset because LIMIT ? comes first in the SQL, even though the
    // parameters arrive as (offset, limit); offset 20 and limit 10 return the 21st to 30th rows.
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds an IN list with one placeholder per id, so three ids give IN (?,?,?) and a query
   * acquired with three arguments; ids must not be null because size() is called on it.
   */
  @Override
  public List<Chat> getChatsByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `chat` WHERE `chat_id` IN (");
    final int _inputSizeids = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeids);
    _stringBuilder.append(") ORDER BY `timestamp` DESC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeids);
    int _argIndex = 1;
    // Ids are bound in list order from index 1; a null entry binds NULL, which equals nothing in
    // SQL and so matches no chat.
    for (String _item : ids) {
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
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The ids take placeholders 1 to n, then limit, then offset, so the query needs n + 2 arguments;
   * with ids "a" and "b", offset 0 and limit 5, indices 1 and 2 get the ids, 3 gets 5 and 4 gets
   * 0.
   */
  @Override
  public List<Chat> getChatsByIds(final List<String> ids, final int offset, final int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `chat` WHERE `chat_id` IN (");
    final int _inputSizeids = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeids);
    _stringBuilder.append(") ORDER BY `timestamp` DESC LIMIT");
    _stringBuilder.append("?");
    _stringBuilder.append("OFFSET");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeids + 2);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The single parameter is compared with user_id; the join yields one row per membership, and
   * only chats whose is_one_to_one_chat is exactly 1 are returned, so a NULL flag excludes the
   * chat.
   */
  @Override
  public List<Chat> getOneToOneChatsForUser(final String ids) {
    final String _sql = "SELECT `chat`.* FROM `chat` INNER JOIN `chat_user_member` ON `chat`.`chat_id` = `chat_user_member`.`chat_id` WHERE `chat`.`is_one_to_one_chat` = 1 AND `chat_user_member`.`user_id` = ? ORDER BY `chat`.`timestamp` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ids);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages through every chat with no filter, newest timestamp first, using the same LIMIT then
   * OFFSET binding order as getActiveChats.
   */
  @Override
  public List<Chat> getChats(final int offset, final int limit) {
    final String _sql = "SELECT * FROM `chat` ORDER BY `timestamp` DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A null isArchived turns the WHERE into ? IS NULL, which is true, so every chat matches; true
   * or false filters on is_user_archived. Pinned chats come first by position, then the rest
   * newest first.
   */
  @Override
  public List<Chat> getChats(final Boolean isArchived, final int offset, final int limit) {
    final String _sql = "SELECT * FROM `chat` WHERE (? IS NULL OR `is_user_archived` = ?) ORDER BY `pinned` DESC, `pinned_position` ASC, `timestamp` DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The same value is bound twice because the SQL names it in two places: isArchived true binds
    // 1 and 1, limit and offset then take indices 3 and 4.
    if (isArchived == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, isArchived ? 1 : 0);
    }
    _argIndex++;
    if (isArchived == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, isArchived ? 1 : 0);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Favourites only, newest first, paged with limit bound before offset.
   */
  @Override
  public List<Chat> getFavouriteChats(final int offset, final int limit) {
    final String _sql = "SELECT * FROM `chat` WHERE `favourite` = 1 ORDER BY `timestamp` DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(*) always yields one row, so the fallback 0 covers only a cursor that comes back empty.
   */
  @Override
  public int getNumberOfChats() {
    final String _sql = "SELECT COUNT(*) FROM `chat`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only chats whose unread flag is set; unread_count is ignored and no ORDER BY is given,
   * so row order is left to SQLite.
   */
  @Override
  public List<Chat> getChatsMarkedAsUnread() {
    final String _sql = "SELECT * FROM `chat` WHERE `unread` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A chat counts as unread if its flag is set or its count is above zero: unread = 0 with
   * unread_count = 3 is included, unread = 0 with unread_count = 0 is not.
   */
  @Override
  public List<Chat> getUnreadChats(final int offset, final int limit) {
    final String _sql = "SELECT * FROM `chat` WHERE (`unread` = 1 OR `unread_count` > 0) ORDER BY `timestamp` DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The same unread rule as getUnreadChats, restricted to archived chats and returned whole,
   * without paging.
   */
  @Override
  public List<Chat> getUnreadArchivedChats() {
    final String _sql = "SELECT * FROM `chat` WHERE `is_user_archived` = 1 AND (`unread` = 1 OR `unread_count` > 0) ORDER BY `timestamp` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The unread rule applied to chats that are not archived, newest first, with no paging.
   */
  @Override
  public List<Chat> getUnreadUnarchivedChat() {
    final String _sql = "SELECT * FROM `chat` WHERE `is_user_archived` = 0 AND (`unread` = 1 OR `unread_count` > 0) ORDER BY `timestamp` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows getUnreadArchivedChats would return, since both use the same WHERE clause.
   */
  @Override
  public int getNumberOfUnreadArchivedChats() {
    final String _sql = "SELECT COUNT(*) FROM `chat` WHERE `is_user_archived` = 1 AND (`unread` = 1 OR `unread_count` > 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds favourite = 1 to the non-archived unread rule; such chats also satisfy the rule in
   * getNumberOfUnreadUnArchivedChats, so this count is never larger than that one.
   */
  @Override
  public int getNumberOfUnreadUnArchivedFavouriteChats() {
    final String _sql = "SELECT COUNT(*) FROM `chat` WHERE `favourite` = 1 AND `is_user_archived` = 0 AND (`unread` = 1 OR `unread_count` > 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows getUnreadUnarchivedChat would return, since both share the WHERE clause.
   */
  @Override
  public int getNumberOfUnreadUnArchivedChats() {
    final String _sql = "SELECT COUNT(*) FROM `chat` WHERE `is_user_archived` = 0 AND (`unread` = 1 OR `unread_count` > 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * SUM over an empty table is NULL, so IFNULL turns it into 0; for unread counts 3, 0 and 5 the
   * result is 8, read as a long.
   */
  @Override
  public long getNumberOfUnreadMessages() {
    final String _sql = "SELECT IFNULL(SUM(`unread_count`), 0) FROM `chat`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row for the id, or null when none matches; a null chatId binds NULL, which
   * matches nothing, so it also returns null.
   */
  @Override
  public Chat getChatById(final String chatId) {
    final String _sql = "SELECT * FROM `chat` WHERE `chat_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Chat _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Chat(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first chat linked to the circle, or null; LIMIT 1 without ORDER BY leaves it to
   * SQLite which chat is returned when several match.
   */
  @Override
  public Chat getChatByGroupId(final String groupId) {
    final String _sql = "SELECT `chat`.* FROM `chat` INNER JOIN `chat_circle_member` ON `chat`.`chat_id` = `chat_circle_member`.`chat_id` WHERE `chat_circle_member`.`circle_id` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Chat _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Chat(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * DISTINCT removes repeats, because the join yields one row per matching link, so a chat tied to
   * two listed circles would otherwise appear twice; the result has no defined order.
   */
  @Override
  public List<Chat> getChatsByGroupIds(final List<String> groupIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT `chat`.* FROM `chat` INNER JOIN `chat_circle_member` ON `chat`.`chat_id` = `chat_circle_member`.`chat_id` WHERE `chat_circle_member`.`circle_id` IN (");
    final int _inputSizegroupIds = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizegroupIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizegroupIds);
    int _argIndex = 1;
    for (String _item : groupIds) {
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
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the link table, so it can return chat ids even for links whose chat row is absent;
   * DISTINCT returns each id once.
   */
  @Override
  public List<String> getChatIdsByGroupIds(final List<String> groupIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT `chat_id` FROM `chat_circle_member` WHERE `circle_id` IN (");
    final int _inputSizegroupIds = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizegroupIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizegroupIds);
    int _argIndex = 1;
    for (String _item : groupIds) {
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
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the work
   * back; an OR IGNORE skip is not an error and commits normally.
   */
  @Override
  public void insertChat(final Chat chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatIgnore.insert(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows changed, which is discarded here; a chat not yet stored is
   * left absent rather than inserted.
   */
  @Override
  public void updateChat(final Chat chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChat.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row keyed by chat.chatId inside a transaction; other fields of the argument play
   * no part.
   */
  @Override
  public void deleteChat(final Chat chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChat.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All chats go in one transaction, so an exception undoes the whole batch, while a row skipped
   * by OR IGNORE does not stop the others.
   */
  @Override
  public void insertChats(final Chat... chats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatIgnore.insert(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same single-transaction batch as the varargs overload, taking a List instead.
   */
  @Override
  public void insertChats(final List<Chat> chats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatIgnore.insert(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each chat is updated by its own chat_id; chats with no matching row change nothing, and an
   * ABORT from any row fails the whole batch.
   */
  @Override
  public void updateChats(final Chat... chats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChat.handleMultiple(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List overload of the batch update, with the same transaction behavior.
   */
  @Override
  public void updateChats(final List<Chat> chats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChat.handleMultiple(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each chat by its key in one transaction; chats not present are skipped without error.
   */
  @Override
  public void deleteChats(final Chat... chats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChat.handleMultiple(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List overload of the batch delete, also in one transaction.
   */
  @Override
  public void deleteChats(final List<Chat> chats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChat.handleMultiple(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id string without building a Chat; the statement is bound before the transaction
   * starts and released only after it ends.
   */
  @Override
  public void deleteChatById(final String chatId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, so it must be paired with the release in the finally
    // block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatById.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is returned even when execution
      // throws.
      __preparedStmtOfDeleteChatById.release(_stmt);
    }
  }

  /**
   * Returns the user ids linked to the chat in no set order; a NULL user_id comes back as a null
   * list entry instead of being dropped.
   */
  @Override
  public List<String> getChatUserIds(final String chatId) {
    final String _sql = "SELECT `user_id` FROM `chat_user_member` WHERE `chat_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Circle ids of one chat, unordered; NULL values are kept as null entries.
   */
  @Override
  public List<String> getChatCircleIds(final String chatId) {
    final String _sql = "SELECT `circle_id` FROM `chat_circle_member` WHERE `chat_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds one user link in its own transaction; a pair the table rejects is skipped by OR IGNORE.
   */
  @Override
  public void insertChatUserMember(final ChatUserMember member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatUserMemberIgnore.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds all user links in one transaction, so a thrown error undoes every one of them.
   */
  @Override
  public void insertChatUserMembers(final List<ChatUserMember> members) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatUserMemberIgnore.insert(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes only when both ids match; a null for either binds NULL, which matches nothing, so
   * nothing is removed.
   */
  @Override
  public void deleteChatUserMember(final String chatId, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatUserMember.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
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
      __preparedStmtOfDeleteChatUserMember.release(_stmt);
    }
  }

  /**
   * Removes every circle link of the chat in one statement; the chat row itself stays.
   */
  @Override
  public void deleteAllChatCircleMembers(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChatCircleMembers.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChatCircleMembers.release(_stmt);
    }
  }

  /**
   * Adds one circle link; a rejected pair is skipped without error.
   */
  @Override
  public void insertChatCircleMember(final ChatCircleMember member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatCircleMemberIgnore.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds all circle links in one transaction.
   */
  @Override
  public void insertChatCircleMembers(final List<ChatCircleMember> members) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatCircleMemberIgnore.insert(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes a single chat-circle pair; both ids must match.
   */
  @Override
  public void deleteChatCircleMember(final String chatId, final String circleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatCircleMember.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (circleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, circleId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChatCircleMember.release(_stmt);
    }
  }

  /**
   * Counts chats with pinned = 1, the same set getAllPinnedChats returns.
   */
  @Override
  public int countPinnedChats() {
    final String _sql = "SELECT COUNT(*) FROM `chat` WHERE `pinned` = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Total for getActiveChats paging: with 45 active chats and a limit of 20, pages start at
   * offsets 0, 20 and 40.
   */
  @Override
  public int countActiveChats() {
    final String _sql = "SELECT COUNT(*) FROM `chat` WHERE `is_disabled` = 0 AND `is_closed` = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts link rows, not chats: a chat tied to two listed circles counts 2 here but 1 in
   * countChatsLinkedToCircles.
   */
  @Override
  public int countChatCircleMembersForCircles(final List<String> circleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM `chat_circle_member` WHERE `circle_id` IN (");
    final int _inputSizecircleIds = circleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizecircleIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizecircleIds);
    int _argIndex = 1;
    for (String _item : circleIds) {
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
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(DISTINCT chat_id) counts each chat once however many listed circles it is linked to.
   */
  @Override
  public int countChatsLinkedToCircles(final List<String> circleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(DISTINCT `chat_id`) FROM `chat_circle_member` WHERE `circle_id` IN (");
    final int _inputSizecircleIds = circleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizecircleIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizecircleIds);
    int _argIndex = 1;
    for (String _item : circleIds) {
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
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Role ids of one chat, unordered; NULL values become null entries.
   */
  @Override
  public List<String> getChatRoleIds(final String chatId) {
    final String _sql = "SELECT `role_id` FROM `chat_role_member` WHERE `chat_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds one role link in its own transaction, skipping a pair the table rejects.
   */
  @Override
  public void insertChatRoleMember(final ChatRoleMember member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatRoleMemberIgnore.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds all role links in one transaction.
   */
  @Override
  public void insertChatRoleMembers(final List<ChatRoleMember> members) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatRoleMemberIgnore.insert(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes one chat-role pair; a null id matches nothing.
   */
  @Override
  public void deleteChatRoleMember(final String chatId, final String roleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatRoleMember.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (roleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roleId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChatRoleMember.release(_stmt);
    }
  }

  /**
   * Clears every role link of one chat; the chat row is not touched.
   */
  @Override
  public void deleteAllChatRoleMembers(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChatRoleMembers.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChatRoleMembers.release(_stmt);
    }
  }

  /**
   * Bot ids of one chat, unordered; NULL values become null entries.
   */
  @Override
  public List<String> getChatBotIds(final String chatId) {
    final String _sql = "SELECT `bot_id` FROM `chat_bot_member` WHERE `chat_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds one bot link in its own transaction, skipping a pair the table rejects.
   */
  @Override
  public void insertChatBotMember(final ChatBotMember member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatBotMemberIgnore.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds all bot links in one transaction.
   */
  @Override
  public void insertChatBotMembers(final List<ChatBotMember> members) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatBotMemberIgnore.insert(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes one chat-bot pair; both ids must match.
   */
  @Override
  public void deleteChatBotMember(final String chatId, final String botId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatBotMember.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (botId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, botId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChatBotMember.release(_stmt);
    }
  }

  /**
   * The query is placed between % signs as given, so % and _ inside it act as wildcards unless
   * preceded by ^, the declared escape character; "ab" matches any title containing ab.
   */
  @Override
  public List<Chat> searchChats(final String query) {
    final String _sql = "SELECT * FROM `chat` WHERE `title` LIKE '%' || ? || '%' ESCAPE '^' ORDER BY `timestamp` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Chat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list values are compared with user_id, so this returns ids of chats where any listed user
   * is a member and is_user_titled is 0; DISTINCT lists a chat once even when several listed users
   * are in it.
   */
  @Override
  public List<String> getChatIdsWithMembersWithNoTitle(final List<String> chatIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT `chat`.`chat_id` FROM `chat` INNER JOIN `chat_user_member` ON `chat`.`chat_id` = `chat_user_member`.`chat_id` WHERE `chat_user_member`.`user_id` IN (");
    final int _inputSizechatIds = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizechatIds);
    _stringBuilder.append(") AND `chat`.`is_user_titled` = 0");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizechatIds);
    int _argIndex = 1;
    for (String _item : chatIds) {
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
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads one chat row at the cursor position; columns the query did not select are read as
   * missing (null, 0 or false).
   */
  private Chat __entityCursorConverter_Chat(Cursor cursor) {
    // Columns are found by name, and getColumnIndex gives -1 for a column the cursor lacks, so the
    // lookup does not depend on column order.
    final int _cursorIndexOfChatVersion = CursorUtil.getColumnIndex(cursor, "chat_version");
    final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(cursor, "chat_id");
    final int _cursorIndexOfSecret = CursorUtil.getColumnIndex(cursor, "secret");
    final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndex(cursor, "last_message_id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndex(cursor, "is_disabled");
    final int _cursorIndexOfIsUserTitled = CursorUtil.getColumnIndex(cursor, "is_user_titled");
    final int _cursorIndexOfTeaser = CursorUtil.getColumnIndex(cursor, "teaser");
    final int _cursorIndexOfHasUnreadAlerts = CursorUtil.getColumnIndex(cursor, "has_unread_alerts");
    final int _cursorIndexOfIsOneToOneChat = CursorUtil.getColumnIndex(cursor, "is_one_to_one_chat");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
    final int _cursorIndexOfPublicUrl = CursorUtil.getColumnIndex(cursor, "public_url");
    final int _cursorIndexOfLastRead = CursorUtil.getColumnIndex(cursor, "last_read");
    final int _cursorIndexOfLastSeenReactions = CursorUtil.getColumnIndex(cursor, "last_seen_reactions");
    final int _cursorIndexOfHasUnseenReactions = CursorUtil.getColumnIndex(cursor, "has_unseen_reactions");
    final int _cursorIndexOfHasNewReactions = CursorUtil.getColumnIndex(cursor, "has_new_reactions");
    final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndex(cursor, "unread_count");
    final int _cursorIndexOfAllowSending = CursorUtil.getColumnIndex(cursor, "allow_sending");
    final int _cursorIndexOfAllowMuteNotifications = CursorUtil.getColumnIndex(cursor, "allow_mute_notifications");
    final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndex(cursor, "is_public");
    final int _cursorIndexOfHasAvatar = CursorUtil.getColumnIndex(cursor, "has_avatar");
    final int _cursorIndexOfAvatarModifiedAt = CursorUtil.getColumnIndex(cursor, "avatar_modified_at");
    final int _cursorIndexOfIsUserArchived = CursorUtil.getColumnIndex(cursor, "is_user_archived");
    final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndex(cursor, "is_muted");
    final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndex(cursor, "is_closed");
    final int _cursorIndexOfDraft = CursorUtil.getColumnIndex(cursor, "draft");
    final int _cursorIndexOfDraftType = CursorUtil.getColumnIndex(cursor, "draft_type");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfUnread = CursorUtil.getColumnIndex(cursor, "unread");
    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(cursor, "favourite");
    final int _cursorIndexOfPinned = CursorUtil.getColumnIndex(cursor, "pinned");
    final int _cursorIndexOfPinnedPosition = CursorUtil.getColumnIndex(cursor, "pinned_position");
    final int _cursorIndexOfMentionsDraft = CursorUtil.getColumnIndex(cursor, "mentions_draft");
    final int _cursorIndexOfDraftTimestamp = CursorUtil.getColumnIndex(cursor, "draft_timestamp");
    final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndex(cursor, "is_federated");
    final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndex(cursor, "allow_federation");
    final int _cursorIndexOfFederationName = CursorUtil.getColumnIndex(cursor, "federation_name");
    final Chat _entity;
    final long _tmpChatVersion;
    // A missing numeric column falls back to 0 and a missing boolean to false, so the Chat is
    // still built from partial rows.
    if (_cursorIndexOfChatVersion == -1) {
      _tmpChatVersion = 0L;
    } else {
      _tmpChatVersion = cursor.getLong(_cursorIndexOfChatVersion);
    }
    final String _tmpChatId;
    if (_cursorIndexOfChatId == -1) {
      _tmpChatId = null;
    } else {
      // The isNull check keeps SQL NULL as Java null, so a NULL title is never read as an empty
      // string.
      if (cursor.isNull(_cursorIndexOfChatId)) {
        _tmpChatId = null;
      } else {
        _tmpChatId = cursor.getString(_cursorIndexOfChatId);
      }
    }
    final String _tmpSecret;
    if (_cursorIndexOfSecret == -1) {
      _tmpSecret = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSecret)) {
        _tmpSecret = null;
      } else {
        _tmpSecret = cursor.getString(_cursorIndexOfSecret);
      }
    }
    final String _tmpLastMessageId;
    if (_cursorIndexOfLastMessageId == -1) {
      _tmpLastMessageId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLastMessageId)) {
        _tmpLastMessageId = null;
      } else {
        _tmpLastMessageId = cursor.getString(_cursorIndexOfLastMessageId);
      }
    }
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1) {
      _tmpTitle = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
    }
    final boolean _tmpIsDisabled;
    if (_cursorIndexOfIsDisabled == -1) {
      _tmpIsDisabled = false;
    } else {
      // Any non-zero integer reads as true, so a stored 2 becomes true as well as 1.
      _tmpIsDisabled = cursor.getInt(_cursorIndexOfIsDisabled) != 0;
    }
    final boolean _tmpIsUserTitled;
    if (_cursorIndexOfIsUserTitled == -1) {
      _tmpIsUserTitled = false;
    } else {
      _tmpIsUserTitled = cursor.getInt(_cursorIndexOfIsUserTitled) != 0;
    }
    final String _tmpTeaser;
    if (_cursorIndexOfTeaser == -1) {
      _tmpTeaser = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTeaser)) {
        _tmpTeaser = null;
      } else {
        _tmpTeaser = cursor.getString(_cursorIndexOfTeaser);
      }
    }
    final boolean _tmpHasUnreadAlerts;
    if (_cursorIndexOfHasUnreadAlerts == -1) {
      _tmpHasUnreadAlerts = false;
    } else {
      _tmpHasUnreadAlerts = cursor.getInt(_cursorIndexOfHasUnreadAlerts) != 0;
    }
    // Only this flag keeps three states on read: a missing column or NULL gives null, otherwise 0
    // gives false and any other number true.
    final Boolean _tmpIsOneToOneChat;
    if (_cursorIndexOfIsOneToOneChat == -1) {
      _tmpIsOneToOneChat = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIsOneToOneChat)) {
        _tmpIsOneToOneChat = null;
      } else {
        _tmpIsOneToOneChat = cursor.getInt(_cursorIndexOfIsOneToOneChat) != 0;
      }
    }
    final long _tmpTimestamp;
    if (_cursorIndexOfTimestamp == -1) {
      _tmpTimestamp = 0L;
    } else {
      _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
    }
    final String _tmpPublicUrl;
    if (_cursorIndexOfPublicUrl == -1) {
      _tmpPublicUrl = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPublicUrl)) {
        _tmpPublicUrl = null;
      } else {
        _tmpPublicUrl = cursor.getString(_cursorIndexOfPublicUrl);
      }
    }
    // A missing column gives the epoch Date(0); when present the long goes to the converter with
    // no isNull check, so this method itself never sets lastRead to null.
    final java.util.Date _tmpLastRead;
    if (_cursorIndexOfLastRead == -1) {
      _tmpLastRead = new java.util.Date(0);
    } else {
      _tmpLastRead = __dateConverter.toDate(cursor.getLong(_cursorIndexOfLastRead));
    }
    final java.util.Date _tmpLastSeenReactions;
    if (_cursorIndexOfLastSeenReactions == -1) {
      _tmpLastSeenReactions = new java.util.Date(0);
    } else {
      _tmpLastSeenReactions = __dateConverter.toDate(cursor.getLong(_cursorIndexOfLastSeenReactions));
    }
    final boolean _tmpHasUnseenReactions;
    if (_cursorIndexOfHasUnseenReactions == -1) {
      _tmpHasUnseenReactions = false;
    } else {
      _tmpHasUnseenReactions = cursor.getInt(_cursorIndexOfHasUnseenReactions) != 0;
    }
    final boolean _tmpHasNewReactions;
    if (_cursorIndexOfHasNewReactions == -1) {
      _tmpHasNewReactions = false;
    } else {
      _tmpHasNewReactions = cursor.getInt(_cursorIndexOfHasNewReactions) != 0;
    }
    final long _tmpUnreadCount;
    if (_cursorIndexOfUnreadCount == -1) {
      _tmpUnreadCount = 0L;
    } else {
      _tmpUnreadCount = cursor.getLong(_cursorIndexOfUnreadCount);
    }
    final boolean _tmpAllowSending;
    if (_cursorIndexOfAllowSending == -1) {
      _tmpAllowSending = false;
    } else {
      _tmpAllowSending = cursor.getInt(_cursorIndexOfAllowSending) != 0;
    }
    final boolean _tmpAllowMuteNotifications;
    if (_cursorIndexOfAllowMuteNotifications == -1) {
      _tmpAllowMuteNotifications = false;
    } else {
      _tmpAllowMuteNotifications = cursor.getInt(_cursorIndexOfAllowMuteNotifications) != 0;
    }
    final boolean _tmpIsPublic;
    if (_cursorIndexOfIsPublic == -1) {
      _tmpIsPublic = false;
    } else {
      _tmpIsPublic = cursor.getInt(_cursorIndexOfIsPublic) != 0;
    }
    final boolean _tmpHasAvatar;
    if (_cursorIndexOfHasAvatar == -1) {
      _tmpHasAvatar = false;
    } else {
      _tmpHasAvatar = cursor.getInt(_cursorIndexOfHasAvatar) != 0;
    }
    // Unlike lastRead, a NULL here stays null instead of becoming a converted Date.
    final java.util.Date _tmpAvatarModifiedAt;
    if (_cursorIndexOfAvatarModifiedAt == -1) {
      _tmpAvatarModifiedAt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
        _tmpAvatarModifiedAt = null;
      } else {
        _tmpAvatarModifiedAt = __dateConverter.toDate(cursor.getLong(_cursorIndexOfAvatarModifiedAt));
      }
    }
    final boolean _tmpIsUserArchived;
    if (_cursorIndexOfIsUserArchived == -1) {
      _tmpIsUserArchived = false;
    } else {
      _tmpIsUserArchived = cursor.getInt(_cursorIndexOfIsUserArchived) != 0;
    }
    final boolean _tmpIsMuted;
    if (_cursorIndexOfIsMuted == -1) {
      _tmpIsMuted = false;
    } else {
      _tmpIsMuted = cursor.getInt(_cursorIndexOfIsMuted) != 0;
    }
    final boolean _tmpIsClosed;
    if (_cursorIndexOfIsClosed == -1) {
      _tmpIsClosed = false;
    } else {
      _tmpIsClosed = cursor.getInt(_cursorIndexOfIsClosed) != 0;
    }
    final String _tmpDraft;
    if (_cursorIndexOfDraft == -1) {
      _tmpDraft = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDraft)) {
        _tmpDraft = null;
      } else {
        _tmpDraft = cursor.getString(_cursorIndexOfDraft);
      }
    }
    final String _tmpDraftType;
    if (_cursorIndexOfDraftType == -1) {
      _tmpDraftType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDraftType)) {
        _tmpDraftType = null;
      } else {
        _tmpDraftType = cursor.getString(_cursorIndexOfDraftType);
      }
    }
    final String _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
    }
    final boolean _tmpUnread;
    if (_cursorIndexOfUnread == -1) {
      _tmpUnread = false;
    } else {
      _tmpUnread = cursor.getInt(_cursorIndexOfUnread) != 0;
    }
    final boolean _tmpFavourite;
    if (_cursorIndexOfFavourite == -1) {
      _tmpFavourite = false;
    } else {
      _tmpFavourite = cursor.getInt(_cursorIndexOfFavourite) != 0;
    }
    final boolean _tmpPinned;
    if (_cursorIndexOfPinned == -1) {
      _tmpPinned = false;
    } else {
      _tmpPinned = cursor.getInt(_cursorIndexOfPinned) != 0;
    }
    // pinnedPosition is read as an int, matching how getAllPinnedChats orders by it.
    final int _tmpPinnedPosition;
    if (_cursorIndexOfPinnedPosition == -1) {
      _tmpPinnedPosition = 0;
    } else {
      _tmpPinnedPosition = cursor.getInt(_cursorIndexOfPinnedPosition);
    }
    final String _tmpMentionsDraft;
    if (_cursorIndexOfMentionsDraft == -1) {
      _tmpMentionsDraft = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMentionsDraft)) {
        _tmpMentionsDraft = null;
      } else {
        _tmpMentionsDraft = cursor.getString(_cursorIndexOfMentionsDraft);
      }
    }
    final long _tmpDraftTimestamp;
    if (_cursorIndexOfDraftTimestamp == -1) {
      _tmpDraftTimestamp = 0L;
    } else {
      _tmpDraftTimestamp = cursor.getLong(_cursorIndexOfDraftTimestamp);
    }
    final boolean _tmpIsFederated;
    if (_cursorIndexOfIsFederated == -1) {
      _tmpIsFederated = false;
    } else {
      _tmpIsFederated = cursor.getInt(_cursorIndexOfIsFederated) != 0;
    }
    final boolean _tmpAllowFederation;
    if (_cursorIndexOfAllowFederation == -1) {
      _tmpAllowFederation = false;
    } else {
      _tmpAllowFederation = cursor.getInt(_cursorIndexOfAllowFederation) != 0;
    }
    final String _tmpFederationName;
    if (_cursorIndexOfFederationName == -1) {
      _tmpFederationName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFederationName)) {
        _tmpFederationName = null;
      } else {
        _tmpFederationName = cursor.getString(_cursorIndexOfFederationName);
      }
    }
    // Every value is read before the object is built, then copied into the public fields of a new
    // Chat made with its no-argument constructor.
    _entity = new Chat();
    _entity.chatVersion = _tmpChatVersion;
    _entity.chatId = _tmpChatId;
    _entity.secret = _tmpSecret;
    _entity.lastMessageId = _tmpLastMessageId;
    _entity.title = _tmpTitle;
    _entity.isDisabled = _tmpIsDisabled;
    _entity.isUserTitled = _tmpIsUserTitled;
    _entity.teaser = _tmpTeaser;
    _entity.hasUnreadAlerts = _tmpHasUnreadAlerts;
    _entity.isOneToOneChat = _tmpIsOneToOneChat;
    _entity.timestamp = _tmpTimestamp;
    _entity.publicUrl = _tmpPublicUrl;
    _entity.lastRead = _tmpLastRead;
    _entity.lastSeenReactions = _tmpLastSeenReactions;
    _entity.hasUnseenReactions = _tmpHasUnseenReactions;
    _entity.hasNewReactions = _tmpHasNewReactions;
    _entity.unreadCount = _tmpUnreadCount;
    _entity.allowSending = _tmpAllowSending;
    _entity.allowMuteNotifications = _tmpAllowMuteNotifications;
    _entity.isPublic = _tmpIsPublic;
    _entity.hasAvatar = _tmpHasAvatar;
    _entity.avatarModifiedAt = _tmpAvatarModifiedAt;
    _entity.isUserArchived = _tmpIsUserArchived;
    _entity.isMuted = _tmpIsMuted;
    _entity.isClosed = _tmpIsClosed;
    _entity.draft = _tmpDraft;
    _entity.draftType = _tmpDraftType;
    _entity.status = _tmpStatus;
    _entity.unread = _tmpUnread;
    _entity.favourite = _tmpFavourite;
    _entity.pinned = _tmpPinned;
    _entity.pinnedPosition = _tmpPinnedPosition;
    _entity.mentionsDraft = _tmpMentionsDraft;
    _entity.draftTimestamp = _tmpDraftTimestamp;
    _entity.isFederated = _tmpIsFederated;
    _entity.allowFederation = _tmpAllowFederation;
    _entity.federationName = _tmpFederationName;
    return _entity;
  }
}
