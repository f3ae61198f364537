/*
 * Implements RoleDao on a RoomDatabase. Every read acquires a RoomSQLiteQuery, binds its arguments
 * (a null string is bound as SQL NULL), runs it through DBUtil.query, maps the rows, and closes
 * the cursor and releases the query in a finally block. Every write borrows one of the shared
 * statements built in the constructor, binds it, runs it inside a transaction of its own and hands
 * the statement back afterwards. Rows of the role table become Role objects through
 * __entityCursorConverter_Role, which turns the stored visibility integer into a Visibility with
 * the converter field.
 */
package com.melronix.persistance.models;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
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
 * Room-style implementation of RoleDao over the role and role_user_member tables.
 * Writes run in a transaction of their own; the counting query is observed as a Flow.
 */
public final class RoleDao_Impl implements RoleDao {
  /**
   * All queries, transactions and shared statements of this DAO go through this one database, so
   * they see each other's committed writes.
   */
  private final RoomDatabase __db;

  /**
   * Its SQL is INSERT OR REPLACE, so an insert that hits a uniqueness or primary-key conflict on
   * role_user_member replaces the existing row instead of failing.
   */
  private final EntityInsertionAdapter<RoleUserMember> __insertionAdapterOfRoleUserMember;

  /**
   * Each shared statement is borrowed with acquire and must be handed back with release in the
   * same call, which the write methods do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoleUserMember;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRole;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsUserRole;

  /**
   * Used only by the row mapper, to turn the stored visibility integer into a Visibility.
   */
  private final RoleVisibilityConverter __roleVisibilityConverter = new RoleVisibilityConverter();

  public RoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoleUserMember = new EntityInsertionAdapter<RoleUserMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `role_user_member` (`role_id`,`user_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleUserMember value) {
        // Parameter 1 is role_id and 2 is user_id, matching the column order in the INSERT above;
        // a null id is bound as NULL, not as text.
        if (value.getRoleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRoleId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteRoleUserMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is role_id then user_id, so deleteRoleUserMember must bind in that
        // order.
        final String _query = "DELETE FROM `role_user_member` WHERE `role_id` = ? AND `user_id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `role` WHERE `id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsUserRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is placeholder 1 and the id placeholder 2, the reverse of the method's
        // parameter order.
        final String _query = "UPDATE `role` SET `is_user_role` = ? WHERE `id` = ?";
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

  @Override
  public Flow<Integer> observeRoleCount() {
    final String _sql = "SELECT COUNT(*) FROM `role`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Room runs the callable again whenever the role table is invalidated by a write, so each
    // insert or delete of roles leads to a fresh count; false means the query is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"role"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // In SQLite COUNT(*) returns exactly one non-null row, so for this query the null branch
          // is not taken in practice.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable itself is finalized, because the flow
        // re-runs the same bound query on every invalidation.
        _statement.release();
      }
    });
  }

  @Override
  public Role getRole(final String roleId) {
    final String _sql = "SELECT * FROM `role` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roleId);
    }
    _argIndex++;
    // Checks that this blocking call is not made from inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Role _result;
      // Only the first row is mapped; no matching id gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Role(_cursor);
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
  public String getRoleName(final String roleId) {
    final String _sql = "SELECT `name` FROM `role` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roleId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null comes back both when no role has this id and when the role's name is NULL, so a
      // caller cannot tell these apart.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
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
  public List<Role> searchRoles(final String searchText) {
    // The '%' wrapping is done in SQL, so searchText "adm" matches "Admin" and "Sysadmin" (SQLite
    // LIKE ignores ASCII case); NOCASE sorting puts "beta" before "Gamma".
    final String _sql = "SELECT * FROM `role` WHERE `name` LIKE '%' || ? || '%' ESCAPE '^' ORDER BY `name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null searchText makes the whole pattern NULL, and LIKE NULL is never true, so the result
    // is an empty list.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count is only the initial capacity; the loop then maps every row in
      // order.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Role(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Role> getRolesByMember(final String userId) {
    // One row per membership row of the user, so a role appears as many times as the user has a
    // membership row for it.
    final String _sql = "SELECT `role`.* FROM `role` INNER JOIN `role_user_member` ON `role`.`id` = `role_user_member`.`role_id` WHERE `role_user_member`.`user_id` = ? ORDER BY `role`.`name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId never equals anything in SQL, so the result is empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Role(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getMemberIds(final String roleId) {
    final String _sql = "SELECT `user_id` FROM `role_user_member` WHERE `role_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roleId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL user_id in a membership row is kept as a null entry, not skipped.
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

  @Override
  public List<String> getExistingRoleIds(final List<String> roleIds) {
    // The IN list is built at call time with one placeholder per element, e.g. three ids give "IN
    // (?,?,?)" and a query with three argument slots; an empty list gives "IN ()", which SQLite
    // accepts and which matches nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `role` WHERE `id` IN (");
    final int _inputSizeroleIds = roleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeroleIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeroleIds);
    int _argIndex = 1;
    // Ids are bound in list order; a duplicate input id is bound twice but each stored role still
    // matches once, so the output has no duplicates from the input.
    for (String _item : roleIds) {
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

  @Override
  public List<String> getExistingUserIds(final List<String> userIds) {
    // Same runtime IN list as getExistingRoleIds, checked against the user table's user_id column
    // instead.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `user_id` FROM `user` WHERE `user_id` IN (");
    final int _inputSizeuserIds = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeuserIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeuserIds);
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

  @Override
  public void insertRoleUserMember(final RoleUserMember member) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful before endTransaction commits the insert; if insert throws,
    // endTransaction runs without it and the transaction is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoleUserMember.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRoleUserMember(final String roleId, final String userId) {
    __db.assertNotSuspendingTransaction();
    // Both ids are bound before the transaction opens; binding only fills the borrowed statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoleUserMember.acquire();
    int _argIndex = 1;
    if (roleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roleId);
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
      // Release sits in finally so the shared statement goes back even when execution throws.
      __preparedStmtOfDeleteRoleUserMember.release(_stmt);
    }
  }

