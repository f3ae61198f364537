/*
 * Stores and reads chat-admin links, which are pairs of chat id and user id in the `chat_admin`
 * table, through the RoomDatabase handed to the constructor. The constructor compiles one insert
 * adapter, one delete adapter keyed on both columns, and two reusable delete statements, all bound
 * to that database. Every write runs between beginTransaction and endTransaction and marks success
 * only after the statement returns, so an exception rolls the change back. Each query binds a
 * pooled RoomSQLiteQuery, copies cursor rows into new User, ChatAdmin or String values, and closes
 * the cursor and releases the query in finally. The add, remove and set methods run the superclass
 * logic inside one transaction so its steps commit together.
 */
package com.melronix.persistance.models;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Concrete DAO over the `chat_admin` table; all adapters and statements share the single
 * RoomDatabase given to the constructor, so one instance must not outlive that database.
 */
public final class ChatAdminsDao_Impl extends ChatAdminsDao {
    /**
     * Database every method runs against; it also owns the transactions that the adapters and
     * shared statements join.
     */
    private final RoomDatabase __db;

    /**
     * Compiled once per DAO and reused by all three insert overloads; binds chatId to the first
     * placeholder and userId to the second.
     */
    private final EntityInsertionAdapter __insertionAdapterOfChatAdmin;

    /**
     * Matches a row on both chat_id and user_id, so a ChatAdmin deletes only its exact pair and
     * leaves the chat's other admins in place.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChatAdmin;

    /**
     * Same SQL as the delete adapter, but bound from two loose strings by deleteChatAdminById, so
     * callers need no ChatAdmin object.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteChatAdminById;

    /**
     * Removes every admin row of one chat; used by deleteAllChatAdmins.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllChatAdmins;

    /**
     * Turns the integer `type` column of each user row into the User.type value while rows are
     * read.
     */
    private final UserTypeConverter __userTypeConverter = new UserTypeConverter();

