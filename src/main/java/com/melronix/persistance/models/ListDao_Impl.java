/*
 * Stores user-defined lists and their memberships in SQLite through Room: a list row holds an id
 * and a title, and four link tables tie a list to users, bots, circles and roles. Each blocking
 * read acquires a pooled RoomSQLiteQuery, binds its arguments in placeholder order, walks the
 * cursor into entities through the private converter methods at the end, then closes the cursor
 * and releases the query in a finally block. Each write first asserts it is not inside a
 * suspending transaction, and it marks the transaction successful only after its statement ran, so
 * an exception rolls it back. getListsSubscription is the one reactive path, re-running its query
 * whenever Room invalidates one of its observed tables.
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
 * Room-style implementation of ListDao over the list table and its four member tables.
 * Writes run in a transaction of their own; member rows go with their list through the cascading
 * foreign keys.
 */
public final class ListDao_Impl implements ListDao {
  /**
   * The database that every statement, query and transaction in this class runs against. The
   * adapters and shared statements built in the constructor are all tied to this same instance, so
   * they share its connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Writes list rows with INSERT OR IGNORE. A row that would break a key or uniqueness constraint
   * of the table is skipped without an exception, so insertList cannot overwrite an existing list;
   * only insertList uses this adapter.
   */
  private final EntityInsertionAdapter<ListInfo> __insertionAdapterOfListInfoIgnore;

  /**
   * Updates a list row found by its current id. UPDATE OR ABORT makes a constraint failure throw,
   * and because updateList has not yet marked its transaction successful at that point, the change
   * is rolled back.
   */
  private final EntityDeletionOrUpdateAdapter<ListInfo> __updateAdapterOfListInfo;

  /**
   * Link-table adapter, also INSERT OR IGNORE: a pair that breaks a key or uniqueness constraint
   * of list_user_member is dropped silently and the rest of the batch still goes in.
   */
  private final EntityInsertionAdapter<ListUserMember> __insertionAdapterOfListUserMemberIgnore;

  /**
   * Same skip-on-conflict rule as the user adapter, applied to list_bot_member rows.
   */
  private final EntityInsertionAdapter<ListBotMember> __insertionAdapterOfListBotMemberIgnore;

  /**
   * Same skip-on-conflict rule, applied to list_circle_member rows.
   */
  private final EntityInsertionAdapter<ListCircleMember> __insertionAdapterOfListCircleMemberIgnore;

  /**
   * Same skip-on-conflict rule, applied to list_role_member rows.
   */
  private final EntityInsertionAdapter<ListRoleMember> __insertionAdapterOfListRoleMemberIgnore;

  /**
   * Fixed-text statement reused across calls: acquire hands out the compiled statement and release
   * must follow in a finally, or later callers cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteList;

  /**
   * Shared statement behind renameList; its two placeholders take the title first and the id
   * second.
   */
  private final SharedSQLiteStatement __preparedStmtOfRenameList;

  /**
   * Shared statements that clear one kind of membership for one list; the four delete...ByListId
   * methods each use one of them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserMembersByListId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBotMembersByListId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCircleMembersByListId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoleMembersByListId;

  /**
   * Turns the integer visibility column into a Visibility value; only __entityCursorConverter_Role
   * calls it.
   */
  private final RoleVisibilityConverter __roleVisibilityConverter = new RoleVisibilityConverter();

  /**
   * Turns the integer type column into IUser.Type; only __entityCursorConverter_User calls it.
   */
  private final UserTypeConverter __userTypeConverter = new UserTypeConverter();

