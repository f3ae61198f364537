/*
 * Maps rows of the SQLite `permissions` table to PermissionsDict objects and back, implementing
 * PermissionsDao on top of a RoomDatabase. The constructor prepares three reusable statements: an
 * insert-or-replace of all 39 columns, a delete matched on `type`, and a delete of every row. The
 * write methods run these inside their own transactions. The three read methods each build a
 * query, walk the resulting cursor and copy every column into a fresh PermissionsDict. Nullable
 * Boolean fields travel as INTEGER 1, 0 or NULL, and the `updated_at` timestamp passes both ways
 * through one DateConverter held by the instance. Every database method here is synchronous and
 * returns only when its statement or query has finished.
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

/**
 * Keeps no row data of its own, so all state between calls lives in the database. Each write wraps
 * its statement in beginTransaction, setTransactionSuccessful and endTransaction, so a thrown
 * exception leaves the table unchanged. Each read releases its cursor and pooled query in a
 * finally block, even when mapping a column throws part way through a row.
 */
public final class PermissionsDao_Impl implements PermissionsDao {
  /**
   * The database that every statement and query below runs against. The adapters and the shared
   * statement are all built from this same instance in the constructor, so they prepare their SQL
   * against it and join the transactions it begins.
   */
  private final RoomDatabase __db;

  /**
   * Prepared insert-or-replace for PermissionsDict. Its bind method writes all 39 columns by
   * number, so the column order in its SQL text and the parameter numbers used in bind must always
   * move together.
   */
  private final EntityInsertionAdapter<PermissionsDict> __insertionAdapterOfPermissionsDict;

  /**
   * Deletes rows chosen by the object's `type` value only. No other field of the passed object is
   * looked at, so two objects with the same type but different flags delete exactly the same rows.
   */
  private final EntityDeletionOrUpdateAdapter<PermissionsDict> __deletionAdapterOfPermissionsDict;