  @Override
  public void deleteRole(final String roleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRole.acquire();
    int _argIndex = 1;
    if (roleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roleId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      // An id that matches no role deletes zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRole.release(_stmt);
    }
  }

  @Override
  public void updateIsUserRole(final String roleId, final boolean isUserRole) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsUserRole.acquire();
    int _argIndex = 1;
    // Booleans are stored as 1 or 0; the row mapper reads any non-zero value back as true.
    _stmt.bindLong(_argIndex, isUserRole ? 1 : 0);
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
      __preparedStmtOfUpdateIsUserRole.release(_stmt);
    }
  }

  /**
   * Reads one role row at the cursor position; columns the query did not select are read as
   * missing (null, 0 or false).
   */
  private Role __entityCursorConverter_Role(Cursor cursor) {
    // getColumnIndex gives -1 for a column the query did not select; the role.* and SELECT *
    // queries here select all six.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfVisibility = CursorUtil.getColumnIndex(cursor, "visibility");
    final int _cursorIndexOfAllowedToJoin = CursorUtil.getColumnIndex(cursor, "allowed_to_join");
    final int _cursorIndexOfOrganisation = CursorUtil.getColumnIndex(cursor, "organisation");
    final int _cursorIndexOfIsUserRole = CursorUtil.getColumnIndex(cursor, "is_user_role");
    final Role _entity;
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
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final Visibility _tmpVisibility;
    if (_cursorIndexOfVisibility == -1) {
      _tmpVisibility = null;
    } else {
      if (cursor.isNull(_cursorIndexOfVisibility)) {
        _tmpVisibility = null;
      } else {
        // Visibility is stored as an integer and turned into a Visibility only for a non-NULL
        // column.
        _tmpVisibility = __roleVisibilityConverter.toType(cursor.getInt(_cursorIndexOfVisibility));
      }
    }
    final boolean _tmpAllowedToJoin;
    if (_cursorIndexOfAllowedToJoin == -1) {
      _tmpAllowedToJoin = false;
    } else {
      // Any non-zero integer counts as true, e.g. 1 gives true and 0 gives false.
      _tmpAllowedToJoin = cursor.getInt(_cursorIndexOfAllowedToJoin) != 0;
    }
    final String _tmpOrganisation;
    if (_cursorIndexOfOrganisation == -1) {
      _tmpOrganisation = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOrganisation)) {
        _tmpOrganisation = null;
      } else {
        _tmpOrganisation = cursor.getString(_cursorIndexOfOrganisation);
      }
    }
    final boolean _tmpIsUserRole;
    if (_cursorIndexOfIsUserRole == -1) {
      _tmpIsUserRole = false;
    } else {
      _tmpIsUserRole = cursor.getInt(_cursorIndexOfIsUserRole) != 0;
    }
    // The arguments follow Role's constructor order: id, name, visibility, allowed_to_join,
    // organisation, is_user_role.
    _entity = new Role(_tmpId, _tmpName, _tmpVisibility, _tmpAllowedToJoin, _tmpOrganisation, _tmpIsUserRole);
    return _entity;
  }
}
