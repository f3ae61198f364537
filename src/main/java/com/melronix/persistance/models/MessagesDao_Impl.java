/*
 * Stores and loads chat messages in a Room-managed SQLite table and pairs each message with its
 * attachment and reaction rows. Read methods bind their arguments into a pooled RoomSQLiteQuery
 * and turn each cursor row into a MessageWithAttachments. They then pass the list to
 * __fetchRelationships, which queries attachment and reaction rows by message id in chunks and
 * hangs them on the matching messages. Writes go through three entity adapters (insert-or-ignore,
 * full-row update, delete by key) or five shared single-purpose statements, and each write runs in
 * its own transaction. The converter fields are used both when binding and when reading, so values
 * come back in the form they were stored. Most reads skip rows whose message_type is
 * 'INCOMPATIBLE', but some lookups keep them.
 */
package com.melronix.persistance.models;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-style implementation of MessagesDao over the message table. Each message comes with its
 * attachment and reaction rows, read by __fetchRelationships. A message is inserted with IGNORE
 * and changed with update, so the rows that cascade on its delete stay in place.
 */
public final class MessagesDao_Impl implements MessagesDao {
  /**
   * Every query, adapter and shared statement in this class runs against this one database handle,
   * so all reads and writes share its transaction state and its pool of statements.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Message row with INSERT OR IGNORE. A row that would break a table constraint,
   * such as an existing key, is skipped without an error and the stored row stays unchanged.
   */
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessageIgnore;

  /**
   * Rewrites every column of a stored row, found by its message_id. If no row has that id, nothing
   * is written, because this adapter never inserts.
   */
  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  /**
   * Deletes by message_id alone. Only the key of the passed Message is read, so its other fields
   * may be stale.
   */
  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  /**
   * Each of the five SharedSQLiteStatement fields compiles its SQL once and hands the same
   * statement to later callers. Callers must bind all of its parameters again after acquire and
   * give it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesByRetentionPeriod;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNotificationText;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePinnedState;

  private final SharedSQLiteStatement __preparedStmtOfMarkMessageAsDeleted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLinkPreview;

  /**
   * The converter instances live for the life of the DAO and are used by both the binding adapters
   * and the cursor readers. Changing one changes the stored form and the read-back form together.
   */
  private final AttachmentStatusConverter __attachmentStatusConverter = new AttachmentStatusConverter();

  private final AttachmentTypeConverter __attachmentTypeConverter = new AttachmentTypeConverter();

  private final LinkPreviewConverter __linkPreviewConverter = new LinkPreviewConverter();

  private final MentionsListConverter __mentionsListConverter = new MentionsListConverter();

  private final MessageStatusConverter __messageStatusConverter = new MessageStatusConverter();