  /**
   * Only wires each adapter and shared statement to the given database; no statement runs here.
   * Every write method later borrows one of these objects, so they must all exist before the DAO
   * is used.
   */
  public ListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListInfoIgnore = new EntityInsertionAdapter<ListInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `list` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    this.__updateAdapterOfListInfo = new EntityDeletionOrUpdateAdapter<ListInfo>(__db) {
      @Override
      public String createQuery() {
        // The id column is set to the same value it is matched by, so this adapter can change the
        // title but never the key. A ListInfo whose id has no row updates nothing and raises no
        // error.
        return "UPDATE OR ABORT `list` SET `id` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // The third placeholder is the WHERE id and takes the same getId() as the first, so each
        // row is located by its own id.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    this.__insertionAdapterOfListUserMemberIgnore = new EntityInsertionAdapter<ListUserMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `list_user_member` (`list_id`,`user_id`) VALUES (?,?)";
      }

      // Binds list_id into position 1 and the user id into position 2, following the column order
      // written in createQuery; null ids become SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, ListUserMember value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
      }
    };
    this.__insertionAdapterOfListBotMemberIgnore = new EntityInsertionAdapter<ListBotMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `list_bot_member` (`list_id`,`bot_id`) VALUES (?,?)";
      }

      // Same binding order as the user adapter: list id first, bot id second.
      @Override
      public void bind(SupportSQLiteStatement stmt, ListBotMember value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        if (value.getBotId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBotId());
        }
      }
    };
    this.__insertionAdapterOfListCircleMemberIgnore = new EntityInsertionAdapter<ListCircleMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `list_circle_member` (`list_id`,`circle_id`) VALUES (?,?)";
      }

      // Same binding order: list id first, circle id second.
      @Override
      public void bind(SupportSQLiteStatement stmt, ListCircleMember value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        if (value.getCircleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCircleId());
        }
      }
    };
    this.__insertionAdapterOfListRoleMemberIgnore = new EntityInsertionAdapter<ListRoleMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `list_role_member` (`list_id`,`role_id`) VALUES (?,?)";
      }

      // Same binding order: list id first, role id second.
      @Override
      public void bind(SupportSQLiteStatement stmt, ListRoleMember value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoleId());
        }
      }
    };
    this.__preparedStmtOfDeleteList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the list row only; this statement itself does not touch any of the four link
        // tables.
        final String _query = "DELETE FROM `list` WHERE `id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRenameList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Text order fixes the binding order used by renameList: title goes into placeholder 1 and
        // id into placeholder 2, the reverse of that method's parameter order.
        final String _query = "UPDATE `list` SET `title` = ? WHERE `id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserMembersByListId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every user link of one list while the list row and its other kinds of links
        // stay.
        final String _query = "DELETE FROM `list_user_member` WHERE `list_id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBotMembersByListId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `list_bot_member` WHERE `list_id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCircleMembersByListId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `list_circle_member` WHERE `list_id` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRoleMembersByListId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `list_role_member` WHERE `list_id` = ?";
        return _query;
      }
    };
  }

  /**
   * This DAO needs no type converters from outside; the ones it uses are created here.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList is immutable, so a caller that tries to add to the result gets an
    // UnsupportedOperationException.
    return Collections.emptyList();
  }

  /**
   * Returns every list sorted by title with NOCASE, which folds ASCII case: titles "alpha" and
   * "Beta" come out alpha, Beta, whereas plain binary order would put Beta first because 'B' (66)
   * is below 'a' (97). An empty table gives an empty list, never null.
   */
  @Override
  public List<ListInfo> getLists() {
    final String _sql = "SELECT * FROM `list` ORDER BY `title` COLLATE NOCASE";
    // Zero bind slots because the text has no placeholders. The pooled query must be released in
    // the finally below so Room can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Room refuses blocking calls made while this thread holds a suspending coroutine transaction;
    // this check throws IllegalStateException in that case, before any SQL runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the ArrayList up front; the loop then converts one row per step until
      // moveToNext returns false.
      final List<ListInfo> _result = new ArrayList<ListInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ListInfo(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages through the same order as getLists. With offset 20 and limit 10 the result is the 21st
   * to 30th list by title; an offset past the end gives an empty list, and a negative limit means
   * no upper bound in SQLite.
   */
  @Override
  public List<ListInfo> getLists(final int offset, final int limit) {
    final String _sql = "SELECT * FROM `list` ORDER BY `title` COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit takes placeholder 1 and offset placeholder 2 because LIMIT precedes OFFSET in the SQL
    // text, the reverse of the parameter order; swapping these two binds would swap their
    // meanings.
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ListInfo> _result = new ArrayList<ListInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ListInfo(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single matching list or null when no row has this id. A null id binds NULL, and "=
   * NULL" is never true in SQL, so that call also returns null.
   */
  @Override
  public ListInfo getList(final String id) {
    final String _sql = "SELECT * FROM `list` WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ListInfo _result;
      // moveToFirst returns false on an empty cursor; that is the only path to the null result.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ListInfo(_cursor);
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
   * With OR IGNORE, inserting a list whose key clashes with a stored row leaves that row, title
   * included, as it was; updateList or renameList change an existing list.
   */
  @Override
  public void insertList(final ListInfo list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListInfoIgnore.insert(list);
      // Reached only if the insert did not throw. Without this call, endTransaction in the finally
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows changed, which is dropped here, so a caller cannot tell from
   * this method whether a row with that id existed.
   */
  @Override
  public void updateList(final ListInfo list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfListInfo.handle(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction and released after endTransaction in
   * the finally, so it goes back for reuse even when the delete throws. A null or unknown id
   * deletes nothing.
   */
  @Override
  public void deleteList(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteList.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; the count is not passed on to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteList.release(_stmt);
    }
  }

  /**
   * Builds the IN clause with one placeholder per id, for example three ids give "IN (?,?,?)"
   * bound in list order. The text changes with the size, so the statement is compiled for each
   * call rather than shared. An empty list gives "IN ()", which SQLite accepts and matches
   * nothing; null elements match no row.
   */
  @Override
  public void deleteLists(final List<String> id) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM `list` WHERE `id` IN (");
    // size() fixes the placeholder count, and the loop below binds exactly that many values; a
    // null list throws here before anything is compiled.
    final int _inputSizeid = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeid);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes only the title of the row with this id; an unknown id changes nothing and raises
   * nothing. No uniqueness check on the title is made here; listWithTitleExists is the query for
   * that.
   */
  @Override
  public void renameList(final String id, final String title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenameList.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the title, because SET comes before WHERE in the statement text.
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex++;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRenameList.release(_stmt);
    }
  }

  /**
   * EXISTS always yields a single row holding 1 or 0, so the result is getInt(0) != 0. The
   * comparison uses NOCASE, so "Team" finds a stored "team". A null title compares as NULL and
   * gives false.
   */
  @Override
  public boolean listWithTitleExists(final String title) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM `list` WHERE `title` = ? COLLATE NOCASE)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The false branch only covers an empty cursor, which an EXISTS query does not produce.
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
   * Substring search on titles: "ea" finds "Team" and "Leads". SQLite LIKE ignores ASCII case by
   * default. Because '^' is the escape character, an unescaped % or _ in query acts as a wildcard
   * and a caller must write ^% or ^_ to match the character itself. A null query makes the whole
   * pattern NULL and returns an empty list.
   */
  @Override
  public List<ListInfo> searchLists(final String query) {
    final String _sql = "SELECT * FROM `list` WHERE `title` LIKE '%' || ? || '%' ESCAPE '^' ORDER BY `title` COLLATE NOCASE";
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
      final List<ListInfo> _result = new ArrayList<ListInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ListInfo(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The INNER JOIN returns only members that have a user row; a link whose user_id matches no user
   * is left out. Results are sorted by sorting_name with NOCASE, and a null or unknown listId
   * gives an empty list.
   */
  @Override
  public List<User> getUserMembers(final String listId) {
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `list_user_member` ON `user`.`user_id` = `list_user_member`.`user_id` WHERE `list_user_member`.`list_id` = ? ORDER BY `user`.`sorting_name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query selects `user`.* only, so the converter sees user columns and no link-table
      // column can share a name with them.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_User(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages through the same order as getUserMembers. Placeholders run listId, limit, offset, the
   * order they appear in the SQL, so limit is bound before offset.
   */
  @Override
  public List<User> getUserMembers(final String listId, final int offset, final int limit) {
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `list_user_member` ON `user`.`user_id` = `list_user_member`.`user_id` WHERE `list_user_member`.`list_id` = ? ORDER BY `user`.`sorting_name` COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_User(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as getUserMembers minus one user id. If exceptUser is null, "!= NULL" is never true in
   * SQL, so every row fails the filter and the list comes back empty.
   */
  @Override
  public List<User> getUserMembersExcept(final String listId, final String exceptUser) {
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `list_user_member` ON `user`.`user_id` = `list_user_member`.`user_id` WHERE `list_user_member`.`list_id` = ? AND `user`.`user_id` != ? ORDER BY `user`.`sorting_name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    // exceptUser fills placeholder 2, matching the order of the conditions in the WHERE clause.
    if (exceptUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exceptUser);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_User(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged form of getUserMembersExcept; four placeholders in SQL order: listId, exceptUser, limit,
   * offset.
   */
  @Override
  public List<User> getUserMembersExcept(final String listId, final String exceptUser, final int offset, final int limit) {
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `list_user_member` ON `user`.`user_id` = `list_user_member`.`user_id` WHERE `list_user_member`.`list_id` = ? AND `user`.`user_id` != ? ORDER BY `user`.`sorting_name` COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    if (exceptUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exceptUser);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_User(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads link rows only, with no join, so ids whose user row is missing still come back, unlike
   * getUserMembers. The query has no ORDER BY, so the order is whatever SQLite returns.
   */
  @Override
  public List<String> getUserMemberIds(final String listId) {
    final String _sql = "SELECT `user_id` FROM `list_user_member` WHERE `list_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL column becomes a null element in the list instead of being passed to getString.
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
   * UNION merges user and bot member ids and drops duplicates: users {u1, u2} and bots {u2, b1}
   * give three ids, u1, u2 and b1. No ORDER BY is given, so callers must not rely on the order.
   */
  @Override
  public List<String> getMemberIds(final String listId) {
    final String _sql = "SELECT `user_id` FROM `list_user_member` WHERE `list_id` = ? UNION SELECT `bot_id` FROM `list_bot_member` WHERE `list_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    // Each ? is a separate parameter, so the same listId is bound again for the bot half of the
    // UNION.
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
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
   * Matches members whose first or last name contains searchText, under the same LIKE and escape
   * rules as searchLists. Placeholders follow the SQL text (listId, exceptUser, searchText,
   * searchText), not the method's parameter order, which puts searchText before exceptUser.
   */
  @Override
  public List<User> searchUserMembersExcept(final String listId, final String searchText, final String exceptUser) {
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `list_user_member` ON `user`.`user_id` = `list_user_member`.`user_id` WHERE `list_user_member`.`list_id` = ? AND `user`.`user_id` != ? AND (`user`.`first_name` LIKE '%' || ? || '%' ESCAPE '^' OR `user`.`last_name` LIKE '%' || ? || '%' ESCAPE '^') ORDER BY `user`.`sorting_name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    if (exceptUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exceptUser);
    }
    _argIndex++;
    // Third placeholder: the first_name pattern.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex++;
    // Fourth placeholder: the same text again for last_name, since each ? binds separately.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_User(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Widens the name search: a member also matches when any role linked to that user through
   * role_user_member has a name containing searchText. The EXISTS is checked per user row, so a
   * user with two matching roles still appears once. A null exceptUser or searchText leaves
   * nothing to match.
   */
  @Override
  public List<User> searchUserMembersWithRoleExcept(final String listId, final String searchText, final String exceptUser) {
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `list_user_member` ON `user`.`user_id` = `list_user_member`.`user_id` WHERE `list_user_member`.`list_id` = ? AND `user`.`user_id` != ? AND ((`user`.`first_name` LIKE '%' || ? || '%' ESCAPE '^' OR `user`.`last_name` LIKE '%' || ? || '%' ESCAPE '^') OR EXISTS (SELECT 1 FROM `role_user_member` INNER JOIN `role` ON `role`.`id` = `role_user_member`.`role_id` WHERE `role_user_member`.`user_id` = `user`.`user_id` AND `role`.`name` LIKE '%' || ? || '%' ESCAPE '^')) ORDER BY `user`.`sorting_name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    if (exceptUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exceptUser);
    }
    _argIndex++;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex++;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex++;
    // Fifth placeholder: the role name pattern inside the EXISTS subquery.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_User(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * True when userId is linked to the list as a user member or as a bot member; circle and role
   * links are not looked at here, containsMemberInCircles covers circles. The pair (listId,
   * userId) is bound twice, once for each half of the UNION.
   */
  @Override
  public boolean containsMember(final String listId, final String userId) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM `list_user_member` WHERE `list_id` = ? AND `user_id` = ? UNION SELECT 1 FROM `list_bot_member` WHERE `list_id` = ? AND `bot_id` = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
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
   * All pairs go in one transaction, so an exception on any row rolls back the whole batch, while
   * rows dropped by OR IGNORE do not stop the others. An empty list commits an empty transaction.
   */
  @Override
  public void insertListUserMembers(final List<ListUserMember> members) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListUserMemberIgnore.insert(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears every user link of the list in one statement; the list row and its bot, circle and role
   * links stay. The shared statement is released after endTransaction, even on failure.
   */
  @Override
  public void deleteUserMembersByListId(final String listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserMembersByListId.acquire();
    int _argIndex = 1;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserMembersByListId.release(_stmt);
    }
  }

  /**
   * Returns the subset of ids that have a user row: [u1, x, u2] with only u1 and u2 stored gives
   * u1 and u2. Each stored user is read once, so a duplicated input id appears once, and the order
   * is SQLite's, not the input's. An empty list builds "IN ()" and returns an empty list.
   */
  @Override
  public List<String> filterExistingUserIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `user_id` FROM `user` WHERE `user_id` IN (");
    final int _inputSizeids = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeids);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Bind slots equal the placeholder count appended above; the loop then fills slots 1..n in
    // list order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeids);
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
   * Counts link rows, not joined users, so the number can differ from
   * getUserMembers(listId).size() when a link points to no user row. COUNT(*) always returns one
   * row, giving 0 for an unknown or null listId.
   */
  @Override
  public long countUserMembers(final String listId) {
    final String _sql = "SELECT COUNT(*) FROM `list_user_member` WHERE `list_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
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
   * Bots are read from the user table: bot_id is joined to user.user_id, so each bot member comes
   * back as a User, sorted by sorting_name with NOCASE.
   */
  @Override
  public List<User> getBotMembers(final String listId) {
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `list_bot_member` ON `user`.`user_id` = `list_bot_member`.`bot_id` WHERE `list_bot_member`.`list_id` = ? ORDER BY `user`.`sorting_name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_User(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged bot members; placeholders in SQL order: listId, limit, offset.
   */
  @Override
  public List<User> getBotMembers(final String listId, final int offset, final int limit) {
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `list_bot_member` ON `user`.`user_id` = `list_bot_member`.`bot_id` WHERE `list_bot_member`.`list_id` = ? ORDER BY `user`.`sorting_name` COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_User(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Bot members minus one id; a null exceptUser empties the result for the same "!= NULL" reason
   * as getUserMembersExcept.
   */
  @Override
  public List<User> getBotMembersExcept(final String listId, final String exceptUser) {
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `list_bot_member` ON `user`.`user_id` = `list_bot_member`.`bot_id` WHERE `list_bot_member`.`list_id` = ? AND `user`.`user_id` != ? ORDER BY `user`.`sorting_name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    if (exceptUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exceptUser);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_User(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged form of getBotMembersExcept; binds listId, exceptUser, limit, offset in that order.
   */
  @Override
  public List<User> getBotMembersExcept(final String listId, final String exceptUser, final int offset, final int limit) {
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `list_bot_member` ON `user`.`user_id` = `list_bot_member`.`bot_id` WHERE `list_bot_member`.`list_id` = ? AND `user`.`user_id` != ? ORDER BY `user`.`sorting_name` COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    if (exceptUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exceptUser);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_User(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads bot_id straight from the link table, so it returns ids with no user row as well, in no
   * fixed order.
   */
  @Override
  public List<String> getBotMemberIds(final String listId) {
    final String _sql = "SELECT `bot_id` FROM `list_bot_member` WHERE `list_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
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
   * Name search over bot members, joined through list_bot_member but otherwise with the same
   * placeholders and LIKE rules as searchUserMembersExcept.
   */
  @Override
  public List<User> searchBotMembersExcept(final String listId, final String searchText, final String exceptUser) {
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `list_bot_member` ON `user`.`user_id` = `list_bot_member`.`bot_id` WHERE `list_bot_member`.`list_id` = ? AND `user`.`user_id` != ? AND (`user`.`first_name` LIKE '%' || ? || '%' ESCAPE '^' OR `user`.`last_name` LIKE '%' || ? || '%' ESCAPE '^') ORDER BY `user`.`sorting_name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    if (exceptUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exceptUser);
    }
    _argIndex++;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex++;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_User(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Bot counterpart of searchUserMembersWithRoleExcept: the role test uses role_user_member keyed
   * by the bot's user_id, and searchText is bound three times.
   */
  @Override
  public List<User> searchBotMembersWithRoleExcept(final String listId, final String searchText, final String exceptUser) {
    final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `list_bot_member` ON `user`.`user_id` = `list_bot_member`.`bot_id` WHERE `list_bot_member`.`list_id` = ? AND `user`.`user_id` != ? AND ((`user`.`first_name` LIKE '%' || ? || '%' ESCAPE '^' OR `user`.`last_name` LIKE '%' || ? || '%' ESCAPE '^') OR EXISTS (SELECT 1 FROM `role_user_member` INNER JOIN `role` ON `role`.`id` = `role_user_member`.`role_id` WHERE `role_user_member`.`user_id` = `user`.`user_id` AND `role`.`name` LIKE '%' || ? || '%' ESCAPE '^')) ORDER BY `user`.`sorting_name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    if (exceptUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exceptUser);
    }
    _argIndex++;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex++;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex++;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_User(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One transaction for the whole batch, with the same roll-back and skip-on-conflict rules as
   * insertListUserMembers.
   */
  @Override
  public void insertListBotMembers(final List<ListBotMember> members) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListBotMemberIgnore.insert(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears every bot link of the list; user, circle and role links and the list row itself stay.
   */
  @Override
  public void deleteBotMembersByListId(final String listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBotMembersByListId.acquire();
    int _argIndex = 1;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBotMembersByListId.release(_stmt);
    }
  }

  /**
   * Counts bot link rows of the list, joined to nothing; 0 when none exist.
   */
  @Override
  public long countBotMembers(final String listId) {
    final String _sql = "SELECT COUNT(*) FROM `list_bot_member` WHERE `list_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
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
   * Circles linked to the list, sorted by title with NOCASE. Links whose circle_id has no circle
   * row are dropped by the INNER JOIN.
   */
  @Override
  public List<Circle> getCircleMembers(final String listId) {
    final String _sql = "SELECT `circle`.* FROM `circle` INNER JOIN `list_circle_member` ON `circle`.`circle_id` = `list_circle_member`.`circle_id` WHERE `list_circle_member`.`list_id` = ? ORDER BY `circle`.`title` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Circle(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged circle members; placeholders in SQL order: listId, limit, offset.
   */
  @Override
  public List<Circle> getCircleMembers(final String listId, final int offset, final int limit) {
    final String _sql = "SELECT `circle`.* FROM `circle` INNER JOIN `list_circle_member` ON `circle`.`circle_id` = `list_circle_member`.`circle_id` WHERE `list_circle_member`.`list_id` = ? ORDER BY `circle`.`title` COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Circle> _result = new ArrayList<Circle>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Circle(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Circle ids straight from the link table, including ids with no circle row, in no fixed order.
   */
  @Override
  public List<String> getCircleMemberIds(final String listId) {
    final String _sql = "SELECT `circle_id` FROM `list_circle_member` WHERE `list_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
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
   * True when userId belongs to any circle linked to the list: a list linked to circles A and B,
   * with the user only in B, gives true. Direct user or bot membership of the list is not checked
   * here; containsMember covers that.
   */
  @Override
  public boolean containsMemberInCircles(final String listId, final String userId) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM `list_circle_member` INNER JOIN `circle_user_member` ON `list_circle_member`.`circle_id` = `circle_user_member`.`circle_id` WHERE `list_circle_member`.`list_id` = ? AND `circle_user_member`.`user_id` = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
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
   * Batch insert of circle links in one transaction, with the same roll-back and skip-on-conflict
   * rules as the user links.
   */
  @Override
  public void insertListCircleMembers(final List<ListCircleMember> members) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListCircleMemberIgnore.insert(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears every circle link of the list; circle rows themselves are not touched.
   */
  @Override
  public void deleteCircleMembersByListId(final String listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCircleMembersByListId.acquire();
    int _argIndex = 1;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCircleMembersByListId.release(_stmt);
    }
  }

  /**
   * Same filtering as filterExistingUserIds, checked against circle.circle_id: only ids with a
   * circle row come back, once each, in SQLite's order.
   */
  @Override
  public List<String> filterExistingCircleIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `circle_id` FROM `circle` WHERE `circle_id` IN (");
    final int _inputSizeids = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeids);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeids);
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
   * Counts circles linked to the list, not the users inside them; countCirclesMembers counts those
   * users.
   */
  @Override
  public long countCircleMembers(final String listId) {
    final String _sql = "SELECT COUNT(*) FROM `list_circle_member` WHERE `list_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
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
   * Roles linked to the list, joined on role.id and sorted by role name with NOCASE; links to
   * missing roles are dropped.
   */
  @Override
  public List<Role> getRoleMembers(final String listId) {
    final String _sql = "SELECT `role`.* FROM `role` INNER JOIN `list_role_member` ON `role`.`id` = `list_role_member`.`role_id` WHERE `list_role_member`.`list_id` = ? ORDER BY `role`.`name` COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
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

  /**
   * Paged role members; placeholders in SQL order: listId, limit, offset.
   */
  @Override
  public List<Role> getRoleMembers(final String listId, final int offset, final int limit) {
    final String _sql = "SELECT `role`.* FROM `role` INNER JOIN `list_role_member` ON `role`.`id` = `list_role_member`.`role_id` WHERE `list_role_member`.`list_id` = ? ORDER BY `role`.`name` COLLATE NOCASE LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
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

  /**
   * Role ids straight from the link table, in no fixed order.
   */
  @Override
  public List<String> getRoleMemberIds(final String listId) {
    final String _sql = "SELECT `role_id` FROM `list_role_member` WHERE `list_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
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
   * Batch insert of role links in one transaction, with the same roll-back and skip-on-conflict
   * rules as the other link inserts.
   */
  @Override
  public void insertListRoleMembers(final List<ListRoleMember> members) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListRoleMemberIgnore.insert(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears every role link of the list; role rows themselves are not touched.
   */
  @Override
  public void deleteRoleMembersByListId(final String listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoleMembersByListId.acquire();
    int _argIndex = 1;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRoleMembersByListId.release(_stmt);
    }
  }

  /**
   * Keeps only ids that match role.id, the role table's own key column, which is named id here
   * rather than role_id.
   */
  @Override
  public List<String> filterExistingRoleIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `role` WHERE `id` IN (");
    final int _inputSizeids = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeids);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeids);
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
   * Counts role link rows of the list; 0 when none exist.
   */
  @Override
  public long countRoleMembers(final String listId) {
    final String _sql = "SELECT COUNT(*) FROM `list_role_member` WHERE `list_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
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
   * Returns ids of every list not named in ids: stored l1, l2, l3 with ids [l2] give l1 and l3. An
   * empty ids builds "NOT IN ()", which SQLite treats as true, so every id comes back. A null
   * element makes NOT IN yield NULL for each other id, so nothing comes back.
   */
  @Override
  public List<String> getListIdsExcept(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `list` WHERE `id` NOT IN (");
    final int _inputSizeids = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeids);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeids);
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
   * Adds the user and bot link counts in one row: 4 user links and 2 bot links give 6. It adds
   * counts rather than using UNION, so an id linked both ways counts twice here but appears once
   * in getMemberIds.
   */
  @Override
  public long countMembers(final String listId) {
    final String _sql = "SELECT (SELECT COUNT(*) FROM `list_user_member` WHERE `list_id` = ?) + (SELECT COUNT(*) FROM `list_bot_member` WHERE `list_id` = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex++;
    // The second placeholder feeds the bot subquery with the same listId.
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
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
   * Counts distinct users across all circles linked to the list: circles A {u1, u2} and B {u2, u3}
   * give 3, not 4, because DISTINCT collapses u2. Direct user and bot members of the list are not
   * included.
   */
  @Override
  public long countCirclesMembers(final String listId) {
    final String _sql = "SELECT COUNT(DISTINCT `circle_user_member`.`user_id`) FROM `circle_user_member` INNER JOIN `list_circle_member` ON `circle_user_member`.`circle_id` = `list_circle_member`.`circle_id` WHERE `list_circle_member`.`list_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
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
   * Same rows and order as getLists, delivered as a Flow: the callable runs when collection starts
   * and again each time Room invalidates one of the observed tables, so every emission is a fresh
   * list.
   */
  @Override
  public Flow<List<ListInfo>> getListsSubscription() {
    final String _sql = "SELECT * FROM `list` ORDER BY `title` COLLATE NOCASE";
    // Acquired once and reused by every run of the callable, so it cannot be released in the
    // callable's finally; finalize releases it once the callable is no longer reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Its collector (GetListsUseCase) reads each list's member rows on every emission: their tables are observed too.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"list", "list_user_member", "list_bot_member", "list_circle_member", "list_role_member"}, new Callable<List<ListInfo>>() {
      @Override
      public List<ListInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ListInfo> _result = new ArrayList<ListInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ListInfo(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission; the query must stay usable for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads one circle row at the cursor position; columns the query did not select are read as
   * missing (null, 0 or false).
   */
  private Circle __entityCursorConverter_Circle(Cursor cursor) {
    // Column indexes are looked up by name for every row converted. The names must match the
    // circle table's columns, or those fields are read as missing.
    final int _cursorIndexOfCircleId = CursorUtil.getColumnIndex(cursor, "circle_id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfOrganisation = CursorUtil.getColumnIndex(cursor, "organisation");
    final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndex(cursor, "is_public");
    final int _cursorIndexOfIsFederated = CursorUtil.getColumnIndex(cursor, "is_federated");
    final int _cursorIndexOfAllowFederation = CursorUtil.getColumnIndex(cursor, "allow_federation");
    final int _cursorIndexOfFederationName = CursorUtil.getColumnIndex(cursor, "federation_name");
    final Circle _entity;
    final String _tmpCircleId;
    if (_cursorIndexOfCircleId == -1) {
      _tmpCircleId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCircleId)) {
        _tmpCircleId = null;
      } else {
        _tmpCircleId = cursor.getString(_cursorIndexOfCircleId);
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
    final boolean _tmpIsPublic;
    if (_cursorIndexOfIsPublic == -1) {
      _tmpIsPublic = false;
    } else {
      // Booleans are stored as integers: any nonzero value, such as 1 or 2, reads as true and 0 as
      // false. Unlike the string columns there is no isNull check before getInt.
      _tmpIsPublic = cursor.getInt(_cursorIndexOfIsPublic) != 0;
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
    // Arguments must follow Circle's constructor order; four are strings and three are booleans,
    // so swapping two of the same type would still compile.
    _entity = new Circle(_tmpCircleId, _tmpTitle, _tmpOrganisation, _tmpIsPublic, _tmpIsFederated, _tmpAllowFederation, _tmpFederationName);
    return _entity;
  }

  /**
   * Reads one list row at the cursor position; columns the query did not select are read as
   * missing (null, 0 or false).
   */
  private ListInfo __entityCursorConverter_ListInfo(Cursor cursor) {
    // Shared by every list query here, including the Flow; they all select *, so both columns are
    // normally present.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final ListInfo _entity;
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
    // Constructor order is id, then title.
    _entity = new ListInfo(_tmpId, _tmpTitle);
    return _entity;
  }

  /**
   * Reads one role row at the cursor position; columns the query did not select are read as
   * missing (null, 0 or false).
   */
  private Role __entityCursorConverter_Role(Cursor cursor) {
    // Used for the `role`.* rows of getRoleMembers; since only role columns are selected, "id"
    // here is the role's own id, not list_role_member.role_id.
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
        // Only a non-null integer reaches the converter; a NULL visibility stays null without
        // calling it.
        _tmpVisibility = __roleVisibilityConverter.toType(cursor.getInt(_cursorIndexOfVisibility));
      }
    }
    final boolean _tmpAllowedToJoin;
    if (_cursorIndexOfAllowedToJoin == -1) {
      _tmpAllowedToJoin = false;
    } else {
      // Primitive boolean, read with getInt and compared to 0, with no separate NULL branch.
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
    // Argument order must match Role's constructor: id, name, visibility, allowedToJoin,
    // organisation, isUserRole.
    _entity = new Role(_tmpId, _tmpName, _tmpVisibility, _tmpAllowedToJoin, _tmpOrganisation, _tmpIsUserRole);
    return _entity;
  }

  /**
   * Reads one user row at the cursor position; columns the query did not select are read as
   * missing (null, 0 or false).
   */
  private User __entityCursorConverter_User(Cursor cursor) {
    // Used by every user and bot member query; each selects `user`.* only, so no joined column
    // shares these names.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "first_name");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "last_name");
    final int _cursorIndexOfFirstNameNormalized = CursorUtil.getColumnIndex(cursor, "first_name_normalized");
    final int _cursorIndexOfLastNameNormalized = CursorUtil.getColumnIndex(cursor, "last_name_normalized");
    final int _cursorIndexOfSortingName = CursorUtil.getColumnIndex(cursor, "sorting_name");
    final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndex(cursor, "is_blocked");
    final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndex(cursor, "organisation_id");
    final int _cursorIndexOfUserOrganisation = CursorUtil.getColumnIndex(cursor, "user_organisation");
    final int _cursorIndexOfHasAvatar = CursorUtil.getColumnIndex(cursor, "has_avatar");
    final int _cursorIndexOfAvatarModifiedAt = CursorUtil.getColumnIndex(cursor, "avatarModifiedAt");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfFederationName = CursorUtil.getColumnIndex(cursor, "federation_name");
    final User _entity;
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
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1) {
      _tmpFirstName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1) {
      _tmpLastName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
    }
    final String _tmpFirstNameNormalized;
    if (_cursorIndexOfFirstNameNormalized == -1) {
      _tmpFirstNameNormalized = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFirstNameNormalized)) {
        _tmpFirstNameNormalized = null;
      } else {
        _tmpFirstNameNormalized = cursor.getString(_cursorIndexOfFirstNameNormalized);
      }
    }
    final String _tmpLastNameNormalized;
    if (_cursorIndexOfLastNameNormalized == -1) {
      _tmpLastNameNormalized = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLastNameNormalized)) {
        _tmpLastNameNormalized = null;
      } else {
        _tmpLastNameNormalized = cursor.getString(_cursorIndexOfLastNameNormalized);
      }
    }
    final String _tmpSortingName;
    if (_cursorIndexOfSortingName == -1) {
      _tmpSortingName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSortingName)) {
        _tmpSortingName = null;
      } else {
        _tmpSortingName = cursor.getString(_cursorIndexOfSortingName);
      }
    }
    // isBlocked and hasAvatar are boxed Booleans, so a NULL column stays null instead of turning
    // into false, unlike the primitive booleans of Circle and Role.
    final Boolean _tmpIsBlocked;
    if (_cursorIndexOfIsBlocked == -1) {
      _tmpIsBlocked = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIsBlocked)) {
        _tmpIsBlocked = null;
      } else {
        _tmpIsBlocked = cursor.getInt(_cursorIndexOfIsBlocked) != 0;
      }
    }
    final String _tmpOrganisationId;
    if (_cursorIndexOfOrganisationId == -1) {
      _tmpOrganisationId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOrganisationId)) {
        _tmpOrganisationId = null;
      } else {
        _tmpOrganisationId = cursor.getString(_cursorIndexOfOrganisationId);
      }
    }
    final String _tmpUserOrganisation;
    if (_cursorIndexOfUserOrganisation == -1) {
      _tmpUserOrganisation = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserOrganisation)) {
        _tmpUserOrganisation = null;
      } else {
        _tmpUserOrganisation = cursor.getString(_cursorIndexOfUserOrganisation);
      }
    }
    final Boolean _tmpHasAvatar;
    if (_cursorIndexOfHasAvatar == -1) {
      _tmpHasAvatar = null;
    } else {
      if (cursor.isNull(_cursorIndexOfHasAvatar)) {
        _tmpHasAvatar = null;
      } else {
        _tmpHasAvatar = cursor.getInt(_cursorIndexOfHasAvatar) != 0;
      }
    }
    // Boxed Long read with getLong, so the full 64-bit value is kept and a NULL column stays null.
    final Long _tmpAvatarModifiedAt;
    if (_cursorIndexOfAvatarModifiedAt == -1) {
      _tmpAvatarModifiedAt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAvatarModifiedAt)) {
        _tmpAvatarModifiedAt = null;
      } else {
        _tmpAvatarModifiedAt = cursor.getLong(_cursorIndexOfAvatarModifiedAt);
      }
    }
    final com.melronix.core.entities.IUser.Type _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        // Same pattern as role visibility: the converter only sees non-null integers, and a NULL
        // type stays null.
        _tmpType = __userTypeConverter.toType(cursor.getInt(_cursorIndexOfType));
      }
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
    // User is built with its no-argument constructor and then filled field by field, unlike Circle
    // and Role, so a field not assigned here keeps whatever default User gives it.
    _entity = new User();
    _entity.userId = _tmpUserId;
    _entity.firstName = _tmpFirstName;
    _entity.lastName = _tmpLastName;
    _entity.firstNameNormalized = _tmpFirstNameNormalized;
    _entity.lastNameNormalized = _tmpLastNameNormalized;
    _entity.sortingName = _tmpSortingName;
    _entity.isBlocked = _tmpIsBlocked;
    _entity.organisationId = _tmpOrganisationId;
    _entity.userOrganisation = _tmpUserOrganisation;
    _entity.hasAvatar = _tmpHasAvatar;
    _entity.avatarModifiedAt = _tmpAvatarModifiedAt;
    _entity.type = _tmpType;
    _entity.federationName = _tmpFederationName;
    return _entity;
  }
}
