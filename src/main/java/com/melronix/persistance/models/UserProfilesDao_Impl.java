/*
 * Persists and reads UserProfile rows in the user_profile table through Room, on the caller's
 * thread. Writes go through one shared EntityInsertionAdapter whose INSERT OR REPLACE statement
 * runs inside an explicit transaction. Reads acquire a pooled RoomSQLiteQuery, bind its arguments,
 * run it with DBUtil.query and copy each column, found by name, into a new UserProfile. Every read
 * closes its cursor and releases its statement in a finally block, and every method first asserts
 * it is not inside a suspending transaction.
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
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

public final class UserProfilesDao_Impl implements UserProfilesDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and shared by both insert methods; it compiles its statement from
   * createQuery and fills it through bind for each entity.
   */
  private final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;

  public UserProfilesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique or primary-key constraint get deleted
        // and replaced, so saving a profile a second time overwrites the stored one instead of
        // failing.
        return "INSERT OR REPLACE INTO `user_profile` (`user_id`,`about_me`,`department`,`job_title`,`last_updated_timestamp`,`last_pull_timestamp`,`email`,`phone_number`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserProfile entity) {
        // Placeholders are 1-based and follow the column order in createQuery, so a new column
        // must be added to both in the same position. Each field is null-checked so SQL NULL is
        // written explicitly; for the two Long timestamps, passing null straight to bindLong would
        // throw while unboxing.
        if (entity.userId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.userId);
        }
        if (entity.aboutMe == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.aboutMe);
        }
        if (entity.department == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.department);
        }
        if (entity.jobTitle == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.jobTitle);
        }
        if (entity.lastUpdatedTimestamp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.lastUpdatedTimestamp);
        }
        if (entity.lastPullTimestamp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.lastPullTimestamp);
        }
        if (entity.email == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.email);
        }
        if (entity.phoneNumber == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.phoneNumber);
        }
      }
    };
  }

  /**
   * The entity needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public UserProfile getUserProfile(final String userId) {
    // The 1 is the number of bound arguments; LIMIT 1 means at most one row comes back even if
    // several rows share the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `user_profile` WHERE `user_id` = ? LIMIT 1", 1);
    // A null id binds NULL, and `user_id = NULL` is never true in SQL, so a null argument always
    // yields a null result.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name, so the column order of SELECT * doesn't matter; a missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "about_me");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfLastPullTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_pull_timestamp");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final UserProfile _result;
      // With no matching row moveToFirst is false and the method returns null rather than an empty
      // profile.
      if (_cursor.moveToFirst()) {
        _result = new UserProfile();
        // isNull is checked before each read because getLong returns 0 for a NULL column, which
        // would turn an absent timestamp into 0.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfAboutMe)) {
          _result.aboutMe = null;
        } else {
          _result.aboutMe = _cursor.getString(_cursorIndexOfAboutMe);
        }
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _result.department = null;
        } else {
          _result.department = _cursor.getString(_cursorIndexOfDepartment);
        }
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _result.jobTitle = null;
        } else {
          _result.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _result.lastUpdatedTimestamp = null;
        } else {
          _result.lastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfLastPullTimestamp)) {
          _result.lastPullTimestamp = null;
        } else {
          _result.lastPullTimestamp = _cursor.getLong(_cursorIndexOfLastPullTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _result.phoneNumber = null;
        } else {
          _result.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on exceptions alike, closing the cursor before its statement goes back
      // to the pool; the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertUserProfile(final UserProfile profile) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert doesn't throw; endTransaction then
    // commits, and otherwise rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserProfiles(final List<UserProfile> profiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every profile is stored or none
      // is; an empty list commits nothing.
      __insertionAdapterOfUserProfile.insert(profiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserProfile> searchUsersByDepartmentAndJobTitleExceptThisUser(final String searchQuery,
      final String userId) {
    // Placeholders 1 and 2 both take searchQuery, and LOWER on both sides makes the substring
    // match case-insensitive: "eng" matches department "Engineering". The third placeholder
    // excludes the given user. Rows whose department and job title are both NULL never match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_profile WHERE (LOWER(department) LIKE LOWER('%' || ? || '%') OR LOWER(job_title) LIKE LOWER('%' || ? || '%'))AND `user_id` <> ? ", 3);
    // A null searchQuery makes '%' || NULL || '%' NULL, so no LIKE matches and the result is
    // empty; likewise a null userId makes `user_id <> NULL` NULL and filters out every row.
    if (searchQuery == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, searchQuery);
    }
    if (searchQuery == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, searchQuery);
    }
    if (userId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "about_me");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfLastPullTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_pull_timestamp");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      // Presized from the row count; with no rows the loop never runs and an empty list, never
      // null, is returned.
      final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one.
      while (_cursor.moveToNext()) {
        final UserProfile _item;
        _item = new UserProfile();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfAboutMe)) {
          _item.aboutMe = null;
        } else {
          _item.aboutMe = _cursor.getString(_cursorIndexOfAboutMe);
        }
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _item.department = null;
        } else {
          _item.department = _cursor.getString(_cursorIndexOfDepartment);
        }
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _item.jobTitle = null;
        } else {
          _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _item.lastUpdatedTimestamp = null;
        } else {
          _item.lastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfLastPullTimestamp)) {
          _item.lastPullTimestamp = null;
        } else {
          _item.lastPullTimestamp = _cursor.getLong(_cursorIndexOfLastPullTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _item.phoneNumber = null;
        } else {
          _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