  public MessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must fill the 24 placeholders in exactly the column order of
    // createQuery. Index n goes to the nth listed column, so adding a column means changing both
    // in step.
    this.__insertionAdapterOfMessageIgnore = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The 24 columns here match the 24 placeholders one for one. For example, the sixth
        // placeholder receives status and the eighteenth receives link_preview.
        return "INSERT OR IGNORE INTO `message` (`message_id`,`chat_id`,`from_user_id`,`text`,`uuid`,`status`,`timestamp`,`is_attention_message`,`reply_to_message_id`,`sender_display_name`,`is_deleted`,`deleted_message_id`,`editor_id`,`alert_type`,`forwarded`,`message_type`,`notification_text`,`link_preview`,`map_overlay`,`initiator_id`,`mentions_list`,`is_encrypted`,`pinned_timestamp`,`sender_roles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Nullable fields get bindNull rather than a default value, so a missing value is stored
        // as SQL NULL. The readers then turn NULL back into null.
        if (value.messageId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.messageId);
        }
        if (value.chatId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chatId);
        }
        if (value.fromUserId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fromUserId);
        }
        if (value.text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text);
        }
        if (value.uuid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.uuid);
        }
        if (value.status == null) {
          stmt.bindNull(6);
        } else {
          // status is stored as the integer returned by fromType.
          // __entityCursorConverter_MessageWithAttachments reads it back through toType on the
          // same converter.
          stmt.bindLong(6, __messageStatusConverter.fromType(value.status));
        }
        if (value.timestamp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.timestamp);
        }
        // The Boolean wrapper has three states: null is stored as NULL, true as 1 and false as 0.
        // A reader can therefore tell "unset" apart from false.
        final Integer _tmp8 = value.isAttentionMessage == null ? null : (value.isAttentionMessage ? 1 : 0);
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        if (value.replyToMessageId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.replyToMessageId);
        }
        if (value.senderDisplayName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.senderDisplayName);
        }
        final Integer _tmp11 = value.isDeleted == null ? null : (value.isDeleted ? 1 : 0);
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
        if (value.deletedMessageId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.deletedMessageId);
        }
        if (value.editorId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.editorId);
        }
        if (value.alertType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.alertType);
        }
        final Integer _tmp15 = value.forwarded == null ? null : (value.forwarded ? 1 : 0);
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp15);
        }
        if (value.messageType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.messageType);
        }
        if (value.notificationText == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.notificationText);
        }
        // Unlike the nullable string columns, link_preview takes the converter's string directly,
        // with no null branch of its own.
        final String _tmp18 = __linkPreviewConverter.fromModelToString(value.linkPreview);
        stmt.bindString(18, _tmp18);
        if (value.mapOverlay == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.mapOverlay);
        }
        if (value.initiatorId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.initiatorId);
        }
        // mentions_list is also stored as the converter's string. getMyAttentionMessagesForChat
        // later matches user ids against this stored text with LIKE.
        final String _tmp21 = __mentionsListConverter.fromModelToString(value.mentionsLists);
        stmt.bindString(21, _tmp21);
        // isEncrypted is a primitive boolean, so column 22 always gets 0 or 1 and never NULL.
        final int _tmp22 = value.isEncrypted ? 1 : 0;
        stmt.bindLong(22, _tmp22);
        if (value.pinnedTimestamp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.pinnedTimestamp);
        }
        if (value.senderRoles == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.senderRoles);
        }
      }
    };
    // The bind method fills the same 24 SET values as the insert adapter, plus the message_id for
    // the WHERE clause as parameter 25.
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict, and inside updateMessage's
        // transaction that failure reaches the caller. message_id is in the SET list but receives
        // the same value as the WHERE key.
        return "UPDATE OR ABORT `message` SET `message_id` = ?,`chat_id` = ?,`from_user_id` = ?,`text` = ?,`uuid` = ?,`status` = ?,`timestamp` = ?,`is_attention_message` = ?,`reply_to_message_id` = ?,`sender_display_name` = ?,`is_deleted` = ?,`deleted_message_id` = ?,`editor_id` = ?,`alert_type` = ?,`forwarded` = ?,`message_type` = ?,`notification_text` = ?,`link_preview` = ?,`map_overlay` = ?,`initiator_id` = ?,`mentions_list` = ?,`is_encrypted` = ?,`pinned_timestamp` = ?,`sender_roles` = ? WHERE `message_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.messageId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.messageId);
        }
        if (value.chatId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chatId);
        }
        if (value.fromUserId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fromUserId);
        }
        if (value.text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text);
        }
        if (value.uuid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.uuid);
        }
        if (value.status == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, __messageStatusConverter.fromType(value.status));
        }
        if (value.timestamp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.timestamp);
        }
        final Integer _tmp8 = value.isAttentionMessage == null ? null : (value.isAttentionMessage ? 1 : 0);
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        if (value.replyToMessageId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.replyToMessageId);
        }
        if (value.senderDisplayName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.senderDisplayName);
        }
        final Integer _tmp11 = value.isDeleted == null ? null : (value.isDeleted ? 1 : 0);
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
        if (value.deletedMessageId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.deletedMessageId);
        }
        if (value.editorId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.editorId);
        }
        if (value.alertType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.alertType);
        }
        final Integer _tmp15 = value.forwarded == null ? null : (value.forwarded ? 1 : 0);
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp15);
        }
        if (value.messageType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.messageType);
        }
        if (value.notificationText == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.notificationText);
        }
        final String _tmp18 = __linkPreviewConverter.fromModelToString(value.linkPreview);
        stmt.bindString(18, _tmp18);
        if (value.mapOverlay == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.mapOverlay);
        }
        if (value.initiatorId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.initiatorId);
        }
        final String _tmp21 = __mentionsListConverter.fromModelToString(value.mentionsLists);
        stmt.bindString(21, _tmp21);
        final int _tmp22 = value.isEncrypted ? 1 : 0;
        stmt.bindLong(22, _tmp22);
        if (value.pinnedTimestamp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.pinnedTimestamp);
        }
        if (value.senderRoles == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.senderRoles);
        }
        // Parameter 25 is the WHERE key. Since it equals parameter 1, an update can never move a
        // row to another message_id.
        if (value.messageId == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.messageId);
        }
      }
    };
    // Only parameter 1 is bound, from messageId. A null messageId binds NULL, and "= NULL" matches
    // no row, so nothing is deleted.
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `message` WHERE `message_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.messageId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.messageId);
        }
      }
    };
    // The cutoff is strict: with a bound value of 1000, a row at 999 is deleted and a row at 1000
    // is kept. Rows whose timestamp is NULL never compare true, so this statement never deletes
    // them.
    this.__preparedStmtOfDeleteMessagesByRetentionPeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `message` WHERE `timestamp` < ?";
        return _query;
      }
    };
    // Sets notification_text and is_encrypted together, so a caller cannot change one without
    // restating the other.
    this.__preparedStmtOfUpdateNotificationText = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE `message` SET `notification_text` = ?, `is_encrypted` = ? WHERE `message_id` = ?";
        return _query;
      }
    };
    // Binding NULL for the timestamp clears the pinned state of the row.
    this.__preparedStmtOfUpdatePinnedState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE `message` SET `pinned_timestamp` = ? WHERE `message_id` = ?";
        return _query;
      }
    };
    // This is a soft delete: the row stays, is_deleted becomes 1, text and link_preview become
    // empty strings, and editor_id records who deleted it. getDeletedMessageIds later reports such
    // rows, and hasTextMessages no longer counts them because their text is empty.
    this.__preparedStmtOfMarkMessageAsDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE `message` SET `is_deleted` = 1, `text` = '', `link_preview` = '', `editor_id` = ? WHERE `message_id` = ?";
        return _query;
      }
    };
    // Replaces only link_preview. The caller passes the string form directly, bypassing
    // LinkPreviewConverter.
    this.__preparedStmtOfUpdateLinkPreview = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE `message` SET `link_preview` = ? WHERE `message_id` = ?";
        return _query;
      }
    };
  }

  /**
   * This DAO needs no type converters from outside; the ones it uses are created here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Unlike most chat reads, this subscription keeps 'INCOMPATIBLE' rows. It returns every message
   * of the chat in ascending timestamp order.
   */
  @Override
  public Flow<List<MessageWithAttachments>> getMessagesSubscription(final String chatId) {
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? ORDER BY `timestamp` ASC";
    // The statement is acquired once and reused for every re-run of the flow, so it must stay
    // bound and unreleased while the flow lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    // The flow watches the message, attachment and reaction tables, because the result also
    // contains attachment and reaction rows. A change in any of the three re-runs call() and emits
    // a fresh list. The false flag means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"message", "attachment", "reaction"}, new Callable<List<MessageWithAttachments>>() {
      @Override
      public List<MessageWithAttachments> call() throws Exception {
        // Each run opens a new cursor on the same bound statement and closes it in the finally
        // block. The statement itself stays open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
          }
          // Attachments and reactions are loaded after the cursor loop, so every emitted list
          // already has its related rows filled in.
          __fetchRelationships(_result);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is returned to the pool only when this Callable is garbage-collected,
      // since call() may run many times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every message of one chat in ascending timestamp order, except those marked
   * 'INCOMPATIBLE'.
   */
  @Override
  public List<MessageWithAttachments> getMessagesForChat(final String chatId) {
    // IFNULL turns a NULL message_type into '', which differs from 'INCOMPATIBLE', so rows without
    // a type are kept. A bare "<>" against NULL would have dropped them.
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    // Enforces Room's rule against making this blocking call from inside a suspending transaction.
    // The check runs before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as returned, without a copy, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from getCount(), so it grows no further while the loop adds one entry
      // per row.
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      // The relationship lookup runs only after the cursor loop has built every message, because
      // it needs all of their ids at once.
      __fetchRelationships(_result);
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both happen even if
      // reading or the relationship lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of the same rows that the one-argument getMessagesForChat returns. For
   * example, offset 40 and limit 20 return rows 41 to 60 in timestamp order.
   */
  @Override
  public List<MessageWithAttachments> getMessagesForChat(final String chatId, final int offset, final int limit) {
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    // limit is bound before offset because LIMIT comes before OFFSET in the SQL, even though the
    // method takes offset first. Swapping these two lines would swap the page size and the start.
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Keeps only messages that have at least one attachment row of type 2 or 3. A message with
   * several matching attachments still appears once, because EXISTS tests the message row.
   */
  @Override
  public List<MessageWithAttachments> getVisualAttachmentsForChat(final String chatId) {
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND EXISTS (SELECT 1 FROM `attachment` WHERE `attachment`.`message_id` = `message`.`message_id` AND `attachment`.`attachment_type` IN (2, 3)) AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` ASC";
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
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages through messages with at least one attachment of any type. The EXISTS subquery matches
   * attachment.message_id to the outer row's message_id.
   */
  @Override
  public List<MessageWithAttachments> getAttachments(final String chatId, final int offset, final int limit) {
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' AND EXISTS (SELECT 1 FROM `attachment` WHERE `attachment`.`message_id` = `message`.`message_id`) ORDER BY `timestamp` ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getAttachments, but the subquery also requires attachment_type to equal the bound
   * integer. attachmentType is bound second because it appears in the subquery before LIMIT and
   * OFFSET.
   */
  @Override
  public List<MessageWithAttachments> getAttachmentsByType(final String chatId, final int attachmentType, final int offset, final int limit) {
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' AND EXISTS (SELECT 1 FROM `attachment` WHERE `attachment`.`message_id` = `message`.`message_id` AND `attachment`.`attachment_type` = ?) ORDER BY `timestamp` ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, attachmentType);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages through attention messages of one alert_type. A null type binds NULL, and "alert_type =
   * NULL" matches no row, so the result is then empty.
   */
  @Override
  public List<MessageWithAttachments> getAttentionMessagesForChatPerType(final String chatId, final int offset, final int limit, final String type) {
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND `is_attention_message` = 1 AND `alert_type` = ? AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter shape as getVisualAttachmentsForChat, narrowed to attachment_type 3.
   */
  @Override
  public List<MessageWithAttachments> getPhotoAttachmentsForChat(final String chatId) {
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND EXISTS (SELECT 1 FROM `attachment` WHERE `attachment`.`message_id` = `message`.`message_id` AND `attachment`.`attachment_type` = 3) AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` ASC";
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
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter shape, with attachment_type 5.
   */
  @Override
  public List<MessageWithAttachments> getFileAttachmentsForChat(final String chatId) {
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND EXISTS (SELECT 1 FROM `attachment` WHERE `attachment`.`message_id` = `message`.`message_id` AND `attachment`.`attachment_type` = 5) AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` ASC";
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
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter shape, with attachment_type 2.
   */
  @Override
  public List<MessageWithAttachments> getVideoAttachmentsForChat(final String chatId) {
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND EXISTS (SELECT 1 FROM `attachment` WHERE `attachment`.`message_id` = `message`.`message_id` AND `attachment`.`attachment_type` = 2) AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` ASC";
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
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches userId as a substring of the stored mentions_list text. A list containing "123"
   * therefore also matches userId "12", and % or _ inside userId act as LIKE wildcards. A null
   * userId makes the pattern NULL, so no row matches.
   */
  @Override
  public List<MessageWithAttachments> getMyAttentionMessagesForChat(final String chatId, final String userId, final int offset, final int limit) {
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND `is_attention_message` = 1 AND `mentions_list` LIKE '%' || ? || '%' AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` ASC LIMIT ? OFFSET ?";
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
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every message whose reply_to_message_id equals the given id, newest first. It has no
   * chat filter and no 'INCOMPATIBLE' filter.
   */
  @Override
  public List<MessageWithAttachments> getLastReplyToMessages(final String messageId) {
    final String _sql = "SELECT * FROM `message` WHERE `reply_to_message_id` = ? ORDER BY `timestamp` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * MAX always yields one row. When the chat has no message with is_deleted NULL or 0, that row
   * holds NULL, and the method returns null rather than 0.
   */
  @Override
  public Long getLatestActiveMessageTimestampFromChat(final String chatId) {
    final String _sql = "SELECT MAX(`timestamp`) FROM `message` WHERE `chat_id` = ? AND IFNULL(`is_deleted`, 0) = 0";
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
      final Long _result;
      // isNull is checked because getLong on a NULL cell would return 0, which a caller could not
      // tell apart from a real timestamp of 0.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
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
   * Returns the newest message of the chat that is not from 'sys' and not 'INCOMPATIBLE'. A NULL
   * from_user_id is treated as '' and so still counts.
   */
  @Override
  public MessageWithAttachments getLastMessageForChat(final String chatId) {
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND IFNULL(`from_user_id`, '') <> 'sys' AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` DESC LIMIT 1";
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
      final MessageWithAttachments _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_MessageWithAttachments(_cursor);
      } else {
        _result = null;
      }
      // The relationship lookup runs only when a row was found, wrapped in a one-element list. An
      // empty chat returns null.
      if (_result != null) {
        __fetchRelationships(Collections.singletonList(_result));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as the one-argument form, but leaves out one message id.
   */
  @Override
  public MessageWithAttachments getLastMessageForChat(final String chatId, final String lastDeletedMessageId) {
    // "IS NOT" compares NULL safely. Binding a null id excludes nothing, since every non-null
    // message_id IS NOT NULL. Binding "m1" skips the row "m1" and returns the next newest message
    // instead.
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND `message_id` IS NOT ? AND IFNULL(`from_user_id`, '') <> 'sys' AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (lastDeletedMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastDeletedMessageId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MessageWithAttachments _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_MessageWithAttachments(_cursor);
      } else {
        _result = null;
      }
      if (_result != null) {
        __fetchRelationships(Collections.singletonList(_result));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirror of getLastMessageForChat with the sender test flipped: from_user_id must equal 'sys'
   * exactly, so NULL senders never match.
   */
  @Override
  public MessageWithAttachments getLastSysMessageForChat(final String chatId, final String lastDeletedMessageId) {
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND `message_id` IS NOT ? AND `from_user_id` = 'sys' AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (lastDeletedMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastDeletedMessageId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MessageWithAttachments _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_MessageWithAttachments(_cursor);
      } else {
        _result = null;
      }
      if (_result != null) {
        __fetchRelationships(Collections.singletonList(_result));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines two sources: ids of rows soft-deleted through is_deleted, and ids recorded in any
   * row's deleted_message_id. UNION removes duplicates, so an id found in both places appears
   * once.
   */
  @Override
  public List<String> getDeletedMessageIds() {
    final String _sql = "SELECT `message_id` FROM `message` WHERE `is_deleted` = 1 UNION SELECT `deleted_message_id` FROM `message` WHERE `deleted_message_id` IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The second SELECT filters out NULLs and the first reads the message_id key, so this null
        // branch only follows the generated read pattern.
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
   * Loads every message in the table with its related rows. No chat or type filter is applied, and
   * the work grows with the whole table.
   */
  @Override
  public List<MessageWithAttachments> getAllMessages() {
    final String _sql = "SELECT * FROM `message` ORDER BY `timestamp` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Includes messages at exactly the given timestamp. For example, timestamp 500 returns rows at
   * 500 and below, across all chats.
   */
  @Override
  public List<MessageWithAttachments> getAllMessagesUntil(final long timestamp) {
    final String _sql = "SELECT * FROM `message` WHERE `timestamp` <= ? AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The single insert runs in its own transaction, and setTransactionSuccessful is reached only if
   * insert returns normally. An exception skips it, so endTransaction rolls back.
   */
  @Override
  public void insertMessage(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageIgnore.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows of the array go in one transaction: either the whole batch commits, or an exception
   * rolls it all back. Rows that hit the IGNORE rule are skipped and the rest still commit.
   */
  @Override
  public void insertMessages(final Message... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageIgnore.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch as the array form, for a List.
   */
  @Override
  public void insertMessages(final List<? extends Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageIgnore.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The row count returned by handle is discarded, so a caller cannot tell from here whether any
   * row matched the message_id.
   */
  @Override
  public void updateMessage(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the one row whose message_id matches the given Message. A missing row is not an error.
   */
  @Override
  public void deleteMessage(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete once per element inside one transaction. If one delete throws,
   * the earlier ones in the batch are rolled back too.
   */
  @Override
  public void deleteMessages(final List<? extends Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Array form of the batch delete, with the same single-transaction rule.
   */
  @Override
  public void deleteMessages(final Message... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns up to limit messages strictly newer than timestamp, oldest first. The parameters are
   * bound in SQL order (chatId, timestamp, limit), not in the method's argument order.
   */
  @Override
  public List<MessageWithAttachments> getUnreadMessagesForChat(final long timestamp, final String chatId, final int limit) {
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND `timestamp` > ? AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageWithAttachments> getAllUnreadMessagesForChat(final long timestamp, final String chatId) {
    // Same filter as getUnreadMessagesForChat, but the cap is a fixed 101 rows written into the
    // SQL instead of a bound limit.
    final String _sql = "SELECT * FROM `message` WHERE `chat_id` = ? AND `timestamp` > ? AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` ASC LIMIT 101";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches all chats for non-deleted messages whose trimmed text contains searchText, newest
   * first. Results cover every chat, not just one.
   */
  @Override
  public List<MessageWithAttachments> searchMessages(final String searchText) {
    // ESCAPE '^' makes ^ the escape character, so callers must write ^% or ^_ to match a literal %
    // or _. An empty searchText gives the pattern '%%', which matches every non-null text, while a
    // null searchText matches nothing.
    final String _sql = "SELECT * FROM `message` WHERE IFNULL(`is_deleted`, 0) = 0 AND TRIM(`text`) LIKE '%' || ? || '%' ESCAPE '^' AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged form of searchMessages. limit is bound before offset to follow the SQL order.
   */
  @Override
  public List<MessageWithAttachments> searchMessages(final String searchText, final int offset, final int limit) {
    final String _sql = "SELECT * FROM `message` WHERE IFNULL(`is_deleted`, 0) = 0 AND TRIM(`text`) LIKE '%' || ? || '%' ESCAPE '^' AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Checks for attention messages from anyone other than thisUserId inside the window (timestamp,
   * currentTime]. For example, with 100 and 200, a message at 100 is left out and one at 200
   * counts.
   */
  @Override
  public boolean hasUnrespondedAlertMessagesForChat(final String chatId, final String thisUserId, final long timestamp, final long currentTime) {
    // IFNULL maps a NULL sender to '', so messages with no sender count unless thisUserId is ''. A
    // null thisUserId makes "<> NULL" unknown for every row, so the result is false.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM `message` WHERE `chat_id` = ? AND `is_attention_message` = 1 AND IFNULL(`from_user_id`, '') <> ? AND `timestamp` > ? AND `timestamp` <= ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (thisUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thisUserId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex++;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts messages newer than lastRead that were not sent by userId. A null lastRead becomes 0 in
   * SQL, so every message with a positive timestamp counts.
   */
  @Override
  public int getUnreadCountForChat(final String chatId, final Long lastRead, final String userId) {
    // "!=" without IFNULL leaves out rows whose from_user_id is NULL. A null userId makes every
    // comparison unknown, so the count is 0.
    final String _sql = "SELECT COUNT(*) FROM `message` WHERE `chat_id` = ? AND `timestamp` > IFNULL(?, 0) AND `from_user_id` != ? AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (lastRead == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, lastRead);
    }
    _argIndex++;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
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
   * Like getUnreadCountForChat, but timestamp is a required primitive and is bound first, because
   * it comes first in this SQL's WHERE clause.
   */
  @Override
  public long countUnreadMessagesForChat(final String chatId, final String thisUserId, final long timestamp) {
    // COUNT(message_id) skips rows whose message_id is NULL, while COUNT(*) in
    // getUnreadCountForChat counts them.
    final String _sql = "SELECT COUNT(`message_id`) FROM `message` WHERE `timestamp` > ? AND `chat_id` = ? AND `from_user_id` != ? AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex++;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex++;
    if (thisUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thisUserId);
    }
    _argIndex++;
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
   * Deletes messages of every chat that are older than the cutoff. See the statement built in the
   * constructor for the strict boundary.
   */
  @Override
  public void deleteMessagesByRetentionPeriod(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins. It is released in
    // finally after endTransaction, so it goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesByRetentionPeriod.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessagesByRetentionPeriod.release(_stmt);
    }
  }

  /**
   * Returns which of the given ids are already stored. The query builds one placeholder per list
   * element, so the statement's parameter count follows the list size.
   */
  @Override
  public List<String> getExistingMessageIds(final List<String> messageIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT `message_id` FROM `message` WHERE `message_id` IN (");
    // A null list throws here at size(). With an empty list the SQL reads "IN ()", which SQLite
    // accepts and which matches no row.
    final int _inputSizemessageIds = messageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizemessageIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizemessageIds);
    int _argIndex = 1;
    for (String _item : messageIds) {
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
      // DISTINCT collapses duplicate input ids to one result each, and the result order is not
      // tied to the input order.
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
   * Same lookup as getExistingMessageIds, applied to the uuid column.
   */
  @Override
  public List<String> getExistingUuids(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT `uuid` FROM `message` WHERE `uuid` IN (");
    final int _inputSizeuuids = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeuuids);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeuuids);
    int _argIndex = 1;
    for (String _item : uuids) {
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
   * EXISTS always returns one row holding 0 or 1, so the false branch below only runs if the
   * cursor is empty.
   */
  @Override
  public boolean hasMessage(final String messageId) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM `message` WHERE `message_id` = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the listed messages in timestamp order, not in input order. Ids that are missing or
   * marked 'INCOMPATIBLE' simply produce no entry.
   */
  @Override
  public List<MessageWithAttachments> getMessagesByIds(final List<String> messageIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `message` WHERE `message_id` IN (");
    final int _inputSizemessageIds = messageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizemessageIds);
    // The trailing filter and ORDER BY are appended after the placeholder list closes, so the IN
    // list stays the only place where parameters vary.
    _stringBuilder.append(") AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` ASC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizemessageIds);
    int _argIndex = 1;
    for (String _item : messageIds) {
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
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged form of getMessagesByIds. The id placeholders come first, then limit and offset, so
   * there are n + 2 parameters in all.
   */
  @Override
  public List<MessageWithAttachments> getMessagesByIds(final List<String> messageIds, final int offset, final int limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `message` WHERE `message_id` IN (");
    final int _inputSizemessageIds = messageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizemessageIds);
    // LIMIT, its placeholder, OFFSET and its placeholder are appended as separate pieces with no
    // spaces between them. The SQL tokenizer still reads "?" as a token of its own.
    _stringBuilder.append(") AND IFNULL(`message_type`, '') <> 'INCOMPATIBLE' ORDER BY `timestamp` ASC LIMIT");
    _stringBuilder.append("?");
    _stringBuilder.append("OFFSET");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // For example, three ids give five parameters: ids at 1 to 3, limit at 4 and offset at 5,
    // which matches the binding loop and the two bindLong calls below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizemessageIds + 2);
    int _argIndex = 1;
    for (String _item : messageIds) {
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
      final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_MessageWithAttachments(_cursor));
      }
      __fetchRelationships(_result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LIMIT 1 returns at most one message. If several rows share a uuid, which one comes back is not
   * fixed, because there is no ORDER BY.
   */
  @Override
  public MessageWithAttachments getMessageByUuid(final String uuid) {
    final String _sql = "SELECT * FROM `message` WHERE `uuid` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MessageWithAttachments _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_MessageWithAttachments(_cursor);
      } else {
        _result = null;
      }
      if (_result != null) {
        __fetchRelationships(Collections.singletonList(_result));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Has no LIMIT, but only the first cursor row is read, so at most one message is returned.
   * Unlike most reads, 'INCOMPATIBLE' rows are kept.
   */
  @Override
  public MessageWithAttachments getMessageById(final String messageId) {
    final String _sql = "SELECT * FROM `message` WHERE `message_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MessageWithAttachments _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_MessageWithAttachments(_cursor);
      } else {
        _result = null;
      }
      if (_result != null) {
        __fetchRelationships(Collections.singletonList(_result));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The bind order (notificationText, then isEncrypted, then messageId) follows the SQL, not the
   * method's argument order.
   */
  @Override
  public void updateNotificationText(final String messageId, final String notificationText, final boolean isEncrypted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotificationText.acquire();
    int _argIndex = 1;
    if (notificationText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notificationText);
    }
    _argIndex++;
    // The flag is stored as 0 or 1, the same form the insert adapter writes for is_encrypted.
    _stmt.bindLong(_argIndex, isEncrypted ? 1 : 0);
    _argIndex++;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    _argIndex++;
    // The write runs in its own transaction, after binding. No row matching messageId is not an
    // error and changes nothing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotificationText.release(_stmt);
    }
  }

  /**
   * Binds pinnedTimestamp first, then messageId, following the SQL.
   */
  @Override
  public void updatePinnedState(final String messageId, final Long pinnedTimestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePinnedState.acquire();
    int _argIndex = 1;
    // A null pinnedTimestamp writes NULL and so unpins the message. The reader turns that back
    // into a null pinnedTimestamp.
    if (pinnedTimestamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pinnedTimestamp);
    }
    _argIndex++;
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
      __preparedStmtOfUpdatePinnedState.release(_stmt);
    }
  }

  /**
   * editorId is bound first and messageId second, following the soft-delete SQL built in the
   * constructor.
   */
  @Override
  public void markMessageAsDeleted(final String messageId, final String editorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkMessageAsDeleted.acquire();
    int _argIndex = 1;
    if (editorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, editorId);
    }
    _argIndex++;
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
      __preparedStmtOfMarkMessageAsDeleted.release(_stmt);
    }
  }

  /**
   * The string is written as given. A null linkPreview stores NULL, which the reader then returns
   * as a null preview without calling the converter.
   */
  @Override
  public void updateLinkPreview(final String messageId, final String linkPreview) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLinkPreview.acquire();
    int _argIndex = 1;
    if (linkPreview == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, linkPreview);
    }
    _argIndex++;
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
      __preparedStmtOfUpdateLinkPreview.release(_stmt);
    }
  }

  /**
   * Reports whether the chat has any non-'sys' message with visible text. A NULL sender counts as
   * non-'sys' through IFNULL.
   */
  @Override
  public boolean hasTextMessages(final String chatId) {
    // TRIM with no second argument strips only spaces. Text of only spaces fails the test, as does
    // the empty text left behind by markMessageAsDeleted.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM `message` WHERE `chat_id` = ? AND IFNULL(`from_user_id`, '') <> 'sys' AND `text` IS NOT NULL AND TRIM(`text`) <> '')";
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
      final boolean _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads one message row at the cursor position; columns the query did not select are read as
   * missing (null, 0 or false).
   */
  private MessageWithAttachments __entityCursorConverter_MessageWithAttachments(Cursor cursor) {
    // Column indexes are looked up by name for every row read. The reader therefore works for any
    // SELECT * result whatever its column order, and a column that is not present gets index -1.
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(cursor, "message_id");
    final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(cursor, "chat_id");
    final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndex(cursor, "from_user_id");
    final int _cursorIndexOfText = CursorUtil.getColumnIndex(cursor, "text");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
    final int _cursorIndexOfIsAttentionMessage = CursorUtil.getColumnIndex(cursor, "is_attention_message");
    final int _cursorIndexOfReplyToMessageId = CursorUtil.getColumnIndex(cursor, "reply_to_message_id");
    final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndex(cursor, "sender_display_name");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "is_deleted");
    final int _cursorIndexOfDeletedMessageId = CursorUtil.getColumnIndex(cursor, "deleted_message_id");
    final int _cursorIndexOfEditorId = CursorUtil.getColumnIndex(cursor, "editor_id");
    final int _cursorIndexOfAlertType = CursorUtil.getColumnIndex(cursor, "alert_type");
    final int _cursorIndexOfForwarded = CursorUtil.getColumnIndex(cursor, "forwarded");
    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(cursor, "message_type");
    final int _cursorIndexOfNotificationText = CursorUtil.getColumnIndex(cursor, "notification_text");
    final int _cursorIndexOfLinkPreview = CursorUtil.getColumnIndex(cursor, "link_preview");
    final int _cursorIndexOfMapOverlay = CursorUtil.getColumnIndex(cursor, "map_overlay");
    final int _cursorIndexOfInitiatorId = CursorUtil.getColumnIndex(cursor, "initiator_id");
    final int _cursorIndexOfMentionsList = CursorUtil.getColumnIndex(cursor, "mentions_list");
    final int _cursorIndexOfIsEncrypted = CursorUtil.getColumnIndex(cursor, "is_encrypted");
    final int _cursorIndexOfPinnedTimestamp = CursorUtil.getColumnIndex(cursor, "pinned_timestamp");
    final int _cursorIndexOfSenderRoles = CursorUtil.getColumnIndex(cursor, "sender_roles");
    final MessageWithAttachments _entity;
    final String _tmpMessageId;
    // Each nullable field checks two cases: a missing column (-1) and a NULL cell. Both give null,
    // so a caller cannot tell them apart.
    if (_cursorIndexOfMessageId == -1) {
      _tmpMessageId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMessageId)) {
        _tmpMessageId = null;
      } else {
        _tmpMessageId = cursor.getString(_cursorIndexOfMessageId);
      }
    }
    final String _tmpChatId;
    if (_cursorIndexOfChatId == -1) {
      _tmpChatId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfChatId)) {
        _tmpChatId = null;
      } else {
        _tmpChatId = cursor.getString(_cursorIndexOfChatId);
      }
    }
    final String _tmpFromUserId;
    if (_cursorIndexOfFromUserId == -1) {
      _tmpFromUserId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFromUserId)) {
        _tmpFromUserId = null;
      } else {
        _tmpFromUserId = cursor.getString(_cursorIndexOfFromUserId);
      }
    }
    final String _tmpText;
    if (_cursorIndexOfText == -1) {
      _tmpText = null;
    } else {
      if (cursor.isNull(_cursorIndexOfText)) {
        _tmpText = null;
      } else {
        _tmpText = cursor.getString(_cursorIndexOfText);
      }
    }
    final String _tmpUuid;
    if (_cursorIndexOfUuid == -1) {
      _tmpUuid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
    }
    final com.melronix.core.entities.IMessage.MessageStatus _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        // The stored integer goes back through the same MessageStatusConverter that bound it in
        // the adapters.
        _tmpStatus = __messageStatusConverter.toType(cursor.getInt(_cursorIndexOfStatus));
      }
    }
    final Long _tmpTimestamp;
    if (_cursorIndexOfTimestamp == -1) {
      _tmpTimestamp = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTimestamp)) {
        _tmpTimestamp = null;
      } else {
        _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
      }
    }
    final Boolean _tmpIsAttentionMessage;
    if (_cursorIndexOfIsAttentionMessage == -1) {
      _tmpIsAttentionMessage = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIsAttentionMessage)) {
        _tmpIsAttentionMessage = null;
      } else {
        // Any non-zero value reads as true, so a stored 2 would also be true. A NULL cell stays
        // null rather than false.
        _tmpIsAttentionMessage = cursor.getInt(_cursorIndexOfIsAttentionMessage) != 0;
      }
    }
    final String _tmpReplyToMessageId;
    if (_cursorIndexOfReplyToMessageId == -1) {
      _tmpReplyToMessageId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReplyToMessageId)) {
        _tmpReplyToMessageId = null;
      } else {
        _tmpReplyToMessageId = cursor.getString(_cursorIndexOfReplyToMessageId);
      }
    }
    final String _tmpSenderDisplayName;
    if (_cursorIndexOfSenderDisplayName == -1) {
      _tmpSenderDisplayName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSenderDisplayName)) {
        _tmpSenderDisplayName = null;
      } else {
        _tmpSenderDisplayName = cursor.getString(_cursorIndexOfSenderDisplayName);
      }
    }
    final Boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1) {
      _tmpIsDeleted = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmpIsDeleted = null;
      } else {
        _tmpIsDeleted = cursor.getInt(_cursorIndexOfIsDeleted) != 0;
      }
    }
    final String _tmpDeletedMessageId;
    if (_cursorIndexOfDeletedMessageId == -1) {
      _tmpDeletedMessageId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDeletedMessageId)) {
        _tmpDeletedMessageId = null;
      } else {
        _tmpDeletedMessageId = cursor.getString(_cursorIndexOfDeletedMessageId);
      }
    }
    final String _tmpEditorId;
    if (_cursorIndexOfEditorId == -1) {
      _tmpEditorId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEditorId)) {
        _tmpEditorId = null;
      } else {
        _tmpEditorId = cursor.getString(_cursorIndexOfEditorId);
      }
    }
    final String _tmpAlertType;
    if (_cursorIndexOfAlertType == -1) {
      _tmpAlertType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAlertType)) {
        _tmpAlertType = null;
      } else {
        _tmpAlertType = cursor.getString(_cursorIndexOfAlertType);
      }
    }
    final Boolean _tmpForwarded;
    if (_cursorIndexOfForwarded == -1) {
      _tmpForwarded = null;
    } else {
      if (cursor.isNull(_cursorIndexOfForwarded)) {
        _tmpForwarded = null;
      } else {
        _tmpForwarded = cursor.getInt(_cursorIndexOfForwarded) != 0;
      }
    }
    final String _tmpMessageType;
    if (_cursorIndexOfMessageType == -1) {
      _tmpMessageType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMessageType)) {
        _tmpMessageType = null;
      } else {
        _tmpMessageType = cursor.getString(_cursorIndexOfMessageType);
      }
    }
    final String _tmpNotificationText;
    if (_cursorIndexOfNotificationText == -1) {
      _tmpNotificationText = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNotificationText)) {
        _tmpNotificationText = null;
      } else {
        _tmpNotificationText = cursor.getString(_cursorIndexOfNotificationText);
      }
    }
    final com.melronix.core.backend.ILinkPreview _tmpLinkPreview;
    if (_cursorIndexOfLinkPreview == -1) {
      _tmpLinkPreview = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLinkPreview)) {
        _tmpLinkPreview = null;
      } else {
        // Only a non-NULL cell reaches the converter. An empty string, such as the one
        // markMessageAsDeleted writes, is passed to fromStringToModel as-is.
        _tmpLinkPreview = __linkPreviewConverter.fromStringToModel(cursor.getString(_cursorIndexOfLinkPreview));
      }
    }
    final String _tmpMapOverlay;
    if (_cursorIndexOfMapOverlay == -1) {
      _tmpMapOverlay = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMapOverlay)) {
        _tmpMapOverlay = null;
      } else {
        _tmpMapOverlay = cursor.getString(_cursorIndexOfMapOverlay);
      }
    }
    final String _tmpInitiatorId;
    if (_cursorIndexOfInitiatorId == -1) {
      _tmpInitiatorId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfInitiatorId)) {
        _tmpInitiatorId = null;
      } else {
        _tmpInitiatorId = cursor.getString(_cursorIndexOfInitiatorId);
      }
    }
    final com.melronix.core.backend.IMentionsList _tmpMentionsList;
    if (_cursorIndexOfMentionsList == -1) {
      _tmpMentionsList = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMentionsList)) {
        _tmpMentionsList = null;
      } else {
        _tmpMentionsList = __mentionsListConverter.fromStringToModel(cursor.getString(_cursorIndexOfMentionsList));
      }
    }
    // This primitive field skips the isNull test. A missing column gives false, and a NULL cell
    // also reads as 0 and so as false.
    final boolean _tmpIsEncrypted;
    if (_cursorIndexOfIsEncrypted == -1) {
      _tmpIsEncrypted = false;
    } else {
      _tmpIsEncrypted = cursor.getInt(_cursorIndexOfIsEncrypted) != 0;
    }
    final Long _tmpPinnedTimestamp;
    if (_cursorIndexOfPinnedTimestamp == -1) {
      _tmpPinnedTimestamp = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPinnedTimestamp)) {
        _tmpPinnedTimestamp = null;
      } else {
        _tmpPinnedTimestamp = cursor.getLong(_cursorIndexOfPinnedTimestamp);
      }
    }
    final String _tmpSenderRoles;
    if (_cursorIndexOfSenderRoles == -1) {
      _tmpSenderRoles = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSenderRoles)) {
        _tmpSenderRoles = null;
      } else {
        _tmpSenderRoles = cursor.getString(_cursorIndexOfSenderRoles);
      }
    }
    // The entity is built empty and then filled field by field. Its attachments and reactions stay
    // unset until __fetchRelationships runs.
    _entity = new MessageWithAttachments();
    _entity.messageId = _tmpMessageId;
    _entity.chatId = _tmpChatId;
    _entity.fromUserId = _tmpFromUserId;
    _entity.text = _tmpText;
    _entity.uuid = _tmpUuid;
    _entity.status = _tmpStatus;
    _entity.timestamp = _tmpTimestamp;
    _entity.isAttentionMessage = _tmpIsAttentionMessage;
    _entity.replyToMessageId = _tmpReplyToMessageId;
    _entity.senderDisplayName = _tmpSenderDisplayName;
    _entity.isDeleted = _tmpIsDeleted;
    _entity.deletedMessageId = _tmpDeletedMessageId;
    _entity.editorId = _tmpEditorId;
    _entity.alertType = _tmpAlertType;
    _entity.forwarded = _tmpForwarded;
    _entity.messageType = _tmpMessageType;
    _entity.notificationText = _tmpNotificationText;
    _entity.linkPreview = _tmpLinkPreview;
    _entity.mapOverlay = _tmpMapOverlay;
    _entity.initiatorId = _tmpInitiatorId;
    _entity.mentionsLists = _tmpMentionsList;
    _entity.isEncrypted = _tmpIsEncrypted;
    _entity.pinnedTimestamp = _tmpPinnedTimestamp;
    _entity.senderRoles = _tmpSenderRoles;
    return _entity;
  }

  /**
   * Fills the attachments and reactions of the given messages, at most 999 message ids per query.
   */
  private void __fetchRelationships(final List<MessageWithAttachments> messages) {
    // The map links each message id to its entity, so every attachment or reaction row can find
    // its parent without scanning the list.
    final java.util.HashMap<String, MessageWithAttachments> _byId = new java.util.HashMap<String, MessageWithAttachments>();
    for (MessageWithAttachments _message : messages) {
      // Lists are replaced even on messages that have no related rows, so after this method every
      // message has non-null attachments and reactions, possibly empty.
      _message.attachments = new ArrayList<Attachment>();
      _message.reactions = new ArrayList<Reaction>();
      // If two entries share an id, the later one replaces the earlier one in the map, and only
      // that later entity receives related rows. A null id is kept as a key, but binding NULL in
      // "IN (...)" matches nothing, so such a message keeps empty lists.
      _byId.put(_message.messageId, _message);
    }
    // The keys are copied into a list so they can be cut into index ranges with subList.
    final List<String> _ids = new ArrayList<String>(_byId.keySet());
    // Each chunk stays within Room's bind-parameter limit. For example, 2500 ids give chunks of
    // 999, 999 and 502, and each chunk needs one attachment query and one reaction query.
    for (int _start = 0; _start < _ids.size(); _start += RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      final List<String> _chunk = _ids.subList(_start, Math.min(_ids.size(), _start + RoomDatabase.MAX_BIND_PARAMETER_CNT));
      for (Attachment _attachment : __getAttachmentsOf(_chunk)) {
        // Attachment rows whose message_id matches no loaded message are skipped by the null check
        // below, instead of raising an error.
        final MessageWithAttachments _message = _byId.get(_attachment.messageId);
        if (_message != null) {
          _message.attachments.add(_attachment);
        }
      }
      for (Reaction _reaction : __getReactionsOf(_chunk)) {
        // Reactions are read through getMessageId() and matched the same way as attachments.
        // Within one message they keep the query order, ascending timestamp.
        final MessageWithAttachments _message = _byId.get(_reaction.getMessageId());
        if (_message != null) {
          _message.reactions.add(_reaction);
        }
      }
    }
  }
  /**
   * Loads all attachment rows of the given message ids in one statement with one placeholder per
   * id. The caller keeps the id count within the bind limit.
   */
  private List<Attachment> __getAttachmentsOf(final List<String> messageIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `attachment` WHERE `message_id` IN (");
    final int _inputSizemessageIds = messageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizemessageIds);
    // Ordering by id keeps each message's attachments in a stable order, because
    // __fetchRelationships appends them in the order this query returns them.
    _stringBuilder.append(") ORDER BY `id` ASC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizemessageIds);
    int _argIndex = 1;
    for (String _item : messageIds) {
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
      final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Attachment(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same IN-list query shape as __getAttachmentsOf, run against the reaction table.
   */
  private List<Reaction> __getReactionsOf(final List<String> messageIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `reaction` WHERE `message_id` IN (");
    final int _inputSizemessageIds = messageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizemessageIds);
    // Ascending timestamp sets the order in which reactions are appended to each message.
    _stringBuilder.append(") ORDER BY `timestamp` ASC");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizemessageIds);
    int _argIndex = 1;
    for (String _item : messageIds) {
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
   * Reads one attachment row at the cursor position; columns the query did not select are read as
   * missing (null, 0 or false).
   */
  private Attachment __entityCursorConverter_Attachment(Cursor cursor) {
    // Looks up the five attachment columns by name, so the reader does not depend on where each
    // column sits in the table.
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(cursor, "message_id");
    final int _cursorIndexOfAttachmentDataOrUrl = CursorUtil.getColumnIndex(cursor, "attachment_data_or_url");
    final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndex(cursor, "attachment_type");
    final int _cursorIndexOfAttachmentStatus = CursorUtil.getColumnIndex(cursor, "attachment_status");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final Attachment _entity;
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
    final String _tmpAttachmentDataOrUrl;
    if (_cursorIndexOfAttachmentDataOrUrl == -1) {
      _tmpAttachmentDataOrUrl = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAttachmentDataOrUrl)) {
        _tmpAttachmentDataOrUrl = null;
      } else {
        _tmpAttachmentDataOrUrl = cursor.getString(_cursorIndexOfAttachmentDataOrUrl);
      }
    }
    final com.melronix.core.entities.IAttachment.AttachmentType _tmpAttachmentType;
    if (_cursorIndexOfAttachmentType == -1) {
      _tmpAttachmentType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAttachmentType)) {
        _tmpAttachmentType = null;
      } else {
        // attachment_type and attachment_status are stored as integers and read back through their
        // own converters. The integers tested in the EXISTS subqueries above are these same stored
        // values.
        _tmpAttachmentType = __attachmentTypeConverter.toType(cursor.getInt(_cursorIndexOfAttachmentType));
      }
    }
    final com.melronix.core.entities.IAttachmentAsset.AttachmentStatus _tmpAttachmentStatus;
    if (_cursorIndexOfAttachmentStatus == -1) {
      _tmpAttachmentStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAttachmentStatus)) {
        _tmpAttachmentStatus = null;
      } else {
        _tmpAttachmentStatus = __attachmentStatusConverter.toType(cursor.getInt(_cursorIndexOfAttachmentStatus));
      }
    }
    final Long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
    }
    // The id is a nullable Long, so a missing or NULL id column leaves it null instead of 0.
    _entity = new Attachment();
    _entity.messageId = _tmpMessageId;
    _entity.attachmentDataOrUrl = _tmpAttachmentDataOrUrl;
    _entity.attachmentType = _tmpAttachmentType;
    _entity.attachmentStatus = _tmpAttachmentStatus;
    _entity.id = _tmpId;
    return _entity;
  }

  /**
   * Reads one reaction row at the cursor position; columns the query did not select are read as
   * missing (null, 0 or false).
   */
  private Reaction __entityCursorConverter_Reaction(Cursor cursor) {
    // Reaction rows are read by column name, the same way as attachment and message rows.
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
    // The primitive timestamp becomes 0 when the column is missing, and getLong also gives 0 for a
    // NULL cell, so 0 stands for "no time".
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
    // Reaction is built through its constructor, so the argument order must match its parameter
    // order exactly. Swapping two adjacent String arguments here would compile and still store the
    // wrong fields.
    _entity = new Reaction(_tmpId, _tmpMessageId, _tmpUserId, _tmpReaction, _tmpAction, _tmpTimestamp, _tmpEmoji);
    return _entity;
  }
}