  /**
   * Statement that empties the table. Being shared, one prepared statement is handed out by
   * acquire and must be handed back by release after each use, as deleteAllPermissions does in its
   * finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPermissions;

  /**
   * One converter instance handles `updated_at` in both directions: fromDate when binding an
   * insert and toDate when reading a row. Both therefore follow the same rules, and the stored
   * number and the Date round-trip through this single class.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Only stores the database and defines the SQL text and binding code of the three helpers; the
   * write methods put them to use later, one call at a time.
   */
  public PermissionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. createQuery supplies the SQL and bind fills its 39 placeholders from one
    // PermissionsDict. When a batch is inserted, the same prepared statement is reused for every
    // object, with bind called again before each execution.
    this.__insertionAdapterOfPermissionsDict = new EntityInsertionAdapter<PermissionsDict>(__db) {
      @Override
      public String createQuery() {
        // On a key or uniqueness conflict SQLite removes the clashing row and inserts this one. An
        // insert therefore overwrites every column of that row, writing NULL wherever the object's
        // field is null, and never merges with the old values. Each ? is numbered by its position,
        // so the nth column name here receives parameter n in bind.
        return "INSERT OR REPLACE INTO `permissions` (`type`,`allow_access_photos`,`allow_access_videos`,`allow_access_microphone`,`allow_access_location`,`allow_access_calendar`,`allow_file_sharing`,`allow_open_in`,`allow_copy_paste`,`allow_email_conversation`,`allow_invite_members`,`allow_leave_conversation`,`allow_attachments`,`allow_access_camera`,`allow_notification_preview`,`allow_blocking_users`,`allow_interactive_attachments`,`allow_auto_save_media`,`allow_close_sessions`,`allow_change_password`,`allow_close_chats`,`allow_live_location`,`allow_delete_messages`,`allow_disable_read_receipts`,`allow_reply_from_notifications`,`allow_push_to_talk`,`allow_internal_browser`,`allow_voip_calls`,`allow_voip_group_calls`,`max_group_call_members`,`enable_alerting`,`enable_sos_button`,`user_access_code`,`user_access_code_interval`,`updated_at`,`enable_arcgis_maps`,`arcgis_api_key`,`portal_item_url`,`license_string`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionsDict value) {
        // Parameter 1 is `type`. A null string is bound with bindNull because Android's bindString
        // does not accept null, and the same split is used for every String and boxed field below.
        if (value.type == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.type);
        }
        // Each nullable Boolean becomes 1 for true, 0 for false or NULL for null, so the column
        // keeps all three states. For example, allowAccessPhotos = false binds 0 to parameter 2,
        // and a null field binds NULL there instead. The read methods undo this with a != 0 test.
        // The same two-step pattern repeats for every flag, up to parameter 36.
        final Integer _tmp;
        if (value.allowAccessPhotos == null) {
          _tmp = null;
        } else {
          // The ternary picks the stored number, so true gives 1 and false gives 0. bindLong then
          // widens that Integer to a long.
          _tmp = value.allowAccessPhotos ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (value.allowAccessVideos == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.allowAccessVideos ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.allowAccessMicrophone == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.allowAccessMicrophone ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.allowAccessLocation == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.allowAccessLocation ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.allowAccessCalendar == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.allowAccessCalendar ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        // Parameter numbers follow the column list of the insert SQL: `allow_file_sharing` is the
        // seventh name there, so allowFileSharing is bound at 7. Adding a column in the middle of
        // that list means renumbering every bind after it, or values land in the wrong columns.
        final Integer _tmp_5;
        if (value.allowFileSharing == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.allowFileSharing ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.allowOpenIn == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.allowOpenIn ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.allowCopyPaste == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.allowCopyPaste ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.allowEmailConversation == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.allowEmailConversation ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.allowInviteMembers == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.allowInviteMembers ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.allowLeaveConversation == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.allowLeaveConversation ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.allowAttachments == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.allowAttachments ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_11);
        }
        final Integer _tmp_12;
        if (value.allowAccessCamera == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.allowAccessCamera ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_12);
        }
        final Integer _tmp_13;
        if (value.allowNotificationPreview == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.allowNotificationPreview ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.allowBlockingUsers == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.allowBlockingUsers ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.allowInteractiveAttachments == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.allowInteractiveAttachments ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.allowAutoSaveMedia == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.allowAutoSaveMedia ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.allowCloseSessions == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.allowCloseSessions ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_17);
        }
        final Integer _tmp_18;
        if (value.allowChangePassword == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.allowChangePassword ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_18);
        }
        final Integer _tmp_19;
        if (value.allowCloseChats == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = value.allowCloseChats ? 1 : 0;
        }
        if (_tmp_19 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_19);
        }
        final Integer _tmp_20;
        if (value.allowLiveLocation == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.allowLiveLocation ? 1 : 0;
        }
        if (_tmp_20 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_20);
        }
        final Integer _tmp_21;
        if (value.allowDeleteMessages == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.allowDeleteMessages ? 1 : 0;
        }
        if (_tmp_21 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_21);
        }
        final Integer _tmp_22;
        if (value.allowDisableReadReceipts == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = value.allowDisableReadReceipts ? 1 : 0;
        }
        if (_tmp_22 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_22);
        }
        final Integer _tmp_23;
        if (value.allowReplyFromNotifications == null) {
          _tmp_23 = null;
        } else {
          _tmp_23 = value.allowReplyFromNotifications ? 1 : 0;
        }
        if (_tmp_23 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_23);
        }
        final Integer _tmp_24;
        if (value.allowPushToTalk == null) {
          _tmp_24 = null;
        } else {
          _tmp_24 = value.allowPushToTalk ? 1 : 0;
        }
        if (_tmp_24 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_24);
        }
        final Integer _tmp_25;
        if (value.allowInternalBrowser == null) {
          _tmp_25 = null;
        } else {
          _tmp_25 = value.allowInternalBrowser ? 1 : 0;
        }
        if (_tmp_25 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_25);
        }
        final Integer _tmp_26;
        if (value.allowVoipCalls == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = value.allowVoipCalls ? 1 : 0;
        }
        if (_tmp_26 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_26);
        }
        final Integer _tmp_27;
        if (value.allowVoipGroupCalls == null) {
          _tmp_27 = null;
        } else {
          _tmp_27 = value.allowVoipGroupCalls ? 1 : 0;
        }
        if (_tmp_27 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_27);
        }
        // maxGroupCallMembers is a nullable Integer stored at 30 as a plain number, the only
        // non-flag value among the flags. bindLong widens it, so 8 is stored as 8 and null is
        // stored as NULL. The read methods get it back with getInt.
        if (value.maxGroupCallMembers == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.maxGroupCallMembers);
        }
        final Integer _tmp_28;
        // enableAlerting resumes the flag encoding at parameter 31. The flags at 31, 32, 33 and 36
        // use the same 1, 0 or NULL scheme as those at 2 through 29.
        if (value.enableAlerting == null) {
          _tmp_28 = null;
        } else {
          _tmp_28 = value.enableAlerting ? 1 : 0;
        }
        if (_tmp_28 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_28);
        }
        final Integer _tmp_29;
        if (value.enableSOSButton == null) {
          _tmp_29 = null;
        } else {
          _tmp_29 = value.enableSOSButton ? 1 : 0;
        }
        if (_tmp_29 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_29);
        }
        final Integer _tmp_30;
        // userAccessCode is a Boolean field, so it is stored at 33 as 1, 0 or NULL like the other
        // flags, and not as a number or text.
        if (value.userAccessCode == null) {
          _tmp_30 = null;
        } else {
          _tmp_30 = value.userAccessCode ? 1 : 0;
        }
        if (_tmp_30 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_30);
        }
        // userAccessCodeInterval is bound as a long at 34 and read back with getLong, so its full
        // long range survives the round trip. A null field becomes NULL.
        if (value.userAccessCodeInterval == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.userAccessCodeInterval);
        }
        // updatedAt is turned into a Long by the shared DateConverter's fromDate, and that number
        // is bound at 35. The matching toDate call in each read method turns the stored number
        // back into a Date.
        final Long _tmp_31 = __dateConverter.fromDate(value.updatedAt);
        stmt.bindLong(35, _tmp_31);
        final Integer _tmp_32;
        // enableArcgisMaps at 36 is the last flag. The three text columns that follow close the
        // parameter list.
        if (value.enableArcgisMaps == null) {
          _tmp_32 = null;
        } else {
          _tmp_32 = value.enableArcgisMaps ? 1 : 0;
        }
        if (_tmp_32 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_32);
        }
        // Text columns 37 to 39 are bound unchanged as strings, or as NULL when the field is null.
        // No trimming or other conversion is applied on the way in or out.
        if (value.arcgisApiKey == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.arcgisApiKey);
        }
        if (value.portalItemUrl == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.portalItemUrl);
        }
        // licenseString fills parameter 39, the last of the 39 placeholders. Because bind writes
        // every placeholder on each call, no value from the previous object in a batch can carry
        // over into the next row.
        if (value.licenseString == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.licenseString);
        }
      }
    };
    // Delete adapter. Its handle method binds one object and runs the DELETE, so matching is by
    // `type` alone and the other 38 fields of the passed object play no part.
    this.__deletionAdapterOfPermissionsDict = new EntityDeletionOrUpdateAdapter<PermissionsDict>(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose type equals the bound value, and none when there is no match. A
        // null type binds NULL, and `type = NULL` is never true in SQL, so such an object deletes
        // nothing.
        return "DELETE FROM `permissions` WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionsDict value) {
        // A null type is bound with bindNull for the same reason as the first parameter of the
        // insert adapter.
        if (value.type == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.type);
        }
      }
    };
    // Shared statement for wiping the table. It has no placeholders, so acquire hands back a
    // statement that is ready to run with nothing to bind.
    this.__preparedStmtOfDeleteAllPermissions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row goes, including the one with type 'backend'.
        // Running it on an empty table leaves the table empty without an error.
        final String _query = "DELETE FROM `permissions`";
        return _query;
      }
    };
  }

  /**
   * Writes one object through the insert adapter inside its own transaction. If the adapter
   * throws, setTransactionSuccessful is never reached, and endTransaction rolls the change back
   * before the exception leaves this method.
   */
  @Override
  public void insertPermission(final PermissionsDict newPermission) {
    // Room's guard that fails fast with an exception when this blocking call is made from within a
    // suspending transaction's context, where it could not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPermissionsDict.insert(newPermission);
      // Marks the transaction for commit. It must come after the last statement, so that a failure
      // anywhere before it leads to a rollback.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. It commits when the transaction was marked successful and rolls back
      // otherwise. Without it the transaction would stay open on this thread.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every object in the array within a single transaction, so either all rows are written
   * or, if one bind or insert throws, none of them are. An object that clashes on a key with an
   * earlier one in the same array replaces it, so the later object wins. An empty array commits a
   * transaction that changes nothing.
   */
  @Override
  public void insertPermissions(final PermissionsDict... permissionsDicts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPermissionsDict.insert(permissionsDicts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows whose `type` equals the object's type, inside a transaction. handle produces
   * a count of deleted rows, but this method drops it, so the caller cannot tell whether anything
   * was removed.
   */
  @Override
  public void deletePermission(final PermissionsDict permissionsDict) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the object's type and executes the DELETE on the adapter's prepared statement. A
      // type with no matching row deletes nothing and does not throw.
      __deletionAdapterOfPermissionsDict.handle(permissionsDict);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table using the shared statement. The statement is acquired before the transaction
   * begins and released only after the transaction ends, in the finally block, so it is returned
   * even when the delete throws.
   */
  @Override
  public void deleteAllPermissions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPermissions.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared slot. Without this, every later call would find the
      // slot taken and have to prepare a fresh statement instead of reusing this one.
      __preparedStmtOfDeleteAllPermissions.release(_stmt);
    }
  }

  /**
   * Looks up a row by its `type` value and copies it into a new PermissionsDict, or returns null
   * when no row matches. It runs as a single SELECT, without a transaction of its own.
   */
  @Override
  public PermissionsDict getPermissionByType(final String type) {
    // With SELECT * the column order follows the table definition, so this method finds each
    // column by name below rather than by a fixed position.
    final String _sql = "SELECT * FROM `permissions` WHERE `type` = ?";
    // Takes a pooled query object sized for one argument. It is handed back by release in the
    // finally block, after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as NULL. Because `type = NULL` never holds in SQL, such a call always
    // returns null, even if a row with a NULL type exists.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Same suspending-transaction guard as the write methods, made before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor positioned before the first row. The cursor must be
    // closed, which the finally block does on every path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before any row is read. If the result lacks
      // one of these names, the lookup throws, so a schema without one of these columns fails here
      // rather than returning a half-filled object.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAllowAccessPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_access_photos");
      final int _cursorIndexOfAllowAccessVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_access_videos");
      final int _cursorIndexOfAllowAccessMicrophone = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_access_microphone");
      final int _cursorIndexOfAllowAccessLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_access_location");
      final int _cursorIndexOfAllowAccessCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_access_calendar");
      final int _cursorIndexOfAllowFileSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_file_sharing");
      final int _cursorIndexOfAllowOpenIn = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_open_in");
      final int _cursorIndexOfAllowCopyPaste = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_copy_paste");
      final int _cursorIndexOfAllowEmailConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_email_conversation");
      final int _cursorIndexOfAllowInviteMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_invite_members");
      final int _cursorIndexOfAllowLeaveConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_leave_conversation");
      final int _cursorIndexOfAllowAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_attachments");
      final int _cursorIndexOfAllowAccessCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_access_camera");
      final int _cursorIndexOfAllowNotificationPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_notification_preview");
      final int _cursorIndexOfAllowBlockingUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_blocking_users");
      final int _cursorIndexOfAllowInteractiveAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_interactive_attachments");
      final int _cursorIndexOfAllowAutoSaveMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_auto_save_media");
      final int _cursorIndexOfAllowCloseSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_close_sessions");
      final int _cursorIndexOfAllowChangePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_change_password");
      final int _cursorIndexOfAllowCloseChats = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_close_chats");
      final int _cursorIndexOfAllowLiveLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_live_location");
      final int _cursorIndexOfAllowDeleteMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_delete_messages");
      final int _cursorIndexOfAllowDisableReadReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_disable_read_receipts");
      final int _cursorIndexOfAllowReplyFromNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_reply_from_notifications");
      final int _cursorIndexOfAllowPushToTalk = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_push_to_talk");
      final int _cursorIndexOfAllowInternalBrowser = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_internal_browser");
      final int _cursorIndexOfAllowVoipCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_voip_calls");
      final int _cursorIndexOfAllowVoipGroupCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_voip_group_calls");
      final int _cursorIndexOfMaxGroupCallMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "max_group_call_members");
      final int _cursorIndexOfEnableAlerting = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_alerting");
      final int _cursorIndexOfEnableSOSButton = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_sos_button");
      final int _cursorIndexOfUserAccessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_access_code");
      final int _cursorIndexOfUserAccessCodeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "user_access_code_interval");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfEnableArcgisMaps = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_arcgis_maps");
      final int _cursorIndexOfArcgisApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "arcgis_api_key");
      final int _cursorIndexOfPortalItemUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portal_item_url");
      final int _cursorIndexOfLicenseString = CursorUtil.getColumnIndexOrThrow(_cursor, "license_string");
      final PermissionsDict _result;
      // Only the first row is mapped, and any further matching rows are ignored. An empty result
      // gives null, not an object with empty fields.
      if (_cursor.moveToFirst()) {
        // The object is created only once a row has been found, so a miss allocates nothing.
        _result = new PermissionsDict();
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        // Each flag is read in two steps. The column is first turned into an Integer that is null
        // only when the stored value is NULL, and then into a Boolean. This keeps NULL apart from
        // 0, so a flag that was stored as null reads back as null rather than false.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowAccessPhotos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowAccessPhotos);
        }
        final Boolean _tmp_1;
        if(_tmp == null)
        {
          _tmp_1 = null;
        }
        else {
          // Any nonzero stored value counts as true. A stored 1 gives true and 0 gives false, and
          // a stray 2 or -1 would also give true.
          _tmp_1 = _tmp != 0;
        }
        // The field is assigned only after both steps. If a read throws first, the whole object is
        // discarded along with the exception.
        _result.allowAccessPhotos = _tmp_1;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllowAccessVideos)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllowAccessVideos);
        }
        final Boolean _tmp_3;
        if(_tmp_2 == null)
        {
          _tmp_3 = null;
        }
        else {
          _tmp_3 = _tmp_2 != 0;
        }
        _result.allowAccessVideos = _tmp_3;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAllowAccessMicrophone)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAllowAccessMicrophone);
        }
        final Boolean _tmp_5;
        if(_tmp_4 == null)
        {
          _tmp_5 = null;
        }
        else {
          _tmp_5 = _tmp_4 != 0;
        }
        _result.allowAccessMicrophone = _tmp_5;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAllowAccessLocation)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfAllowAccessLocation);
        }
        final Boolean _tmp_7;
        if(_tmp_6 == null)
        {
          _tmp_7 = null;
        }
        else {
          _tmp_7 = _tmp_6 != 0;
        }
        _result.allowAccessLocation = _tmp_7;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAllowAccessCalendar)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfAllowAccessCalendar);
        }
        final Boolean _tmp_9;
        if(_tmp_8 == null)
        {
          _tmp_9 = null;
        }
        else {
          _tmp_9 = _tmp_8 != 0;
        }
        _result.allowAccessCalendar = _tmp_9;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAllowFileSharing)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfAllowFileSharing);
        }
        final Boolean _tmp_11;
        if(_tmp_10 == null)
        {
          _tmp_11 = null;
        }
        else {
          _tmp_11 = _tmp_10 != 0;
        }
        _result.allowFileSharing = _tmp_11;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfAllowOpenIn)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfAllowOpenIn);
        }
        final Boolean _tmp_13;
        if(_tmp_12 == null)
        {
          _tmp_13 = null;
        }
        else {
          _tmp_13 = _tmp_12 != 0;
        }
        _result.allowOpenIn = _tmp_13;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAllowCopyPaste)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfAllowCopyPaste);
        }
        final Boolean _tmp_15;
        if(_tmp_14 == null)
        {
          _tmp_15 = null;
        }
        else {
          _tmp_15 = _tmp_14 != 0;
        }
        _result.allowCopyPaste = _tmp_15;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfAllowEmailConversation)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfAllowEmailConversation);
        }
        final Boolean _tmp_17;
        if(_tmp_16 == null)
        {
          _tmp_17 = null;
        }
        else {
          _tmp_17 = _tmp_16 != 0;
        }
        _result.allowEmailConversation = _tmp_17;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfAllowInviteMembers)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfAllowInviteMembers);
        }
        final Boolean _tmp_19;
        if(_tmp_18 == null)
        {
          _tmp_19 = null;
        }
        else {
          _tmp_19 = _tmp_18 != 0;
        }
        _result.allowInviteMembers = _tmp_19;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAllowLeaveConversation)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfAllowLeaveConversation);
        }
        final Boolean _tmp_21;
        if(_tmp_20 == null)
        {
          _tmp_21 = null;
        }
        else {
          _tmp_21 = _tmp_20 != 0;
        }
        _result.allowLeaveConversation = _tmp_21;
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfAllowAttachments)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfAllowAttachments);
        }
        final Boolean _tmp_23;
        if(_tmp_22 == null)
        {
          _tmp_23 = null;
        }
        else {
          _tmp_23 = _tmp_22 != 0;
        }
        _result.allowAttachments = _tmp_23;
        final Integer _tmp_24;
        if (_cursor.isNull(_cursorIndexOfAllowAccessCamera)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getInt(_cursorIndexOfAllowAccessCamera);
        }
        final Boolean _tmp_25;
        if(_tmp_24 == null)
        {
          _tmp_25 = null;
        }
        else {
          _tmp_25 = _tmp_24 != 0;
        }
        _result.allowAccessCamera = _tmp_25;
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfAllowNotificationPreview)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfAllowNotificationPreview);
        }
        final Boolean _tmp_27;
        if(_tmp_26 == null)
        {
          _tmp_27 = null;
        }
        else {
          _tmp_27 = _tmp_26 != 0;
        }
        _result.allowNotificationPreview = _tmp_27;
        final Integer _tmp_28;
        if (_cursor.isNull(_cursorIndexOfAllowBlockingUsers)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getInt(_cursorIndexOfAllowBlockingUsers);
        }
        final Boolean _tmp_29;
        if(_tmp_28 == null)
        {
          _tmp_29 = null;
        }
        else {
          _tmp_29 = _tmp_28 != 0;
        }
        _result.allowBlockingUsers = _tmp_29;
        final Integer _tmp_30;
        if (_cursor.isNull(_cursorIndexOfAllowInteractiveAttachments)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getInt(_cursorIndexOfAllowInteractiveAttachments);
        }
        final Boolean _tmp_31;
        if(_tmp_30 == null)
        {
          _tmp_31 = null;
        }
        else {
          _tmp_31 = _tmp_30 != 0;
        }
        _result.allowInteractiveAttachments = _tmp_31;
        final Integer _tmp_32;
        if (_cursor.isNull(_cursorIndexOfAllowAutoSaveMedia)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getInt(_cursorIndexOfAllowAutoSaveMedia);
        }
        final Boolean _tmp_33;
        if(_tmp_32 == null)
        {
          _tmp_33 = null;
        }
        else {
          _tmp_33 = _tmp_32 != 0;
        }
        _result.allowAutoSaveMedia = _tmp_33;
        final Integer _tmp_34;
        if (_cursor.isNull(_cursorIndexOfAllowCloseSessions)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getInt(_cursorIndexOfAllowCloseSessions);
        }
        final Boolean _tmp_35;
        if(_tmp_34 == null)
        {
          _tmp_35 = null;
        }
        else {
          _tmp_35 = _tmp_34 != 0;
        }
        _result.allowCloseSessions = _tmp_35;
        final Integer _tmp_36;
        if (_cursor.isNull(_cursorIndexOfAllowChangePassword)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getInt(_cursorIndexOfAllowChangePassword);
        }
        final Boolean _tmp_37;
        if(_tmp_36 == null)
        {
          _tmp_37 = null;
        }
        else {
          _tmp_37 = _tmp_36 != 0;
        }
        _result.allowChangePassword = _tmp_37;
        final Integer _tmp_38;
        if (_cursor.isNull(_cursorIndexOfAllowCloseChats)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getInt(_cursorIndexOfAllowCloseChats);
        }
        final Boolean _tmp_39;
        if(_tmp_38 == null)
        {
          _tmp_39 = null;
        }
        else {
          _tmp_39 = _tmp_38 != 0;
        }
        _result.allowCloseChats = _tmp_39;
        final Integer _tmp_40;
        if (_cursor.isNull(_cursorIndexOfAllowLiveLocation)) {
          _tmp_40 = null;
        } else {
          _tmp_40 = _cursor.getInt(_cursorIndexOfAllowLiveLocation);
        }
        final Boolean _tmp_41;
        if(_tmp_40 == null)
        {
          _tmp_41 = null;
        }
        else {
          _tmp_41 = _tmp_40 != 0;
        }
        _result.allowLiveLocation = _tmp_41;
        final Integer _tmp_42;
        if (_cursor.isNull(_cursorIndexOfAllowDeleteMessages)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getInt(_cursorIndexOfAllowDeleteMessages);
        }
        final Boolean _tmp_43;
        if(_tmp_42 == null)
        {
          _tmp_43 = null;
        }
        else {
          _tmp_43 = _tmp_42 != 0;
        }
        _result.allowDeleteMessages = _tmp_43;
        final Integer _tmp_44;
        if (_cursor.isNull(_cursorIndexOfAllowDisableReadReceipts)) {
          _tmp_44 = null;
        } else {
          _tmp_44 = _cursor.getInt(_cursorIndexOfAllowDisableReadReceipts);
        }
        final Boolean _tmp_45;
        if(_tmp_44 == null)
        {
          _tmp_45 = null;
        }
        else {
          _tmp_45 = _tmp_44 != 0;
        }
        _result.allowDisableReadReceipts = _tmp_45;
        final Integer _tmp_46;
        if (_cursor.isNull(_cursorIndexOfAllowReplyFromNotifications)) {
          _tmp_46 = null;
        } else {
          _tmp_46 = _cursor.getInt(_cursorIndexOfAllowReplyFromNotifications);
        }
        final Boolean _tmp_47;
        if(_tmp_46 == null)
        {
          _tmp_47 = null;
        }
        else {
          _tmp_47 = _tmp_46 != 0;
        }
        _result.allowReplyFromNotifications = _tmp_47;
        final Integer _tmp_48;
        if (_cursor.isNull(_cursorIndexOfAllowPushToTalk)) {
          _tmp_48 = null;
        } else {
          _tmp_48 = _cursor.getInt(_cursorIndexOfAllowPushToTalk);
        }
        final Boolean _tmp_49;
        if(_tmp_48 == null)
        {
          _tmp_49 = null;
        }
        else {
          _tmp_49 = _tmp_48 != 0;
        }
        _result.allowPushToTalk = _tmp_49;
        final Integer _tmp_50;
        if (_cursor.isNull(_cursorIndexOfAllowInternalBrowser)) {
          _tmp_50 = null;
        } else {
          _tmp_50 = _cursor.getInt(_cursorIndexOfAllowInternalBrowser);
        }
        final Boolean _tmp_51;
        if(_tmp_50 == null)
        {
          _tmp_51 = null;
        }
        else {
          _tmp_51 = _tmp_50 != 0;
        }
        _result.allowInternalBrowser = _tmp_51;
        final Integer _tmp_52;
        if (_cursor.isNull(_cursorIndexOfAllowVoipCalls)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = _cursor.getInt(_cursorIndexOfAllowVoipCalls);
        }
        final Boolean _tmp_53;
        if(_tmp_52 == null)
        {
          _tmp_53 = null;
        }
        else {
          _tmp_53 = _tmp_52 != 0;
        }
        _result.allowVoipCalls = _tmp_53;
        final Integer _tmp_54;
        if (_cursor.isNull(_cursorIndexOfAllowVoipGroupCalls)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = _cursor.getInt(_cursorIndexOfAllowVoipGroupCalls);
        }
        final Boolean _tmp_55;
        if(_tmp_54 == null)
        {
          _tmp_55 = null;
        }
        else {
          _tmp_55 = _tmp_54 != 0;
        }
        _result.allowVoipGroupCalls = _tmp_55;
        // maxGroupCallMembers is read without the Boolean step. getInt returns the stored number
        // as it is, so 8 becomes 8, and a NULL column becomes null rather than 0.
        if (_cursor.isNull(_cursorIndexOfMaxGroupCallMembers)) {
          _result.maxGroupCallMembers = null;
        } else {
          _result.maxGroupCallMembers = _cursor.getInt(_cursorIndexOfMaxGroupCallMembers);
        }
        final Integer _tmp_56;
        if (_cursor.isNull(_cursorIndexOfEnableAlerting)) {
          _tmp_56 = null;
        } else {
          _tmp_56 = _cursor.getInt(_cursorIndexOfEnableAlerting);
        }
        final Boolean _tmp_57;
        if(_tmp_56 == null)
        {
          _tmp_57 = null;
        }
        else {
          _tmp_57 = _tmp_56 != 0;
        }
        _result.enableAlerting = _tmp_57;
        final Integer _tmp_58;
        if (_cursor.isNull(_cursorIndexOfEnableSOSButton)) {
          _tmp_58 = null;
        } else {
          _tmp_58 = _cursor.getInt(_cursorIndexOfEnableSOSButton);
        }
        final Boolean _tmp_59;
        if(_tmp_58 == null)
        {
          _tmp_59 = null;
        }
        else {
          _tmp_59 = _tmp_58 != 0;
        }
        _result.enableSOSButton = _tmp_59;
        final Integer _tmp_60;
        if (_cursor.isNull(_cursorIndexOfUserAccessCode)) {
          _tmp_60 = null;
        } else {
          _tmp_60 = _cursor.getInt(_cursorIndexOfUserAccessCode);
        }
        final Boolean _tmp_61;
        if(_tmp_60 == null)
        {
          _tmp_61 = null;
        }
        else {
          _tmp_61 = _tmp_60 != 0;
        }
        _result.userAccessCode = _tmp_61;
        // userAccessCodeInterval is read with getLong, matching the bindLong used on insert, so
        // values outside the int range come back intact.
        if (_cursor.isNull(_cursorIndexOfUserAccessCodeInterval)) {
          _result.userAccessCodeInterval = null;
        } else {
          _result.userAccessCodeInterval = _cursor.getLong(_cursorIndexOfUserAccessCodeInterval);
        }
        // updated_at is read with getLong and passed to toDate on the same DateConverter instance
        // whose fromDate produced the number on insert.
        final long _tmp_62;
        _tmp_62 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.updatedAt = __dateConverter.toDate(_tmp_62);
        final Integer _tmp_63;
        if (_cursor.isNull(_cursorIndexOfEnableArcgisMaps)) {
          _tmp_63 = null;
        } else {
          _tmp_63 = _cursor.getInt(_cursorIndexOfEnableArcgisMaps);
        }
        final Boolean _tmp_64;
        if(_tmp_63 == null)
        {
          _tmp_64 = null;
        }
        else {
          _tmp_64 = _tmp_63 != 0;
        }
        _result.enableArcgisMaps = _tmp_64;
        // The three text columns are copied as strings, with NULL kept as null. No further checks
        // are applied.
        if (_cursor.isNull(_cursorIndexOfArcgisApiKey)) {
          _result.arcgisApiKey = null;
        } else {
          _result.arcgisApiKey = _cursor.getString(_cursorIndexOfArcgisApiKey);
        }
        if (_cursor.isNull(_cursorIndexOfPortalItemUrl)) {
          _result.portalItemUrl = null;
        } else {
          _result.portalItemUrl = _cursor.getString(_cursorIndexOfPortalItemUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLicenseString)) {
          _result.licenseString = null;
        } else {
          _result.licenseString = _cursor.getString(_cursorIndexOfLicenseString);
        }
      } else {
        // No matching row, so the method returns null, and callers must check for that before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the pooled query, and does both even when a column read
      // throws, so neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row whose type is the literal 'backend', mapped field for field like
   * getPermissionByType, or null when there is none. Unlike that method, it names every column in
   * a fixed order and reads each one by position.
   */
  @Override
  public PermissionsDict getBackendPermissions() {
    // The type filter is written into the SQL text, so there is nothing to bind and the pooled
    // query is acquired with zero arguments. Each column is aliased to its own name, so the
    // cursor's column names match those of the table.
    final String _sql = "SELECT `permissions`.`type` AS `type`, `permissions`.`allow_access_photos` AS `allow_access_photos`, `permissions`.`allow_access_videos` AS `allow_access_videos`, `permissions`.`allow_access_microphone` AS `allow_access_microphone`, `permissions`.`allow_access_location` AS `allow_access_location`, `permissions`.`allow_access_calendar` AS `allow_access_calendar`, `permissions`.`allow_file_sharing` AS `allow_file_sharing`, `permissions`.`allow_open_in` AS `allow_open_in`, `permissions`.`allow_copy_paste` AS `allow_copy_paste`, `permissions`.`allow_email_conversation` AS `allow_email_conversation`, `permissions`.`allow_invite_members` AS `allow_invite_members`, `permissions`.`allow_leave_conversation` AS `allow_leave_conversation`, `permissions`.`allow_attachments` AS `allow_attachments`, `permissions`.`allow_access_camera` AS `allow_access_camera`, `permissions`.`allow_notification_preview` AS `allow_notification_preview`, `permissions`.`allow_blocking_users` AS `allow_blocking_users`, `permissions`.`allow_interactive_attachments` AS `allow_interactive_attachments`, `permissions`.`allow_auto_save_media` AS `allow_auto_save_media`, `permissions`.`allow_close_sessions` AS `allow_close_sessions`, `permissions`.`allow_change_password` AS `allow_change_password`, `permissions`.`allow_close_chats` AS `allow_close_chats`, `permissions`.`allow_live_location` AS `allow_live_location`, `permissions`.`allow_delete_messages` AS `allow_delete_messages`, `permissions`.`allow_disable_read_receipts` AS `allow_disable_read_receipts`, `permissions`.`allow_reply_from_notifications` AS `allow_reply_from_notifications`, `permissions`.`allow_push_to_talk` AS `allow_push_to_talk`, `permissions`.`allow_internal_browser` AS `allow_internal_browser`, `permissions`.`allow_voip_calls` AS `allow_voip_calls`, `permissions`.`allow_voip_group_calls` AS `allow_voip_group_calls`, `permissions`.`max_group_call_members` AS `max_group_call_members`, `permissions`.`enable_alerting` AS `enable_alerting`, `permissions`.`enable_sos_button` AS `enable_sos_button`, `permissions`.`user_access_code` AS `user_access_code`, `permissions`.`user_access_code_interval` AS `user_access_code_interval`, `permissions`.`updated_at` AS `updated_at`, `permissions`.`enable_arcgis_maps` AS `enable_arcgis_maps`, `permissions`.`arcgis_api_key` AS `arcgis_api_key`, `permissions`.`portal_item_url` AS `portal_item_url`, `permissions`.`license_string` AS `license_string` FROM `permissions` WHERE `type` = 'backend'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are read by their position in the select list
      final int _cursorIndexOfType = 0;
      final int _cursorIndexOfAllowAccessPhotos = 1;
      final int _cursorIndexOfAllowAccessVideos = 2;
      final int _cursorIndexOfAllowAccessMicrophone = 3;
      final int _cursorIndexOfAllowAccessLocation = 4;
      final int _cursorIndexOfAllowAccessCalendar = 5;
      final int _cursorIndexOfAllowFileSharing = 6;
      final int _cursorIndexOfAllowOpenIn = 7;
      final int _cursorIndexOfAllowCopyPaste = 8;
      final int _cursorIndexOfAllowEmailConversation = 9;
      final int _cursorIndexOfAllowInviteMembers = 10;
      final int _cursorIndexOfAllowLeaveConversation = 11;
      final int _cursorIndexOfAllowAttachments = 12;
      final int _cursorIndexOfAllowAccessCamera = 13;
      final int _cursorIndexOfAllowNotificationPreview = 14;
      final int _cursorIndexOfAllowBlockingUsers = 15;
      final int _cursorIndexOfAllowInteractiveAttachments = 16;
      final int _cursorIndexOfAllowAutoSaveMedia = 17;
      final int _cursorIndexOfAllowCloseSessions = 18;
      final int _cursorIndexOfAllowChangePassword = 19;
      final int _cursorIndexOfAllowCloseChats = 20;
      final int _cursorIndexOfAllowLiveLocation = 21;
      final int _cursorIndexOfAllowDeleteMessages = 22;
      final int _cursorIndexOfAllowDisableReadReceipts = 23;
      final int _cursorIndexOfAllowReplyFromNotifications = 24;
      final int _cursorIndexOfAllowPushToTalk = 25;
      final int _cursorIndexOfAllowInternalBrowser = 26;
      final int _cursorIndexOfAllowVoipCalls = 27;
      final int _cursorIndexOfAllowVoipGroupCalls = 28;
      final int _cursorIndexOfMaxGroupCallMembers = 29;
      final int _cursorIndexOfEnableAlerting = 30;
      final int _cursorIndexOfEnableSOSButton = 31;
      final int _cursorIndexOfUserAccessCode = 32;
      final int _cursorIndexOfUserAccessCodeInterval = 33;
      // Positions count from 0 along the select list. `updated_at` is the 35th name in the SQL
      // above, so its index is 34. Adding, removing or reordering a column in that list means
      // changing these constants to match, or values land in the wrong fields.
      final int _cursorIndexOfUpdatedAt = 34;
      final int _cursorIndexOfEnableArcgisMaps = 35;
      final int _cursorIndexOfArcgisApiKey = 36;
      final int _cursorIndexOfPortalItemUrl = 37;
      // `license_string` is the last of the 39 selected columns, so the indexes run from 0 to 38
      // with no gaps.
      final int _cursorIndexOfLicenseString = 38;
      final PermissionsDict _result;
      // As in getPermissionByType, only the first row is mapped. Since type is fixed to 'backend',
      // every matching row carries the same type, and any after the first are ignored.
      if (_cursor.moveToFirst()) {
        _result = new PermissionsDict();
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        // Flags are decoded exactly as in getPermissionByType: NULL stays null, 0 becomes false
        // and any other number becomes true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowAccessPhotos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowAccessPhotos);
        }
        final Boolean _tmp_1;
        if(_tmp == null)
        {
          _tmp_1 = null;
        }
        else {
          _tmp_1 = _tmp != 0;
        }
        _result.allowAccessPhotos = _tmp_1;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllowAccessVideos)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllowAccessVideos);
        }
        final Boolean _tmp_3;
        if(_tmp_2 == null)
        {
          _tmp_3 = null;
        }
        else {
          _tmp_3 = _tmp_2 != 0;
        }
        _result.allowAccessVideos = _tmp_3;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAllowAccessMicrophone)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAllowAccessMicrophone);
        }
        final Boolean _tmp_5;
        if(_tmp_4 == null)
        {
          _tmp_5 = null;
        }
        else {
          _tmp_5 = _tmp_4 != 0;
        }
        _result.allowAccessMicrophone = _tmp_5;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAllowAccessLocation)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfAllowAccessLocation);
        }
        final Boolean _tmp_7;
        if(_tmp_6 == null)
        {
          _tmp_7 = null;
        }
        else {
          _tmp_7 = _tmp_6 != 0;
        }
        _result.allowAccessLocation = _tmp_7;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAllowAccessCalendar)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfAllowAccessCalendar);
        }
        final Boolean _tmp_9;
        if(_tmp_8 == null)
        {
          _tmp_9 = null;
        }
        else {
          _tmp_9 = _tmp_8 != 0;
        }
        _result.allowAccessCalendar = _tmp_9;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAllowFileSharing)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfAllowFileSharing);
        }
        final Boolean _tmp_11;
        if(_tmp_10 == null)
        {
          _tmp_11 = null;
        }
        else {
          _tmp_11 = _tmp_10 != 0;
        }
        _result.allowFileSharing = _tmp_11;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfAllowOpenIn)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfAllowOpenIn);
        }
        final Boolean _tmp_13;
        if(_tmp_12 == null)
        {
          _tmp_13 = null;
        }
        else {
          _tmp_13 = _tmp_12 != 0;
        }
        _result.allowOpenIn = _tmp_13;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAllowCopyPaste)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfAllowCopyPaste);
        }
        final Boolean _tmp_15;
        if(_tmp_14 == null)
        {
          _tmp_15 = null;
        }
        else {
          _tmp_15 = _tmp_14 != 0;
        }
        _result.allowCopyPaste = _tmp_15;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfAllowEmailConversation)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfAllowEmailConversation);
        }
        final Boolean _tmp_17;
        if(_tmp_16 == null)
        {
          _tmp_17 = null;
        }
        else {
          _tmp_17 = _tmp_16 != 0;
        }
        _result.allowEmailConversation = _tmp_17;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfAllowInviteMembers)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfAllowInviteMembers);
        }
        final Boolean _tmp_19;
        if(_tmp_18 == null)
        {
          _tmp_19 = null;
        }
        else {
          _tmp_19 = _tmp_18 != 0;
        }
        _result.allowInviteMembers = _tmp_19;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAllowLeaveConversation)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfAllowLeaveConversation);
        }
        final Boolean _tmp_21;
        if(_tmp_20 == null)
        {
          _tmp_21 = null;
        }
        else {
          _tmp_21 = _tmp_20 != 0;
        }
        _result.allowLeaveConversation = _tmp_21;
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfAllowAttachments)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfAllowAttachments);
        }
        final Boolean _tmp_23;
        if(_tmp_22 == null)
        {
          _tmp_23 = null;
        }
        else {
          _tmp_23 = _tmp_22 != 0;
        }
        _result.allowAttachments = _tmp_23;
        final Integer _tmp_24;
        if (_cursor.isNull(_cursorIndexOfAllowAccessCamera)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getInt(_cursorIndexOfAllowAccessCamera);
        }
        final Boolean _tmp_25;
        if(_tmp_24 == null)
        {
          _tmp_25 = null;
        }
        else {
          _tmp_25 = _tmp_24 != 0;
        }
        _result.allowAccessCamera = _tmp_25;
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfAllowNotificationPreview)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfAllowNotificationPreview);
        }
        final Boolean _tmp_27;
        if(_tmp_26 == null)
        {
          _tmp_27 = null;
        }
        else {
          _tmp_27 = _tmp_26 != 0;
        }
        _result.allowNotificationPreview = _tmp_27;
        final Integer _tmp_28;
        if (_cursor.isNull(_cursorIndexOfAllowBlockingUsers)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getInt(_cursorIndexOfAllowBlockingUsers);
        }
        final Boolean _tmp_29;
        if(_tmp_28 == null)
        {
          _tmp_29 = null;
        }
        else {
          _tmp_29 = _tmp_28 != 0;
        }
        _result.allowBlockingUsers = _tmp_29;
        final Integer _tmp_30;
        if (_cursor.isNull(_cursorIndexOfAllowInteractiveAttachments)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getInt(_cursorIndexOfAllowInteractiveAttachments);
        }
        final Boolean _tmp_31;
        if(_tmp_30 == null)
        {
          _tmp_31 = null;
        }
        else {
          _tmp_31 = _tmp_30 != 0;
        }
        _result.allowInteractiveAttachments = _tmp_31;
        final Integer _tmp_32;
        if (_cursor.isNull(_cursorIndexOfAllowAutoSaveMedia)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getInt(_cursorIndexOfAllowAutoSaveMedia);
        }
        final Boolean _tmp_33;
        if(_tmp_32 == null)
        {
          _tmp_33 = null;
        }
        else {
          _tmp_33 = _tmp_32 != 0;
        }
        _result.allowAutoSaveMedia = _tmp_33;
        final Integer _tmp_34;
        if (_cursor.isNull(_cursorIndexOfAllowCloseSessions)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getInt(_cursorIndexOfAllowCloseSessions);
        }
        final Boolean _tmp_35;
        if(_tmp_34 == null)
        {
          _tmp_35 = null;
        }
        else {
          _tmp_35 = _tmp_34 != 0;
        }
        _result.allowCloseSessions = _tmp_35;
        final Integer _tmp_36;
        if (_cursor.isNull(_cursorIndexOfAllowChangePassword)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getInt(_cursorIndexOfAllowChangePassword);
        }
        final Boolean _tmp_37;
        if(_tmp_36 == null)
        {
          _tmp_37 = null;
        }
        else {
          _tmp_37 = _tmp_36 != 0;
        }
        _result.allowChangePassword = _tmp_37;
        final Integer _tmp_38;
        if (_cursor.isNull(_cursorIndexOfAllowCloseChats)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getInt(_cursorIndexOfAllowCloseChats);
        }
        final Boolean _tmp_39;
        if(_tmp_38 == null)
        {
          _tmp_39 = null;
        }
        else {
          _tmp_39 = _tmp_38 != 0;
        }
        _result.allowCloseChats = _tmp_39;
        final Integer _tmp_40;
        if (_cursor.isNull(_cursorIndexOfAllowLiveLocation)) {
          _tmp_40 = null;
        } else {
          _tmp_40 = _cursor.getInt(_cursorIndexOfAllowLiveLocation);
        }
        final Boolean _tmp_41;
        if(_tmp_40 == null)
        {
          _tmp_41 = null;
        }
        else {
          _tmp_41 = _tmp_40 != 0;
        }
        _result.allowLiveLocation = _tmp_41;
        final Integer _tmp_42;
        if (_cursor.isNull(_cursorIndexOfAllowDeleteMessages)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getInt(_cursorIndexOfAllowDeleteMessages);
        }
        final Boolean _tmp_43;
        if(_tmp_42 == null)
        {
          _tmp_43 = null;
        }
        else {
          _tmp_43 = _tmp_42 != 0;
        }
        _result.allowDeleteMessages = _tmp_43;
        final Integer _tmp_44;
        if (_cursor.isNull(_cursorIndexOfAllowDisableReadReceipts)) {
          _tmp_44 = null;
        } else {
          _tmp_44 = _cursor.getInt(_cursorIndexOfAllowDisableReadReceipts);
        }
        final Boolean _tmp_45;
        if(_tmp_44 == null)
        {
          _tmp_45 = null;
        }
        else {
          _tmp_45 = _tmp_44 != 0;
        }
        _result.allowDisableReadReceipts = _tmp_45;
        final Integer _tmp_46;
        if (_cursor.isNull(_cursorIndexOfAllowReplyFromNotifications)) {
          _tmp_46 = null;
        } else {
          _tmp_46 = _cursor.getInt(_cursorIndexOfAllowReplyFromNotifications);
        }
        final Boolean _tmp_47;
        if(_tmp_46 == null)
        {
          _tmp_47 = null;
        }
        else {
          _tmp_47 = _tmp_46 != 0;
        }
        _result.allowReplyFromNotifications = _tmp_47;
        final Integer _tmp_48;
        if (_cursor.isNull(_cursorIndexOfAllowPushToTalk)) {
          _tmp_48 = null;
        } else {
          _tmp_48 = _cursor.getInt(_cursorIndexOfAllowPushToTalk);
        }
        final Boolean _tmp_49;
        if(_tmp_48 == null)
        {
          _tmp_49 = null;
        }
        else {
          _tmp_49 = _tmp_48 != 0;
        }
        _result.allowPushToTalk = _tmp_49;
        final Integer _tmp_50;
        if (_cursor.isNull(_cursorIndexOfAllowInternalBrowser)) {
          _tmp_50 = null;
        } else {
          _tmp_50 = _cursor.getInt(_cursorIndexOfAllowInternalBrowser);
        }
        final Boolean _tmp_51;
        if(_tmp_50 == null)
        {
          _tmp_51 = null;
        }
        else {
          _tmp_51 = _tmp_50 != 0;
        }
        _result.allowInternalBrowser = _tmp_51;
        final Integer _tmp_52;
        if (_cursor.isNull(_cursorIndexOfAllowVoipCalls)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = _cursor.getInt(_cursorIndexOfAllowVoipCalls);
        }
        final Boolean _tmp_53;
        if(_tmp_52 == null)
        {
          _tmp_53 = null;
        }
        else {
          _tmp_53 = _tmp_52 != 0;
        }
        _result.allowVoipCalls = _tmp_53;
        final Integer _tmp_54;
        if (_cursor.isNull(_cursorIndexOfAllowVoipGroupCalls)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = _cursor.getInt(_cursorIndexOfAllowVoipGroupCalls);
        }
        final Boolean _tmp_55;
        if(_tmp_54 == null)
        {
          _tmp_55 = null;
        }
        else {
          _tmp_55 = _tmp_54 != 0;
        }
        _result.allowVoipGroupCalls = _tmp_55;
        if (_cursor.isNull(_cursorIndexOfMaxGroupCallMembers)) {
          _result.maxGroupCallMembers = null;
        } else {
          // getInt is used here as in the lookup by type, and NULL becomes null rather than 0.
          _result.maxGroupCallMembers = _cursor.getInt(_cursorIndexOfMaxGroupCallMembers);
        }
        final Integer _tmp_56;
        if (_cursor.isNull(_cursorIndexOfEnableAlerting)) {
          _tmp_56 = null;
        } else {
          _tmp_56 = _cursor.getInt(_cursorIndexOfEnableAlerting);
        }
        final Boolean _tmp_57;
        if(_tmp_56 == null)
        {
          _tmp_57 = null;
        }
        else {
          _tmp_57 = _tmp_56 != 0;
        }
        _result.enableAlerting = _tmp_57;
        final Integer _tmp_58;
        if (_cursor.isNull(_cursorIndexOfEnableSOSButton)) {
          _tmp_58 = null;
        } else {
          _tmp_58 = _cursor.getInt(_cursorIndexOfEnableSOSButton);
        }
        final Boolean _tmp_59;
        if(_tmp_58 == null)
        {
          _tmp_59 = null;
        }
        else {
          _tmp_59 = _tmp_58 != 0;
        }
        _result.enableSOSButton = _tmp_59;
        final Integer _tmp_60;
        if (_cursor.isNull(_cursorIndexOfUserAccessCode)) {
          _tmp_60 = null;
        } else {
          _tmp_60 = _cursor.getInt(_cursorIndexOfUserAccessCode);
        }
        final Boolean _tmp_61;
        if(_tmp_60 == null)
        {
          _tmp_61 = null;
        }
        else {
          _tmp_61 = _tmp_60 != 0;
        }
        _result.userAccessCode = _tmp_61;
        if (_cursor.isNull(_cursorIndexOfUserAccessCodeInterval)) {
          _result.userAccessCodeInterval = null;
        } else {
          _result.userAccessCodeInterval = _cursor.getLong(_cursorIndexOfUserAccessCodeInterval);
        }
        // updatedAt is rebuilt with the same converter instance, in the same way as in the lookup
        // by type.
        final long _tmp_62;
        _tmp_62 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.updatedAt = __dateConverter.toDate(_tmp_62);
        final Integer _tmp_63;
        if (_cursor.isNull(_cursorIndexOfEnableArcgisMaps)) {
          _tmp_63 = null;
        } else {
          _tmp_63 = _cursor.getInt(_cursorIndexOfEnableArcgisMaps);
        }
        final Boolean _tmp_64;
        if(_tmp_63 == null)
        {
          _tmp_64 = null;
        }
        else {
          _tmp_64 = _tmp_63 != 0;
        }
        _result.enableArcgisMaps = _tmp_64;
        if (_cursor.isNull(_cursorIndexOfArcgisApiKey)) {
          _result.arcgisApiKey = null;
        } else {
          _result.arcgisApiKey = _cursor.getString(_cursorIndexOfArcgisApiKey);
        }
        if (_cursor.isNull(_cursorIndexOfPortalItemUrl)) {
          _result.portalItemUrl = null;
        } else {
          _result.portalItemUrl = _cursor.getString(_cursorIndexOfPortalItemUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLicenseString)) {
          _result.licenseString = null;
        } else {
          _result.licenseString = _cursor.getString(_cursorIndexOfLicenseString);
        }
      } else {
        // When no row has type 'backend', the method returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of the table into a list, creating one new PermissionsDict per row with the
   * same column mapping as the single-row methods. An empty table gives an empty list, never null.
   */
  @Override
  public List<PermissionsDict> getAllPermissions() {
    // There is no WHERE and no ORDER BY, so every row is returned in whatever order SQLite
    // produces. Callers should not rely on the 'backend' row, or any other, coming first.
    final String _sql = "SELECT `permissions`.`type` AS `type`, `permissions`.`allow_access_photos` AS `allow_access_photos`, `permissions`.`allow_access_videos` AS `allow_access_videos`, `permissions`.`allow_access_microphone` AS `allow_access_microphone`, `permissions`.`allow_access_location` AS `allow_access_location`, `permissions`.`allow_access_calendar` AS `allow_access_calendar`, `permissions`.`allow_file_sharing` AS `allow_file_sharing`, `permissions`.`allow_open_in` AS `allow_open_in`, `permissions`.`allow_copy_paste` AS `allow_copy_paste`, `permissions`.`allow_email_conversation` AS `allow_email_conversation`, `permissions`.`allow_invite_members` AS `allow_invite_members`, `permissions`.`allow_leave_conversation` AS `allow_leave_conversation`, `permissions`.`allow_attachments` AS `allow_attachments`, `permissions`.`allow_access_camera` AS `allow_access_camera`, `permissions`.`allow_notification_preview` AS `allow_notification_preview`, `permissions`.`allow_blocking_users` AS `allow_blocking_users`, `permissions`.`allow_interactive_attachments` AS `allow_interactive_attachments`, `permissions`.`allow_auto_save_media` AS `allow_auto_save_media`, `permissions`.`allow_close_sessions` AS `allow_close_sessions`, `permissions`.`allow_change_password` AS `allow_change_password`, `permissions`.`allow_close_chats` AS `allow_close_chats`, `permissions`.`allow_live_location` AS `allow_live_location`, `permissions`.`allow_delete_messages` AS `allow_delete_messages`, `permissions`.`allow_disable_read_receipts` AS `allow_disable_read_receipts`, `permissions`.`allow_reply_from_notifications` AS `allow_reply_from_notifications`, `permissions`.`allow_push_to_talk` AS `allow_push_to_talk`, `permissions`.`allow_internal_browser` AS `allow_internal_browser`, `permissions`.`allow_voip_calls` AS `allow_voip_calls`, `permissions`.`allow_voip_group_calls` AS `allow_voip_group_calls`, `permissions`.`max_group_call_members` AS `max_group_call_members`, `permissions`.`enable_alerting` AS `enable_alerting`, `permissions`.`enable_sos_button` AS `enable_sos_button`, `permissions`.`user_access_code` AS `user_access_code`, `permissions`.`user_access_code_interval` AS `user_access_code_interval`, `permissions`.`updated_at` AS `updated_at`, `permissions`.`enable_arcgis_maps` AS `enable_arcgis_maps`, `permissions`.`arcgis_api_key` AS `arcgis_api_key`, `permissions`.`portal_item_url` AS `portal_item_url`, `permissions`.`license_string` AS `license_string` FROM `permissions`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are read by their position in the select list
      final int _cursorIndexOfType = 0;
      final int _cursorIndexOfAllowAccessPhotos = 1;
      final int _cursorIndexOfAllowAccessVideos = 2;
      final int _cursorIndexOfAllowAccessMicrophone = 3;
      final int _cursorIndexOfAllowAccessLocation = 4;
      final int _cursorIndexOfAllowAccessCalendar = 5;
      final int _cursorIndexOfAllowFileSharing = 6;
      final int _cursorIndexOfAllowOpenIn = 7;
      final int _cursorIndexOfAllowCopyPaste = 8;
      final int _cursorIndexOfAllowEmailConversation = 9;
      final int _cursorIndexOfAllowInviteMembers = 10;
      final int _cursorIndexOfAllowLeaveConversation = 11;
      final int _cursorIndexOfAllowAttachments = 12;
      final int _cursorIndexOfAllowAccessCamera = 13;
      final int _cursorIndexOfAllowNotificationPreview = 14;
      final int _cursorIndexOfAllowBlockingUsers = 15;
      final int _cursorIndexOfAllowInteractiveAttachments = 16;
      final int _cursorIndexOfAllowAutoSaveMedia = 17;
      final int _cursorIndexOfAllowCloseSessions = 18;
      final int _cursorIndexOfAllowChangePassword = 19;
      final int _cursorIndexOfAllowCloseChats = 20;
      final int _cursorIndexOfAllowLiveLocation = 21;
      final int _cursorIndexOfAllowDeleteMessages = 22;
      final int _cursorIndexOfAllowDisableReadReceipts = 23;
      final int _cursorIndexOfAllowReplyFromNotifications = 24;
      final int _cursorIndexOfAllowPushToTalk = 25;
      final int _cursorIndexOfAllowInternalBrowser = 26;
      final int _cursorIndexOfAllowVoipCalls = 27;
      final int _cursorIndexOfAllowVoipGroupCalls = 28;
      final int _cursorIndexOfMaxGroupCallMembers = 29;
      final int _cursorIndexOfEnableAlerting = 30;
      final int _cursorIndexOfEnableSOSButton = 31;
      final int _cursorIndexOfUserAccessCode = 32;
      final int _cursorIndexOfUserAccessCodeInterval = 33;
      final int _cursorIndexOfUpdatedAt = 34;
      final int _cursorIndexOfEnableArcgisMaps = 35;
      final int _cursorIndexOfArcgisApiKey = 36;
      final int _cursorIndexOfPortalItemUrl = 37;
      // The positions here are the same as in getBackendPermissions, because both select lists
      // name the same columns in the same order. A change to one list does not update the other.
      final int _cursorIndexOfLicenseString = 38;
      // The list capacity is taken from the cursor's row count up front. This only reserves space,
      // and the list still starts empty and grows as rows are added.
      final List<PermissionsDict> _result = new ArrayList<PermissionsDict>(_cursor.getCount());
      // moveToNext starts from before the first row, so the first call lands on row one. The loop
      // ends when it returns false after the last row, and on an empty result the body never runs.
      while(_cursor.moveToNext()) {
        final PermissionsDict _item;
        // A new object is made for each row, and its temporaries are declared inside the loop
        // body, so no field value carries over from an earlier row.
        _item = new PermissionsDict();
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowAccessPhotos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowAccessPhotos);
        }
        final Boolean _tmp_1;
        if(_tmp == null)
        {
          _tmp_1 = null;
        }
        else {
          _tmp_1 = _tmp != 0;
        }
        _item.allowAccessPhotos = _tmp_1;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAllowAccessVideos)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllowAccessVideos);
        }
        final Boolean _tmp_3;
        if(_tmp_2 == null)
        {
          _tmp_3 = null;
        }
        else {
          _tmp_3 = _tmp_2 != 0;
        }
        _item.allowAccessVideos = _tmp_3;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAllowAccessMicrophone)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAllowAccessMicrophone);
        }
        final Boolean _tmp_5;
        if(_tmp_4 == null)
        {
          _tmp_5 = null;
        }
        else {
          _tmp_5 = _tmp_4 != 0;
        }
        _item.allowAccessMicrophone = _tmp_5;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAllowAccessLocation)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfAllowAccessLocation);
        }
        final Boolean _tmp_7;
        if(_tmp_6 == null)
        {
          _tmp_7 = null;
        }
        else {
          _tmp_7 = _tmp_6 != 0;
        }
        _item.allowAccessLocation = _tmp_7;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAllowAccessCalendar)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfAllowAccessCalendar);
        }
        final Boolean _tmp_9;
        if(_tmp_8 == null)
        {
          _tmp_9 = null;
        }
        else {
          _tmp_9 = _tmp_8 != 0;
        }
        _item.allowAccessCalendar = _tmp_9;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAllowFileSharing)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfAllowFileSharing);
        }
        final Boolean _tmp_11;
        if(_tmp_10 == null)
        {
          _tmp_11 = null;
        }
        else {
          _tmp_11 = _tmp_10 != 0;
        }
        _item.allowFileSharing = _tmp_11;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfAllowOpenIn)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfAllowOpenIn);
        }
        final Boolean _tmp_13;
        if(_tmp_12 == null)
        {
          _tmp_13 = null;
        }
        else {
          _tmp_13 = _tmp_12 != 0;
        }
        _item.allowOpenIn = _tmp_13;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAllowCopyPaste)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfAllowCopyPaste);
        }
        final Boolean _tmp_15;
        if(_tmp_14 == null)
        {
          _tmp_15 = null;
        }
        else {
          _tmp_15 = _tmp_14 != 0;
        }
        _item.allowCopyPaste = _tmp_15;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfAllowEmailConversation)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfAllowEmailConversation);
        }
        final Boolean _tmp_17;
        if(_tmp_16 == null)
        {
          _tmp_17 = null;
        }
        else {
          _tmp_17 = _tmp_16 != 0;
        }
        _item.allowEmailConversation = _tmp_17;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfAllowInviteMembers)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfAllowInviteMembers);
        }
        final Boolean _tmp_19;
        if(_tmp_18 == null)
        {
          _tmp_19 = null;
        }
        else {
          _tmp_19 = _tmp_18 != 0;
        }
        _item.allowInviteMembers = _tmp_19;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAllowLeaveConversation)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfAllowLeaveConversation);
        }
        final Boolean _tmp_21;
        if(_tmp_20 == null)
        {
          _tmp_21 = null;
        }
        else {
          _tmp_21 = _tmp_20 != 0;
        }
        _item.allowLeaveConversation = _tmp_21;
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfAllowAttachments)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfAllowAttachments);
        }
        final Boolean _tmp_23;
        if(_tmp_22 == null)
        {
          _tmp_23 = null;
        }
        else {
          _tmp_23 = _tmp_22 != 0;
        }
        _item.allowAttachments = _tmp_23;
        final Integer _tmp_24;
        if (_cursor.isNull(_cursorIndexOfAllowAccessCamera)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getInt(_cursorIndexOfAllowAccessCamera);
        }
        final Boolean _tmp_25;
        if(_tmp_24 == null)
        {
          _tmp_25 = null;
        }
        else {
          _tmp_25 = _tmp_24 != 0;
        }
        _item.allowAccessCamera = _tmp_25;
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfAllowNotificationPreview)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfAllowNotificationPreview);
        }
        final Boolean _tmp_27;
        if(_tmp_26 == null)
        {
          _tmp_27 = null;
        }
        else {
          _tmp_27 = _tmp_26 != 0;
        }
        _item.allowNotificationPreview = _tmp_27;
        final Integer _tmp_28;
        if (_cursor.isNull(_cursorIndexOfAllowBlockingUsers)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getInt(_cursorIndexOfAllowBlockingUsers);
        }
        final Boolean _tmp_29;
        if(_tmp_28 == null)
        {
          _tmp_29 = null;
        }
        else {
          _tmp_29 = _tmp_28 != 0;
        }
        _item.allowBlockingUsers = _tmp_29;
        final Integer _tmp_30;
        if (_cursor.isNull(_cursorIndexOfAllowInteractiveAttachments)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getInt(_cursorIndexOfAllowInteractiveAttachments);
        }
        final Boolean _tmp_31;
        if(_tmp_30 == null)
        {
          _tmp_31 = null;
        }
        else {
          _tmp_31 = _tmp_30 != 0;
        }
        _item.allowInteractiveAttachments = _tmp_31;
        final Integer _tmp_32;
        if (_cursor.isNull(_cursorIndexOfAllowAutoSaveMedia)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getInt(_cursorIndexOfAllowAutoSaveMedia);
        }
        final Boolean _tmp_33;
        if(_tmp_32 == null)
        {
          _tmp_33 = null;
        }
        else {
          _tmp_33 = _tmp_32 != 0;
        }
        _item.allowAutoSaveMedia = _tmp_33;
        final Integer _tmp_34;
        if (_cursor.isNull(_cursorIndexOfAllowCloseSessions)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getInt(_cursorIndexOfAllowCloseSessions);
        }
        final Boolean _tmp_35;
        if(_tmp_34 == null)
        {
          _tmp_35 = null;
        }
        else {
          _tmp_35 = _tmp_34 != 0;
        }
        _item.allowCloseSessions = _tmp_35;
        final Integer _tmp_36;
        if (_cursor.isNull(_cursorIndexOfAllowChangePassword)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getInt(_cursorIndexOfAllowChangePassword);
        }
        final Boolean _tmp_37;
        if(_tmp_36 == null)
        {
          _tmp_37 = null;
        }
        else {
          _tmp_37 = _tmp_36 != 0;
        }
        _item.allowChangePassword = _tmp_37;
        final Integer _tmp_38;
        if (_cursor.isNull(_cursorIndexOfAllowCloseChats)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getInt(_cursorIndexOfAllowCloseChats);
        }
        final Boolean _tmp_39;
        if(_tmp_38 == null)
        {
          _tmp_39 = null;
        }
        else {
          _tmp_39 = _tmp_38 != 0;
        }
        _item.allowCloseChats = _tmp_39;
        final Integer _tmp_40;
        if (_cursor.isNull(_cursorIndexOfAllowLiveLocation)) {
          _tmp_40 = null;
        } else {
          _tmp_40 = _cursor.getInt(_cursorIndexOfAllowLiveLocation);
        }
        final Boolean _tmp_41;
        if(_tmp_40 == null)
        {
          _tmp_41 = null;
        }
        else {
          _tmp_41 = _tmp_40 != 0;
        }
        _item.allowLiveLocation = _tmp_41;
        final Integer _tmp_42;
        if (_cursor.isNull(_cursorIndexOfAllowDeleteMessages)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getInt(_cursorIndexOfAllowDeleteMessages);
        }
        final Boolean _tmp_43;
        if(_tmp_42 == null)
        {
          _tmp_43 = null;
        }
        else {
          _tmp_43 = _tmp_42 != 0;
        }
        _item.allowDeleteMessages = _tmp_43;
        final Integer _tmp_44;
        if (_cursor.isNull(_cursorIndexOfAllowDisableReadReceipts)) {
          _tmp_44 = null;
        } else {
          _tmp_44 = _cursor.getInt(_cursorIndexOfAllowDisableReadReceipts);
        }
        final Boolean _tmp_45;
        if(_tmp_44 == null)
        {
          _tmp_45 = null;
        }
        else {
          _tmp_45 = _tmp_44 != 0;
        }
        _item.allowDisableReadReceipts = _tmp_45;
        final Integer _tmp_46;
        if (_cursor.isNull(_cursorIndexOfAllowReplyFromNotifications)) {
          _tmp_46 = null;
        } else {
          _tmp_46 = _cursor.getInt(_cursorIndexOfAllowReplyFromNotifications);
        }
        final Boolean _tmp_47;
        if(_tmp_46 == null)
        {
          _tmp_47 = null;
        }
        else {
          _tmp_47 = _tmp_46 != 0;
        }
        _item.allowReplyFromNotifications = _tmp_47;
        final Integer _tmp_48;
        if (_cursor.isNull(_cursorIndexOfAllowPushToTalk)) {
          _tmp_48 = null;
        } else {
          _tmp_48 = _cursor.getInt(_cursorIndexOfAllowPushToTalk);
        }
        final Boolean _tmp_49;
        if(_tmp_48 == null)
        {
          _tmp_49 = null;
        }
        else {
          _tmp_49 = _tmp_48 != 0;
        }
        _item.allowPushToTalk = _tmp_49;
        final Integer _tmp_50;
        if (_cursor.isNull(_cursorIndexOfAllowInternalBrowser)) {
          _tmp_50 = null;
        } else {
          _tmp_50 = _cursor.getInt(_cursorIndexOfAllowInternalBrowser);
        }
        final Boolean _tmp_51;
        if(_tmp_50 == null)
        {
          _tmp_51 = null;
        }
        else {
          _tmp_51 = _tmp_50 != 0;
        }
        _item.allowInternalBrowser = _tmp_51;
        final Integer _tmp_52;
        if (_cursor.isNull(_cursorIndexOfAllowVoipCalls)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = _cursor.getInt(_cursorIndexOfAllowVoipCalls);
        }
        final Boolean _tmp_53;
        if(_tmp_52 == null)
        {
          _tmp_53 = null;
        }
        else {
          _tmp_53 = _tmp_52 != 0;
        }
        _item.allowVoipCalls = _tmp_53;
        final Integer _tmp_54;
        if (_cursor.isNull(_cursorIndexOfAllowVoipGroupCalls)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = _cursor.getInt(_cursorIndexOfAllowVoipGroupCalls);
        }
        final Boolean _tmp_55;
        if(_tmp_54 == null)
        {
          _tmp_55 = null;
        }
        else {
          _tmp_55 = _tmp_54 != 0;
        }
        _item.allowVoipGroupCalls = _tmp_55;
        if (_cursor.isNull(_cursorIndexOfMaxGroupCallMembers)) {
          _item.maxGroupCallMembers = null;
        } else {
          _item.maxGroupCallMembers = _cursor.getInt(_cursorIndexOfMaxGroupCallMembers);
        }
        final Integer _tmp_56;
        if (_cursor.isNull(_cursorIndexOfEnableAlerting)) {
          _tmp_56 = null;
        } else {
          _tmp_56 = _cursor.getInt(_cursorIndexOfEnableAlerting);
        }
        final Boolean _tmp_57;
        if(_tmp_56 == null)
        {
          _tmp_57 = null;
        }
        else {
          _tmp_57 = _tmp_56 != 0;
        }
        _item.enableAlerting = _tmp_57;
        final Integer _tmp_58;
        if (_cursor.isNull(_cursorIndexOfEnableSOSButton)) {
          _tmp_58 = null;
        } else {
          _tmp_58 = _cursor.getInt(_cursorIndexOfEnableSOSButton);
        }
        final Boolean _tmp_59;
        if(_tmp_58 == null)
        {
          _tmp_59 = null;
        }
        else {
          _tmp_59 = _tmp_58 != 0;
        }
        _item.enableSOSButton = _tmp_59;
        final Integer _tmp_60;
        if (_cursor.isNull(_cursorIndexOfUserAccessCode)) {
          _tmp_60 = null;
        } else {
          _tmp_60 = _cursor.getInt(_cursorIndexOfUserAccessCode);
        }
        final Boolean _tmp_61;
        if(_tmp_60 == null)
        {
          _tmp_61 = null;
        }
        else {
          _tmp_61 = _tmp_60 != 0;
        }
        _item.userAccessCode = _tmp_61;
        if (_cursor.isNull(_cursorIndexOfUserAccessCodeInterval)) {
          _item.userAccessCodeInterval = null;
        } else {
          _item.userAccessCodeInterval = _cursor.getLong(_cursorIndexOfUserAccessCodeInterval);
        }
        final long _tmp_62;
        _tmp_62 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.updatedAt = __dateConverter.toDate(_tmp_62);
        final Integer _tmp_63;
        if (_cursor.isNull(_cursorIndexOfEnableArcgisMaps)) {
          _tmp_63 = null;
        } else {
          _tmp_63 = _cursor.getInt(_cursorIndexOfEnableArcgisMaps);
        }
        final Boolean _tmp_64;
        if(_tmp_63 == null)
        {
          _tmp_64 = null;
        }
        else {
          _tmp_64 = _tmp_63 != 0;
        }
        _item.enableArcgisMaps = _tmp_64;
        if (_cursor.isNull(_cursorIndexOfArcgisApiKey)) {
          _item.arcgisApiKey = null;
        } else {
          _item.arcgisApiKey = _cursor.getString(_cursorIndexOfArcgisApiKey);
        }
        if (_cursor.isNull(_cursorIndexOfPortalItemUrl)) {
          _item.portalItemUrl = null;
        } else {
          _item.portalItemUrl = _cursor.getString(_cursorIndexOfPortalItemUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLicenseString)) {
          _item.licenseString = null;
        } else {
          _item.licenseString = _cursor.getString(_cursorIndexOfLicenseString);
        }
        // Each fully mapped object is appended in cursor order, so the list follows the order in
        // which SQLite returned the rows.
        _result.add(_item);
      }
      // The list is returned before the finally block closes the cursor. This is fine because the
      // list holds plain objects whose fields were already copied out of the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list. The only converter used here, DateConverter, is created by this class
   * itself, so no converter instances need to be supplied from outside for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
