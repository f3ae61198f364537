/*
 * Reads and writes rows of the `app_settings` table as `AppSettingsDict` objects, implementing
 * `AppSettingsDao` on a Room database. The constructor prepares three reusable write statements:
 * an insert-or-replace, a delete by `type`, and a delete of every row. Each write method runs its
 * statement inside a transaction that commits only if the statement returns without throwing. The
 * three read methods run SELECT queries and copy each cursor row field by field into a new
 * `AppSettingsDict`. On the way in and out, Booleans become 0/1 integers and back, and dates pass
 * through one shared `DateConverter`.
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
 * Each call works against the single `RoomDatabase` given to the constructor. Beyond the prepared
 * adapters and the converter, no state is kept between calls.
 */
public final class AppSettingsDao_Impl implements AppSettingsDao {
    /**
     * Database that every statement and query here runs on; transactions are begun, marked
     * successful and ended through it.
     */
    private final RoomDatabase __db;

    /**
     * Insert-or-replace adapter shared by `insertAppSetting` and `insertAppSettings`. Its SQL is
     * compiled once and its `bind` fills all 23 placeholders from one object.
     */
    private final EntityInsertionAdapter<AppSettingsDict> __insertionAdapterOfAppSettingsDict;

    /**
     * One converter instance used by the insert binding and by all three read methods, so dates
     * are written and read back through the same pair of methods.
     */
    private final DateConverter __dateConverter = new DateConverter();

    /**
     * Delete adapter that binds only the object's `type`, so every other field of the passed
     * object is ignored when deleting.
     */
    private final EntityDeletionOrUpdateAdapter<AppSettingsDict> __deletionAdapterOfAppSettingsDict;

