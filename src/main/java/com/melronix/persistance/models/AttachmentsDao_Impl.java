/*
 * Implements the attachment operations over a Room database, each in its own transaction that
 * commits only once setTransactionSuccessful runs. Insert and update go through adapters built
 * once in the constructor, which bind an Attachment's fields by position and turn type and status
 * into integers through the two converter fields. Delete reuses one shared prepared statement that
 * must be acquired, bound, run and then released. Every method first calls
 * assertNotSuspendingTransaction before touching the database.
 */
package com.melronix.persistance.models;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

public final class AttachmentsDao_Impl extends AttachmentsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAttachment;

  private final AttachmentTypeConverter __attachmentTypeConverter = new AttachmentTypeConverter();

  private final AttachmentStatusConverter __attachmentStatusConverter = new AttachmentStatusConverter();

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAttachment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAttachmentsForMessage;

  public AttachmentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a table constraint is skipped instead of replacing the
        // stored row or raising an error.
        return "INSERT OR IGNORE INTO `attachment` (`message_id`,`attachment_data_or_url`,`attachment_type`,`attachment_status`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (Attachment) value);
      }

      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        if (value.messageId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.messageId);
        }
        if (value.attachmentDataOrUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.attachmentDataOrUrl);
        }
        // attachmentType must be non-null here, since the converter calls ordinal() on it; a null
        // status is instead stored as -1.
        final int _tmp = __attachmentTypeConverter.fromType(value.attachmentType);
        stmt.bindLong(3, _tmp);
        final int _tmp_1 = __attachmentStatusConverter.fromType(value.attachmentStatus);
        stmt.bindLong(4, _tmp_1);
        // A null id binds SQL NULL rather than 0.
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.id);
        }
      }
    };
    this.__updateAdapterOfAttachment = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Every column of the row with a matching id is rewritten; with OR REPLACE, SQLite deletes
        // a row that conflicts on a uniqueness constraint instead of aborting the update.
        return "UPDATE OR REPLACE `attachment` SET `message_id` = ?,`attachment_data_or_url` = ?,`attachment_type` = ?,`attachment_status` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (Attachment) value);
      }

      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        if (value.messageId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.messageId);
        }
        if (value.attachmentDataOrUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.attachmentDataOrUrl);
        }
        final int _tmp = __attachmentTypeConverter.fromType(value.attachmentType);
        stmt.bindLong(3, _tmp);
        final int _tmp_1 = __attachmentStatusConverter.fromType(value.attachmentStatus);
        stmt.bindLong(4, _tmp_1);
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.id);
        }
        // The sixth parameter repeats the id for the WHERE clause, so the id both selects the row
        // and is written back unchanged; with a null id, `id = NULL` matches no row and nothing
        // changes.
        if (value.id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.id);
        }
      }
    };
    // Built once and shared: acquire hands out the compiled statement and release gives it back
    // for reuse, so each acquire needs a matching release.
    this.__preparedStmtOfDeleteAttachmentsForMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `attachment` WHERE `message_id` = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertAttachment(final Attachment data) {
    // The transaction wraps the insert so that a thrown exception skips setTransactionSuccessful
    // and endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the new row's id, or -1 when OR IGNORE skips the row.
      long _result = __insertionAdapterOfAttachment.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAttachment(final Attachment data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE for this one entity; the count of changed rows is not
      // returned to the caller.
      __updateAdapterOfAttachment.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAttachmentsForMessage(final String messageId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts; a null messageId binds
    // NULL, and `message_id = NULL` deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttachmentsForMessage.acquire();
    if (messageId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so the shared statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteAttachmentsForMessage.release(_stmt);
    }
  }

  /**
   * Lists no required converter classes; the two converters here are created directly as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
