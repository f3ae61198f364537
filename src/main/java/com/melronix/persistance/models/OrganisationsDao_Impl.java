/*
 * Implements OrganisationsDao on a Room database for the organisation table, with columns id, name
 * and federation_name. The constructor builds three entity adapters and one shared delete-all
 * statement once. Each write method runs one of them inside its own transaction and commits only
 * if no exception escapes. Each read binds its arguments into a pooled RoomSQLiteQuery and turns
 * the cursor rows into new Organisation objects. It then closes the cursor and releases the query
 * in a finally block.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings("unchecked")
public final class OrganisationsDao_Impl extends OrganisationsDao {
  /**
   * Database shared by every adapter, statement and query below; every transaction here begins and
   * ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Organisation> __insertionAdapterOfOrganisation;

  private final EntityDeletionOrUpdateAdapter<Organisation> __deletionAdapterOfOrganisation;

  private final EntityDeletionOrUpdateAdapter<Organisation> __updateAdapterOfOrganisation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrganisations;

  public OrganisationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
    // one is written in its place. So inserting an Organisation whose id already exists overwrites
    // its name and federation_name instead of failing.
    this.__insertionAdapterOfOrganisation = new EntityInsertionAdapter<Organisation>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `organisation` (`id`,`name`,`federation_name`) VALUES (?,?,?)";
      }

      // Placeholders 1 to 3 follow the column list order id, name, federation_name. A null field
      // is bound with bindNull, so it is stored as SQL NULL rather than handed to bindString.
      public void bind(SupportSQLiteStatement stmt, Organisation value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.federationName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.federationName);
        }
      }
    };
    // Rows are matched on id alone, so the name and federation_name of the passed object play no
    // part in the delete.
    this.__deletionAdapterOfOrganisation = new EntityDeletionOrUpdateAdapter<Organisation>(__db) {
      public String createQuery() {
        return "DELETE FROM `organisation` WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, Organisation value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // The id fills both the SET value at position 1 and the lookup at position 4, so this path can
    // never change an id. For id "a" the statement becomes SET id = 'a', ... WHERE id = 'a'. OR
    // IGNORE skips an update that would break a constraint instead of aborting, and an id with no
    // matching row updates nothing.
    this.__updateAdapterOfOrganisation = new EntityDeletionOrUpdateAdapter<Organisation>(__db) {
      public String createQuery() {
        return "UPDATE OR IGNORE `organisation` SET `id` = ?,`name` = ?,`federation_name` = ? WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, Organisation value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.federationName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.federationName);
        }
        // key for the WHERE clause
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.id);
        }
      }
    };
    // Compiled once and reused; each caller must acquire it and release it afterwards so the next
    // caller can take it.
    this.__preparedStmtOfDeleteAllOrganisations = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        String _query = "DELETE FROM `organisation`";
        return _query;
      }
    };
  }

  @Override
  public void insertOrganisation(Organisation org) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if insert returns normally. endTransaction in
    // finally then commits, or rolls back if an exception skipped that call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrganisation.insert(org);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrganisations(Organisation... orgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction. If the second of three inserts throws, the first is
      // rolled back too and nothing is stored.
      __insertionAdapterOfOrganisation.insert(orgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrganisations(List<Organisation> orgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrganisation.insert(orgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrganisation(Organisation org) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that number is discarded here, so updating
      // an id that has no row is silent.
      __updateAdapterOfOrganisation.handle(org);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrganisations(Organisation... organisations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrganisation.handleMultiple(organisations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrganisations(List<Organisation> orgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrganisation.handleMultiple(orgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrganisation(Organisation org) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrganisation.handle(org);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllOrganisations() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction in
    // finally, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrganisations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOrganisations.release(_stmt);
    }
  }

  @Override
  public void deleteOrganisations(Organisation... orgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrganisation.handleMultiple(orgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrganisations(List<Organisation> orgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrganisation.handleMultiple(orgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Organisation> getOrganisations() {
    // Columns are read by position 0, 1 and 2, which relies on this select order. Ascending ORDER
    // BY name puts rows with a NULL name first in SQLite.
    final String _sql = "SELECT `organisation`.`id` AS `id`, `organisation`.`name` AS `name`, `organisation`.`federation_name` AS `federation_name` FROM `organisation` ORDER BY `name`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getCount only sizes the list; an empty table yields an empty list, never null.
      final List<Organisation> _result = new ArrayList<Organisation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Organisation _item;
        _item = new Organisation();
        if (_cursor.isNull(0)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(1);
        }
        if (_cursor.isNull(2)) {
          _item.federationName = null;
        } else {
          _item.federationName = _cursor.getString(2);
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
  public List<Organisation> getOrganisations(int offset, int limit) {
    // LIMIT is placeholder 1 and OFFSET is placeholder 2, the reverse of the parameter order.
    // getOrganisations(20, 10) binds limit 10 and offset 20 and returns the 21st to 30th rows by
    // name. In SQLite a negative limit removes the upper bound.
    final String _sql = "SELECT * FROM `organisation` ORDER BY `name` LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // With SELECT * the column positions are looked up by name; getColumnIndexOrThrow throws if
      // the result lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final List<Organisation> _result = new ArrayList<Organisation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Organisation _item;
        _item = new Organisation();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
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

  @Override
  public Organisation getOrganisationById(String id) {
    // A null id makes the condition id = NULL, which SQL never treats as true, so no row matches
    // and the method returns null.
    final String _sql = "SELECT * FROM `organisation` WHERE `id` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final Organisation _result;
      // moveToFirst is false when no row matched, and that is the only case in which this method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new Organisation();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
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

  @Override
  public Organisation getOrganisationByName(String name) {
    // There is no ORDER BY, so when several rows share the name, the query does not fix which one
    // LIMIT 1 returns.
    final String _sql = "SELECT * FROM `organisation` WHERE `name` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFederationName = CursorUtil.getColumnIndexOrThrow(_cursor, "federation_name");
      final Organisation _result;
      if(_cursor.moveToFirst()) {
        _result = new Organisation();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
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
   * Every column is bound and read as a string, so the list of type converters is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
