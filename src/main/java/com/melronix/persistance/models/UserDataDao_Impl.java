/*
 * Stores and reloads one UserDataDict record in the user_data table through Room. The constructor
 * sets up two reusable statement holders on the given RoomDatabase. The first is an insertion
 * adapter whose bind method copies 65 entity fields into the positional parameters of an INSERT OR
 * REPLACE. The second is a shared statement that deletes every row. insertUserData and
 * deleteUserData each run their statement inside a database transaction, while getUserData runs a
 * LIMIT 1 select and rebuilds the entity field by field from fixed cursor positions. Nullable
 * Booleans are stored as 1/0 integers, with null kept as SQL NULL, and two converter instances
 * translate lastForcedResync and locationMapType in both directions.
 */
package com.melronix.persistance.models;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

/**
 * Implements UserDataDao on top of a single RoomDatabase. All three DAO methods go through __db,
 * so they share its connection and its transaction state. Reads and writes agree only because the
 * insert's column list and the select's column list are kept in the same order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDataDao_Impl implements UserDataDao {
  // The database that every statement here is compiled against and every transaction is opened on.
  // It is supplied once through the constructor and never reassigned.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE for UserDataDict. It is created in the constructor
  // because it needs __db, and insertUserData reuses it on every call instead of rebuilding the
  // SQL.
  private final EntityInsertionAdapter<UserDataDict> __insertionAdapterOfUserDataDict;

  // Translates lastForcedResync. fromDate produces the long written at parameter 51, and toDate
  // turns the long read at cursor index 50 back into the field, so both methods must use the same
  // encoding.
  private final DateConverter __dateConverter = new DateConverter();

  // Translates locationMapType. fromType supplies the integer bound at parameter 54, and toType
  // rebuilds the field from the int read at cursor index 53. If the two directions numbered types
  // differently, a saved row would load back as a different type.
  private final LocationMapTypeConverter __locationMapTypeConverter = new LocationMapTypeConverter();

  // Holds the DELETE FROM user_data statement. deleteUserData borrows the compiled statement with
  // acquire and must return it with release so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserData;

  // Only wires up the two statement holders and runs no SQL. Each holder gets its SQL text from
  // its own createQuery when a statement is acquired from it.
  public UserDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // This anonymous adapter pairs the SQL text with the bind logic. Any column added to
    // createQuery needs a matching bind at the same 1-based position.
    this.__insertionAdapterOfUserDataDict = new EntityInsertionAdapter<UserDataDict>(__db) {
      @Override
      public String createQuery() {
        // Lists 65 columns in the same order as the bind indices below, so the n-th column
        // receives parameter n; for example, email is third and is bound at index 3. OR REPLACE
        // means a row that clashes on the primary key or on a unique constraint is deleted and
        // replaced, rather than the insert failing with a constraint error.
        return "INSERT OR REPLACE INTO `user_data` (`id`,`user_id`,`email`,`country`,`dial_code`,`phone_number`,`device_id`,`phone_hash`,`first_sync_done`,`registration_done`,`signup_pin`,`signup_tos_accepted`,`should_send_contacts`,`last_feed_pull_etag`,`last_contacts_sync_etag`,`last_user_settings_pull_etag`,`notification_sound_enabled`,`notification_vibration_enabled`,`auto_save_media`,`text_preview_enabled`,`notification_sound_id`,`alert_notification_sound_id`,`access_code_enabled`,`access_code_interval`,`access_code`,`last_access_code_validation`,`signup_next_step`,`signup_timestamp`,`sqlcipher4_migrated`,`upgraded_to_api_version_9`,`upgraded_to_api_version_10`,`upgraded_to_api_version_11`,`upgraded_to_api_version_12`,`upgraded_to_api_version_13`,`upgraded_to_api_version_14`,`upgraded_to_api_version_15`,`upgraded_to_api_version_16`,`upgraded_to_api_version_17`,`upgraded_user_settings`,`upgraded_pull_date_to_etag`,`upgraded_user_chat_archiving`,`upgraded_chat_archiving`,`upgraded_auto_save_media_permission`,`upgraded_user_organisation`,`fixed_missing_chats`,`show_archived_chats`,`sos_group_id`,`fixed_missing_user_name`,`send_read_receipts`,`roles_disable_tutorial`,`last_forced_resync`,`should_force_resync`,`organisation_disabled`,`location_map_type`,`should_set_password`,`show_rate_dialog_from`,`should_show_rate_dialog`,`selected_ptt_chat`,`selected_audio_channel`,`map_show_user_name`,`map_show_user_role`,`map_show_roles`,`map_show_cluster`,`user_in_call`,`call_this_device`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each field of value into the statement by 1-based position. Every boxed or String
      // field is checked for null first, so a null field becomes SQL NULL instead of being
      // unboxed. The two exceptions are lastForcedResync and locationMapType: they pass through
      // their converters and are bound with bindLong with no null branch.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserDataDict value) {
        // id is bound as a long at parameter 1, widened from the integer field. A null id leaves
        // the id column NULL in the inserted row.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // Text fields use bindString and are stored unchanged. Parameters 2 to 8 follow the column
        // list in order, from userId at 2 to phoneHash at 8.
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.email == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.email);
        }
        if (value.country == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.country);
        }
        if (value.dialCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dialCode);
        }
        if (value.phoneNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phoneNumber);
        }
        if (value.deviceId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.deviceId);
        }
        if (value.phoneHash == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.phoneHash);
        }
        // Each nullable Boolean is first mapped to an Integer: true becomes 1, false becomes 0 and
        // null stays null. That Integer is then bound either as a long or as NULL. The column
        // therefore holds one of three states, which getUserData can tell apart.
        final Integer _tmp;
        if (value.firstSyncDone == null) {
          _tmp = null;
        } else {
          // For example, firstSyncDone = false becomes 0 and is bound at parameter 9, while
          // Boolean.TRUE becomes 1.
          _tmp = value.firstSyncDone ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        // registrationDone uses the same encoding at parameter 10, so a row can record that
        // registration is not yet known (NULL) separately from not done (0).
        if (value.registrationDone == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.registrationDone ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // signupPin sits between two Boolean columns at parameter 11 and is written as text, so
        // its exact characters are kept.
        if (value.signupPin == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.signupPin);
        }
        final Integer _tmp_2;
        // signupTosAccepted and shouldSendContacts take parameters 12 and 13, each encoded as 1, 0
        // or NULL.
        if (value.signupTosAccepted == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.signupTosAccepted ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.shouldSendContacts == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.shouldSendContacts ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        // The three etag strings fill parameters 14 to 16 and are stored verbatim as text.
        if (value.lastFeedPullEtag == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.lastFeedPullEtag);
        }
        if (value.lastContactsSyncEtag == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.lastContactsSyncEtag);
        }
        // lastChatSettingsPullEtag is written to column 16, which the column list names
        // last_user_settings_pull_etag. getUserData reads that same column back into this field at
        // cursor index 15, so the pairing matches in both directions.
        if (value.lastChatSettingsPullEtag == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.lastChatSettingsPullEtag);
        }
        final Integer _tmp_4;
        // Parameters 17 to 20 hold four consecutive Boolean flags with the 1/0/NULL encoding. The
        // numbered _tmp locals only keep each converted value separate.
        if (value.notificationSoundEnabled == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.notificationSoundEnabled ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.notificationVibrationEnabled == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.notificationVibrationEnabled ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.autoSaveMedia == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.autoSaveMedia ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.textPreviewEnabled == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.textPreviewEnabled ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_7);
        }
        // notificationSoundId and alertNotificationSoundId go to parameters 21 and 22 as strings,
        // not numbers.
        if (value.notificationSoundId == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.notificationSoundId);
        }
        if (value.alertNotificationSoundId == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.alertNotificationSoundId);
        }
        final Integer _tmp_8;
        // accessCodeEnabled at 23 is the only Boolean in the run of parameters 23 to 28; the
        // others are numbers or text.
        if (value.accessCodeEnabled == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.accessCodeEnabled ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_8);
        }
        // accessCodeInterval, lastAccessCodeValidation, signupNextStep and signupTimestamp
        // (parameters 24 and 26 to 28) are unboxed and bound with bindLong only after their null
        // check.
        if (value.accessCodeInterval == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.accessCodeInterval);
        }
        // accessCode sits between two numeric parameters at 25 and is stored as text.
        if (value.accessCode == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.accessCode);
        }
        if (value.lastAccessCodeValidation == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.lastAccessCodeValidation);
        }
        if (value.signupNextStep == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.signupNextStep);
        }
        if (value.signupTimestamp == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.signupTimestamp);
        }
        final Integer _tmp_9;
        // Parameters 29 to 46 form a run of eighteen nullable Boolean flags, each stored as 1, 0
        // or NULL.
        if (value.sqlcipher4Migrated == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.sqlcipher4Migrated ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_9);
        }
        final Integer _tmp_10;
        // The nine upgradedToApiVersion fields take parameters 30 to 38 in ascending order, so
        // parameter = version + 21: version 9 goes to 30 and version 17 goes to 38.
        if (value.upgradedToApiVersion9 == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.upgradedToApiVersion9 ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.upgradedToApiVersion10 == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.upgradedToApiVersion10 ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_11);
        }
        final Integer _tmp_12;
        if (value.upgradedToApiVersion11 == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.upgradedToApiVersion11 ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_12);
        }
        final Integer _tmp_13;
        if (value.upgradedToApiVersion12 == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.upgradedToApiVersion12 ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.upgradedToApiVersion13 == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.upgradedToApiVersion13 ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.upgradedToApiVersion14 == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.upgradedToApiVersion14 ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.upgradedToApiVersion15 == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.upgradedToApiVersion15 ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.upgradedToApiVersion16 == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.upgradedToApiVersion16 ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_17);
        }
        final Integer _tmp_18;
        if (value.upgradedToApiVersion17 == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.upgradedToApiVersion17 ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_18);
        }
        final Integer _tmp_19;
        // The remaining upgraded flags fill parameters 39 to 44, followed by fixedMissingChats at
        // 45 and showArchivedChats at 46.
        if (value.upgradedUserSettings == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = value.upgradedUserSettings ? 1 : 0;
        }
        if (_tmp_19 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_19);
        }
        final Integer _tmp_20;
        if (value.upgradedPullDateToEtag == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.upgradedPullDateToEtag ? 1 : 0;
        }
        if (_tmp_20 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_20);
        }
        final Integer _tmp_21;
        if (value.upgradedUserChatArchiving == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.upgradedUserChatArchiving ? 1 : 0;
        }
        if (_tmp_21 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_21);
        }
        final Integer _tmp_22;
        if (value.upgradedChatArchiving == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = value.upgradedChatArchiving ? 1 : 0;
        }
        if (_tmp_22 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_22);
        }
        final Integer _tmp_23;
        if (value.upgradedAutoSaveMediaPermission == null) {
          _tmp_23 = null;
        } else {
          _tmp_23 = value.upgradedAutoSaveMediaPermission ? 1 : 0;
        }
        if (_tmp_23 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_23);
        }
        final Integer _tmp_24;
        if (value.upgradedUserOrganisation == null) {
          _tmp_24 = null;
        } else {
          _tmp_24 = value.upgradedUserOrganisation ? 1 : 0;
        }
        if (_tmp_24 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_24);
        }
        final Integer _tmp_25;
        if (value.fixedMissingChats == null) {
          _tmp_25 = null;
        } else {
          _tmp_25 = value.fixedMissingChats ? 1 : 0;
        }
        if (_tmp_25 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_25);
        }
        final Integer _tmp_26;
        if (value.showArchivedChats == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = value.showArchivedChats ? 1 : 0;
        }
        if (_tmp_26 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_26);
        }
        // sosGroupId breaks the Boolean run as a string at parameter 47.
        if (value.sosGroupId == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.sosGroupId);
        }
        final Integer _tmp_27;
        // fixedMissingUserName, sendReadReceipts and rolesDisableTutorial take parameters 48 to 50
        // with the 1/0/NULL encoding.
        if (value.fixedMissingUserName == null) {
          _tmp_27 = null;
        } else {
          _tmp_27 = value.fixedMissingUserName ? 1 : 0;
        }
        if (_tmp_27 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmp_27);
        }
        final Integer _tmp_28;
        if (value.sendReadReceipts == null) {
          _tmp_28 = null;
        } else {
          _tmp_28 = value.sendReadReceipts ? 1 : 0;
        }
        if (_tmp_28 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_28);
        }
        final Integer _tmp_29;
        if (value.rolesDisableTutorial == null) {
          _tmp_29 = null;
        } else {
          _tmp_29 = value.rolesDisableTutorial ? 1 : 0;
        }
        if (_tmp_29 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp_29);
        }
        // lastForcedResync passes through __dateConverter.fromDate and is bound at parameter 51
        // with bindLong directly. Unlike the neighbouring fields, this write never stores NULL in
        // the column; whatever long the converter returns is stored.
        stmt.bindLong(51, __dateConverter.fromDate(value.lastForcedResync));
        final Integer _tmp_31;
        // shouldForceResync and organisationDisabled take parameters 52 and 53.
        if (value.shouldForceResync == null) {
          _tmp_31 = null;
        } else {
          _tmp_31 = value.shouldForceResync ? 1 : 0;
        }
        if (_tmp_31 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_31);
        }
        final Integer _tmp_32;
        if (value.organisationDisabled == null) {
          _tmp_32 = null;
        } else {
          _tmp_32 = value.organisationDisabled ? 1 : 0;
        }
        if (_tmp_32 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_32);
        }
        // locationMapType passes through __locationMapTypeConverter.fromType and is likewise
        // always bound as a long, at parameter 54.
        stmt.bindLong(54, __locationMapTypeConverter.fromType(value.locationMapType));
        final Integer _tmp_33;
        // shouldResetPassword is written to the column named should_set_password at parameter 55,
        // and getUserData reads that column back into the same field.
        if (value.shouldResetPassword == null) {
          _tmp_33 = null;
        } else {
          _tmp_33 = value.shouldResetPassword ? 1 : 0;
        }
        if (_tmp_33 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, _tmp_33);
        }
        // showRateDialogFrom is numeric and stored with bindLong at parameter 56.
        // shouldShowRateDialog follows as a Boolean at 57.
        if (value.showRateDialogFrom == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, value.showRateDialogFrom);
        }
        final Integer _tmp_34;
        if (value.shouldShowRateDialog == null) {
          _tmp_34 = null;
        } else {
          _tmp_34 = value.shouldShowRateDialog ? 1 : 0;
        }
        if (_tmp_34 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, _tmp_34);
        }
        // selectedPttChat is text at parameter 58, and selectedAudioChannel is a number at 59.
        if (value.selectedPttChat == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.selectedPttChat);
        }
        if (value.selectedAudioChannel == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindLong(59, value.selectedAudioChannel);
        }
        final Integer _tmp_35;
        // The four map flags take parameters 60 to 63. Of these, mapShowJobTitle is written to the
        // column named map_show_user_role at 61.
        if (value.mapShowUserName == null) {
          _tmp_35 = null;
        } else {
          _tmp_35 = value.mapShowUserName ? 1 : 0;
        }
        if (_tmp_35 == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindLong(60, _tmp_35);
        }
        final Integer _tmp_36;
        if (value.mapShowJobTitle == null) {
          _tmp_36 = null;
        } else {
          _tmp_36 = value.mapShowJobTitle ? 1 : 0;
        }
        if (_tmp_36 == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindLong(61, _tmp_36);
        }
        final Integer _tmp_37;
        if (value.mapShowRoles == null) {
          _tmp_37 = null;
        } else {
          _tmp_37 = value.mapShowRoles ? 1 : 0;
        }
        if (_tmp_37 == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindLong(62, _tmp_37);
        }
        final Integer _tmp_38;
        if (value.mapShowCluster == null) {
          _tmp_38 = null;
        } else {
          _tmp_38 = value.mapShowCluster ? 1 : 0;
        }
        if (_tmp_38 == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindLong(63, _tmp_38);
        }
        final Integer _tmp_39;
        // userInCall at 64 and callInThisDevice at 65 are the last two parameters.
        // callInThisDevice goes to the column named call_this_device. The highest index bound here
        // must equal the 65 placeholders in createQuery.
        if (value.userInCall == null) {
          _tmp_39 = null;
        } else {
          _tmp_39 = value.userInCall ? 1 : 0;
        }
        if (_tmp_39 == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindLong(64, _tmp_39);
        }
        final Integer _tmp_40;
        if (value.callInThisDevice == null) {
          _tmp_40 = null;
        } else {
          _tmp_40 = value.callInThisDevice ? 1 : 0;
        }
        if (_tmp_40 == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindLong(65, _tmp_40);
        }
      }
    };
    // The DELETE has no WHERE clause and no parameters, so there is nothing to bind and one
    // compiled statement can serve every call.
    this.__preparedStmtOfDeleteUserData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_data";
        return _query;
      }
    };
  }

  // Inserts or replaces one record inside a transaction. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the write
  // back. endTransaction has to run on every path, or the transaction would stay open on the
  // connection.
  @Override
  public void insertUserData(UserDataDict userData) {
    // This is Room's guard against calling this blocking method from inside a suspending
    // transaction; in that case it throws before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter takes its statement, runs bind with userData as shown above, and executes the
      // insert.
      __insertionAdapterOfUserDataDict.insert(userData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of user_data. Afterwards getUserData returns null until insertUserData runs
  // again.
  @Override
  public void deleteUserData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction. It is therefore handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that count is discarded. On an
      // empty table the call changes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserData.release(_stmt);
    }
  }

  // Returns the first row of user_data as a new UserDataDict, or null when the table is empty. The
  // query has no ORDER BY, so if the table ever held several rows, SQLite decides which one is
  // returned. Unlike the two writers, this method opens no explicit transaction.
  @Override
  public UserDataDict getUserData() {
    // Each column is aliased to its own name and selected in the same order as the insert's column
    // list. That ordering is what lets the constants below be hard-coded positions rather than
    // lookups by name.
    final String _sql = "SELECT `user_data`.`id` AS `id`, `user_data`.`user_id` AS `user_id`, `user_data`.`email` AS `email`, `user_data`.`country` AS `country`, `user_data`.`dial_code` AS `dial_code`, `user_data`.`phone_number` AS `phone_number`, `user_data`.`device_id` AS `device_id`, `user_data`.`phone_hash` AS `phone_hash`, `user_data`.`first_sync_done` AS `first_sync_done`, `user_data`.`registration_done` AS `registration_done`, `user_data`.`signup_pin` AS `signup_pin`, `user_data`.`signup_tos_accepted` AS `signup_tos_accepted`, `user_data`.`should_send_contacts` AS `should_send_contacts`, `user_data`.`last_feed_pull_etag` AS `last_feed_pull_etag`, `user_data`.`last_contacts_sync_etag` AS `last_contacts_sync_etag`, `user_data`.`last_user_settings_pull_etag` AS `last_user_settings_pull_etag`, `user_data`.`notification_sound_enabled` AS `notification_sound_enabled`, `user_data`.`notification_vibration_enabled` AS `notification_vibration_enabled`, `user_data`.`auto_save_media` AS `auto_save_media`, `user_data`.`text_preview_enabled` AS `text_preview_enabled`, `user_data`.`notification_sound_id` AS `notification_sound_id`, `user_data`.`alert_notification_sound_id` AS `alert_notification_sound_id`, `user_data`.`access_code_enabled` AS `access_code_enabled`, `user_data`.`access_code_interval` AS `access_code_interval`, `user_data`.`access_code` AS `access_code`, `user_data`.`last_access_code_validation` AS `last_access_code_validation`, `user_data`.`signup_next_step` AS `signup_next_step`, `user_data`.`signup_timestamp` AS `signup_timestamp`, `user_data`.`sqlcipher4_migrated` AS `sqlcipher4_migrated`, `user_data`.`upgraded_to_api_version_9` AS `upgraded_to_api_version_9`, `user_data`.`upgraded_to_api_version_10` AS `upgraded_to_api_version_10`, `user_data`.`upgraded_to_api_version_11` AS `upgraded_to_api_version_11`, `user_data`.`upgraded_to_api_version_12` AS `upgraded_to_api_version_12`, `user_data`.`upgraded_to_api_version_13` AS `upgraded_to_api_version_13`, `user_data`.`upgraded_to_api_version_14` AS `upgraded_to_api_version_14`, `user_data`.`upgraded_to_api_version_15` AS `upgraded_to_api_version_15`, `user_data`.`upgraded_to_api_version_16` AS `upgraded_to_api_version_16`, `user_data`.`upgraded_to_api_version_17` AS `upgraded_to_api_version_17`, `user_data`.`upgraded_user_settings` AS `upgraded_user_settings`, `user_data`.`upgraded_pull_date_to_etag` AS `upgraded_pull_date_to_etag`, `user_data`.`upgraded_user_chat_archiving` AS `upgraded_user_chat_archiving`, `user_data`.`upgraded_chat_archiving` AS `upgraded_chat_archiving`, `user_data`.`upgraded_auto_save_media_permission` AS `upgraded_auto_save_media_permission`, `user_data`.`upgraded_user_organisation` AS `upgraded_user_organisation`, `user_data`.`fixed_missing_chats` AS `fixed_missing_chats`, `user_data`.`show_archived_chats` AS `show_archived_chats`, `user_data`.`sos_group_id` AS `sos_group_id`, `user_data`.`fixed_missing_user_name` AS `fixed_missing_user_name`, `user_data`.`send_read_receipts` AS `send_read_receipts`, `user_data`.`roles_disable_tutorial` AS `roles_disable_tutorial`, `user_data`.`last_forced_resync` AS `last_forced_resync`, `user_data`.`should_force_resync` AS `should_force_resync`, `user_data`.`organisation_disabled` AS `organisation_disabled`, `user_data`.`location_map_type` AS `location_map_type`, `user_data`.`should_set_password` AS `should_set_password`, `user_data`.`show_rate_dialog_from` AS `show_rate_dialog_from`, `user_data`.`should_show_rate_dialog` AS `should_show_rate_dialog`, `user_data`.`selected_ptt_chat` AS `selected_ptt_chat`, `user_data`.`selected_audio_channel` AS `selected_audio_channel`, `user_data`.`map_show_user_name` AS `map_show_user_name`, `user_data`.`map_show_user_role` AS `map_show_user_role`, `user_data`.`map_show_roles` AS `map_show_roles`, `user_data`.`map_show_cluster` AS `map_show_cluster`, `user_data`.`user_in_call` AS `user_in_call`, `user_data`.`call_this_device` AS `call_this_device` FROM `user_data` LIMIT 1";
    // The query takes zero bind arguments. The query object is handed back with release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the select on __db and returns a cursor, which the finally block must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Cursor positions run from 0 to 64, one less than the matching insert parameter; for
      // example, email is column 2 here and parameter 3 in bind. Adding, removing or reordering a
      // column in the SELECT shifts every later index.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserId = 1;
      final int _cursorIndexOfEmail = 2;
      final int _cursorIndexOfCountry = 3;
      final int _cursorIndexOfDialCode = 4;
      final int _cursorIndexOfPhoneNumber = 5;
      final int _cursorIndexOfDeviceId = 6;
      final int _cursorIndexOfPhoneHash = 7;
      final int _cursorIndexOfFirstSyncDone = 8;
      final int _cursorIndexOfRegistrationDone = 9;
      final int _cursorIndexOfSignupPin = 10;
      final int _cursorIndexOfSignupTosAccepted = 11;
      final int _cursorIndexOfShouldSendContacts = 12;
      final int _cursorIndexOfLastFeedPullEtag = 13;
      final int _cursorIndexOfLastContactsSyncEtag = 14;
      final int _cursorIndexOfLastChatSettingsPullEtag = 15;
      final int _cursorIndexOfNotificationSoundEnabled = 16;
      final int _cursorIndexOfNotificationVibrationEnabled = 17;
      final int _cursorIndexOfAutoSaveMedia = 18;
      final int _cursorIndexOfTextPreviewEnabled = 19;
      final int _cursorIndexOfNotificationSoundId = 20;
      final int _cursorIndexOfAlertNotificationSoundId = 21;
      final int _cursorIndexOfAccessCodeEnabled = 22;
      final int _cursorIndexOfAccessCodeInterval = 23;
      final int _cursorIndexOfAccessCode = 24;
      final int _cursorIndexOfLastAccessCodeValidation = 25;
      final int _cursorIndexOfSignupNextStep = 26;
      final int _cursorIndexOfSignupTimestamp = 27;
      final int _cursorIndexOfSqlcipher4Migrated = 28;
      final int _cursorIndexOfUpgradedToApiVersion9 = 29;
      final int _cursorIndexOfUpgradedToApiVersion10 = 30;
      final int _cursorIndexOfUpgradedToApiVersion11 = 31;
      final int _cursorIndexOfUpgradedToApiVersion12 = 32;
      final int _cursorIndexOfUpgradedToApiVersion13 = 33;
      final int _cursorIndexOfUpgradedToApiVersion14 = 34;
      final int _cursorIndexOfUpgradedToApiVersion15 = 35;
      final int _cursorIndexOfUpgradedToApiVersion16 = 36;
      final int _cursorIndexOfUpgradedToApiVersion17 = 37;
      final int _cursorIndexOfUpgradedUserSettings = 38;
      final int _cursorIndexOfUpgradedPullDateToEtag = 39;
      final int _cursorIndexOfUpgradedUserChatArchiving = 40;
      final int _cursorIndexOfUpgradedChatArchiving = 41;
      final int _cursorIndexOfUpgradedAutoSaveMediaPermission = 42;
      final int _cursorIndexOfUpgradedUserOrganisation = 43;
      final int _cursorIndexOfFixedMissingChats = 44;
      final int _cursorIndexOfShowArchivedChats = 45;
      final int _cursorIndexOfSosGroupId = 46;
      final int _cursorIndexOfFixedMissingUserName = 47;
      final int _cursorIndexOfSendReadReceipts = 48;
      final int _cursorIndexOfRolesDisableTutorial = 49;
      final int _cursorIndexOfLastForcedResync = 50;
      final int _cursorIndexOfShouldForceResync = 51;
      final int _cursorIndexOfOrganisationDisabled = 52;
      final int _cursorIndexOfLocationMapType = 53;
      final int _cursorIndexOfShouldResetPassword = 54;
      final int _cursorIndexOfShowRateDialogFrom = 55;
      final int _cursorIndexOfShouldShowRateDialog = 56;
      final int _cursorIndexOfSelectedPttChat = 57;
      final int _cursorIndexOfSelectedAudioChannel = 58;
      final int _cursorIndexOfMapShowUserName = 59;
      final int _cursorIndexOfMapShowJobTitle = 60;
      final int _cursorIndexOfMapShowRoles = 61;
      final int _cursorIndexOfMapShowCluster = 62;
      final int _cursorIndexOfUserInCall = 63;
      final int _cursorIndexOfCallInThisDevice = 64;
      final UserDataDict _result;
      // moveToFirst is false only for an empty result, and that is the only case that yields null.
      if(_cursor.moveToFirst()) {
        _result = new UserDataDict();
        // isNull is checked before each read, so an absent value stays null in the entity instead
        // of being read as a number or text.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          // id is read back with getInt into the integer field that bind wrote with bindLong.
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _result.country = null;
        } else {
          _result.country = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfDialCode)) {
          _result.dialCode = null;
        } else {
          _result.dialCode = _cursor.getString(_cursorIndexOfDialCode);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _result.phoneNumber = null;
        } else {
          _result.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _result.deviceId = null;
        } else {
          _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfPhoneHash)) {
          _result.phoneHash = null;
        } else {
          _result.phoneHash = _cursor.getString(_cursorIndexOfPhoneHash);
        }
        // Booleans come back through an Integer: NULL stays null, 0 becomes false and any other
        // integer becomes true. A stored 1, or even a 2, therefore reads as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFirstSyncDone)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFirstSyncDone);
        }
        _result.firstSyncDone = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRegistrationDone)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRegistrationDone);
        }
        _result.registrationDone = _tmp_1 == null ? null : _tmp_1 != 0;
        // signupPin is read with getString from index 10, keeping the exact text that was stored.
        if (_cursor.isNull(_cursorIndexOfSignupPin)) {
          _result.signupPin = null;
        } else {
          _result.signupPin = _cursor.getString(_cursorIndexOfSignupPin);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSignupTosAccepted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSignupTosAccepted);
        }
        _result.signupTosAccepted = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShouldSendContacts)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfShouldSendContacts);
        }
        _result.shouldSendContacts = _tmp_3 == null ? null : _tmp_3 != 0;
        // The three etags are read from indices 13 to 15. Index 15 is the column named
        // last_user_settings_pull_etag.
        if (_cursor.isNull(_cursorIndexOfLastFeedPullEtag)) {
          _result.lastFeedPullEtag = null;
        } else {
          _result.lastFeedPullEtag = _cursor.getString(_cursorIndexOfLastFeedPullEtag);
        }
        if (_cursor.isNull(_cursorIndexOfLastContactsSyncEtag)) {
          _result.lastContactsSyncEtag = null;
        } else {
          _result.lastContactsSyncEtag = _cursor.getString(_cursorIndexOfLastContactsSyncEtag);
        }
        if (_cursor.isNull(_cursorIndexOfLastChatSettingsPullEtag)) {
          _result.lastChatSettingsPullEtag = null;
        } else {
          _result.lastChatSettingsPullEtag = _cursor.getString(_cursorIndexOfLastChatSettingsPullEtag);
        }
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNotificationSoundEnabled)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfNotificationSoundEnabled);
        }
        _result.notificationSoundEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNotificationVibrationEnabled)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfNotificationVibrationEnabled);
        }
        _result.notificationVibrationEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAutoSaveMedia)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfAutoSaveMedia);
        }
        _result.autoSaveMedia = _tmp_6 == null ? null : _tmp_6 != 0;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTextPreviewEnabled)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfTextPreviewEnabled);
        }
        _result.textPreviewEnabled = _tmp_7 == null ? null : _tmp_7 != 0;
        // The two sound identifiers come back as strings from indices 20 and 21.
        if (_cursor.isNull(_cursorIndexOfNotificationSoundId)) {
          _result.notificationSoundId = null;
        } else {
          _result.notificationSoundId = _cursor.getString(_cursorIndexOfNotificationSoundId);
        }
        if (_cursor.isNull(_cursorIndexOfAlertNotificationSoundId)) {
          _result.alertNotificationSoundId = null;
        } else {
          _result.alertNotificationSoundId = _cursor.getString(_cursorIndexOfAlertNotificationSoundId);
        }
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAccessCodeEnabled)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfAccessCodeEnabled);
        }
        _result.accessCodeEnabled = _tmp_8 == null ? null : _tmp_8 != 0;
        if (_cursor.isNull(_cursorIndexOfAccessCodeInterval)) {
          _result.accessCodeInterval = null;
        } else {
          // accessCodeInterval, lastAccessCodeValidation and signupTimestamp use getLong, while
          // signupNextStep at index 26 uses getInt. Each read width matches the field's type.
          _result.accessCodeInterval = _cursor.getLong(_cursorIndexOfAccessCodeInterval);
        }
        if (_cursor.isNull(_cursorIndexOfAccessCode)) {
          _result.accessCode = null;
        } else {
          _result.accessCode = _cursor.getString(_cursorIndexOfAccessCode);
        }
        if (_cursor.isNull(_cursorIndexOfLastAccessCodeValidation)) {
          _result.lastAccessCodeValidation = null;
        } else {
          _result.lastAccessCodeValidation = _cursor.getLong(_cursorIndexOfLastAccessCodeValidation);
        }
        if (_cursor.isNull(_cursorIndexOfSignupNextStep)) {
          _result.signupNextStep = null;
        } else {
          _result.signupNextStep = _cursor.getInt(_cursorIndexOfSignupNextStep);
        }
        if (_cursor.isNull(_cursorIndexOfSignupTimestamp)) {
          _result.signupTimestamp = null;
        } else {
          _result.signupTimestamp = _cursor.getLong(_cursorIndexOfSignupTimestamp);
        }
        // Indices 28 to 45 hold the eighteen flags in the same order as parameters 29 to 46, each
        // decoded with the nonzero-is-true rule.
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSqlcipher4Migrated)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfSqlcipher4Migrated);
        }
        _result.sqlcipher4Migrated = _tmp_9 == null ? null : _tmp_9 != 0;
        final Integer _tmp_10;
        // For the API version flags, index = version + 20: version 9 is read from 29 and version
        // 17 from 37.
        if (_cursor.isNull(_cursorIndexOfUpgradedToApiVersion9)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfUpgradedToApiVersion9);
        }
        _result.upgradedToApiVersion9 = _tmp_10 == null ? null : _tmp_10 != 0;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfUpgradedToApiVersion10)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfUpgradedToApiVersion10);
        }
        _result.upgradedToApiVersion10 = _tmp_11 == null ? null : _tmp_11 != 0;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpgradedToApiVersion11)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfUpgradedToApiVersion11);
        }
        _result.upgradedToApiVersion11 = _tmp_12 == null ? null : _tmp_12 != 0;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfUpgradedToApiVersion12)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfUpgradedToApiVersion12);
        }
        _result.upgradedToApiVersion12 = _tmp_13 == null ? null : _tmp_13 != 0;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfUpgradedToApiVersion13)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfUpgradedToApiVersion13);
        }
        _result.upgradedToApiVersion13 = _tmp_14 == null ? null : _tmp_14 != 0;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfUpgradedToApiVersion14)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfUpgradedToApiVersion14);
        }
        _result.upgradedToApiVersion14 = _tmp_15 == null ? null : _tmp_15 != 0;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfUpgradedToApiVersion15)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfUpgradedToApiVersion15);
        }
        _result.upgradedToApiVersion15 = _tmp_16 == null ? null : _tmp_16 != 0;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfUpgradedToApiVersion16)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfUpgradedToApiVersion16);
        }
        _result.upgradedToApiVersion16 = _tmp_17 == null ? null : _tmp_17 != 0;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfUpgradedToApiVersion17)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfUpgradedToApiVersion17);
        }
        _result.upgradedToApiVersion17 = _tmp_18 == null ? null : _tmp_18 != 0;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfUpgradedUserSettings)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfUpgradedUserSettings);
        }
        _result.upgradedUserSettings = _tmp_19 == null ? null : _tmp_19 != 0;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfUpgradedPullDateToEtag)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfUpgradedPullDateToEtag);
        }
        _result.upgradedPullDateToEtag = _tmp_20 == null ? null : _tmp_20 != 0;
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfUpgradedUserChatArchiving)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfUpgradedUserChatArchiving);
        }
        _result.upgradedUserChatArchiving = _tmp_21 == null ? null : _tmp_21 != 0;
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfUpgradedChatArchiving)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfUpgradedChatArchiving);
        }
        _result.upgradedChatArchiving = _tmp_22 == null ? null : _tmp_22 != 0;
        final Integer _tmp_23;
        if (_cursor.isNull(_cursorIndexOfUpgradedAutoSaveMediaPermission)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getInt(_cursorIndexOfUpgradedAutoSaveMediaPermission);
        }
        _result.upgradedAutoSaveMediaPermission = _tmp_23 == null ? null : _tmp_23 != 0;
        final Integer _tmp_24;
        if (_cursor.isNull(_cursorIndexOfUpgradedUserOrganisation)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getInt(_cursorIndexOfUpgradedUserOrganisation);
        }
        _result.upgradedUserOrganisation = _tmp_24 == null ? null : _tmp_24 != 0;
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfFixedMissingChats)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfFixedMissingChats);
        }
        _result.fixedMissingChats = _tmp_25 == null ? null : _tmp_25 != 0;
        final Integer _tmp_26;
        if (_cursor.isNull(_cursorIndexOfShowArchivedChats)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getInt(_cursorIndexOfShowArchivedChats);
        }
        _result.showArchivedChats = _tmp_26 == null ? null : _tmp_26 != 0;
        // sosGroupId is read as text from index 46, between two Boolean columns.
        if (_cursor.isNull(_cursorIndexOfSosGroupId)) {
          _result.sosGroupId = null;
        } else {
          _result.sosGroupId = _cursor.getString(_cursorIndexOfSosGroupId);
        }
        final Integer _tmp_27;
        if (_cursor.isNull(_cursorIndexOfFixedMissingUserName)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getInt(_cursorIndexOfFixedMissingUserName);
        }
        _result.fixedMissingUserName = _tmp_27 == null ? null : _tmp_27 != 0;
        final Integer _tmp_28;
        if (_cursor.isNull(_cursorIndexOfSendReadReceipts)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getInt(_cursorIndexOfSendReadReceipts);
        }
        _result.sendReadReceipts = _tmp_28 == null ? null : _tmp_28 != 0;
        final Integer _tmp_29;
        if (_cursor.isNull(_cursorIndexOfRolesDisableTutorial)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getInt(_cursorIndexOfRolesDisableTutorial);
        }
        _result.rolesDisableTutorial = _tmp_29 == null ? null : _tmp_29 != 0;
        // lastForcedResync at index 50 is read into a primitive long with no isNull check and
        // handed to __dateConverter.toDate, so the converter alone decides what the entity
        // receives.
        final long _tmp_30;
        _tmp_30 = _cursor.getLong(_cursorIndexOfLastForcedResync);
        _result.lastForcedResync = __dateConverter.toDate(_tmp_30);
        final Integer _tmp_31;
        if (_cursor.isNull(_cursorIndexOfShouldForceResync)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getInt(_cursorIndexOfShouldForceResync);
        }
        _result.shouldForceResync = _tmp_31 == null ? null : _tmp_31 != 0;
        final Integer _tmp_32;
        if (_cursor.isNull(_cursorIndexOfOrganisationDisabled)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getInt(_cursorIndexOfOrganisationDisabled);
        }
        _result.organisationDisabled = _tmp_32 == null ? null : _tmp_32 != 0;
        // locationMapType is read the same way, as a primitive int from index 53, and mapped by
        // __locationMapTypeConverter.toType.
        final int _tmp_33;
        _tmp_33 = _cursor.getInt(_cursorIndexOfLocationMapType);
        _result.locationMapType = __locationMapTypeConverter.toType(_tmp_33);
        final Integer _tmp_34;
        // Index 54 is the column named should_set_password, decoded into shouldResetPassword.
        if (_cursor.isNull(_cursorIndexOfShouldResetPassword)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getInt(_cursorIndexOfShouldResetPassword);
        }
        _result.shouldResetPassword = _tmp_34 == null ? null : _tmp_34 != 0;
        // showRateDialogFrom comes back with getLong from index 55, and selectedAudioChannel below
        // with getInt from index 58.
        if (_cursor.isNull(_cursorIndexOfShowRateDialogFrom)) {
          _result.showRateDialogFrom = null;
        } else {
          _result.showRateDialogFrom = _cursor.getLong(_cursorIndexOfShowRateDialogFrom);
        }
        final Integer _tmp_35;
        if (_cursor.isNull(_cursorIndexOfShouldShowRateDialog)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getInt(_cursorIndexOfShouldShowRateDialog);
        }
        _result.shouldShowRateDialog = _tmp_35 == null ? null : _tmp_35 != 0;
        // selectedPttChat is read as text from index 57.
        if (_cursor.isNull(_cursorIndexOfSelectedPttChat)) {
          _result.selectedPttChat = null;
        } else {
          _result.selectedPttChat = _cursor.getString(_cursorIndexOfSelectedPttChat);
        }
        if (_cursor.isNull(_cursorIndexOfSelectedAudioChannel)) {
          _result.selectedAudioChannel = null;
        } else {
          _result.selectedAudioChannel = _cursor.getInt(_cursorIndexOfSelectedAudioChannel);
        }
        final Integer _tmp_36;
        if (_cursor.isNull(_cursorIndexOfMapShowUserName)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getInt(_cursorIndexOfMapShowUserName);
        }
        _result.mapShowUserName = _tmp_36 == null ? null : _tmp_36 != 0;
        final Integer _tmp_37;
        // mapShowJobTitle is filled from index 60, the column named map_show_user_role.
        if (_cursor.isNull(_cursorIndexOfMapShowJobTitle)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getInt(_cursorIndexOfMapShowJobTitle);
        }
        _result.mapShowJobTitle = _tmp_37 == null ? null : _tmp_37 != 0;
        final Integer _tmp_38;
        if (_cursor.isNull(_cursorIndexOfMapShowRoles)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getInt(_cursorIndexOfMapShowRoles);
        }
        _result.mapShowRoles = _tmp_38 == null ? null : _tmp_38 != 0;
        final Integer _tmp_39;
        if (_cursor.isNull(_cursorIndexOfMapShowCluster)) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _cursor.getInt(_cursorIndexOfMapShowCluster);
        }
        _result.mapShowCluster = _tmp_39 == null ? null : _tmp_39 != 0;
        final Integer _tmp_40;
        if (_cursor.isNull(_cursorIndexOfUserInCall)) {
          _tmp_40 = null;
        } else {
          _tmp_40 = _cursor.getInt(_cursorIndexOfUserInCall);
        }
        _result.userInCall = _tmp_40 == null ? null : _tmp_40 != 0;
        final Integer _tmp_41;
        // callInThisDevice at index 64 is the last column of the select, read from
        // call_this_device.
        if (_cursor.isNull(_cursorIndexOfCallInThisDevice)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = _cursor.getInt(_cursorIndexOfCallInThisDevice);
        }
        _result.callInThisDevice = _tmp_41 == null ? null : _tmp_41 != 0;
      } else {
        _result = null;
      }
      // _result is either the filled entity or null. The finally block still closes the cursor and
      // releases the query before the value reaches the caller.
      return _result;
    } finally {
      // Both cleanup steps run even if reading a column throws partway through the mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, which is consistent with both converters being created here with new
  // rather than supplied to the DAO from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