    public ChatAdminsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatAdmin = new EntityInsertionAdapter<ChatAdmin>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with a unique constraint replaces the old
                // row instead of throwing, so inserting an existing pair again is not an error.
                return "INSERT OR REPLACE INTO `chat_admin` (`chat_id`,`user_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatAdmin value) {
                // A null id is bound as SQL NULL rather than skipped, so placeholder positions 1
                // and 2 stay aligned with the column list.
                if (value.chatId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.chatId);
                }
                if (value.userId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.userId);
                }
            }
        };
        this.__deletionAdapterOfChatAdmin = new EntityDeletionOrUpdateAdapter<ChatAdmin>(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is chat_id then user_id, and bind below fills them in that
                // same order.
                return "DELETE FROM `chat_admin` WHERE `chat_id` = ? AND `user_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatAdmin value) {
                // In SQL, `chat_id = NULL` is never true, so a ChatAdmin with a null field deletes
                // nothing.
                if (value.chatId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.chatId);
                }
                if (value.userId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.userId);
                }
            }
        };
        this.__preparedStmtOfDeleteChatAdminById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM `chat_admin` WHERE `chat_id` = ? AND `user_id` = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllChatAdmins = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // One placeholder only: every user linked to the bound chat is removed in a single
                // statement.
                final String _query = "DELETE FROM `chat_admin` WHERE `chat_id` = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertChatAdmins(List<ChatAdmin> chatAdmins) {
        // Room check that fails fast if this thread is inside a suspending transaction, where
        // blocking database work is not allowed.
        this.__db.assertNotSuspendingTransaction();
        // The whole list is written in one transaction, so for a list of 50 admins either all 50
        // rows land or none do if a bind or insert throws.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfChatAdmin.insert(chatAdmins);
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure; without setTransactionSuccessful having run, this
            // ends the transaction by rolling it back.
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertChatAdmins(ChatAdmin... chatAdmins) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfChatAdmin.insert(chatAdmins);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertChatAdmin(ChatAdmin chatAdmin) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfChatAdmin.insert(chatAdmin);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteChatAdmins(List<ChatAdmin> chatAdmins) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Deletes each element in turn with the compiled statement; the affected-row count it
            // returns is discarded here.
            this.__deletionAdapterOfChatAdmin.handleMultiple(chatAdmins);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteChatAdmins(ChatAdmin... chatAdmins) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfChatAdmin.handleMultiple(chatAdmins);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAllChatAdmins(String chatId) {
        this.__db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; it must be handed back with release in finally or
        // later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllChatAdmins.acquire();
        int _argIndex = 1;
        // Binding null makes `chat_id = ?` match no rows, so a null chatId deletes nothing.
        if (chatId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, chatId);
        }
        // Arguments are bound before the transaction opens; only the execution itself is inside
        // it.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction so the statement is returned even when
            // executeUpdateDelete throws.
            this.__preparedStmtOfDeleteAllChatAdmins.release(_stmt);
        }
    }

    @Override
    public void deleteChatAdminById(String chatId, String userId) {
        this.__db.assertNotSuspendingTransaction();
        // Shares no state with the delete adapter even though the SQL is identical; each keeps its
        // own compiled statement.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteChatAdminById.acquire();
        int _argIndex = 1;
        if (chatId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, chatId);
        }
        // Position 2 is user_id; swapping the two binds would silently match the wrong pair, or
        // none.
        _argIndex = 2;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteChatAdminById.release(_stmt);
        }
    }

    @Override
    public List<User> getChatAdminUsers(String chatId) {
        // Joins each admin link to its user row and sorts by last name, then first name, so two
        // admins with the last name "Brown" come out ordered by first name.
        final String _sql = "SELECT `user`.* FROM `user` JOIN `chat_admin` ON `user`.`user_id` = `chat_admin`.`user_id` WHERE `chat_id` = ? ORDER BY `user`.`last_name`, `user`.`first_name`";
        // The second argument is the placeholder count and must equal the number of ? in the SQL,
        // here 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        // Same suspending-transaction guard as the writes; a plain query runs without opening a
        // transaction of its own.
        this.__db.assertNotSuspendingTransaction();
        // Opens the cursor; everything after it sits in try/finally so the cursor and the pooled
        // query are always freed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once, before the row loop; a missing column
            // throws here instead of yielding wrong fields.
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
            // Pre-sized to the row count so the list does not grow while rows are added; an empty
            // result gives an empty list, never null.
            final List<User> _result = new ArrayList<User>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final User _item;
                _item = new User();
                // Each nullable column is tested first, so SQL NULL stays null in the User instead
                // of becoming an empty string or zero.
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
                // Booleans are stored as integers; the boxed Integer keeps NULL apart from 0.
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
                }
                // Three-way mapping: NULL gives null, 0 gives false, and any other value, such as
                // 1 or 5, gives true.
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
                    // Read as a long to keep the full 64-bit stored value.
                    _item.avatarModifiedAt = _cursor.getLong(_cursorIndexOfAvatarModifiedAt);
                }
                final int _tmp_2;
                // Unlike the other columns, `type` is read straight as an int with no null branch
                // and then passed through the converter.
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
            // Cursor is closed before the query goes back to the pool, and both happen whether
            // mapping succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<User> getChatAdminUsers(String chatId, int offset, int limit) {
        // Paged form of the ordered admin query; the SQL puts LIMIT before OFFSET, the reverse of
        // the method's parameter order.
        final String _sql = "SELECT `user`.* FROM `user` INNER JOIN `chat_admin` ON `user`.`user_id` = `chat_admin`.`user_id` WHERE `chat_id` = ? ORDER BY `user`.`last_name`, `user`.`first_name` LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        _argIndex = 2;
        // limit fills placeholder 2 and offset fills placeholder 3; with offset 20 and limit 10
        // the call returns sorted admins 21 to 30.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // From here on, row mapping is identical to the unpaged overload; a change to User
            // columns has to be made in both.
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
            while (_cursor.moveToNext()) {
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

    @Override
    public List<String> getChatAdminIds(String chatId) {
        // Returns only user ids, and only for admin links whose user row exists, since the inner
        // join drops links without a matching user; there is no ORDER BY.
        final String _sql = "SELECT `user`.`user_id` FROM `user` JOIN `chat_admin` ON `user`.`user_id` = `chat_admin`.`user_id` WHERE `chat_id` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // The single selected column is read by position 0, since it is the only one in
                // the result.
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
    public List<ChatAdmin> getChatAdmins(String chatId) {
        // Reads the raw link rows without joining `user`, so admin pairs whose user row is absent
        // are still returned.
        final String _sql = "SELECT * FROM `chat_admin` WHERE `chat_id` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final List<ChatAdmin> _result = new ArrayList<ChatAdmin>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatAdmin _item;
                _item = new ChatAdmin();
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _item.chatId = null;
                } else {
                    _item.chatId = _cursor.getString(_cursorIndexOfChatId);
                }
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _item.userId = null;
                } else {
                    _item.userId = _cursor.getString(_cursorIndexOfUserId);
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
    public List<ChatAdmin> getChatAdmins(String chatId, int offset, int limit) {
        // Without ORDER BY, which links fall in a page follows the order SQLite returns rows in.
        final String _sql = "SELECT * FROM `chat_admin` WHERE `chat_id` = ? LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        _argIndex = 2;
        // limit goes to placeholder 2 and offset to 3, matching LIMIT ? OFFSET ? in the SQL above.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final List<ChatAdmin> _result = new ArrayList<ChatAdmin>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatAdmin _item;
                _item = new ChatAdmin();
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _item.chatId = null;
                } else {
                    _item.chatId = _cursor.getString(_cursorIndexOfChatId);
                }
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _item.userId = null;
                } else {
                    _item.userId = _cursor.getString(_cursorIndexOfUserId);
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
    public boolean isChatAdmin(String chatId, String userId) {
        // The comparison happens in SQL: 1 matching row yields 1 and so true; 0 rows yield 0 and
        // so false; 2 matching rows would also yield false.
        final String _sql = "SELECT COUNT(*) == 1 FROM `chat_admin` WHERE `chat_id` = ? AND `user_id` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final boolean _result;
            // If the cursor has no first row, the method answers false rather than throwing.
            if (_cursor.moveToFirst()) {
                // Any non-zero integer counts as true.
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

    @Override
    public void deleteChatAdmin(ChatAdmin chatAdmin) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Deletes one exact pair inside its own transaction.
            this.__deletionAdapterOfChatAdmin.handle(chatAdmin);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void addChatAdminUser(IChat chat, IUser user) {
        // Does not call assertNotSuspendingTransaction, unlike the direct writes; whatever writes
        // the superclass method makes join this transaction and commit together, or roll back if
        // it throws.
        this.__db.beginTransaction();
        try {
            super.addChatAdminUser(chat, user);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void addChatAdminUsers(IChat chat, List<? extends IUser> users) {
        this.__db.beginTransaction();
        try {
            // Adding several users becomes one unit: a failure part way through the list leaves
            // the table as it was.
            super.addChatAdminUsers(chat, users);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void removeChatAdminUser(IChat chat, IUser user) {
        this.__db.beginTransaction();
        try {
            // Transaction wrapper around the superclass removal of one user.
            super.removeChatAdminUser(chat, user);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void removeChatAdminUsers(IChat chat, List<? extends IUser> users) {
        this.__db.beginTransaction();
        try {
            // Removing many users commits once at the end, or not at all if any step throws.
            super.removeChatAdminUsers(chat, users);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void setChatAdminUsers(IChat chat, List<? extends IUser> users) {
        this.__db.beginTransaction();
        try {
            // A set operation done in steps, such as clearing and re-adding, is never seen half
            // applied by other connections, because it commits only once.
            super.setChatAdminUsers(chat, users);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void setChatAdmins(String chatId, List<ChatAdmin> chatAdmins) {
        this.__db.beginTransaction();
        try {
            // Same all-or-nothing wrapper for replacing a chat's admins from ChatAdmin objects.
            super.setChatAdmins(chatId, chatAdmins);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void setChatAdminsIds(String chatId, List<String> userIds) {
        this.__db.beginTransaction();
        try {
            // Same all-or-nothing wrapper for replacing a chat's admins from plain user ids.
            super.setChatAdminsIds(chatId, userIds);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns an empty list; the user type converter is created directly in a field rather than
     * being listed here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
