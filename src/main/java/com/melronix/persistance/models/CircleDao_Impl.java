/*
 * Implements the circle DAO on a Room database: each instance method binds its arguments into
 * SQLite statements over the `circle`, `circle_user_member` and `user` tables and maps cursor rows
 * back into Circle or User objects, id strings, counts or booleans. Writes go through insertion
 * and update adapters or shared prepared statements built once in the constructor. Each write runs
 * between beginTransaction and endTransaction, so an exception before setTransactionSuccessful
 * rolls it back. Reads acquire a pooled RoomSQLiteQuery, walk the cursor, then close the cursor
 * and release the query in a finally block. observeCircleCount is the one reactive path: it
 * re-runs its count each time the `circle` table is invalidated.
 */
package com.melronix.persistance.models;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import unnamed.BuilderUtils;
import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * The class-wide unchecked suppression covers the raw adapter field types below. Those fields hold
 * typed anonymous subclasses created in the constructor, and the insert and handle calls pass them
 * Circle or CircleUserMember values without generic checks.
 */
@SuppressWarnings("unchecked")
public final class CircleDao_Impl extends CircleDao {
  /**
   * Database handle shared by every adapter and statement in this class. All reads query it and
   * all writes open their transaction on it, so one DAO instance works against exactly one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for inserting Circle rows with INSERT OR IGNORE, used by insertCircle and both
   * insertCircles overloads. A row that would break a uniqueness constraint is skipped without
   * error, and the stored row keeps its old values.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCircle;

  /**
   * Adapter for inserting membership pairs with INSERT OR REPLACE, used only by
   * insertCircleUserMembers. A pair that conflicts with a stored row replaces it instead of being
   * skipped, so inserting the same batch twice leaves one copy of each pair.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCircleUserMember;

  /**
   * Adapter behind updateCircle. It locates the row by circle_id and rewrites all seven columns
   * from the Circle object.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCircle;

  /**
   * Reusable DELETE-by-id statement for deleteCircleById. It is acquired and released around each
   * call so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCircleById;

  /**
   * Reusable statement for removeCircleUserMember that deletes one (circle_id, user_id) pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveCircleUserMember;

  /**
   * Reusable statement for deleteAllCircleUserMembers that deletes every membership row of one
   * circle.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCircleUserMembers;

  /**
   * Maps the integer `type` column into the User type field in every User-returning query. One
   * converter instance lives as long as the DAO.
   */
  private final UserTypeConverter __userTypeConverter = new UserTypeConverter();

