/*
 * Maps rows of the `user` table in a Room database to User objects and back. Writes go through
 * three entity adapters (insert-or-ignore, delete by user_id, update-or-replace by user_id) or
 * through two pooled delete statements, and each write method runs inside its own transaction on
 * __db, so a failure part-way rolls the whole call back. Reads take a pooled RoomSQLiteQuery, bind
 * arguments by position, walk the cursor and copy each row into a new User. Along the way they
 * turn 0/1 integers into Booleans and pass the type integer through the shared UserTypeConverter.
 * Most list queries skip the 'sys' row, split rows into type 0 and type 1, and share one sort that
 * puts digit-led names last. Two COUNT queries are returned as Flows that Room re-runs after
 * changes to the table.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import unnamed.TextBuilders;

public final class UserDao_Impl extends UserDao {
  /**
   * The database that every method reads and writes. All transactions here are opened and closed
   * on it. It is also what the two Flow methods hand to CoroutinesRoom so they can watch the
   * `user` table for changes.
   */
  private final RoomDatabase __db;

  /**
   * Shared by the three insert methods. The adapter keeps one compiled INSERT statement and
   * rebinds it for each User, so the SQL text in createQuery below is compiled only once per
   * adapter.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Used by the delete methods that take User objects. It matches on userId alone, so every other
   * field of the passed User is ignored and may hold stale values.
   */
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  /**
   * Used by every update method. It rewrites all 13 columns of the row whose user_id equals the
   * User's userId.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Pooled statement behind deleteUserById. It is acquired before use and must be released
   * afterwards so the next call can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserById;

  /**
   * Pooled statement behind deleteAllUsers. It follows the same acquire and release rule as the
   * statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  /**
   * Used in both directions: fromType when binding column 12 on insert and update, and toType when
   * building a User from any SELECT * or aliased row. The integers it produces are the values the
   * `type` = 0 and `type` = 1 filters below compare against.
   */
  private final UserTypeConverter __userTypeConverter = new UserTypeConverter();

  /**
   * Builds all five statement holders up front. Their SQL is only compiled when a holder is first
   * acquired or used, so constructing this object does not touch the database file.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that would break a constraint, such as a duplicate key, is skipped
        // without an error, and the row already stored stays untouched. Inserting a User that
        // already exists therefore changes nothing; the update methods are the way to change it.
        // The 13 columns listed fix what placeholders 1 to 13 in bind below mean.
        return "INSERT OR IGNORE INTO `user` (`user_id`,`first_name`,`last_name`,`first_name_normalized`,`last_name_normalized`,`sorting_name`,`is_blocked`,`organisation_id`,`user_organisation`,`has_avatar`,`avatarModifiedAt`,`type`,`federation_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 13 insert placeholders from one User in column-list order. Adding a column means
      // adding it both to createQuery and here at the matching index. Each nullable String or Long
      // field binds SQL NULL when its Java value is null, instead of failing.
      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        if (value.userId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.userId);
        }
        if (value.firstName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.firstName);
        }
        if (value.lastName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.lastName);
        }
        if (value.firstNameNormalized == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.firstNameNormalized);
        }
        if (value.lastNameNormalized == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.lastNameNormalized);
        }
        if (value.sortingName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.sortingName);
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays SQL
        // NULL, so all three states survive a round trip. The read paths below map any non-zero
        // value back to true, for example 1 → true and 0 → false.
        final Integer _tmp;
        if (value.isBlocked == null) {
          _tmp = null;
        } else {
          _tmp = value.isBlocked ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (value.organisationId == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.organisationId);
        }
        if (value.userOrganisation == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.userOrganisation);
        }
        // hasAvatar uses the same three-state encoding as isBlocked and goes into column 10.
        final Integer _tmp_1;
        if (value.hasAvatar == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.hasAvatar ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        // avatarModifiedAt is written as a 64-bit integer and read back with getLong, so no
        // precision is lost; null stays NULL.
        if (value.avatarModifiedAt == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.avatarModifiedAt);
        }
        // type has no NULL branch: the int returned by fromType is written as is. The list queries
        // then filter on `type` 0 or 1, so getBots and its variants see only rows whose converted
        // value is 1, and getUsers and its variants only rows whose value is 0.
        statement.bindLong(12, __userTypeConverter.fromType(value.type));
        // Whether this is null decides which queries return the row later. The federation queries
        // test federation_name IS NULL or IS NOT NULL, and an empty string is not NULL, so it
        // would count as federated.
        if (value.federationName == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.federationName);
        }
      }
    };
    // Deletes by key only. handle and handleMultiple bind one User at a time into this single
    // compiled DELETE.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        // A null userId binds NULL, and `user_id = NULL` is never true in SQL, so passing such a
        // User deletes nothing and raises no error.
        if (value.userId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.userId);
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Finds the stored row by user_id and overwrites all 13 columns. OR REPLACE means that if
        // the new values clash with another row's unique constraint, that other row is removed so
        // the update can proceed. When no row has the id, nothing is changed and nothing is
        // inserted.
        return "UPDATE OR REPLACE `user` SET `user_id` = ?,`first_name` = ?,`last_name` = ?,`first_name_normalized` = ?,`last_name_normalized` = ?,`sorting_name` = ?,`is_blocked` = ?,`organisation_id` = ?,`user_organisation` = ?,`has_avatar` = ?,`avatarModifiedAt` = ?,`type` = ?,`federation_name` = ? WHERE `user_id` = ?";
      }

      // Placeholders 1 to 13 follow the SET list in order; placeholder 14 is the WHERE key. The
      // count of bind calls must stay at 14 to match createQuery.
      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        if (value.userId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.userId);
        }
        if (value.firstName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.firstName);
        }
        if (value.lastName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.lastName);
        }
        if (value.firstNameNormalized == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.firstNameNormalized);
        }
        if (value.lastNameNormalized == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.lastNameNormalized);
        }
        if (value.sortingName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.sortingName);
        }
        final Integer _tmp;
        if (value.isBlocked == null) {
          _tmp = null;
        } else {
          _tmp = value.isBlocked ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (value.organisationId == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.organisationId);
        }
        if (value.userOrganisation == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.userOrganisation);
        }
        final Integer _tmp_1;
        if (value.hasAvatar == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.hasAvatar ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        if (value.avatarModifiedAt == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.avatarModifiedAt);
        }
        // Same type encoding as the insert path. Updating a User whose type changed therefore
        // moves its row between the type 0 and type 1 lists.
        statement.bindLong(12, __userTypeConverter.fromType(value.type));
        if (value.federationName == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.federationName);
        }
        // The WHERE key comes from the same userId as placeholder 1, so the key column is
        // rewritten with its own value and never changes through an update. A null userId matches
        // no row.
        if (value.userId == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.userId);
        }
      }
    };
    this.__preparedStmtOfDeleteUserById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the deletion adapter, but bound from a plain id string by deleteUserById, so
        // callers need no User object.
        final String _query = "DELETE FROM `user` WHERE `user_id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Everything except the 'sys' row is removed. A row whose user_id is NULL also survives,
        // because NULL <> 'sys' is not true in SQL.
        final String _query = "DELETE FROM `user` WHERE `user_id` <> 'sys'";
        return _query;
      }
    };
  }

  /**
   * Room asks a DAO for the type converter classes that must be supplied from outside. The empty
   * list means none are needed, since this class creates its own UserTypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }

  /**
   * Inserts all given users as one unit: if any insert throws, the rows already written in this
   * call are rolled back. Rows skipped by OR IGNORE do not count as failures.
   */
  @Override
  public void insertUsers(final User... users) {
    // Room throws here when the thread is inside a suspending (coroutine) transaction, where this
    // blocking transaction must not be opened. The check therefore has to come before
    // beginTransaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfUser.insert(users);
      // Reached only when no insert threw. endTransaction in the finally block then commits;
      // without this mark it rolls back. The mark must stay as the last step inside try.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Same as the varargs overload but for a List. An empty list opens and commits a transaction
   * that writes nothing.
   */
  @Override
  public void insertUsers(final List<? extends User> userList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-user insert. It still runs in its own transaction, so it joins a caller's open
   * transaction if there is one, instead of committing on its own.
   */
  @Override
  public void insertUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the keyed DELETE once per User. Users that are not in the table are passed
   * over without error, and all deletions in the call commit or roll back together.
   */
  @Override
  public void deleteUsers(final User... users) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfUser.handleMultiple(users);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows it removed, but the value is dropped here, so callers
      // cannot tell whether the user existed.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update adapter once per User inside one transaction. A User whose id is not stored is
   * skipped, and an exception from any row undoes the updates made earlier in the same call.
   */
  @Override
  public void updateUsers(final User... users) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfUser.handleMultiple(users);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * List form of the varargs update; an empty list commits an empty transaction.
   */
  @Override
  public void updateUsers(final List<? extends User> userList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handleMultiple(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so an update of a missing user returns
      // normally.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every type 1 row except 'sys', read by column position rather than by name. The SELECT
   * gives each column an alias in the order 0 to 12 used in the loop below, so reordering the
   * select list means renumbering every index in the loop.
   */
  @Override
  public List<User> getBots() {
    // The sort places rows whose normalized first name starts with a digit after all others (CASE
    // gives 2 instead of 1), then sorts by normalized first and last name ignoring case. For
    // example 'anna', 'Bob' and '7even' come out as anna, Bob, 7even. A NULL or empty
    // first_name_normalized fails the BETWEEN test and sorts with the non-digit group. `user_id`
    // <> 'sys' also drops rows with a NULL user_id.
    final String _sql = "SELECT `user`.`user_id` AS `user_id`, `user`.`first_name` AS `first_name`, `user`.`last_name` AS `last_name`, `user`.`first_name_normalized` AS `first_name_normalized`, `user`.`last_name_normalized` AS `last_name_normalized`, `user`.`sorting_name` AS `sorting_name`, `user`.`is_blocked` AS `is_blocked`, `user`.`organisation_id` AS `organisation_id`, `user`.`user_organisation` AS `user_organisation`, `user`.`has_avatar` AS `has_avatar`, `user`.`avatarModifiedAt` AS `avatarModifiedAt`, `user`.`type` AS `type`, `user`.`federation_name` AS `federation_name` FROM `user` WHERE `user_id` <> 'sys' AND `type` = 1 ORDER BY CASE WHEN substr(first_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name_normalized COLLATE NOCASE, last_name_normalized COLLATE NOCASE ";
    // Borrows a query object from Room's pool with room for zero arguments. It goes back to the
    // pool through release in the finally block so later queries can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread. The cursor must be read fully before the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The list is sized to the row count so it never regrows. An empty result gives an empty
      // list, never null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        // Each nullable column is tested with isNull before it is read, so SQL NULL becomes a Java
        // null rather than whatever getString or getInt would return for NULL.
        if (_cursor.isNull(0)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(1);
        }
        if (_cursor.isNull(2)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(2);
        }
        if (_cursor.isNull(3)) {
          _item.firstNameNormalized = null;
        } else {
          _item.firstNameNormalized = _cursor.getString(3);
        }
        if (_cursor.isNull(4)) {
          _item.lastNameNormalized = null;
        } else {
          _item.lastNameNormalized = _cursor.getString(4);
        }
        if (_cursor.isNull(5)) {
          _item.sortingName = null;
        } else {
          _item.sortingName = _cursor.getString(5);
        }
        // is_blocked is read into a nullable Integer and then mapped: NULL → null, 0 → false, any
        // other number → true, so 1 and 5 both read as true.
        final Integer _tmp;
        if (_cursor.isNull(6)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(6);
        }
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
        if (_cursor.isNull(7)) {
          _item.organisationId = null;
        } else {
          _item.organisationId = _cursor.getString(7);
        }
        if (_cursor.isNull(8)) {
          _item.userOrganisation = null;
        } else {
          _item.userOrganisation = _cursor.getString(8);
        }
        // has_avatar goes through the same NULL → null, 0 → false, non-zero → true mapping, using
        // a second temporary before it is assigned.
        final Integer _tmp_1;
        if (_cursor.isNull(9)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(9);
        }
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(10)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(10);
        }
        final int _tmp_3;
        // type is the only column read without an isNull test; its int goes straight into toType,
        // mirroring the fromType call on the write side.
        _tmp_3 = _cursor.getInt(11);
        _item.type = __userTypeConverter.toType(_tmp_3);
        if (_cursor.isNull(12)) {
          _item.federationName = null;
        } else {
          _item.federationName = _cursor.getString(12);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Type 1 rows except 'sys' whose joined normalized name contains q, in the same order as
   * getBots(), and with no paging.
   */
  @Override
  public List<User> searchBots(final String q) {
    // The term is wrapped as '%' || q || '%' and matched against first_name_normalized + ' ' +
    // last_name_normalized. For example q 'a b' matches first 'anna', last 'berg' through 'anna
    // berg'. ESCAPE '^' means a literal % or _ must be written as ^% or ^_. If either normalized
    // name is NULL the joined text is NULL and the row never matches. SQLite's LIKE ignores case
    // for ASCII letters only.
    final String _sql = "SELECT * FROM `user` WHERE `user_id` <> 'sys' AND `type` = 1 AND (`first_name_normalized` || ' ' || `last_name_normalized`) LIKE '%' || ? || '%' ESCAPE '^' ORDER BY CASE WHEN substr(first_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name_normalized COLLATE NOCASE, last_name_normalized COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null q makes the whole pattern NULL, so the result is an empty list rather than every row.
    // An empty string gives '%%', which matches every row with both normalized names set.
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // With SELECT * the column order follows the table, so each index is looked up by name once,
      // before the loop. getColumnIndexOrThrow throws if the table lacks one of these columns.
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
      // A new User is created for each row, so the returned objects are independent of one another
      // and of the cursor, which is closed before the method returns.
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
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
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
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        // As in every read path, the stored integer is turned back into the type value through the
        // converter held by this DAO instance.
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_3);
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
   * Type 0 rows except 'sys', sorted like getBots() and read by alias position. In SQLite `type`
   * == 0 is the same test as `type` = 0.
   */
  @Override
  public List<User> getUsers() {
    final String _sql = "SELECT `user`.`user_id` AS `user_id`, `user`.`first_name` AS `first_name`, `user`.`last_name` AS `last_name`, `user`.`first_name_normalized` AS `first_name_normalized`, `user`.`last_name_normalized` AS `last_name_normalized`, `user`.`sorting_name` AS `sorting_name`, `user`.`is_blocked` AS `is_blocked`, `user`.`organisation_id` AS `organisation_id`, `user`.`user_organisation` AS `user_organisation`, `user`.`has_avatar` AS `has_avatar`, `user`.`avatarModifiedAt` AS `avatarModifiedAt`, `user`.`type` AS `type`, `user`.`federation_name` AS `federation_name` FROM `user` WHERE `user_id` <> 'sys' AND `type` == 0 ORDER BY CASE WHEN substr(first_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name_normalized COLLATE NOCASE, last_name_normalized COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // No arguments are bound, so a non-empty table without type 0 rows still returns an empty
      // list rather than null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        if (_cursor.isNull(0)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(1);
        }
        if (_cursor.isNull(2)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(2);
        }
        if (_cursor.isNull(3)) {
          _item.firstNameNormalized = null;
        } else {
          _item.firstNameNormalized = _cursor.getString(3);
        }
        if (_cursor.isNull(4)) {
          _item.lastNameNormalized = null;
        } else {
          _item.lastNameNormalized = _cursor.getString(4);
        }
        if (_cursor.isNull(5)) {
          _item.sortingName = null;
        } else {
          _item.sortingName = _cursor.getString(5);
        }
        final Integer _tmp;
        if (_cursor.isNull(6)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(6);
        }
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
        if (_cursor.isNull(7)) {
          _item.organisationId = null;
        } else {
          _item.organisationId = _cursor.getString(7);
        }
        if (_cursor.isNull(8)) {
          _item.userOrganisation = null;
        } else {
          _item.userOrganisation = _cursor.getString(8);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(9)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(9);
        }
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(10)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(10);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(11);
        _item.type = __userTypeConverter.toType(_tmp_3);
        if (_cursor.isNull(12)) {
          _item.federationName = null;
        } else {
          _item.federationName = _cursor.getString(12);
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
   * Type 0 counterpart of searchBots(String): the same LIKE rules on the joined normalized names,
   * the same empty result for a null q, and no paging.
   */
  @Override
  public List<User> searchUsers(final String q) {
    // Example: with q 'ber', rows named 'anna berg' and 'bertil ek' match, but a row with only a
    // first name fails because its joined name is NULL.
    final String _sql = "SELECT * FROM `user` WHERE `user_id` <> 'sys' AND `type` == 0 AND (`first_name_normalized` || ' ' || `last_name_normalized`) LIKE '%' || ? || '%' ESCAPE '^' ORDER BY CASE WHEN substr(first_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name_normalized COLLATE NOCASE, last_name_normalized COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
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
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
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
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_3);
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
   * Like searchUsers(String), but it also drops the row whose user_id equals excludedUserId. There
   * is no federation_name test, so federated and non-federated rows both appear.
   */
  @Override
  public List<User> searchUsersExceptWithFederated(final String q, final String excludedUserId) {
    final String _sql = "SELECT * FROM `user` WHERE `user_id` <> 'sys' AND `type` == 0 AND `user_id` <> ? AND (`first_name_normalized` || ' ' || `last_name_normalized`) LIKE '%' || ? || '%' ESCAPE '^' ORDER BY CASE WHEN substr(first_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name_normalized COLLATE NOCASE, last_name_normalized COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered by where their ? sits in the SQL. excludedUserId, whose ? comes
    // first, is argument 1 and q is argument 2, although q is the first Java parameter.
    int _argIndex = 1;
    // A null excludedUserId turns `user_id <> ?` into a NULL test that no row passes, so the
    // method returns an empty list.
    if (excludedUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedUserId);
    }
    _argIndex = 2;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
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
      // Rows arrive already sorted and filtered by SQLite; the loop only copies them, keeping
      // cursor order.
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
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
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
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_3);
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
   * Type 0 rows except 'sys' and excludedUserId, with no name filter, sorted by first name with
   * the digit-last rule and last name as tiebreak.
   */
  @Override
  public List<User> getUsersExceptWithFederatedByFirstName(final String excludedUserId) {
    final String _sql = "SELECT * FROM `user` WHERE `user_id` <> 'sys' AND `type` == 0 AND `user_id` <> ? ORDER BY CASE WHEN substr(first_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name_normalized COLLATE NOCASE, last_name_normalized COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null here empties the result, because `user_id <> NULL` is never true.
    if (excludedUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedUserId);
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
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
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
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_3);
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
   * Same filter as the by-first-name method, but the digit test and the first sort key use
   * last_name_normalized, with first_name_normalized breaking ties. For example last names 'ek',
   * 'Berg' and '2nd' sort as Berg, ek, 2nd.
   */
  @Override
  public List<User> getUsersExceptWithFederatedByLastName(final String excludedUserId) {
    final String _sql = "SELECT * FROM `user` WHERE `user_id` <> 'sys' AND `type` == 0 AND `user_id` <> ? ORDER BY CASE WHEN substr(last_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, last_name_normalized COLLATE NOCASE, first_name_normalized COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null excludedUserId returns no rows, as in the other methods that exclude an id.
    if (excludedUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedUserId);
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
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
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
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_3);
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
   * Also requires federation_name IS NULL, so only non-federated type 0 rows remain. Its sort uses
   * the raw first_name column for the digit test and the first key, then last_name_normalized.
   */
  @Override
  public List<User> getUsersExceptWithoutFederatedFirstName(final String excludedUserId) {
    // Example: with first names '3po', 'Eva' and 'adam', the CASE puts 3po last and NOCASE orders
    // the rest adam, Eva.
    final String _sql = "SELECT * FROM `user` WHERE `user_id` <> 'sys' AND `type` == 0 AND `user_id` <> ? AND `federation_name` IS NULL ORDER BY CASE WHEN substr(first_name, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name COLLATE NOCASE, last_name_normalized COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (excludedUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedUserId);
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
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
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
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_3);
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
   * Non-federated type 0 rows except 'sys' and excludedUserId, sorted by normalized last name with
   * digit-led last names at the end, then by normalized first name.
   */
  @Override
  public List<User> getUsersExceptWithoutFederatedLastName(final String excludedUserId) {
    final String _sql = "SELECT * FROM `user` WHERE `user_id` <> 'sys' AND `type` == 0 AND `user_id` <> ? AND `federation_name` IS NULL ORDER BY CASE WHEN substr(last_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, last_name_normalized COLLATE NOCASE, first_name_normalized COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (excludedUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedUserId);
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
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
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
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_3);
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
   * One page of the searchUsers(String) results. LIMIT and OFFSET apply after sorting, so pages
   * keep the unpaged order. For example offset 20 with limit 10 returns sorted matches 21 to 30,
   * and an offset past the end returns an empty list.
   */
  @Override
  public List<User> searchUsers(final String q, final int offset, final int limit) {
    final String _sql = "SELECT * FROM `user` WHERE `user_id` <> 'sys' AND `type` == 0 AND (`first_name_normalized` || ' ' || `last_name_normalized`) LIKE '%' || ? || '%' ESCAPE '^' ORDER BY CASE WHEN substr(first_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name_normalized COLLATE NOCASE, last_name_normalized COLLATE NOCASE LIMIT ? OFFSET ?";
    // Sized for three arguments: q, the limit and the offset, in SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 2;
    // limit is bound before offset because LIMIT ? comes before OFFSET ? in the SQL, the reverse
    // of this method's parameter order. In SQLite a negative limit means no upper bound.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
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
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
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
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_3);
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
   * Paged getUsers(). Unlike the unpaged form it selects *, so columns are found by name rather
   * than by fixed position.
   */
  @Override
  public List<User> getUsers(final int offset, final int limit) {
    final String _sql = "SELECT * FROM `user` WHERE `user_id` <> 'sys' AND `type` == 0 ORDER BY CASE WHEN substr(first_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name_normalized COLLATE NOCASE, last_name_normalized COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument 1 is the LIMIT and argument 2 the OFFSET. For example offset 0 with limit 50
    // returns the first 50 sorted rows.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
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
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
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
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_3);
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
   * Paged getBots(): type 1 rows except 'sys' in the shared digit-last name order, with LIMIT
   * bound first and OFFSET second.
   */
  @Override
  public List<User> getBots(final int offset, final int limit) {
    final String _sql = "SELECT * FROM `user` WHERE `user_id` <> 'sys' AND `type` = 1 ORDER BY CASE WHEN substr(first_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name_normalized COLLATE NOCASE, last_name_normalized COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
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
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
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
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_3);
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
   * Paged searchBots(String). Argument 1 is q, 2 the limit and 3 the offset; a null q still gives
   * an empty page.
   */
  @Override
  public List<User> searchBots(final String q, final int offset, final int limit) {
    final String _sql = "SELECT * FROM `user` WHERE `user_id` <> 'sys' AND `type` = 1 AND (`first_name_normalized` || ' ' || `last_name_normalized`) LIKE '%' || ? || '%' ESCAPE '^' ORDER BY CASE WHEN substr(first_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name_normalized COLLATE NOCASE, last_name_normalized COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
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
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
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
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_3);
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
   * Paged searchUsersExceptWithFederated. Four placeholders in SQL order: 1 excludedUserId, 2 q, 3
   * limit, 4 offset. The count passed to acquire must equal the highest index bound.
   */
  @Override
  public List<User> searchUsersExceptWithFederated(final String q, final String excludedUserId,
      final int offset, final int limit) {
    final String _sql = "SELECT * FROM `user` WHERE `user_id` <> 'sys' AND `type` == 0 AND `user_id` <> ? AND (`first_name_normalized` || ' ' || `last_name_normalized`) LIKE '%' || ? || '%' ESCAPE '^' ORDER BY CASE WHEN substr(first_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name_normalized COLLATE NOCASE, last_name_normalized COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (excludedUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedUserId);
    }
    _argIndex = 2;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    // For example q 'an', offset 10 and limit 5 bind as ('id', 'an', 5, 10) and return matches 11
    // to 15.
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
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
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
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
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_3);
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
   * Deletes the row with this exact id, including 'sys' if that id is passed, since no key is
   * protected here. A null id binds NULL and deletes nothing.
   */
  @Override
  public void deleteUserById(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when it is free. The release in finally
    // gives it back, so later calls reuse it instead of compiling a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The id is bound before the transaction opens, so a binding error leaves no transaction to
    // clean up.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction and even when the DELETE throws, so the shared statement is
      // always handed back.
      __preparedStmtOfDeleteUserById.release(_stmt);
    }
  }

  /**
   * Clears the table except 'sys' in one statement inside a transaction. The row count from
   * executeUpdateDelete is not returned.
   */
  @Override
  public void deleteAllUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUsers.release(_stmt);
    }
  }

  @Override
  public void deleteUsers(final List<? extends User> userList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of deleteUsers: one keyed DELETE per User, all in one transaction, and a User
      // with a null userId removes nothing.
      __deletionAdapterOfUser.handleMultiple(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose user_id is not in ids. Unlike deleteAllUsers it has no 'sys' clause,
   * so the 'sys' row survives only if 'sys' is in the list.
   */
  @Override
  public void deleteUsersExceptIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM `user` WHERE `user_id` NOT IN (");
    // For 3 ids the SQL becomes NOT IN (?,?,?). An empty list gives NOT IN (), which SQLite
    // accepts as true for every row, so the whole table, 'sys' included, is emptied.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text changes with the list size, so it is compiled fresh for each call instead of
    // coming from a pooled statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order starting at 1. A null entry binds NULL, and NOT IN with a NULL
    // in its list is never true, so then no row is deleted.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is fully bound before the transaction starts; only the delete itself runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Type 0 rows except 'sys' and excludedUserId that either have a federation_name or have a
   * `circle` row with the same id and allow_federation = 1. The same LIKE search and digit-last
   * sort as searchUsers(String) are then applied.
   */
  @Override
  public List<User> searchFederatedUsers(final String q, final String excludedUserId) {
    // The subquery is correlated on user_id = circle_id, so for each user it looks only at the
    // circle row sharing that id. The IN is therefore true exactly when such a row with
    // allow_federation 1 exists.
    final String _sql = "SELECT * FROM `user` WHERE user_id <> 'sys' AND type == 0 AND user_id <> ? AND (federation_name IS NOT NULL OR user.user_id IN (SELECT `circle`.`circle_id` FROM `circle` WHERE `user`.`user_id` = `circle`.`circle_id` AND `circle`.`allow_federation` = 1)) AND (`first_name_normalized` || ' ' || `last_name_normalized`) LIKE '%' || ? || '%' ESCAPE '^' ORDER BY CASE WHEN substr(first_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name_normalized COLLATE NOCASE, last_name_normalized COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // excludedUserId is argument 1 and q argument 2, following where their ? appear. A null for
    // either yields an empty list.
    int _argIndex = 1;
    if (excludedUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedUserId);
    }
    _argIndex = 2;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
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
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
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
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_3);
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
   * The same federated filter as searchFederatedUsers without a name search, sorted by one column
   * the caller names in orderBy. There is no digit-last rule.
   */
  @Override
  public List<User> getAllFederatedUsers(final String excludedUserId, final String orderBy) {
    // The CASE compares the bound orderBy string with each column name and sorts by that column
    // ignoring case. For example 'last_name' sorts by last_name, ascending only. An unknown name
    // or null makes the CASE NULL for every row, so no order is defined.
    final String _sql = "SELECT * FROM `user` WHERE user.user_id <> 'sys' AND user.type = 0 AND user_id <> ? AND (user.federation_name IS NOT NULL OR user.user_id IN (SELECT `circle`.`circle_id` FROM `circle` WHERE `user`.`user_id` = `circle`.`circle_id` AND `circle`.`allow_federation` = 1)) ORDER BY CASE ? WHEN 'user_id' THEN `user`.`user_id` WHEN 'first_name' THEN `user`.`first_name` WHEN 'last_name' THEN `user`.`last_name` WHEN 'first_name_normalized' THEN `user`.`first_name_normalized` WHEN 'last_name_normalized' THEN `user`.`last_name_normalized` WHEN 'sorting_name' THEN `user`.`sorting_name` WHEN 'is_blocked' THEN `user`.`is_blocked` WHEN 'organisation_id' THEN `user`.`organisation_id` WHEN 'user_organisation' THEN `user`.`user_organisation` WHEN 'has_avatar' THEN `user`.`has_avatar` WHEN 'avatarModifiedAt' THEN `user`.`avatarModifiedAt` WHEN 'type' THEN `user`.`type` WHEN 'federation_name' THEN `user`.`federation_name` END COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (excludedUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedUserId);
    }
    _argIndex = 2;
    // orderBy is bound as a value rather than joined into the SQL text, so it can only pick among
    // the names listed in the CASE.
    if (orderBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderBy);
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
      // The sort key only affects row order; every column is still read and copied into the User.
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
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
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
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item.type = __userTypeConverter.toType(_tmp_3);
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
   * Rows with is_blocked = 1 of either type, except 'sys', read by alias position like getBots().
   * A User saved with isBlocked true is stored as 1 by the adapters and appears here; false or
   * null does not.
   */
  @Override
  public List<User> getBlockedUsers() {
    final String _sql = "SELECT `user`.`user_id` AS `user_id`, `user`.`first_name` AS `first_name`, `user`.`last_name` AS `last_name`, `user`.`first_name_normalized` AS `first_name_normalized`, `user`.`last_name_normalized` AS `last_name_normalized`, `user`.`sorting_name` AS `sorting_name`, `user`.`is_blocked` AS `is_blocked`, `user`.`organisation_id` AS `organisation_id`, `user`.`user_organisation` AS `user_organisation`, `user`.`has_avatar` AS `has_avatar`, `user`.`avatarModifiedAt` AS `avatarModifiedAt`, `user`.`type` AS `type`, `user`.`federation_name` AS `federation_name` FROM `user` WHERE `user_id` <> 'sys' AND `is_blocked` = 1 ORDER BY CASE WHEN substr(first_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name_normalized COLLATE NOCASE, last_name_normalized COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // An empty table or no blocked rows gives an empty list.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        if (_cursor.isNull(0)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(1);
        }
        if (_cursor.isNull(2)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(2);
        }
        if (_cursor.isNull(3)) {
          _item.firstNameNormalized = null;
        } else {
          _item.firstNameNormalized = _cursor.getString(3);
        }
        if (_cursor.isNull(4)) {
          _item.lastNameNormalized = null;
        } else {
          _item.lastNameNormalized = _cursor.getString(4);
        }
        if (_cursor.isNull(5)) {
          _item.sortingName = null;
        } else {
          _item.sortingName = _cursor.getString(5);
        }
        final Integer _tmp;
        if (_cursor.isNull(6)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(6);
        }
        if (_tmp == null) {
          _item.isBlocked = null;
        } else {
          _item.isBlocked = _tmp != 0;
        }
        if (_cursor.isNull(7)) {
          _item.organisationId = null;
        } else {
          _item.organisationId = _cursor.getString(7);
        }
        if (_cursor.isNull(8)) {
          _item.userOrganisation = null;
        } else {
          _item.userOrganisation = _cursor.getString(8);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(9)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(9);
        }
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item.hasAvatar = _tmp_2;
        if (_cursor.isNull(10)) {
          _item.avatarModifiedAt = null;
        } else {
          _item.avatarModifiedAt = _cursor.getLong(10);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(11);
        _item.type = __userTypeConverter.toType(_tmp_3);
        if (_cursor.isNull(12)) {
          _item.federationName = null;
        } else {
          _item.federationName = _cursor.getString(12);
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
   * Looks up one row by exact user_id with no 'sys' or type filter, so it can return the 'sys' row
   * or a type 1 row. Returns null when nothing matches or when userId is null.
   */
  @Override
  public User getByUserId(final String userId) {
    final String _sql = "SELECT * FROM `user` WHERE user_id = ?";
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
      final User _result;
      // Only the first row is read. When moveToFirst finds no row the method returns null instead
      // of throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new User();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _result.firstName = null;
        } else {
          _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _result.lastName = null;
        } else {
          _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfFirstNameNormalized)) {
          _result.firstNameNormalized = null;
        } else {
          _result.firstNameNormalized = _cursor.getString(_cursorIndexOfFirstNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfLastNameNormalized)) {
          _result.lastNameNormalized = null;
        } else {
          _result.lastNameNormalized = _cursor.getString(_cursorIndexOfLastNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfSortingName)) {
          _result.sortingName = null;
        } else {
          _result.sortingName = _cursor.getString(_cursorIndexOfSortingName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        if (_tmp == null) {
          _result.isBlocked = null;
        } else {
          _result.isBlocked = _tmp != 0;
        }
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _result.organisationId = null;
        } else {
          _result.organisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        if (_cursor.isNull(_cursorIndexOfUserOrganisation)) {
          _result.userOrganisation = null;
        } else {
          _result.userOrganisation = _cursor.getString(_cursorIndexOfUserOrganisation);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasAvatar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasAvatar);
        }
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _result.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _result.avatarModifiedAt = null;
        } else {
          _result.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _result.type = __userTypeConverter.toType(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _result.federationName = null;
        } else {
          _result.federationName = _cursor.getString(_cursorIndexOfFederationName);
        }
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
   * Fetches rows whose user_id is in ids, with no 'sys' or type filter. Unknown ids are simply
   * absent, and an id listed twice still returns its row once, because IN tests membership.
   */
  @Override
  public List<User> getByUserIds(final List<String> ids) {
    final StringBuilder _stringBuilder = BuilderUtils.newBuilderWith("SELECT * FROM `user` WHERE `user_id` IN (");
    // appends the IN placeholders and the suffix, returns the number of placeholders
    final int _argCount = ids.size();
    // Adds one ? per id, separated by commas. For ids [a, b, c] the SQL reads IN (?,?,?), acquire
    // gets 3, and the loop below binds 1 to 3 in list order. An empty list gives IN (), which
    // matches nothing. SQLite limits the number of ? in one statement, so a very long list fails
    // to compile.
    StringUtil.appendPlaceholders(_stringBuilder, _argCount);
    // COLLATE NOCASE applies only to first_name_normalized. The first key, last_name_normalized,
    // uses SQLite's default binary comparison, so 'Berg' sorts before 'adams'.
    _stringBuilder.append(") ORDER BY last_name_normalized, first_name_normalized COLLATE NOCASE");
    // The argument count must equal the number of placeholders appended above, since each id is
    // bound to its own index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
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
        final User _item_1;
        _item_1 = new User();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item_1.userId = null;
        } else {
          _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item_1.firstName = null;
        } else {
          _item_1.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item_1.lastName = null;
        } else {
          _item_1.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfFirstNameNormalized)) {
          _item_1.firstNameNormalized = null;
        } else {
          _item_1.firstNameNormalized = _cursor.getString(_cursorIndexOfFirstNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfLastNameNormalized)) {
          _item_1.lastNameNormalized = null;
        } else {
          _item_1.lastNameNormalized = _cursor.getString(_cursorIndexOfLastNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfSortingName)) {
          _item_1.sortingName = null;
        } else {
          _item_1.sortingName = _cursor.getString(_cursorIndexOfSortingName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        if (_tmp == null) {
          _item_1.isBlocked = null;
        } else {
          _item_1.isBlocked = _tmp != 0;
        }
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _item_1.organisationId = null;
        } else {
          _item_1.organisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        if (_cursor.isNull(_cursorIndexOfUserOrganisation)) {
          _item_1.userOrganisation = null;
        } else {
          _item_1.userOrganisation = _cursor.getString(_cursorIndexOfUserOrganisation);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasAvatar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasAvatar);
        }
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item_1.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item_1.avatarModifiedAt = null;
        } else {
          _item_1.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item_1.type = __userTypeConverter.toType(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _item_1.federationName = null;
        } else {
          _item_1.federationName = _cursor.getString(_cursorIndexOfFederationName);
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
   * Returns the subset of ids that have a row, in no defined order, since there is no ORDER BY. An
   * id repeated in the input comes back at most once, and a null entry never matches.
   */
  @Override
  public List<String> getExistingUserIds(final List<String> ids) {
    final StringBuilder _stringBuilder = BuilderUtils.newBuilderWith("SELECT `user_id` FROM `user` WHERE `user_id` IN (");
    final int _argCount = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _argCount);
    // Closes the IN list. With zero ids the query matches nothing and an empty list comes back.
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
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
        // Only user_id is selected, so column 0 is the id; the isNull guard keeps the list able to
        // carry a NULL id.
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
   * Searches within a given set of ids using the same LIKE rules and digit-last sort as
   * searchUsers, then returns one page. There is no 'sys' or type filter, so any listed id can
   * match.
   */
  @Override
  public List<User> searchByUserIds(final String q, final List<String> ids, final int offset,
      final int limit) {
    final StringBuilder _stringBuilder = BuilderUtils.newBuilderWith("SELECT * FROM `user` WHERE `user_id` IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Argument layout: the ids take placeholders 1 to n, then come the search term, the LIMIT and
    // the OFFSET. The binding below relies on the finished text having its placeholders in exactly
    // that order.
    final String _sql = TextBuilders.appendAll(_stringBuilder.append(") AND (`first_name_normalized` || ' ' || `last_name_normalized`) LIKE '%' || ")
        .append("?")
        .append(" || '%' ESCAPE '^' ORDER BY CASE WHEN substr(first_name_normalized, 1, 1) BETWEEN '0' AND '9' THEN 2 ELSE 1 END, first_name_normalized COLLATE NOCASE, last_name_normalized COLLATE NOCASE LIMIT "),
        "?", " OFFSET ", "?");
    // For example 2 ids give n = 2, so q is bound at 3, limit at 4 and offset at 5, and acquire is
    // sized for 5.
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Set explicitly after the id loop instead of relying on its final counter, so q always lands
    // just past the last id.
    _argIndex = _inputSize + 1;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = _inputSize + 2;
    _statement.bindLong(_argIndex, limit);
    // _argCount is n + 3, the last placeholder, which is the OFFSET one.
    _argIndex = _argCount;
    _statement.bindLong(_argIndex, offset);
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
        final User _item_1;
        _item_1 = new User();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item_1.userId = null;
        } else {
          _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item_1.firstName = null;
        } else {
          _item_1.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item_1.lastName = null;
        } else {
          _item_1.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfFirstNameNormalized)) {
          _item_1.firstNameNormalized = null;
        } else {
          _item_1.firstNameNormalized = _cursor.getString(_cursorIndexOfFirstNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfLastNameNormalized)) {
          _item_1.lastNameNormalized = null;
        } else {
          _item_1.lastNameNormalized = _cursor.getString(_cursorIndexOfLastNameNormalized);
        }
        if (_cursor.isNull(_cursorIndexOfSortingName)) {
          _item_1.sortingName = null;
        } else {
          _item_1.sortingName = _cursor.getString(_cursorIndexOfSortingName);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        if (_tmp == null) {
          _item_1.isBlocked = null;
        } else {
          _item_1.isBlocked = _tmp != 0;
        }
        if (_cursor.isNull(_cursorIndexOfOrganisationId)) {
          _item_1.organisationId = null;
        } else {
          _item_1.organisationId = _cursor.getString(_cursorIndexOfOrganisationId);
        }
        if (_cursor.isNull(_cursorIndexOfUserOrganisation)) {
          _item_1.userOrganisation = null;
        } else {
          _item_1.userOrganisation = _cursor.getString(_cursorIndexOfUserOrganisation);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasAvatar)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasAvatar);
        }
        final Boolean _tmp_2;
        if (_tmp_1 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_1 != 0;
        }
        _item_1.hasAvatar = _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
          _item_1.avatarModifiedAt = null;
        } else {
          _item_1.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _item_1.type = __userTypeConverter.toType(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfFederationName)) {
          _item_1.federationName = null;
        } else {
          _item_1.federationName = _cursor.getString(_cursorIndexOfFederationName);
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
   * Runs UserDao's replaceUsers inside one transaction, so all the changes it makes to the list
   * commit or roll back together. If it calls this class's own write methods, their transactions
   * nest inside this one.
   */
  @Override
  public void replaceUsers(final List<? extends User> usersList) {
    __db.beginTransaction();
    try {
      super.replaceUsers(usersList);
      // Reached only when the base method returns normally; any exception skips it and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the number of type 0 rows except 'sys', and emits again after changes to the `user`
   * table.
   */
  @Override
  public Flow<Integer> observeContactCount() {
    final String _sql = "SELECT COUNT(*) FROM `user` WHERE `user_id` <> 'sys' AND `type` == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow runs the Callable when the Flow is collected and again each time Room records a
    // write to the tables named here. false means the query is not wrapped in a transaction. The
    // same _statement is reused on every run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY yields exactly one row, so the first row holds the count: 0
          // for an empty table, not null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object must survive every re-run of the Flow, so it is released only when the
      // Callable itself is finalized by the garbage collector, not after each emission.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like observeContactCount, but counts type 1 rows except 'sys'.
   */
  @Override
  public Flow<Integer> observeBotCount() {
    final String _sql = "SELECT COUNT(*) FROM `user` WHERE `user_id` <> 'sys' AND `type` == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same `user` table, so a change to any row, type 0 or type 1, triggers a recount
    // here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