    /**
     * Statement for removing every row. It is acquired before and released after each use in
     * `deleteAllAppSettings`, which lets one compiled statement be reused across calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAppSettings;

    /**
     * Only builds the adapters and statement holders. No SQL reaches the database until one of the
     * DAO methods is called.
     */
    public AppSettingsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppSettingsDict = new EntityInsertionAdapter<AppSettingsDict>(__db) {
            @Override
            public String createQuery() {
                // Column i in this list receives the value bound at placeholder i in `bind` below.
                // Adding or reordering a column means changing this list, the count of `?` marks
                // (23 here) and every bind index together. With OR REPLACE, a row that collides
                // with an existing key or unique constraint replaces the old row instead of making
                // the insert fail.
                return "INSERT OR REPLACE INTO `app_settings` (`type`,`requires_pin`,`pin_interval`,`messages_retention_period`,`app_color`,`logo_enabled`,`logo_updated_at`,`created_at`,`updated_at`,`symbol_required`,`number_required`,`upper_case_required`,`lower_case_required`,`password_duration`,`min_length_required`,`max_chat_members`,`show_contact_data`,`maxAllowedPinnedChats`,`maxAllowedPinnedMessagesPerChat`,`roles_enabled`,`max_roles_per_user`,`roles_reminder_delay`,`roles_remind_at_login`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppSettingsDict value) {
                // Placeholder 1 is `type`. A null `type` is written as SQL NULL rather than as an
                // empty string.
                if (value.type == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.type);
                }
                // Booleans are stored as integers: true is bound as 1, false as 0, and null as SQL
                // NULL. `logo_enabled`, the four character-class flags, `roles_enabled` and
                // `roles_remind_at_login` follow the same two-step pattern.
                Integer _tmp;
                if (value.requiresPin == null) {
                    _tmp = null;
                } else {
                    _tmp = value.requiresPin ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                // `pinInterval` and `messagesRetentionPeriod` are bound with `bindLong`. On the
                // read side they are also read with `getLong`, unlike the int-read settings
                // further down.
                if (value.pinInterval == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.pinInterval);
                }
                if (value.messagesRetentionPeriod == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.messagesRetentionPeriod);
                }
                // `app_color` is stored as text exactly as held in the object; nothing here checks
                // its format.
                if (value.appColor == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.appColor);
                }
                Integer _tmp_1;
                if (value.logoEnabled == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.logoEnabled ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_1);
                }
                // Placeholders 7, 8 and 9 take `logoUpdatedAt`, `createdAt` and `updatedAt`. Each
                // is converted by `DateConverter.fromDate` into a `Long`, which is passed straight
                // to `bindLong`; unlike the other columns, these have no `bindNull` branch.
                final Long _tmp_2 = __dateConverter.fromDate(value.logoUpdatedAt);
                stmt.bindLong(7, _tmp_2);
                final Long _tmp_3 = __dateConverter.fromDate(value.createdAt);
                stmt.bindLong(8, _tmp_3);
                final Long _tmp_4 = __dateConverter.fromDate(value.updatedAt);
                stmt.bindLong(9, _tmp_4);
                // Placeholders 10 to 13 hold the four password character-class flags, each encoded
                // as 1, 0 or NULL.
                final Integer _tmp_5;
                if (value.symbolRequired == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.symbolRequired ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_5);
                }
                final Integer _tmp_6;
                if (value.numberRequired == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.numberRequired ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_6);
                }
                final Integer _tmp_7;
                if (value.upperCaseRequired == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.upperCaseRequired ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_7);
                }
                final Integer _tmp_8;
                if (value.lowerCaseRequired == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = value.lowerCaseRequired ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_8);
                }
                // Placeholders 14 to 19 hold integer settings widened to long for `bindLong`. For
                // example, a `minLengthRequired` of 8 is stored as 8. Widening from int to long
                // cannot lose a value.
                if (value.passwordDuration == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.passwordDuration);
                }
                if (value.minLengthRequired == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.minLengthRequired);
                }
                if (value.maxChatMembers == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.maxChatMembers);
                }
                // `showContactData` is bound as a number, not through the Boolean 0/1 conversion,
                // and it is read back with `getInt`.
                if (value.showContactData == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.showContactData);
                }
                if (value.maxAllowedPinnedChats == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.maxAllowedPinnedChats);
                }
                if (value.maxAllowedPinnedMessagesPerChat == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.maxAllowedPinnedMessagesPerChat);
                }
                // Placeholder 20, `roles_enabled`, uses the same true→1, false→0, null→NULL
                // encoding as the other flags.
                Integer _tmp_9;
                if (value.rolesEnabled == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = value.rolesEnabled ? 1 : 0;
                }
                if (_tmp_9 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_9);
                }
                // Placeholders 21 and 22 hold the roles limits. A null value stays SQL NULL, so it
                // reads back as null rather than 0.
                if (value.maxRolesPerUser == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.maxRolesPerUser);
                }
                if (value.rolesReminderDelay == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.rolesReminderDelay);
                }
                // Placeholder 23 is the column `roles_remind_at_login`, but the object field is
                // `remindAtLogin`. Renaming either side means updating this bind and the name
                // looked up in `getAppSettingsByType`.
                Integer _tmp_10;
                if (value.remindAtLogin == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = value.remindAtLogin ? 1 : 0;
                }
                if (_tmp_10 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_10);
                }
            }
        };
        // Delete adapter run by `deleteAppSetting` through `handle`, which executes the DELETE
        // below for the given object.
        this.__deletionAdapterOfAppSettingsDict = new EntityDeletionOrUpdateAdapter<AppSettingsDict>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by `type` alone. If two rows shared the `type` "x", deleting
                // any object whose `type` is "x" would remove both.
                return "DELETE FROM `app_settings` WHERE `type` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppSettingsDict value) {
                // A null `type` binds NULL. In SQL, `type = NULL` is never true, so deleting an
                // object with a null `type` removes no rows.
                if (value.type == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.type);
                }
            }
        };
        // Holds the compiled delete-all statement. `acquire` hands it out and `release` returns
        // it, so repeated calls avoid recompiling the SQL.
        this.__preparedStmtOfDeleteAllAppSettings = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `app_settings`";
            }
        };
    }

    /**
     * Writes one object inside its own transaction. If the insert throws,
     * `setTransactionSuccessful` is skipped and `endTransaction` rolls the write back before the
     * exception propagates.
     */
    @Override
    public void insertAppSetting(final AppSettingsDict appSetting) {
        // Room's guard against running this blocking call inside a suspending transaction; it runs
        // before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAppSettingsDict.insert(appSetting);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes every given object in one transaction, so either all rows are stored or, if any
     * insert throws, none are. With an empty array the transaction commits having written nothing.
     */
    @Override
    public void insertAppSettings(final AppSettingsDict... appSettings) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rows are written in array order. Because of OR REPLACE, a later element that
            // collides with an earlier one replaces it, so the last one wins.
            __insertionAdapterOfAppSettingsDict.insert(appSettings);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes by the object's `type` inside a transaction. Passing an object whose `type` matches
     * nothing commits without error and changes nothing.
     */
    @Override
    public void deleteAppSetting(final AppSettingsDict appSetting) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfAppSettingsDict.handle(appSetting);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every row of `app_settings`. The statement is acquired before the transaction begins
     * and released only after `endTransaction`, so it goes back for reuse even when the delete
     * throws.
     */
    @Override
    public void deleteAllAppSettings() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAppSettings.acquire();
        __db.beginTransaction();
        try {
            // The number of deleted rows this returns is not used; calling on an empty table
            // simply commits with zero rows removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release must come after `endTransaction`; releasing earlier would let another caller
            // take the statement while this transaction is still open.
            __preparedStmtOfDeleteAllAppSettings.release(_stmt);
        }
    }

    /**
     * Returns every row whose `type` equals the argument, in whatever order SQLite yields them,
     * since the query has no ORDER BY. No transaction is opened because this only reads.
     */
    @Override
    public List<AppSettingsDict> getAppSettingsByType(final String type) {
        final String _sql = "SELECT * FROM `app_settings` WHERE `type` = ?";
        // Takes a pooled query object sized for one bound argument. It is handed back in the
        // `finally` block via `release`.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding NULL for a null `type` produces `type = NULL`, which matches no row, so a null
        // argument always returns an empty list.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // This query uses `SELECT *`, so column positions are not fixed by the SQL and are
            // looked up by name. `getColumnIndexOrThrow` throws if a name such as
            // `roles_remind_at_login` is absent from the result.
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRequiresPin = CursorUtil.getColumnIndexOrThrow(_cursor, "requires_pin");
            final int _cursorIndexOfPinInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_interval");
            final int _cursorIndexOfMessagesRetentionPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "messages_retention_period");
            final int _cursorIndexOfAppColor = CursorUtil.getColumnIndexOrThrow(_cursor, "app_color");
            final int _cursorIndexOfLogoEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_enabled");
            final int _cursorIndexOfLogoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_updated_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfSymbolRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol_required");
            final int _cursorIndexOfNumberRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "number_required");
            final int _cursorIndexOfUpperCaseRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_case_required");
            final int _cursorIndexOfLowerCaseRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_case_required");
            final int _cursorIndexOfPasswordDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "password_duration");
            final int _cursorIndexOfMinLengthRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "min_length_required");
            final int _cursorIndexOfMaxChatMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "max_chat_members");
            final int _cursorIndexOfShowContactData = CursorUtil.getColumnIndexOrThrow(_cursor, "show_contact_data");
            final int _cursorIndexOfMaxAllowedPinnedChats = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAllowedPinnedChats");
            final int _cursorIndexOfMaxAllowedPinnedMessagesPerChat = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAllowedPinnedMessagesPerChat");
            final int _cursorIndexOfRolesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "roles_enabled");
            final int _cursorIndexOfMaxRolesPerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "max_roles_per_user");
            final int _cursorIndexOfRolesReminderDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "roles_reminder_delay");
            final int _cursorIndexOfRemindAtLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "roles_remind_at_login");
            // The cursor's row count only pre-sizes the list. When nothing matches, the method
            // returns an empty list, never null.
            final List<AppSettingsDict> _result = new ArrayList<AppSettingsDict>(_cursor.getCount());
            // Each matching row becomes a fresh `AppSettingsDict`; no object is reused or shared
            // between rows.
            while (_cursor.moveToNext()) {
                final AppSettingsDict _item;
                _item = new AppSettingsDict();
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                // Flags are read back in two steps: SQL NULL becomes null, and any other integer
                // becomes `value != 0`. So 0 reads as false, while 1 and also 5 read as true.
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfRequiresPin)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfRequiresPin);
                }
                final Boolean _tmp_1;
                if (_tmp == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _tmp != 0;
                }
                _item.requiresPin = _tmp_1;
                // SQL NULL in the number columns stays null in the object instead of becoming 0,
                // because each is checked with `isNull` before `getLong` or `getInt`.
                if (_cursor.isNull(_cursorIndexOfPinInterval)) {
                    _item.pinInterval = null;
                } else {
                    _item.pinInterval = _cursor.getLong(_cursorIndexOfPinInterval);
                }
                if (_cursor.isNull(_cursorIndexOfMessagesRetentionPeriod)) {
                    _item.messagesRetentionPeriod = null;
                } else {
                    _item.messagesRetentionPeriod = _cursor.getLong(_cursorIndexOfMessagesRetentionPeriod);
                }
                if (_cursor.isNull(_cursorIndexOfAppColor)) {
                    _item.appColor = null;
                } else {
                    _item.appColor = _cursor.getString(_cursorIndexOfAppColor);
                }
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLogoEnabled)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfLogoEnabled);
                }
                final Boolean _tmp_3;
                if (_tmp_2 == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _tmp_2 != 0;
                }
                _item.logoEnabled = _tmp_3;
                // The three date columns are read with `getLong` without an `isNull` check and
                // handed to `DateConverter.toDate`. They mirror the write side, which also binds
                // them without a null branch.
                final Long _tmp_4;
                _tmp_4 = _cursor.getLong(_cursorIndexOfLogoUpdatedAt);
                _item.logoUpdatedAt = __dateConverter.toDate(_tmp_4);
                final Long _tmp_5;
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                _item.createdAt = __dateConverter.toDate(_tmp_5);
                final Long _tmp_6;
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _item.updatedAt = __dateConverter.toDate(_tmp_6);
                // The four password flags use the same NULL/zero/nonzero mapping as `requiresPin`
                // above.
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSymbolRequired)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfSymbolRequired);
                }
                final Boolean _tmp_8;
                if (_tmp_7 == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _tmp_7 != 0;
                }
                _item.symbolRequired = _tmp_8;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfNumberRequired)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfNumberRequired);
                }
                final Boolean _tmp_10;
                if (_tmp_9 == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _tmp_9 != 0;
                }
                _item.numberRequired = _tmp_10;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfUpperCaseRequired)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfUpperCaseRequired);
                }
                final Boolean _tmp_12;
                if (_tmp_11 == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _tmp_11 != 0;
                }
                _item.upperCaseRequired = _tmp_12;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfLowerCaseRequired)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfLowerCaseRequired);
                }
                final Boolean _tmp_14;
                if (_tmp_13 == null) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _tmp_13 != 0;
                }
                _item.lowerCaseRequired = _tmp_14;
                // The integer settings from `password_duration` through `max_roles_per_user` are
                // read with `getInt` into nullable Integer fields.
                if (_cursor.isNull(_cursorIndexOfPasswordDuration)) {
                    _item.passwordDuration = null;
                } else {
                    _item.passwordDuration = _cursor.getInt(_cursorIndexOfPasswordDuration);
                }
                if (_cursor.isNull(_cursorIndexOfMinLengthRequired)) {
                    _item.minLengthRequired = null;
                } else {
                    _item.minLengthRequired = _cursor.getInt(_cursorIndexOfMinLengthRequired);
                }
                if (_cursor.isNull(_cursorIndexOfMaxChatMembers)) {
                    _item.maxChatMembers = null;
                } else {
                    _item.maxChatMembers = _cursor.getInt(_cursorIndexOfMaxChatMembers);
                }
                if (_cursor.isNull(_cursorIndexOfShowContactData)) {
                    _item.showContactData = null;
                } else {
                    _item.showContactData = _cursor.getInt(_cursorIndexOfShowContactData);
                }
                if (_cursor.isNull(_cursorIndexOfMaxAllowedPinnedChats)) {
                    _item.maxAllowedPinnedChats = null;
                } else {
                    _item.maxAllowedPinnedChats = _cursor.getInt(_cursorIndexOfMaxAllowedPinnedChats);
                }
                if (_cursor.isNull(_cursorIndexOfMaxAllowedPinnedMessagesPerChat)) {
                    _item.maxAllowedPinnedMessagesPerChat = null;
                } else {
                    _item.maxAllowedPinnedMessagesPerChat = _cursor.getInt(_cursorIndexOfMaxAllowedPinnedMessagesPerChat);
                }
                final Integer _tmp_15;
                if (_cursor.isNull(_cursorIndexOfRolesEnabled)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getInt(_cursorIndexOfRolesEnabled);
                }
                final Boolean _tmp_16;
                if (_tmp_15 == null) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _tmp_15 != 0;
                }
                _item.rolesEnabled = _tmp_16;
                if (_cursor.isNull(_cursorIndexOfMaxRolesPerUser)) {
                    _item.maxRolesPerUser = null;
                } else {
                    _item.maxRolesPerUser = _cursor.getInt(_cursorIndexOfMaxRolesPerUser);
                }
                // `rolesReminderDelay` is read as an int even though it was bound with `bindLong`.
                // A stored value outside the int range would not survive this read intact.
                if (_cursor.isNull(_cursorIndexOfRolesReminderDelay)) {
                    _item.rolesReminderDelay = null;
                } else {
                    _item.rolesReminderDelay = _cursor.getInt(_cursorIndexOfRolesReminderDelay);
                }
                // The value read from `roles_remind_at_login` is stored in `remindAtLogin`,
                // matching the mapping used on insert.
                final Integer _tmp_17;
                if (_cursor.isNull(_cursorIndexOfRemindAtLogin)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getInt(_cursorIndexOfRemindAtLogin);
                }
                final Boolean _tmp_18;
                if (_tmp_17 == null) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _tmp_17 != 0;
                }
                _item.remindAtLogin = _tmp_18;
                _result.add(_item);
            }
            // The list is returned before the `finally` block runs, so the cursor is already
            // closed by the time the caller sees it.
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, and both steps
            // run even when a read throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the row whose `type` is the literal 'backend', or null when no such row exists.
     * Callers must handle that null before reading fields.
     */
    @Override
    public AppSettingsDict getBackendAppSettings() {
        // The type is a literal in the SQL rather than a bound argument, and the explicit column
        // list fixes every position. That is why the indexes below are constants instead of name
        // lookups.
        final String _sql = "SELECT `app_settings`.`type` AS `type`, `app_settings`.`requires_pin` AS `requires_pin`, `app_settings`.`pin_interval` AS `pin_interval`, `app_settings`.`messages_retention_period` AS `messages_retention_period`, `app_settings`.`app_color` AS `app_color`, `app_settings`.`logo_enabled` AS `logo_enabled`, `app_settings`.`logo_updated_at` AS `logo_updated_at`, `app_settings`.`created_at` AS `created_at`, `app_settings`.`updated_at` AS `updated_at`, `app_settings`.`symbol_required` AS `symbol_required`, `app_settings`.`number_required` AS `number_required`, `app_settings`.`upper_case_required` AS `upper_case_required`, `app_settings`.`lower_case_required` AS `lower_case_required`, `app_settings`.`password_duration` AS `password_duration`, `app_settings`.`min_length_required` AS `min_length_required`, `app_settings`.`max_chat_members` AS `max_chat_members`, `app_settings`.`show_contact_data` AS `show_contact_data`, `app_settings`.`maxAllowedPinnedChats` AS `maxAllowedPinnedChats`, `app_settings`.`maxAllowedPinnedMessagesPerChat` AS `maxAllowedPinnedMessagesPerChat`, `app_settings`.`roles_enabled` AS `roles_enabled`, `app_settings`.`max_roles_per_user` AS `max_roles_per_user`, `app_settings`.`roles_reminder_delay` AS `roles_reminder_delay`, `app_settings`.`roles_remind_at_login` AS `roles_remind_at_login` FROM `app_settings` WHERE `type` = 'backend'";
        // Zero argument slots, because the query has no `?` placeholders to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions follow the order of the explicit SELECT list
            final int _cursorIndexOfType = 0;
            final int _cursorIndexOfRequiresPin = 1;
            final int _cursorIndexOfPinInterval = 2;
            final int _cursorIndexOfMessagesRetentionPeriod = 3;
            final int _cursorIndexOfAppColor = 4;
            final int _cursorIndexOfLogoEnabled = 5;
            final int _cursorIndexOfLogoUpdatedAt = 6;
            final int _cursorIndexOfCreatedAt = 7;
            final int _cursorIndexOfUpdatedAt = 8;
            final int _cursorIndexOfSymbolRequired = 9;
            final int _cursorIndexOfNumberRequired = 10;
            final int _cursorIndexOfUpperCaseRequired = 11;
            final int _cursorIndexOfLowerCaseRequired = 12;
            final int _cursorIndexOfPasswordDuration = 13;
            final int _cursorIndexOfMinLengthRequired = 14;
            final int _cursorIndexOfMaxChatMembers = 15;
            final int _cursorIndexOfShowContactData = 16;
            final int _cursorIndexOfMaxAllowedPinnedChats = 17;
            final int _cursorIndexOfMaxAllowedPinnedMessagesPerChat = 18;
            final int _cursorIndexOfRolesEnabled = 19;
            final int _cursorIndexOfMaxRolesPerUser = 20;
            final int _cursorIndexOfRolesReminderDelay = 21;
            final int _cursorIndexOfRemindAtLogin = 22;
            final AppSettingsDict _result;
            // Only the first row is read. If several rows had `type` 'backend', the rest would be
            // ignored, and which row comes first is not fixed since there is no ORDER BY.
            if (_cursor.moveToFirst()) {
                _result = new AppSettingsDict();
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _result.type = null;
                } else {
                    _result.type = _cursor.getString(_cursorIndexOfType);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfRequiresPin)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfRequiresPin);
                }
                final Boolean _tmp_1;
                if (_tmp == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _tmp != 0;
                }
                _result.requiresPin = _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPinInterval)) {
                    _result.pinInterval = null;
                } else {
                    _result.pinInterval = _cursor.getLong(_cursorIndexOfPinInterval);
                }
                if (_cursor.isNull(_cursorIndexOfMessagesRetentionPeriod)) {
                    _result.messagesRetentionPeriod = null;
                } else {
                    _result.messagesRetentionPeriod = _cursor.getLong(_cursorIndexOfMessagesRetentionPeriod);
                }
                if (_cursor.isNull(_cursorIndexOfAppColor)) {
                    _result.appColor = null;
                } else {
                    _result.appColor = _cursor.getString(_cursorIndexOfAppColor);
                }
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLogoEnabled)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfLogoEnabled);
                }
                final Boolean _tmp_3;
                if (_tmp_2 == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _tmp_2 != 0;
                }
                _result.logoEnabled = _tmp_3;
                // Date columns here, as in the list readers, go through `toDate` with no `isNull`
                // branch, unlike every other column.
                final Long _tmp_4;
                _tmp_4 = _cursor.getLong(_cursorIndexOfLogoUpdatedAt);
                _result.logoUpdatedAt = __dateConverter.toDate(_tmp_4);
                final Long _tmp_5;
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                _result.createdAt = __dateConverter.toDate(_tmp_5);
                final Long _tmp_6;
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _result.updatedAt = __dateConverter.toDate(_tmp_6);
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSymbolRequired)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfSymbolRequired);
                }
                final Boolean _tmp_8;
                if (_tmp_7 == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _tmp_7 != 0;
                }
                _result.symbolRequired = _tmp_8;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfNumberRequired)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfNumberRequired);
                }
                final Boolean _tmp_10;
                if (_tmp_9 == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _tmp_9 != 0;
                }
                _result.numberRequired = _tmp_10;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfUpperCaseRequired)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfUpperCaseRequired);
                }
                final Boolean _tmp_12;
                if (_tmp_11 == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _tmp_11 != 0;
                }
                _result.upperCaseRequired = _tmp_12;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfLowerCaseRequired)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfLowerCaseRequired);
                }
                final Boolean _tmp_14;
                if (_tmp_13 == null) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _tmp_13 != 0;
                }
                _result.lowerCaseRequired = _tmp_14;
                if (_cursor.isNull(_cursorIndexOfPasswordDuration)) {
                    _result.passwordDuration = null;
                } else {
                    _result.passwordDuration = _cursor.getInt(_cursorIndexOfPasswordDuration);
                }
                if (_cursor.isNull(_cursorIndexOfMinLengthRequired)) {
                    _result.minLengthRequired = null;
                } else {
                    _result.minLengthRequired = _cursor.getInt(_cursorIndexOfMinLengthRequired);
                }
                if (_cursor.isNull(_cursorIndexOfMaxChatMembers)) {
                    _result.maxChatMembers = null;
                } else {
                    _result.maxChatMembers = _cursor.getInt(_cursorIndexOfMaxChatMembers);
                }
                if (_cursor.isNull(_cursorIndexOfShowContactData)) {
                    _result.showContactData = null;
                } else {
                    _result.showContactData = _cursor.getInt(_cursorIndexOfShowContactData);
                }
                if (_cursor.isNull(_cursorIndexOfMaxAllowedPinnedChats)) {
                    _result.maxAllowedPinnedChats = null;
                } else {
                    _result.maxAllowedPinnedChats = _cursor.getInt(_cursorIndexOfMaxAllowedPinnedChats);
                }
                if (_cursor.isNull(_cursorIndexOfMaxAllowedPinnedMessagesPerChat)) {
                    _result.maxAllowedPinnedMessagesPerChat = null;
                } else {
                    _result.maxAllowedPinnedMessagesPerChat = _cursor.getInt(_cursorIndexOfMaxAllowedPinnedMessagesPerChat);
                }
                final Integer _tmp_15;
                if (_cursor.isNull(_cursorIndexOfRolesEnabled)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getInt(_cursorIndexOfRolesEnabled);
                }
                final Boolean _tmp_16;
                if (_tmp_15 == null) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _tmp_15 != 0;
                }
                _result.rolesEnabled = _tmp_16;
                if (_cursor.isNull(_cursorIndexOfMaxRolesPerUser)) {
                    _result.maxRolesPerUser = null;
                } else {
                    _result.maxRolesPerUser = _cursor.getInt(_cursorIndexOfMaxRolesPerUser);
                }
                if (_cursor.isNull(_cursorIndexOfRolesReminderDelay)) {
                    _result.rolesReminderDelay = null;
                } else {
                    _result.rolesReminderDelay = _cursor.getInt(_cursorIndexOfRolesReminderDelay);
                }
                // `roles_remind_at_login`, at position 22, is the last column, mapped to
                // `remindAtLogin` with the same 0→false, nonzero→true rule.
                final Integer _tmp_17;
                if (_cursor.isNull(_cursorIndexOfRemindAtLogin)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getInt(_cursorIndexOfRemindAtLogin);
                }
                final Boolean _tmp_18;
                if (_tmp_17 == null) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _tmp_17 != 0;
                }
                _result.remindAtLogin = _tmp_18;
            } else {
                // No backend row gives a null result rather than an empty object, so defaults are
                // not filled in here.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row of the table, in no guaranteed order, as a new list. For an empty table
     * the list is empty, not null.
     */
    @Override
    public List<AppSettingsDict> getAllAppSettings() {
        // The explicit column list must stay in the same order as the constant indexes below;
        // adding a column in the middle would shift every later index.
        final String _sql = "SELECT `app_settings`.`type` AS `type`, `app_settings`.`requires_pin` AS `requires_pin`, `app_settings`.`pin_interval` AS `pin_interval`, `app_settings`.`messages_retention_period` AS `messages_retention_period`, `app_settings`.`app_color` AS `app_color`, `app_settings`.`logo_enabled` AS `logo_enabled`, `app_settings`.`logo_updated_at` AS `logo_updated_at`, `app_settings`.`created_at` AS `created_at`, `app_settings`.`updated_at` AS `updated_at`, `app_settings`.`symbol_required` AS `symbol_required`, `app_settings`.`number_required` AS `number_required`, `app_settings`.`upper_case_required` AS `upper_case_required`, `app_settings`.`lower_case_required` AS `lower_case_required`, `app_settings`.`password_duration` AS `password_duration`, `app_settings`.`min_length_required` AS `min_length_required`, `app_settings`.`max_chat_members` AS `max_chat_members`, `app_settings`.`show_contact_data` AS `show_contact_data`, `app_settings`.`maxAllowedPinnedChats` AS `maxAllowedPinnedChats`, `app_settings`.`maxAllowedPinnedMessagesPerChat` AS `maxAllowedPinnedMessagesPerChat`, `app_settings`.`roles_enabled` AS `roles_enabled`, `app_settings`.`max_roles_per_user` AS `max_roles_per_user`, `app_settings`.`roles_reminder_delay` AS `roles_reminder_delay`, `app_settings`.`roles_remind_at_login` AS `roles_remind_at_login` FROM `app_settings`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions follow the order of the explicit SELECT list
            final int _cursorIndexOfType = 0;
            final int _cursorIndexOfRequiresPin = 1;
            final int _cursorIndexOfPinInterval = 2;
            final int _cursorIndexOfMessagesRetentionPeriod = 3;
            final int _cursorIndexOfAppColor = 4;
            final int _cursorIndexOfLogoEnabled = 5;
            final int _cursorIndexOfLogoUpdatedAt = 6;
            final int _cursorIndexOfCreatedAt = 7;
            final int _cursorIndexOfUpdatedAt = 8;
            final int _cursorIndexOfSymbolRequired = 9;
            final int _cursorIndexOfNumberRequired = 10;
            final int _cursorIndexOfUpperCaseRequired = 11;
            final int _cursorIndexOfLowerCaseRequired = 12;
            final int _cursorIndexOfPasswordDuration = 13;
            final int _cursorIndexOfMinLengthRequired = 14;
            final int _cursorIndexOfMaxChatMembers = 15;
            final int _cursorIndexOfShowContactData = 16;
            final int _cursorIndexOfMaxAllowedPinnedChats = 17;
            final int _cursorIndexOfMaxAllowedPinnedMessagesPerChat = 18;
            final int _cursorIndexOfRolesEnabled = 19;
            final int _cursorIndexOfMaxRolesPerUser = 20;
            final int _cursorIndexOfRolesReminderDelay = 21;
            final int _cursorIndexOfRemindAtLogin = 22;
            // The list is pre-sized from the row count and then filled row by row in cursor order.
            final List<AppSettingsDict> _result = new ArrayList<AppSettingsDict>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppSettingsDict _item;
                _item = new AppSettingsDict();
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfRequiresPin)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfRequiresPin);
                }
                final Boolean _tmp_1;
                if (_tmp == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _tmp != 0;
                }
                _item.requiresPin = _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPinInterval)) {
                    _item.pinInterval = null;
                } else {
                    _item.pinInterval = _cursor.getLong(_cursorIndexOfPinInterval);
                }
                if (_cursor.isNull(_cursorIndexOfMessagesRetentionPeriod)) {
                    _item.messagesRetentionPeriod = null;
                } else {
                    _item.messagesRetentionPeriod = _cursor.getLong(_cursorIndexOfMessagesRetentionPeriod);
                }
                if (_cursor.isNull(_cursorIndexOfAppColor)) {
                    _item.appColor = null;
                } else {
                    _item.appColor = _cursor.getString(_cursorIndexOfAppColor);
                }
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLogoEnabled)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfLogoEnabled);
                }
                final Boolean _tmp_3;
                if (_tmp_2 == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _tmp_2 != 0;
                }
                _item.logoEnabled = _tmp_3;
                // Each row's three dates are converted separately, so the objects in the list
                // never share `Date` values built here.
                final Long _tmp_4;
                _tmp_4 = _cursor.getLong(_cursorIndexOfLogoUpdatedAt);
                _item.logoUpdatedAt = __dateConverter.toDate(_tmp_4);
                final Long _tmp_5;
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
                _item.createdAt = __dateConverter.toDate(_tmp_5);
                final Long _tmp_6;
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _item.updatedAt = __dateConverter.toDate(_tmp_6);
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSymbolRequired)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfSymbolRequired);
                }
                final Boolean _tmp_8;
                if (_tmp_7 == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _tmp_7 != 0;
                }
                _item.symbolRequired = _tmp_8;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfNumberRequired)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfNumberRequired);
                }
                final Boolean _tmp_10;
                if (_tmp_9 == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _tmp_9 != 0;
                }
                _item.numberRequired = _tmp_10;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfUpperCaseRequired)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfUpperCaseRequired);
                }
                final Boolean _tmp_12;
                if (_tmp_11 == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _tmp_11 != 0;
                }
                _item.upperCaseRequired = _tmp_12;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfLowerCaseRequired)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfLowerCaseRequired);
                }
                final Boolean _tmp_14;
                if (_tmp_13 == null) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _tmp_13 != 0;
                }
                _item.lowerCaseRequired = _tmp_14;
                if (_cursor.isNull(_cursorIndexOfPasswordDuration)) {
                    _item.passwordDuration = null;
                } else {
                    _item.passwordDuration = _cursor.getInt(_cursorIndexOfPasswordDuration);
                }
                if (_cursor.isNull(_cursorIndexOfMinLengthRequired)) {
                    _item.minLengthRequired = null;
                } else {
                    _item.minLengthRequired = _cursor.getInt(_cursorIndexOfMinLengthRequired);
                }
                if (_cursor.isNull(_cursorIndexOfMaxChatMembers)) {
                    _item.maxChatMembers = null;
                } else {
                    _item.maxChatMembers = _cursor.getInt(_cursorIndexOfMaxChatMembers);
                }
                if (_cursor.isNull(_cursorIndexOfShowContactData)) {
                    _item.showContactData = null;
                } else {
                    _item.showContactData = _cursor.getInt(_cursorIndexOfShowContactData);
                }
                if (_cursor.isNull(_cursorIndexOfMaxAllowedPinnedChats)) {
                    _item.maxAllowedPinnedChats = null;
                } else {
                    _item.maxAllowedPinnedChats = _cursor.getInt(_cursorIndexOfMaxAllowedPinnedChats);
                }
                if (_cursor.isNull(_cursorIndexOfMaxAllowedPinnedMessagesPerChat)) {
                    _item.maxAllowedPinnedMessagesPerChat = null;
                } else {
                    _item.maxAllowedPinnedMessagesPerChat = _cursor.getInt(_cursorIndexOfMaxAllowedPinnedMessagesPerChat);
                }
                // `roles_enabled`, at position 19, uses the same nullable Boolean decoding as the
                // other flags.
                final Integer _tmp_15;
                if (_cursor.isNull(_cursorIndexOfRolesEnabled)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getInt(_cursorIndexOfRolesEnabled);
                }
                final Boolean _tmp_16;
                if (_tmp_15 == null) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _tmp_15 != 0;
                }
                _item.rolesEnabled = _tmp_16;
                if (_cursor.isNull(_cursorIndexOfMaxRolesPerUser)) {
                    _item.maxRolesPerUser = null;
                } else {
                    _item.maxRolesPerUser = _cursor.getInt(_cursorIndexOfMaxRolesPerUser);
                }
                if (_cursor.isNull(_cursorIndexOfRolesReminderDelay)) {
                    _item.rolesReminderDelay = null;
                } else {
                    _item.rolesReminderDelay = _cursor.getInt(_cursorIndexOfRolesReminderDelay);
                }
                final Integer _tmp_17;
                if (_cursor.isNull(_cursorIndexOfRemindAtLogin)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getInt(_cursorIndexOfRemindAtLogin);
                }
                final Boolean _tmp_18;
                if (_tmp_17 == null) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _tmp_17 != 0;
                }
                _item.remindAtLogin = _tmp_18;
                // The object is added only after all 23 fields are set, so a read that throws
                // partway leaves no half-filled item in a returned list.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup mirrors the other readers: close the cursor, then return the pooled query
            // object.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list. The `DateConverter` used above is created inside this class, not
     * supplied from outside, so no external converters are listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