  /**
   * Only wires adapters and shared statements to the database here. Their SQL is supplied through
   * createQuery and is compiled when a statement is first acquired, not during construction.
   */
  public CircleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCircle = new EntityInsertionAdapter<Circle>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders in column order. The bind method below must fill positions 1 to 7 in
        // this same order, so adding or reordering a column means changing both the column list
        // and every index in bind.
        return "INSERT OR IGNORE INTO `circle` (`circle_id`,`title`,`organisation`,`is_public`,`is_federated`,`allow_federation`,`federation_name`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Circle value) {
        // Each nullable text field is bound as NULL explicitly, because Android's bindString
        // rejects a null value with an exception.
        if (value.getCircleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCircleId());
        }
        // title, organisationId and federationName are read as fields, while the id goes through
        // getCircleId. The entity must keep those members accessible for both adapters here.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        // organisationId is written to the column named `organisation`. The User mapping further
        // down reads a different column, `organisation_id`.
        if (value.organisationId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.organisationId);
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // readers in this class turn any non-zero integer back into true.
        _tmp = value.isPublic ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFederated ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.allowFederation ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // A null federationName is stored as NULL. The federated and non-federated queries below
        // split circles on exactly this NULL test.
        if (value.federationName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.federationName);
        }
      }
    };
    // Insertion adapter for membership pairs. Its statement text and bind logic are independent of
    // the circle adapter.
    this.__insertionAdapterOfCircleUserMember = new EntityInsertionAdapter<CircleUserMember>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a conflicting existing row is deleted and the new pair is inserted in
        // its place. The insert does not fail, and no duplicate pair remains.
        return "INSERT OR REPLACE INTO `circle_user_member` (`circle_id`,`user_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CircleUserMember value) {
        // Either id may be bound as NULL. Whether such a row is accepted depends on the table's
        // constraints, not on this code.
        if (value.getCircleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCircleId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
      }
    };
    // Update adapter: handle binds one Circle and runs the UPDATE for it.
    this.__updateAdapterOfCircle = new EntityDeletionOrUpdateAdapter<Circle>(__db) {
      @Override
      public String createQuery() {
        // The eighth placeholder is the WHERE key and receives the same id as the first. The id
        // column is therefore rewritten to its own value, and only the other six columns can
        // actually change.
        return "UPDATE OR REPLACE `circle` SET `circle_id` = ?,`title` = ?,`organisation` = ?,`is_public` = ?,`is_federated` = ?,`allow_federation` = ?,`federation_name` = ? WHERE `circle_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Circle value) {
        // Positions 1 to 7 are bound the same way as in the insertion adapter, so both adapters
        // must change together when a column is added.
        if (value.getCircleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCircleId());
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.organisationId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.organisationId);
        }
        final int _tmp;
        _tmp = value.isPublic ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFederated ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.allowFederation ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.federationName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.federationName);
        }
        // Binds the WHERE key. A circle whose id matches no stored row updates nothing and is not
        // inserted.
        if (value.getCircleId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCircleId());
        }
      }
    };
    // Shared statement for deleting one circle by id.
    this.__preparedStmtOfDeleteCircleById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `circle_id = NULL` is never true in SQL, so calling with a null id deletes nothing.
        final String _query = "DELETE FROM `circle` WHERE `circle_id` = ?";
        return _query;
      }
    };
    // Shared statement for removing a single membership pair.
    this.__preparedStmtOfRemoveCircleUserMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both columns must match. Removing a pair that is not stored changes nothing and raises
        // no error.
        final String _query = "DELETE FROM `circle_user_member` WHERE `circle_id` = ? AND `user_id` = ?";
        return _query;
      }
    };
    // Shared statement for clearing all members of one circle.
    this.__preparedStmtOfDeleteAllCircleUserMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only membership rows are removed; the circle row itself stays.
        final String _query = "DELETE FROM `circle_user_member` WHERE `circle_id` = ?";
        return _query;
      }
    };
  }

  /**
   * Tells the database builder that this DAO declares no extra type converters; the result is an
   * empty immutable list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts any number of circles given as varargs in a single transaction.
   */
  @Override
  public void insertCircles(final Circle... circles) {
    // Throws if the caller is inside a suspending (coroutine) Room transaction, because this
    // method works synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole array: if inserting any element throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already inserted
    // from this array.
    __db.beginTransaction();
    try {
      // Rows that conflict with stored ones are ignored rather than overwritten, because of the
      // adapter's INSERT OR IGNORE.
      __insertionAdapterOfCircle.insert(circles);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed and nested transactions
      // on this connection are not left open.
      __db.endTransaction();
    }
  }

  /**
   * Reports whether a public circle with exactly this title exists.
   */
  @Override
  public boolean circleWithTitleExists(final String title) {
    // COUNT(*) > 0 returns a single row holding 0 or 1. Only rows with is_public = 1 are checked,
    // and the title must equal the argument with no pattern matching.
    final String _sql = "SELECT COUNT(*) > 0 FROM `circle` WHERE (`circle`.`is_public` = 1 AND `circle`.`title` = ?)";
    // Takes a pooled query object sized for one argument. It must be released after use, which the
    // finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds NULL, and `title = NULL` is never true, so the answer is false.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    // The third argument false asks DBUtil for the cursor without its optional copy step; the
    // cursor is fully read before the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      // The aggregate always yields one row. The code still treats a missing row, or a NULL in the
      // cell, as false.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // Any non-zero value counts as true. Example: a stored count comparison of 1 gives true
        // and 0 gives false.
        _result = _tmp != null && _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object returns to the pool, and both steps also run
      // when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Checks whether a specific user is recorded as a member of a specific circle.
   */
  @Override
  public boolean containsMember(final String circleId, final String userId) {
    // True only when the exact (circle_id, user_id) pair has a row. The user table is not
    // consulted, so a membership whose user row is absent still counts.
    final String _sql = "SELECT COUNT(*) > 0 FROM `circle_user_member` WHERE `circle_user_member`.`circle_id` = ? AND `circle_user_member`.`user_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder positions follow the SQL text: the circle id is at 1 and the user id at 2.
    // Swapping the arguments would test a different pair.
    int _argIndex = 1;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // A null in either argument makes its comparison unknown for every row, so the result is
    // false.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // The same NULL-safe conversion as circleWithTitleExists: no row or NULL gives false, and
        // any non-zero value gives true.
        _result = _tmp != null && _tmp != 0;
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
   * Counts the users of one circle who also have a row in the user table.
   */
  @Override
  public long countMembers(final String circleId) {
    // The inner join counts only membership rows that have a matching user. Example: 3 membership
    // rows of which only 2 user ids exist in `user` gives 2, while getMemberIds for the same
    // circle returns 3 ids.
    final String _sql = "SELECT COUNT(*) FROM `user` INNER JOIN `circle_user_member` ON `user`.`user_id` = `circle_user_member`.`user_id` WHERE `circle_user_member`.`circle_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    // The count is read synchronously, so the same coroutine-transaction guard applies as in the
    // other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final long _result;
      // COUNT(*) returns one row even for an unknown or null circle id, so that case reads 0. The
      // 0L branch covers a cursor with no row at all.
      if(_cursor.moveToFirst()) {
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
   * Deletes every membership row of the given circle inside its own transaction.
   */
  @Override
  public void deleteAllCircleUserMembers(final String circleId) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled statement. If a caller already holds it, a fresh statement is
    // compiled instead, so concurrent callers do not share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCircleUserMembers.acquire();
    int _argIndex = 1;
    if (circleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, circleId);
    }
    // The statement is bound before the transaction begins and executed inside it. A throw during
    // execution rolls the delete back.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows. That number is discarded here, so
      // the caller cannot tell whether anything was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally hands the shared statement back even after a failure. Without this,
      // later calls would keep compiling new statements because the shared one would stay marked
      // as in use.
      __preparedStmtOfDeleteAllCircleUserMembers.release(_stmt);
    }
  }

  /**
   * Deletes one circle row by its id.
   */
  @Override
  public void deleteCircleById(final String circleId) {
    __db.assertNotSuspendingTransaction();
    // This statement touches only the `circle` table. Membership rows of the circle are cleared
    // separately through deleteAllCircleUserMembers.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCircleById.acquire();
    int _argIndex = 1;
    if (circleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, circleId);
    }
    __db.beginTransaction();
    try {
      // Deleting an id that is not stored affects zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCircleById.release(_stmt);
    }
  }

  /**
   * Deletes all circles whose ids appear in the list, in one statement and one transaction.
   */
  @Override
  public void deleteCirclesByIds(final List<String> circleIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    // The IN list is built fresh on each call with one placeholder per id. Example: three ids give
    // `IN(?,?,?)`, bound at positions 1, 2 and 3.
    _stringBuilder.append("DELETE FROM `circle` WHERE `circle_id` IN(");
    final int _inputSize = circleIds.size();
    // An empty list leaves `IN()`. SQLite accepts this form, and it matches no row, so nothing is
    // deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement is used instead of a shared statement because the SQL text depends on the
    // list length. A list longer than SQLite's bound-variable limit makes compilation throw.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null entry binds NULL, which matches no circle; the other entries are still deleted. A
    // repeated id adds one more placeholder but deletes the row only once.
    for (String _item : circleIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // All matching circles go in one transaction, so a failure removes none of them.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists the users who are members of a circle.
   */
  @Override
  public List<User> getAllMembers(final String circleId) {
    // The inner join drops membership rows whose user is missing. Results are sorted by first name
    // with NOCASE, which folds only ASCII letters, so "adam" and "Adam" sort together while
    // accented initials sort by code point.
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `circle_user_member` ON `user`.`user_id` = `circle_user_member`.`user_id` WHERE `circle_user_member`.`circle_id` = ? ORDER BY `user`.`first_name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if
      // `user`.* lacks any of these names, so a renamed user column breaks every member query
      // until this list is updated.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfFirstNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name_normalized");
      final int _cursorIndexOfLastNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name_normalized");
      final int _cursorIndexOfSortingName = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_name");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
      final int _cursorIndexOfUserOrganisation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_organisation");
      final int _cursorIndexOfHasAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "has_avatar");
      final int _cursorIndexOfAvatarModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarModifiedAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      // The list is sized to the cursor's row count, so adding users does not resize it.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        // A User is built with the no-argument constructor and its fields are assigned one by one.
        // Each nullable text column stays null when its cell is NULL.
        _item = new User();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfFirstNameNormalized)) {
          _item.firstNameNormalized = null;
        } else {
          _item.firstNameNormalized = _cursor.getString(_cursorIndexOfFirstNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfLastNameNormalized)) {
          _item.lastNameNormalized = null;
        } else {
          _item.lastNameNormalized = _cursor.getString(_cursorIndexOfLastNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfSortingName)) {
          _item.sortingName = null;
        } else {
          _item.sortingName = _cursor.getString(_cursorIndexOfSortingName);
        }
        // is_blocked is read into an Integer first so that NULL can be kept apart from 0.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        // Three outcomes: NULL stays null, 0 becomes false, any other integer becomes true.
        // Example: a stored 2 reads as true.
        _item.isBlocked = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _item.organisationId = null;
        } else {
          _item.organisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        if (_cursor.isNull(_cursorIndexOfUserOrganisation)) {
          _item.userOrganisation = null;
        } else {
          _item.userOrganisation = _cursor.getString(_cursorIndexOfUserOrganisation);
        }
        // has_avatar uses the same three-state conversion as is_blocked.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasAvatar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasAvatar);
        }
        _item.hasAvatar = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_2;
        // type is read without a NULL check, unlike the other columns, and the raw integer goes
        // straight to the converter.
        _tmp_2 = _cursor.getInt(_cursorIndexOfType);
        // toType decides which User type each stored integer stands for. A change in how types are
        // stored must be matched in the converter, not here.
        _item.type = __userTypeConverter.toType(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _item.federationName = null;
        } else {
          _item.federationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        // Rows are added in cursor order, which here is the ORDER BY of the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the members of a circle other than the given user.
   */
  @Override
  public List<User> getAllMembersByFirstName(final String circleId, final String userId) {
    // Same join and filter as getAllMembersExcept, but this SQL has no ORDER BY. Rows therefore
    // come in whatever order SQLite's plan produces, not by first name.
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `circle_user_member` ON `user`.`user_id` = `circle_user_member`.`user_id` WHERE `circle_user_member`.`circle_id` = ? AND `user`.`user_id` != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    // With a null userId, `user_id != NULL` is unknown for every row, so the list comes back empty
    // rather than unfiltered.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfFirstNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name_normalized");
      final int _cursorIndexOfLastNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name_normalized");
      final int _cursorIndexOfSortingName = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_name");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
      final int _cursorIndexOfUserOrganisation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_organisation");
      final int _cursorIndexOfHasAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "has_avatar");
      final int _cursorIndexOfAvatarModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarModifiedAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfFirstNameNormalized)) {
          _item.firstNameNormalized = null;
        } else {
          _item.firstNameNormalized = _cursor.getString(_cursorIndexOfFirstNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfLastNameNormalized)) {
          _item.lastNameNormalized = null;
        } else {
          _item.lastNameNormalized = _cursor.getString(_cursorIndexOfLastNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfSortingName)) {
          _item.sortingName = null;
        } else {
          _item.sortingName = _cursor.getString(_cursorIndexOfSortingName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        _item.isBlocked = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _item.organisationId = null;
        } else {
          _item.organisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        if (_cursor.isNull(_cursorIndexOfUserOrganisation)) {
          _item.userOrganisation = null;
        } else {
          _item.userOrganisation = _cursor.getString(_cursorIndexOfUserOrganisation);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasAvatar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasAvatar);
        }
        _item.hasAvatar = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _item.federationName = null;
        } else {
          _item.federationName = _cursor.getString(_cursorIndexOfFederationName);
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
   * Lists the members of a circle other than one user, sorted by first name.
   */
  @Override
  public List<User> getAllMembersExcept(final String circleId, final String userId) {
    // Example: members A, B and C with userId B returns A and C, in case-insensitive first-name
    // order. The SQL text is identical to getUsersExcept.
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `circle_user_member` ON `user`.`user_id` = `circle_user_member`.`user_id` WHERE `circle_user_member`.`circle_id` = ? AND `user`.`user_id` != ? ORDER BY `user`.`first_name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    // The excluded user is bound second because its placeholder comes second in the SQL.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfFirstNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name_normalized");
      final int _cursorIndexOfLastNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name_normalized");
      final int _cursorIndexOfSortingName = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_name");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
      final int _cursorIndexOfUserOrganisation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_organisation");
      final int _cursorIndexOfHasAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "has_avatar");
      final int _cursorIndexOfAvatarModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarModifiedAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfFirstNameNormalized)) {
          _item.firstNameNormalized = null;
        } else {
          _item.firstNameNormalized = _cursor.getString(_cursorIndexOfFirstNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfLastNameNormalized)) {
          _item.lastNameNormalized = null;
        } else {
          _item.lastNameNormalized = _cursor.getString(_cursorIndexOfLastNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfSortingName)) {
          _item.sortingName = null;
        } else {
          _item.sortingName = _cursor.getString(_cursorIndexOfSortingName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        _item.isBlocked = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _item.organisationId = null;
        } else {
          _item.organisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        if (_cursor.isNull(_cursorIndexOfUserOrganisation)) {
          _item.userOrganisation = null;
        } else {
          _item.userOrganisation = _cursor.getString(_cursorIndexOfUserOrganisation);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasAvatar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasAvatar);
        }
        _item.hasAvatar = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _item.federationName = null;
        } else {
          _item.federationName = _cursor.getString(_cursorIndexOfFederationName);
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
   * Inserts one circle in its own transaction.
   */
  @Override
  public void insertCircle(final Circle circle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same INSERT OR IGNORE adapter as the batch methods. A conflicting circle keeps
      // its stored values; use updateCircle to change them.
      __insertionAdapterOfCircle.insert(circle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a batch of membership pairs.
   */
  @Override
  public void insertCircleUserMembers(final List<CircleUserMember> circleUserMembers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All pairs commit together or not at all. An empty list inserts nothing, but the
      // transaction still opens and commits.
      __insertionAdapterOfCircleUserMember.insert(circleUserMembers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List overload of insertCircles with the same single-transaction, ignore-on-conflict behaviour
   * as the varargs version.
   */
  @Override
  public void insertCircles(final List<Circle> circles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter iterates the list and inserts each circle on one reused statement inside this
      // transaction.
      __insertionAdapterOfCircle.insert(circles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the number of circles and emits again whenever the circle table changes.
   */
  @SuppressWarnings({"unchecked", "ConstantConditions", "SuspiciousMethodCall"})
  @Override
  public Flow<Integer> observeCircleCount() {
    // The query takes no arguments, so the pooled object is acquired once with zero slots and
    // reused by every emission.
    final String _sql = "SELECT COUNT(*) FROM `circle`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the `circle` table; each invalidation of that table re-runs the callable
    // and emits its new value. The false argument runs the callable outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"circle"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs once per emission on the flow's collection path. The query object is not released
        // here because later emissions reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) returns one row, so null would only appear if the cursor were empty or the
          // cell NULL. The Flow is typed Integer, which allows that null to be emitted.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable object is finalized, after
      // the flow no longer references it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Removes one user from one circle.
   */
  @Override
  public void removeCircleUserMember(final String circleId, final String userId) {
    __db.assertNotSuspendingTransaction();
    // Acquire and release follow the same pattern as deleteAllCircleUserMembers, sharing one
    // compiled statement between calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCircleUserMember.acquire();
    int _argIndex = 1;
    if (circleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, circleId);
    }
    // Position 2 is the user id, matching the order of the columns in the WHERE clause.
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // The number of removed rows, which is 0 or 1 for a unique pair, is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCircleUserMember.release(_stmt);
    }
  }

  /**
   * Writes all fields of an existing circle, matched by its id.
   */
  @Override
  public void updateCircle(final Circle circle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the circle and runs UPDATE OR REPLACE. If the new values would break a
      // uniqueness constraint held by another row, that other row is deleted so the update can
      // proceed. If no row has the id, nothing changes.
      __updateAdapterOfCircle.handle(circle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports whether any stored circle has a federation name.
   */
  @Override
  public boolean userHasFederatedCircles() {
    // Federation is decided here by federation_name being non-NULL, not by the is_federated flag.
    // A circle with is_federated = 1 but no name counts as non-federated.
    final String _sql = "SELECT COUNT(*) > 0 FROM `circle` WHERE `circle`.`federation_name` IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // The same zero-or-one conversion as the other existence checks; an empty table gives
        // false.
        _result = _tmp != null && _tmp != 0;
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
   * Reports whether any stored circle lacks a federation name.
   */
  @Override
  public boolean userHasNonFederatedCircles() {
    // This is the complement of userHasFederatedCircles, and both can be true together. Example:
    // one named circle and one unnamed circle make both methods return true; an empty table makes
    // both return false.
    final String _sql = "SELECT COUNT(*) > 0 FROM `circle` WHERE `circle`.`federation_name` IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp != null && _tmp != 0;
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
   * Loads one circle by id, or returns null when it is absent.
   */
  @Override
  public Circle getByCircleId(final String circleId) {
    // SELECT * returns columns in table order, which is why positions are looked up by name below
    // rather than fixed.
    final String _sql = "SELECT * FROM `circle` WHERE `circle_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // All seven lookups run before moveToFirst, so a missing column throws even when no row
      // matches.
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // The Java field organisationId is filled from the column named `organisation`.
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final Circle _result;
      // Only the first row is read. A null or unknown id yields no row, so the method returns
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        // The boolean columns are read with getInt and no NULL check, then compared with 0.
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        // Unlike User, a Circle is built through its seven-argument constructor. The argument
        // order must follow the constructor's parameters, not the cursor's column order.
        _result = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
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
   * Loads every stored circle whose id is in the list, sorted by title.
   */
  @Override
  public List<Circle> getByCircleIds(final List<String> circleIds) {
    // The SQL prefix, which ends in an open parenthesis, is handed to BuilderUtils; the
    // placeholders and the closing ORDER BY suffix are appended to the builder it returns.
    StringBuilder _stringBuilder = BuilderUtils.newBuilderWith("SELECT * FROM `circle` WHERE `circle_id` IN (");
    // appends one placeholder per id followed by the suffix and returns the id count
    final int _inputSize = circleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY `title` COLLATE NOCASE");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size. Example: ids [a, b] give "IN (?,?) ORDER BY `title`
    // COLLATE NOCASE", with a bound at 1 and b at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Ids that are not stored are skipped silently. The result follows title order, not input
    // order, and a repeated id still yields its circle only once.
    for (String _item : circleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      // The list is sized to the rows actually found, which may be fewer than the ids passed in.
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item_1;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item_1 = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged form of getByCircleIds: the same id filter and title order, limited to one page.
   */
  @Override
  public List<Circle> getByCircleIds(final List<String> circleIds, final int skip, final int limit) {
    StringBuilder _stringBuilder = BuilderUtils.newBuilderWith("SELECT * FROM `circle` WHERE `circle_id` IN (");
    final int _inputSize = circleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // LIMIT and OFFSET placeholders come after the id placeholders, so their positions shift with
    // the list length.
    _stringBuilder.append(") ORDER BY `title` COLLATE NOCASE ASC LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Example: 3 ids give 5 arguments, with ids at 1 to 3, limit at 4 and skip at 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : circleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The limit is bound before skip, matching LIMIT ? OFFSET ? in the SQL even though the
    // parameters are declared skip first. Example: skip = 10 and limit = 5 return rows 11 to 15 of
    // the sorted matches.
    _argIndex = 1 + _inputSize;
    // In SQLite a negative LIMIT means no upper bound, so limit = -1 returns every match after the
    // offset.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2 + _inputSize;
    // An offset beyond the number of matches yields an empty list, not an error.
    _statement.bindLong(_argIndex, skip);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item_1;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item_1 = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the ids of stored circles that are not in the given list.
   */
  @Override
  public List<String> getCircleIdsExcept(final List<String> circleIds) {
    // Example: stored circles A, B and C with input [A] return B and C.
    StringBuilder _stringBuilder = BuilderUtils.newBuilderWith("SELECT `circle_id` FROM `circle` WHERE `circle_id` NOT IN (");
    final int _inputSize = circleIds.size();
    // An empty list gives `NOT IN ()`, which SQLite treats as true for every row, so all ids are
    // returned.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // A null entry makes `NOT IN` unknown for every row under SQL NULL rules, so the whole result
    // becomes empty.
    for (String _item : circleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        // The query selects only circle_id, so column 0 is read directly without a name lookup.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads all circles sorted by title, ignoring ASCII case.
   */
  @Override
  public List<Circle> getCircles() {
    // The column list is spelled out with aliases, so each column's position in the result is
    // fixed.
    final String _sql = "SELECT `circle`.`circle_id` AS `circle_id`, `circle`.`title` AS `title`, `circle`.`organisation` AS `organisation`, `circle`.`is_public` AS `is_public`, `circle`.`is_federated` AS `is_federated`, `circle`.`allow_federation` AS `allow_federation`, `circle`.`federation_name` AS `federation_name` FROM `circle` ORDER BY `title` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The hard-coded positions 0 to 6 rely on the SELECT order above. Reordering or inserting a
      // column there requires changing these constants too.
      final int _cursorIndexOfCircleId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfOrganisationId = 2;
      final int _cursorIndexOfIsPublic = 3;
      final int _cursorIndexOfIsFederated = 4;
      final int _cursorIndexOfAllowFederation = 5;
      final int _cursorIndexOfFederationName = 6;
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one page of circles in title order.
   */
  @Override
  public List<Circle> getCircles(final int offset, final int limit) {
    // Example: offset 20 and limit 10 return the 21st to 30th circles by case-insensitive title.
    final String _sql = "SELECT * FROM `circle` ORDER BY `title` COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The limit goes to position 1 and the offset to 2, matching the order of the placeholders in
    // the SQL rather than the parameter order.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the circles a user is a member of.
   */
  @Override
  public List<Circle> getCirclesByMember(final String userId) {
    // The join goes through membership rows, so circles without a row for this user are excluded
    // whether public or not. Unlike the other circle lists, no NOCASE is requested, so the order
    // follows the title column's own collation.
    final String _sql = "SELECT `circle`.* FROM `circle` INNER JOIN `circle_user_member` ON `circle`.`circle_id` = `circle_user_member`.`circle_id` WHERE `circle_user_member`.`user_id` = ? ORDER BY `circle`.`title`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns those ids from the list that exist as circles.
   */
  @Override
  public List<String> getExistingCircleIds(final List<String> circleIds) {
    // Example: stored circles A and B with input [A, X] return [A]. An empty list gives `IN ()`
    // and an empty result.
    StringBuilder _stringBuilder = BuilderUtils.newBuilderWith("SELECT `circle_id` FROM `circle` WHERE `circle_id` IN (");
    final int _inputSize = circleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : circleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // Each id takes its own placeholder, so the result holds at most one entry per stored
        // circle even when the input repeats an id.
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns those ids from the list that exist as users.
   */
  @Override
  public List<String> getExistingUserIds(final List<String> userIds) {
    // Works the same as getExistingCircleIds, but against the `user` table.
    StringBuilder _stringBuilder = BuilderUtils.newBuilderWith("SELECT `user_id` FROM `user` WHERE `user_id` IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists all circles that have a federation name, sorted by title.
   */
  @Override
  public List<Circle> getFederatedCircles() {
    // DISTINCT compares all seven columns together. No organisation or visibility filter is
    // applied, so every named circle is returned.
    final String _sql = "SELECT DISTINCT `circle`.`circle_id` AS `circle_id`, `circle`.`title` AS `title`, `circle`.`organisation` AS `organisation`, `circle`.`is_public` AS `is_public`, `circle`.`is_federated` AS `is_federated`, `circle`.`allow_federation` AS `allow_federation`, `circle`.`federation_name` AS `federation_name` FROM `circle` WHERE (`circle`.`federation_name` IS NOT NULL) ORDER BY `circle`.`title` COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // As in getCircles, the explicit aliased column list fixes these positions.
      final int _cursorIndexOfCircleId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfOrganisationId = 2;
      final int _cursorIndexOfIsPublic = 3;
      final int _cursorIndexOfIsFederated = 4;
      final int _cursorIndexOfAllowFederation = 5;
      final int _cursorIndexOfFederationName = 6;
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user ids recorded as members of a circle.
   */
  @Override
  public List<String> getMemberIds(final String circleId) {
    // Reads only the membership table, so ids without a user row are included. This is why the
    // count can exceed countMembers for the same circle.
    final String _sql = "SELECT `user_id` FROM `circle_user_member` WHERE `circle_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * Lists the public circles of one organisation, sorted by title.
   */
  @Override
  public List<Circle> getUserAndManagedCircles(final String organisationId) {
    // Private circles are excluded even when the caller is a member, and a null organisationId
    // matches nothing.
    final String _sql = "SELECT * FROM `circle` WHERE (`circle`.`is_public` = 1 AND `circle`.`organisation` = ?) ORDER BY `circle`.`title` COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (organisationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organisationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged form of getUserAndManagedCircles.
   */
  @Override
  public List<Circle> getUserAndManagedCircles(final String organisationId, final int skip,
      final int limit) {
    // Three placeholders: the organisation at 1, then limit and offset.
    final String _sql = "SELECT * FROM `circle` WHERE (`circle`.`is_public` = 1 AND `circle`.`organisation` = ?) ORDER BY `circle`.`title` COLLATE NOCASE ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (organisationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organisationId);
    }
    // Positions 2 and 3 take limit and skip in that order, matching the SQL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, skip);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a public circle whose title equals the argument exactly.
   */
  @Override
  public Circle getUserCirclesByTitle(final String title) {
    // LIMIT 1 with no ORDER BY: if several public circles share the title, the query does not
    // define which one is returned.
    final String _sql = "SELECT * FROM `circle` WHERE (`circle`.`is_public` = 1 AND `circle`.`title` = ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final Circle _result;
      // An empty result returns null instead of throwing, so callers must handle the absent case.
      if(_cursor.moveToFirst()) {
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _result = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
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
   * Lists every federated circle together with the non-federated circles of one organisation that
   * the user can see.
   */
  @Override
  public List<Circle> getUserCirclesWithFederated(final String organisationId,
      final String userId) {
    // A circle matches if it has a federation name, from any organisation. A circle without a name
    // matches only when it belongs to organisationId and is either public or has a membership row
    // for userId.
    final String _sql = "SELECT DISTINCT * FROM `circle` WHERE (`circle`.`federation_name` IS NOT NULL) OR (`circle`.`organisation` = ? AND `circle`.`federation_name` IS NULL AND (`circle`.`is_public` = 1 OR `circle`.`circle_id` IN (SELECT `circle_id` FROM `circle_user_member` WHERE `user_id` = ?))) ORDER BY `circle`.`title` COLLATE NOCASE ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Organisation at 1 and user at 2, in the order the placeholders appear. A null organisationId
    // still returns the federated circles.
    int _argIndex = 1;
    if (organisationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organisationId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the non-federated circles of one organisation that are public or that the user belongs
   * to.
   */
  @Override
  public List<Circle> getUserCirclesWithoutFederated(final String organisationId,
      final String userId) {
    // Example: in organisation O, a public circle P, a private circle Q with userId as a member
    // and a private circle R without them return P and Q; named circles are left out.
    final String _sql = "SELECT DISTINCT * FROM `circle` WHERE `circle`.`federation_name` IS NULL AND `circle`.`organisation` = ? AND (`circle`.`is_public` = 1 OR `circle`.`circle_id` IN (SELECT `circle_id` FROM `circle_user_member` WHERE `user_id` = ?)) ORDER BY `circle`.`title` COLLATE NOCASE ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (organisationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organisationId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the users who are members of a circle.
   */
  @Override
  public List<User> getUsers(final String circleId) {
    // The SQL text is identical to getAllMembers, so both return the same list for the same circle
    // id.
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `circle_user_member` ON `user`.`user_id` = `circle_user_member`.`user_id` WHERE `circle_user_member`.`circle_id` = ? ORDER BY `user`.`first_name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfFirstNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name_normalized");
      final int _cursorIndexOfLastNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name_normalized");
      final int _cursorIndexOfSortingName = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_name");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
      final int _cursorIndexOfUserOrganisation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_organisation");
      final int _cursorIndexOfHasAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "has_avatar");
      final int _cursorIndexOfAvatarModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarModifiedAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfFirstNameNormalized)) {
          _item.firstNameNormalized = null;
        } else {
          _item.firstNameNormalized = _cursor.getString(_cursorIndexOfFirstNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfLastNameNormalized)) {
          _item.lastNameNormalized = null;
        } else {
          _item.lastNameNormalized = _cursor.getString(_cursorIndexOfLastNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfSortingName)) {
          _item.sortingName = null;
        } else {
          _item.sortingName = _cursor.getString(_cursorIndexOfSortingName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        _item.isBlocked = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _item.organisationId = null;
        } else {
          _item.organisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        if (_cursor.isNull(_cursorIndexOfUserOrganisation)) {
          _item.userOrganisation = null;
        } else {
          _item.userOrganisation = _cursor.getString(_cursorIndexOfUserOrganisation);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasAvatar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasAvatar);
        }
        _item.hasAvatar = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _item.federationName = null;
        } else {
          _item.federationName = _cursor.getString(_cursorIndexOfFederationName);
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
   * Paged form of getUsers.
   */
  @Override
  public List<User> getUsers(final String circleId, final int skip, final int limit) {
    // Example: skip 0 and limit 25 return the first 25 members by first name. The limit goes to
    // position 2 and skip to 3.
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `circle_user_member` ON `user`.`user_id` = `circle_user_member`.`user_id` WHERE `circle_user_member`.`circle_id` = ? ORDER BY `user`.`first_name` COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, skip);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfFirstNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name_normalized");
      final int _cursorIndexOfLastNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name_normalized");
      final int _cursorIndexOfSortingName = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_name");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
      final int _cursorIndexOfUserOrganisation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_organisation");
      final int _cursorIndexOfHasAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "has_avatar");
      final int _cursorIndexOfAvatarModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarModifiedAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfFirstNameNormalized)) {
          _item.firstNameNormalized = null;
        } else {
          _item.firstNameNormalized = _cursor.getString(_cursorIndexOfFirstNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfLastNameNormalized)) {
          _item.lastNameNormalized = null;
        } else {
          _item.lastNameNormalized = _cursor.getString(_cursorIndexOfLastNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfSortingName)) {
          _item.sortingName = null;
        } else {
          _item.sortingName = _cursor.getString(_cursorIndexOfSortingName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        _item.isBlocked = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _item.organisationId = null;
        } else {
          _item.organisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        if (_cursor.isNull(_cursorIndexOfUserOrganisation)) {
          _item.userOrganisation = null;
        } else {
          _item.userOrganisation = _cursor.getString(_cursorIndexOfUserOrganisation);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasAvatar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasAvatar);
        }
        _item.hasAvatar = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _item.federationName = null;
        } else {
          _item.federationName = _cursor.getString(_cursorIndexOfFederationName);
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
   * Lists the members of a circle except one user.
   */
  @Override
  public List<User> getUsersExcept(final String circleId, final String userId) {
    // The SQL text is identical to getAllMembersExcept; a null userId yields an empty list for the
    // same reason.
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `circle_user_member` ON `user`.`user_id` = `circle_user_member`.`user_id` WHERE `circle_user_member`.`circle_id` = ? AND `user`.`user_id` != ? ORDER BY `user`.`first_name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfFirstNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name_normalized");
      final int _cursorIndexOfLastNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name_normalized");
      final int _cursorIndexOfSortingName = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_name");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
      final int _cursorIndexOfUserOrganisation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_organisation");
      final int _cursorIndexOfHasAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "has_avatar");
      final int _cursorIndexOfAvatarModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarModifiedAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfFirstNameNormalized)) {
          _item.firstNameNormalized = null;
        } else {
          _item.firstNameNormalized = _cursor.getString(_cursorIndexOfFirstNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfLastNameNormalized)) {
          _item.lastNameNormalized = null;
        } else {
          _item.lastNameNormalized = _cursor.getString(_cursorIndexOfLastNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfSortingName)) {
          _item.sortingName = null;
        } else {
          _item.sortingName = _cursor.getString(_cursorIndexOfSortingName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        _item.isBlocked = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _item.organisationId = null;
        } else {
          _item.organisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        if (_cursor.isNull(_cursorIndexOfUserOrganisation)) {
          _item.userOrganisation = null;
        } else {
          _item.userOrganisation = _cursor.getString(_cursorIndexOfUserOrganisation);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasAvatar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasAvatar);
        }
        _item.hasAvatar = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _item.federationName = null;
        } else {
          _item.federationName = _cursor.getString(_cursorIndexOfFederationName);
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
   * Paged form of getUsersExcept, with four arguments.
   */
  @Override
  public List<User> getUsersExcept(final String circleId, final String userId, final int skip,
      final int limit) {
    // The excluded user is removed before paging, so each page holds limit users other than that
    // user.
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `circle_user_member` ON `user`.`user_id` = `circle_user_member`.`user_id` WHERE `circle_user_member`.`circle_id` = ? AND `user`.`user_id` != ? ORDER BY `user`.`first_name` COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Limit at 3 and skip at 4, following the two id placeholders.
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, skip);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfFirstNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name_normalized");
      final int _cursorIndexOfLastNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name_normalized");
      final int _cursorIndexOfSortingName = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_name");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
      final int _cursorIndexOfUserOrganisation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_organisation");
      final int _cursorIndexOfHasAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "has_avatar");
      final int _cursorIndexOfAvatarModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarModifiedAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfFirstNameNormalized)) {
          _item.firstNameNormalized = null;
        } else {
          _item.firstNameNormalized = _cursor.getString(_cursorIndexOfFirstNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfLastNameNormalized)) {
          _item.lastNameNormalized = null;
        } else {
          _item.lastNameNormalized = _cursor.getString(_cursorIndexOfLastNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfSortingName)) {
          _item.sortingName = null;
        } else {
          _item.sortingName = _cursor.getString(_cursorIndexOfSortingName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        _item.isBlocked = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _item.organisationId = null;
        } else {
          _item.organisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        if (_cursor.isNull(_cursorIndexOfUserOrganisation)) {
          _item.userOrganisation = null;
        } else {
          _item.userOrganisation = _cursor.getString(_cursorIndexOfUserOrganisation);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasAvatar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasAvatar);
        }
        _item.hasAvatar = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _item.federationName = null;
        } else {
          _item.federationName = _cursor.getString(_cursorIndexOfFederationName);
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
   * Searches all circles, public or private, whose title contains the given text.
   */
  @Override
  public List<Circle> searchAllCircles(final String title) {
    // No ESCAPE clause is declared, so % and _ in the argument act as wildcards. Example: "a_c"
    // matches "abc". SQLite's LIKE ignores ASCII case unless case_sensitive_like is enabled.
    final String _sql = "SELECT * FROM `circle` WHERE `circle`.`title` LIKE '%' || ? || '%' ORDER BY `title` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An empty title becomes the pattern '%%', which matches every non-NULL title. A null title
    // makes the pattern NULL and returns nothing.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged form of searchAllCircles.
   */
  @Override
  public List<Circle> searchAllCircles(final String title, final int skip, final int limit) {
    // The same pattern rules as the unpaged form, with title at 1, then limit and offset.
    final String _sql = "SELECT * FROM `circle` WHERE `circle`.`title` LIKE '%' || ? || '%' ORDER BY `title` COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, skip);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches one circle's members, except the given user, by first or last name.
   */
  @Override
  public List<User> searchAllMembersExcept(final String title, final String circleId,
      final String userId) {
    // ESCAPE '^' makes the caret the escape character: a literal %, _ or ^ in the search text must
    // be preceded by ^. Example: "ann" matches first name "Joanna" or last name "Hanna".
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `circle_user_member` ON `user`.`user_id` = `circle_user_member`.`user_id` WHERE `circle_user_member`.`circle_id` = ? AND `user`.`user_id` != ? AND (`user`.`first_name` LIKE '%' || ? || '%' ESCAPE '^' OR `user`.`last_name` LIKE '%' || ? || '%' ESCAPE '^') ORDER BY `user`.`first_name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The title is bound twice, at 3 and 4, once for each name column. The binding order (circle,
    // user, title, title) differs from the parameter order.
    _argIndex = 3;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 4;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfFirstNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name_normalized");
      final int _cursorIndexOfLastNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name_normalized");
      final int _cursorIndexOfSortingName = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_name");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
      final int _cursorIndexOfUserOrganisation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_organisation");
      final int _cursorIndexOfHasAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "has_avatar");
      final int _cursorIndexOfAvatarModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarModifiedAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfFirstNameNormalized)) {
          _item.firstNameNormalized = null;
        } else {
          _item.firstNameNormalized = _cursor.getString(_cursorIndexOfFirstNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfLastNameNormalized)) {
          _item.lastNameNormalized = null;
        } else {
          _item.lastNameNormalized = _cursor.getString(_cursorIndexOfLastNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfSortingName)) {
          _item.sortingName = null;
        } else {
          _item.sortingName = _cursor.getString(_cursorIndexOfSortingName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        _item.isBlocked = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _item.organisationId = null;
        } else {
          _item.organisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        if (_cursor.isNull(_cursorIndexOfUserOrganisation)) {
          _item.userOrganisation = null;
        } else {
          _item.userOrganisation = _cursor.getString(_cursorIndexOfUserOrganisation);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasAvatar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasAvatar);
        }
        _item.hasAvatar = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _item.federationName = null;
        } else {
          _item.federationName = _cursor.getString(_cursorIndexOfFederationName);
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
   * Searches one circle's members, except the given user, by first or last name.
   */
  @Override
  public List<User> searchAllMembersWithDepartmentAndRoleExcept(final String title,
      final String circleId, final String userId) {
    // The SQL text is identical to searchAllMembersExcept, and the bindings match too, so both
    // return the same users; no other columns are searched.
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `circle_user_member` ON `user`.`user_id` = `circle_user_member`.`user_id` WHERE `circle_user_member`.`circle_id` = ? AND `user`.`user_id` != ? AND (`user`.`first_name` LIKE '%' || ? || '%' ESCAPE '^' OR `user`.`last_name` LIKE '%' || ? || '%' ESCAPE '^') ORDER BY `user`.`first_name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (circleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circleId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 4;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfFirstNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name_normalized");
      final int _cursorIndexOfLastNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name_normalized");
      final int _cursorIndexOfSortingName = CursorUtil.getColumnIndexOrThrow(_cursor, "sorting_name");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
      final int _cursorIndexOfUserOrganisation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_organisation");
      final int _cursorIndexOfHasAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "has_avatar");
      final int _cursorIndexOfAvatarModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarModifiedAt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfFirstNameNormalized)) {
          _item.firstNameNormalized = null;
        } else {
          _item.firstNameNormalized = _cursor.getString(_cursorIndexOfFirstNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfLastNameNormalized)) {
          _item.lastNameNormalized = null;
        } else {
          _item.lastNameNormalized = _cursor.getString(_cursorIndexOfLastNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfSortingName)) {
          _item.sortingName = null;
        } else {
          _item.sortingName = _cursor.getString(_cursorIndexOfSortingName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        _item.isBlocked = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _item.organisationId = null;
        } else {
          _item.organisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        if (_cursor.isNull(_cursorIndexOfUserOrganisation)) {
          _item.userOrganisation = null;
        } else {
          _item.userOrganisation = _cursor.getString(_cursorIndexOfUserOrganisation);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasAvatar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasAvatar);
        }
        _item.hasAvatar = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _item.federationName = null;
        } else {
          _item.federationName = _cursor.getString(_cursorIndexOfFederationName);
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
   * Searches public circles that have a federation name by title substring.
   */
  @Override
  public List<Circle> searchFederatedCircles(final String title) {
    // Both is_public = 1 and a non-NULL federation_name are required, unlike getFederatedCircles,
    // which ignores is_public. The caret escape rule from the member search applies.
    final String _sql = "SELECT DISTINCT * FROM `circle` WHERE (`circle`.is_public = 1 AND `circle`.federation_name IS NOT NULL AND `circle`.`title` LIKE '%' || ? || '%' ESCAPE '^') ORDER BY `circle`.`title` COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged search of public circles by title, across all organisations.
   */
  @Override
  public List<Circle> searchUserAndManagedCircles(final String title, final int skip,
      final int limit) {
    // No organisation filter is applied, although getUserAndManagedCircles filters by
    // organisation.
    final String _sql = "SELECT * FROM `circle` WHERE (`circle`.`is_public` = 1 AND `circle`.`title` LIKE '%' || ? || '%' ESCAPE '^') ORDER BY `circle`.`title` COLLATE NOCASE ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, skip);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unpaged form of searchUserAndManagedCircles.
   */
  @Override
  public List<Circle> searchUserAndManagedCircles(final String title) {
    // The same public-only substring filter, returning every match in title order.
    final String _sql = "SELECT * FROM `circle` WHERE (`circle`.`is_public` = 1 AND `circle`.`title` LIKE '%' || ? || '%' ESCAPE '^') ORDER BY `circle`.`title` COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Title search over the same set of circles as getUserCirclesWithFederated.
   */
  @Override
  public List<Circle> searchUserCirclesWithFederated(final String organisationId,
      final String userId, final String title) {
    // The title filter appears in both OR branches, so a federated circle must match the text as
    // well. Without the repetition, federated circles would bypass the search.
    final String _sql = "SELECT DISTINCT * FROM `circle` WHERE (`circle`.`federation_name` IS NOT NULL AND `circle`.`title` LIKE '%' || ? || '%' ESCAPE '^') OR (`circle`.`organisation` = ? AND `circle`.`federation_name` IS NULL AND `circle`.`title` LIKE '%' || ? || '%' ESCAPE '^' AND (`circle`.`is_public` = 1 OR `circle`.`circle_id` IN (SELECT `circle_id` FROM `circle_user_member` WHERE `user_id` = ?))) ORDER BY `circle`.`title` COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholder order is title, organisation, title, user. The title is bound twice, at
    // positions 1 and 3.
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (organisationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organisationId);
    }
    // A null title makes both LIKE tests unknown, so the result is empty even for federated
    // circles.
    _argIndex = 3;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged form of searchUserCirclesWithFederated, with six arguments.
   */
  @Override
  public List<Circle> searchUserCirclesWithFederated(final String organisationId,
      final String userId, final String title, final int skip, final int limit) {
    // LIMIT and OFFSET apply to the combined, DISTINCT and sorted result, so federated and
    // organisation circles share one page sequence.
    final String _sql = "SELECT DISTINCT * FROM `circle` WHERE (`circle`.`federation_name` IS NOT NULL AND `circle`.`title` LIKE '%' || ? || '%' ESCAPE '^') OR (`circle`.`organisation` = ? AND `circle`.`federation_name` IS NULL AND `circle`.`title` LIKE '%' || ? || '%' ESCAPE '^' AND (`circle`.`is_public` = 1 OR `circle`.`circle_id` IN (SELECT `circle_id` FROM `circle_user_member` WHERE `user_id` = ?))) ORDER BY `circle`.`title` COLLATE NOCASE ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (organisationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organisationId);
    }
    _argIndex = 3;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Limit at 5 and skip at 6, following the four filter placeholders.
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6;
    _statement.bindLong(_argIndex, skip);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Title search over the same circles as getUserCirclesWithoutFederated.
   */
  @Override
  public List<Circle> searchUserCirclesWithoutFederated(final String organisationId,
      final String userId, final String title) {
    // One title placeholder suffices here because there is a single branch.
    final String _sql = "SELECT DISTINCT * FROM `circle` WHERE `circle`.`federation_name` IS NULL AND `circle`.`organisation` = ? AND `circle`.`title` LIKE '%' || ? || '%' ESCAPE '^' AND (`circle`.`is_public` = 1 OR `circle`.`circle_id` IN (SELECT `circle_id` FROM `circle_user_member` WHERE `user_id` = ?)) ORDER BY `circle`.`title` COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binding order is organisation, title, user, which differs from the parameter order
    // (organisation, user, title).
    int _argIndex = 1;
    if (organisationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organisationId);
    }
    _argIndex = 2;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged form of searchUserCirclesWithoutFederated, with five arguments.
   */
  @Override
  public List<Circle> searchUserCirclesWithoutFederated(final String organisationId,
      final String userId, final String title,
      final int skip, final int limit) {
    // Example: skip 5 and limit 5 return matches 6 to 10 in case-insensitive title order.
    final String _sql = "SELECT DISTINCT * FROM `circle` WHERE `circle`.`federation_name` IS NULL AND `circle`.`organisation` = ? AND `circle`.`title` LIKE '%' || ? || '%' ESCAPE '^' AND (`circle`.`is_public` = 1 OR `circle`.`circle_id` IN (SELECT `circle_id` FROM `circle_user_member` WHERE `user_id` = ?)) ORDER BY `circle`.`title` COLLATE NOCASE ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (organisationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organisationId);
    }
    _argIndex = 2;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Limit at 4 and skip at 5, after the three filter placeholders.
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5;
    _statement.bindLong(_argIndex, skip);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_public");
      final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_federated");
      final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_federation");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Circle _item;
        final String _tmpCircleId;
        if (_cursor.isNull(_cursorIndexOfCircleId)) {
          _tmpCircleId = null;
        } else {
          _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpOrganisationId;
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _tmpOrganisationId = null;
        } else {
          _tmpOrganisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        final boolean _tmpIsPublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp != 0;
        final boolean _tmpIsFederated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFederated);
        _tmpIsFederated = _tmp_1 != 0;
        final boolean _tmpAllowFederation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowFederation);
        _tmpAllowFederation = _tmp_2 != 0;
        final String _tmpFederationName;
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _tmpFederationName = null;
        } else {
          _tmpFederationName = _cursor.getString(_cursorIndexOfFederationName);
        }
        _item = new Circle(_tmpCircleId,_tmpTitle,_tmpOrganisationId,_tmpIsPublic,_tmpIsFederated,_tmpAllowFederation,_tmpFederationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
