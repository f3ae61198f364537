/*
 * Defines the app's Room database and a process-wide singleton for it. getInstance builds the
 * database once through buildDatabase. Outside the in-memory case, that build registers a chain of
 * one-step schema migrations from version 1 up to 36. Callers then reach data through the abstract
 * DAO accessors, or through the chat and user stores, which the getters create lazily on top of
 * the shared instance. The static fields mInstance, mObjectMapper and mPlatformStrings hold the
 * shared state. clearInstance, clearSyncData and delete reset it to different degrees, and
 * getInstance must have run before any store getter, getVersionDB or clearSyncData is used.
 */
package com.melronix.persistance;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.core.IChatsLocalStore;
import com.melronix.core.IUsersLocalStore;
import com.melronix.core.data.IDatabase;
import com.melronix.core.entities.IAppSettings;
import com.melronix.core.utils.IPlatformStrings;
import com.melronix.core.utils.Logger;
import com.melronix.persistance.models.ActiveCallDao;
import com.melronix.persistance.models.AppSettingsDao;
import com.melronix.persistance.models.AttachmentsDao;
import com.melronix.persistance.models.BackendDataDao;
import com.melronix.persistance.models.ChatAdminsDao;
import com.melronix.persistance.models.ChatsDao;
import com.melronix.persistance.models.ChatsLocalStore;
import com.melronix.persistance.models.CircleDao;
import com.melronix.persistance.models.DataDao;
import com.melronix.persistance.models.ListDao;
import com.melronix.persistance.models.LiveLocationStatusDao;
import com.melronix.persistance.models.MessagesDao;
import com.melronix.persistance.models.OrganisationsDao;
import com.melronix.persistance.models.PermissionsDao;
import com.melronix.persistance.models.PttChatDao;
import com.melronix.persistance.models.ReactionDao;
import com.melronix.persistance.models.RoleDao;
import com.melronix.persistance.models.UserDao;
import com.melronix.persistance.models.UserDataDao;
import com.melronix.persistance.models.UserDataDict;
import com.melronix.persistance.models.UserProfilesDao;
import com.melronix.persistance.models.UsersLocalStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BuilderUtils;
import unnamed.MultiTypeFactory;

public abstract class MelronixDatabase extends RoomDatabase implements IDatabase {

    /**
     * File name handed to Room.databaseBuilder for the on-disk database. The in-memory branch of
     * buildDatabase ignores it, and a different name would make Room open a different, empty file.
     */
    private static final String DATABASE_NAME = "tw-db";
    /**
     * Tables that clearSyncData skips. Besides the app tables for account, backend, permission and
     * settings data, the list names Room's bookkeeping table, SQLite's AUTOINCREMENT counter table
     * and the Android locale table. All three show up in sqlite_master and would otherwise be
     * emptied. List.contains compares exactly, so each name must match its sqlite_master spelling.
     */
    private static final List<String> PRESERVED_TABLES = Arrays.asList(
            "dict_data",
            "backend_data",
            "user_data",
            "permissions",
            "app_settings",
            "room_master_table",
            "sqlite_sequence",
            "android_metadata");


    /**
     * Each Migration moves the schema by exactly one version. Room chains the steps registered in
     * buildDatabase, so a file at version 1 runs 1→2, 2→3 and so on in turn. The column added here
     * has no default, so existing user_data rows read NULL.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `user_data` ADD COLUMN `sos_group_id` TEXT");
        }
    };

    /**
     * DEFAULT 0 makes existing chat rows read 0, but the column stays nullable. The 34-to-35 chat
     * rebuild wraps it in COALESCE for that reason.
     */
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `chat` ADD COLUMN `is_disabled` INTEGER DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `user_data` ADD COLUMN `fixed_missing_user_name` INTEGER DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4,5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite accepts a NOT NULL column in ADD COLUMN here because it carries a non-null
            // default that existing rows take. The index on is_public can only be created after
            // the column exists, so it follows the ALTER.
            database.execSQL("ALTER TABLE `group` ADD COLUMN `is_public` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_group_is_public` ON `group` (`is_public`)");
            database.execSQL("ALTER TABLE `user_data` ADD COLUMN `dial_code` TEXT");
        }
    };

    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The four ALTERs are passed to BuilderUtils.execAll together. Existing user rows get
            // NULL for sorting_name until the app rewrites them.
            BuilderUtils.execAll(database,
                    "ALTER TABLE `chat` ADD COLUMN `is_closed` INTEGER DEFAULT 0",
                    "ALTER TABLE `user_data` ADD COLUMN `upgraded_to_api_version_13` INTEGER DEFAULT 0",
                    "ALTER TABLE `permissions` ADD COLUMN `allow_close_chats` INTEGER DEFAULT 1",
                    "ALTER TABLE `user` ADD COLUMN `sorting_name` TEXT"
            );
            // This index needs the sorting_name column from the batch above, which is why it comes
            // after it.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_sorting_name` ON `user` (`sorting_name`)");

        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `permissions` ADD COLUMN `allow_live_location` INTEGER DEFAULT 1");
            // The status is keyed by message and user, so each user has at most one status row per
            // message. All three foreign keys are DEFERRABLE INITIALLY DEFERRED, so SQLite checks
            // them at commit rather than after each statement. Deleting a chat, user or message
            // removes its status rows by cascade.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `live_location_status` (" +
                            "`chat_id` TEXT NOT NULL, " +
                            "`message_id` TEXT NOT NULL, " +
                            "`user_id` TEXT NOT NULL, " +
                            "`location` TEXT, " +
                            "`last_active` INTEGER, " +
                            "`active` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`message_id`, `user_id`), " +
                            "FOREIGN KEY(`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                            "FOREIGN KEY(`user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                            "FOREIGN KEY(`message_id`) REFERENCES `message`(`message_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                            ")");
        }
    };

    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Within this batch the index on user.type is listed after the ALTER that creates the
            // type column it depends on. The rest are plain nullable additions, with 0 defaults
            // for the flags.
            BuilderUtils.execAll(database,
                    "ALTER TABLE `user` ADD COLUMN `type` INTEGER DEFAULT 0",
                    "CREATE INDEX IF NOT EXISTS `index_user_type` ON `user` (`type`)",
                    "ALTER TABLE `message` ADD COLUMN `sender_display_name` TEXT",
                    "ALTER TABLE `message` ADD COLUMN `is_deleted` INTEGER DEFAULT 0"
            );

            // Permission flags added here default to 1, so existing permissions rows read as
            // allowed until new values are stored. The api-version marker in user_data defaults to
            // 0.
            BuilderUtils.execAll(database,
                    "ALTER TABLE `message` ADD COLUMN `deleted_message_id` TEXT",
                    "ALTER TABLE `permissions` ADD COLUMN `allow_delete_messages` INTEGER DEFAULT 1",
                    "ALTER TABLE `permissions` ADD COLUMN `allow_disable_read_receipts` INTEGER DEFAULT 1",
                    "ALTER TABLE `user_data` ADD COLUMN `upgraded_to_api_version_14` INTEGER DEFAULT 0"
            );


            // The chat.is_closed index covers the column added in the 5-to-6 step. The other
            // statements add nullable columns with no default.
            BuilderUtils.execAll(database,
                    "ALTER TABLE `user_profile` ADD COLUMN `email` TEXT",
                    "ALTER TABLE `user_profile` ADD COLUMN `phone_number` TEXT",
                    "ALTER TABLE `user_data` ADD COLUMN `send_read_receipts` INTEGER",
                    "CREATE INDEX IF NOT EXISTS `index_chat_is_closed` ON `chat` (`is_closed`)"
            );
        }
    };

    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Like the other permission flags, the new column defaults to 1 for existing rows.
            database.execSQL("ALTER TABLE `permissions` ADD COLUMN `allow_reply_from_notifications` INTEGER DEFAULT 1");
        }
    };

    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // draft starts as NULL for existing chats. The 34-to-35 rebuild later turns NULL
            // drafts into empty strings.
            database.execSQL("ALTER TABLE `chat` ADD COLUMN `draft` TEXT");
            database.execSQL("ALTER TABLE `permissions` ADD COLUMN `allow_internal_browser` INTEGER DEFAULT 1");
        }
    };

    private static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The two resync columns get different defaults: 1 for last_forced_resync and 0 for
            // should_force_resync.
            database.execSQL("ALTER TABLE `user_data` ADD COLUMN `last_forced_resync` INTEGER DEFAULT 1");
            database.execSQL("ALTER TABLE `user_data` ADD COLUMN `should_force_resync` INTEGER DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `user_data` ADD COLUMN `organisation_disabled` INTEGER DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `user_data` ADD COLUMN `location_map_type` INTEGER DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Password-rule flags on app_settings, each defaulting to 1 for the existing settings
            // row.
            BuilderUtils.execAll(database,
                    "ALTER TABLE `app_settings` ADD COLUMN `symbol_required` INTEGER DEFAULT 1",
                    "ALTER TABLE `app_settings` ADD COLUMN `number_required` INTEGER DEFAULT 1",
                    "ALTER TABLE `app_settings` ADD COLUMN `upper_case_required` INTEGER DEFAULT 1",
                    "ALTER TABLE `app_settings` ADD COLUMN `lower_case_required` INTEGER DEFAULT 1"
            );

            database.execSQL("ALTER TABLE `app_settings` ADD COLUMN `password_duration` INTEGER DEFAULT -1");
            database.execSQL("ALTER TABLE `app_settings` ADD COLUMN `min_length_required` INTEGER DEFAULT 8");
            // The constant is concatenated into the DDL when the step runs. The column default
            // therefore keeps the value the constant had at that moment, and changing the constant
            // later does not touch files already migrated.
            database.execSQL("ALTER TABLE `app_settings` ADD COLUMN `max_chat_members` INTEGER DEFAULT " + IAppSettings.MAX_NUMBER_OF_CONTACTS);
            database.execSQL("ALTER TABLE `user_data` ADD COLUMN `should_set_password` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE `user_data` ADD COLUMN `upgraded_to_api_version_15` INTEGER DEFAULT 0");

            // Every statement uses IF NOT EXISTS, so a statement naming an index that already
            // exists leaves it as is instead of failing the step.
            BuilderUtils.execAll(database,
                    "CREATE INDEX IF NOT EXISTS `index_live_location_status_chat_id` ON `live_location_status` (`chat_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_live_location_status_user_id` ON `live_location_status` (`user_id`)",

                    "CREATE INDEX IF NOT EXISTS `index_live_location_status_chat_id` ON `live_location_status` (`chat_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_live_location_status_user_id` ON `live_location_status` (`user_id`)"
            );
        }
    };

    private static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // RENAME COLUMN keeps the stored values of is_alert under the name
            // is_attention_message, which a drop-and-add would lose. Each reaction row has its own
            // id. Deleting its user or message removes it by cascade, checked at commit.
            BuilderUtils.execAll(database,
                    "ALTER TABLE `message` ADD COLUMN `alert_type` TEXT",
                    "ALTER TABLE `message` RENAME COLUMN `is_alert` TO `is_attention_message`",
                    "CREATE TABLE IF NOT EXISTS `reaction` (" +
                            "`id` TEXT NOT NULL, " +
                            "`message_id` TEXT NOT NULL, " +
                            "`user_id` TEXT NOT NULL, " +
                            "`reaction` TEXT NOT NULL, " +
                            "`action` TEXT NOT NULL, " +
                            "`timestamp` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`), " +
                            "FOREIGN KEY(`user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                            "FOREIGN KEY(`message_id`) REFERENCES `message`(`message_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                            ")",
                    "CREATE INDEX IF NOT EXISTS `index_reaction_user_id` ON `reaction` (`user_id`)"
            );
            // last_seen_reactions has no default and starts as NULL. The 34-to-35 chat rebuild
            // coalesces it to 0.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_reaction_message_id` ON `reaction` (`message_id`)");
            database.execSQL("ALTER TABLE `chat` ADD COLUMN `last_seen_reactions` INTEGER");
            database.execSQL("ALTER TABLE `chat` ADD COLUMN `has_unseen_reactions` INTEGER DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite only accepts ADD COLUMN with a REFERENCES clause when the column's default is
            // NULL, hence the explicit DEFAULT NULL on selected_ptt_chat. ON DELETE SET NULL
            // clears that column when the referenced chat row is deleted.
            BuilderUtils.execAll(database,
                    "ALTER TABLE `user_data` ADD COLUMN `show_rate_dialog_from` INTEGER DEFAULT 0",
                    "ALTER TABLE `user_data` ADD COLUMN `should_show_rate_dialog` INTEGER DEFAULT 0",
                    "ALTER TABLE `user_data` ADD COLUMN `selected_ptt_chat` TEXT DEFAULT NULL REFERENCES `chat`(`chat_id`) ON DELETE SET NULL",
                    "ALTER TABLE `user_data` ADD COLUMN `selected_audio_channel` INTEGER DEFAULT 1"
            );

            database.execSQL("ALTER TABLE `permissions` ADD COLUMN `allow_push_to_talk` INTEGER DEFAULT 1");
            database.execSQL("ALTER TABLE `message` ADD COLUMN `forwarded` INTEGER DEFAULT 0");
            // ptt_chat has only a chat id, which is also its key, so a chat appears at most once.
            // The row is removed when its chat is deleted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ptt_chat` (`chat_id` TEXT NOT NULL, PRIMARY KEY (`chat_id`), FOREIGN KEY (`chat_id`) REFERENCES `chat`(`chat_id`) ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        }
    };

    private static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Federation columns for users, organisations and groups. The two group flags are NOT
            // NULL and so need the DEFAULT 0 to be added to a table that already has rows.
            BuilderUtils.execAll(database,
                    "ALTER TABLE `user` ADD COLUMN `federation_name` TEXT",
                    "ALTER TABLE `organisation` ADD COLUMN `federation_name` TEXT",
                    "ALTER TABLE `group` ADD COLUMN `is_federated` INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE `group` ADD COLUMN `allow_federation` INTEGER NOT NULL DEFAULT 0"
            );
            BuilderUtils.execAll(database,
                    "ALTER TABLE `group` ADD COLUMN `federation_name` TEXT",
                    "ALTER TABLE `chat` ADD COLUMN `status` TEXT",
                    "ALTER TABLE `message` ADD COLUMN `message_type` TEXT",
                    "ALTER TABLE `permissions` ADD COLUMN `allow_voip_calls` INTEGER DEFAULT 1"
            );

            // Marker column in user_data, 0 for the existing row.
            database.execSQL("ALTER TABLE `user_data` ADD COLUMN `upgraded_to_api_version_16` INTEGER DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `chat` ADD COLUMN `has_new_reactions` INTEGER DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // show_contact_data defaults to 2 for the existing settings row.
            database.execSQL("ALTER TABLE `app_settings` ADD COLUMN `show_contact_data` INTEGER DEFAULT 2");
        }
    };

    private static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // The notification_text ALTER is guarded on its own. If it throws, for example because
            // the column is already present, the message is logged and the statements below still
            // run. Without the catch, the exception would abort this step and Room could not open
            // the file.
            try {
                database.execSQL("ALTER TABLE `message` ADD COLUMN `notification_text` TEXT");
            } catch (Exception e) {
                Logger.error(TAG, "Error while migrating from 19 to 20: %s", e.getMessage());
            }
            database.execSQL("ALTER TABLE `permissions` ADD COLUMN `allow_voip_group_calls` INTEGER DEFAULT 1");
            database.execSQL("ALTER TABLE `permissions` ADD COLUMN `max_group_call_members` INTEGER DEFAULT 2");
            // active_call holds at most one row per chat, since chat_id is the primary key. Its
            // rows cascade away with their chat.
            database.execSQL("CREATE TABLE IF NOT EXISTS `active_call` (" +
                    "`chat_id` TEXT NOT NULL, " +
                    "`call_id` TEXT NOT NULL, " +
                    "`call_mode` TEXT NOT NULL," +
                    "`token` TEXT NOT NULL," +
                    "PRIMARY KEY (`chat_id`), FOREIGN KEY (`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                    ")");
        }
    };

    private static final Migration MIGRATION_20_21 = new Migration (20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Same guarded ALTER as in 19-to-20. Where that step already added the column, the
            // ALTER fails and is logged, and this step completes without changes. Where the column
            // is missing, it is added now.
            try {
                database.execSQL("ALTER TABLE `message` ADD COLUMN `notification_text` TEXT");
            } catch (Exception e) {
                Logger.error(TAG, "Error while migrating from 20 to 21: %s", e.getMessage());
            }
        }
    };

    private static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The NOT NULL column gets an empty default so SQLite accepts it whether or not
            // active_call has rows.
            database.execSQL("ALTER TABLE `active_call` ADD COLUMN `caller_id` TEXT NOT NULL DEFAULT ''");
            // Map display flags, both 0 for the existing user_data row.
            database.execSQL("ALTER TABLE `user_data` ADD COLUMN `map_show_user_name` INTEGER DEFAULT 0");
            database.execSQL("ALTER TABLE `user_data` ADD COLUMN `map_show_user_role` INTEGER DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // ArcGIS permission columns and two user_data flags. arcgis_api_key has no default and
            // starts as NULL.
            BuilderUtils.execAll(database,
                    "ALTER TABLE `permissions` ADD COLUMN `enable_arcgis_maps` INTEGER DEFAULT 0",
                    "ALTER TABLE `permissions` ADD COLUMN `arcgis_api_key` TEXT",
                    "ALTER TABLE `user_data` ADD COLUMN `upgraded_to_api_version_17` INTEGER DEFAULT 0",
                    "ALTER TABLE `user_data` ADD COLUMN `user_in_call` INTEGER DEFAULT 0"
            );

            // The joined column is NOT NULL too, so it gets a default of 0 for existing
            // active_call rows.
            BuilderUtils.execAll(database,
                    "ALTER TABLE `message` ADD COLUMN `link_preview` TEXT DEFAULT ''",
                    "ALTER TABLE `message` ADD COLUMN `map_overlay` TEXT",
                    "ALTER TABLE `live_location_status` ADD COLUMN `map_overlay` TEXT",
                    "ALTER TABLE `active_call` ADD COLUMN `joined` INTEGER NOT NULL DEFAULT 0"
            );
        }
    };

    private static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // DEFAULT NULL behaves the same as giving no default; existing rows read NULL.
            database.execSQL("ALTER TABLE `permissions` ADD COLUMN `portal_item_url` TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE `permissions` ADD COLUMN `license_string` TEXT DEFAULT NULL");
        }
    };

    private static final Migration MIGRATION_24_25 = new Migration(24, 25) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite cannot change the constraints of an existing table, so message is rebuilt:
            // create message_temp, copy the rows, drop the old table, then rename. INSERT ...
            // SELECT * copies by column position. The 17 columns of message_temp must therefore
            // match the current column order of message. A different count makes the INSERT fail,
            // and a different order would store values under the wrong columns.
            BuilderUtils.execAll(database,
                    "CREATE TABLE IF NOT EXISTS message_temp (" +
                    "message_id TEXT NOT NULL PRIMARY KEY, " +
                    "chat_id TEXT NOT NULL, " +
                    "from_user_id TEXT DEFAULT null, " +
                    "text TEXT DEFAULT null, " +
                    "status INTEGER NOT NULL, " +
                    "timestamp INTEGER NOT NULL, " +
                    "is_attention_message INTEGER DEFAULT null, " +
                    "reply_to_message_id TEXT DEFAULT null, " +
                    "sender_display_name TEXT DEFAULT null, " +
                    "is_deleted INTEGER DEFAULT null, " +
                    "deleted_message_id TEXT DEFAULT null, " +
                    "alert_type TEXT DEFAULT null, " +
                    "forwarded INTEGER DEFAULT null, " +
                    "message_type TEXT DEFAULT null, " +
                    "notification_text TEXT DEFAULT null, " +
                    "link_preview TEXT DEFAULT null, " +
                    "map_overlay TEXT DEFAULT null, " +
                    "FOREIGN KEY (chat_id) REFERENCES chat(chat_id) ON DELETE CASCADE ON UPDATE NO ACTION, " +
                    "FOREIGN KEY (reply_to_message_id) REFERENCES message_temp(message_id) ON DELETE SET NULL ON UPDATE NO ACTION );",
                    "INSERT INTO `message_temp` SELECT * FROM `message`",
                    "DROP TABLE `message`",
                    "ALTER TABLE `message_temp` RENAME TO `message`"
            );

            // Dropping the old message table also dropped its indexes, which frees their names.
            // That is why these CREATE INDEX statements work without IF NOT EXISTS, and they must
            // come after the rename so they attach to the new table.
            BuilderUtils.execAll(database,
                    "CREATE INDEX index_message_chat_id ON message(chat_id)",
                    "CREATE INDEX index_message_from_user_id ON message(from_user_id)",
                    "CREATE INDEX index_message_reply_to_message_id ON message(reply_to_message_id)",
                    "CREATE INDEX index_message_timestamp ON message(timestamp)"
            );
            // Created separately, after the four indexes above, on the rebuilt table.
            database.execSQL("CREATE INDEX index_message_is_attention_message ON message(is_attention_message)");
        }
    };

    private static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Same rebuild as in 24-to-25, except both foreign keys are now DEFERRABLE INITIALLY
            // DEFERRED and are checked at commit. The positional SELECT * copy means the column
            // order still has to match the table being replaced.
            BuilderUtils.execAll(database,
                    "CREATE TABLE IF NOT EXISTS message_temp (" +
                            "message_id TEXT NOT NULL PRIMARY KEY, " +
                            "chat_id TEXT NOT NULL, " +
                            "from_user_id TEXT DEFAULT null, " +
                            "text TEXT DEFAULT null, " +
                            "status INTEGER NOT NULL, " +
                            "timestamp INTEGER NOT NULL, " +
                            "is_attention_message INTEGER DEFAULT null, " +
                            "reply_to_message_id TEXT DEFAULT null, " +
                            "sender_display_name TEXT DEFAULT null, " +
                            "is_deleted INTEGER DEFAULT null, " +
                            "deleted_message_id TEXT DEFAULT null, " +
                            "alert_type TEXT DEFAULT null, " +
                            "forwarded INTEGER DEFAULT null, " +
                            "message_type TEXT DEFAULT null, " +
                            "notification_text TEXT DEFAULT null, " +
                            "link_preview TEXT DEFAULT null, " +
                            "map_overlay TEXT DEFAULT null, " +
                            "FOREIGN KEY (chat_id) REFERENCES chat(chat_id) ON DELETE CASCADE ON UPDATE NO ACTION DEFERRABLE INITIALLY DEFERRED, " +
                            "FOREIGN KEY (reply_to_message_id) REFERENCES message_temp(message_id) ON DELETE SET NULL ON UPDATE NO ACTION DEFERRABLE INITIALLY DEFERRED);",
                    "INSERT INTO `message_temp` SELECT * FROM `message`",
                    "DROP TABLE `message`",
                    "ALTER TABLE `message_temp` RENAME TO `message`"
            );

            // As in the previous step, the indexes disappeared with the dropped table and are
            // recreated on the renamed one.
            BuilderUtils.execAll(database,
                    "CREATE INDEX index_message_chat_id ON message(chat_id)",
                    "CREATE INDEX index_message_from_user_id ON message(from_user_id)",
                    "CREATE INDEX index_message_reply_to_message_id ON message(reply_to_message_id)",
                    "CREATE INDEX index_message_timestamp ON message(timestamp)"
            );
            database.execSQL("CREATE INDEX index_message_is_attention_message ON message(is_attention_message)");
        }
    };

    public static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Existing users get empty normalized names and existing chats get 0 for the unread
            // and favourite flags, until the app writes real values.
            BuilderUtils.execAll(database,
                    "ALTER TABLE `user` ADD COLUMN `first_name_normalized` TEXT DEFAULT ''",
                    "ALTER TABLE `user` ADD COLUMN `last_name_normalized` TEXT DEFAULT ''",
                    "ALTER TABLE `chat` ADD COLUMN `unread` INTEGER DEFAULT 0",
                    "ALTER TABLE `chat` ADD COLUMN `favourite` INTEGER  DEFAULT 0"
            );

            database.execSQL("ALTER TABLE `chat` ADD COLUMN `pinned` INTEGER  DEFAULT 0");
            // pinned_position is NOT NULL, which ADD COLUMN only allows together with the non-null
            // default.
            database.execSQL("ALTER TABLE `chat` ADD COLUMN `pinned_position` INTEGER NOT NULL DEFAULT 0");

            // Pinned-chat limit on app_settings, 0 for the existing settings row.
            database.execSQL("ALTER TABLE `app_settings` ADD COLUMN `maxAllowedPinnedChats` INTEGER DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // initiator_id and mentions_list default to empty strings. is_encrypted is NOT NULL
            // and so needs its default of 0 to be added.
            database.execSQL("ALTER TABLE `message` ADD COLUMN `initiator_id` TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE `message` ADD COLUMN `mentions_list` TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE `message` ADD COLUMN `is_encrypted` INTEGER NOT NULL DEFAULT 0");        }
    };

    public static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing chats get an empty mentions draft rather than NULL.
            database.execSQL("ALTER TABLE `chat` ADD COLUMN `mentions_draft` TEXT DEFAULT ''");
        }
    };


    public static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // notified is NOT NULL, and existing active_call rows take the default of 0.
            database.execSQL("ALTER TABLE `active_call` ADD COLUMN `notified` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_6_6_0 = new Migration(30, 31) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // This 30-to-31 step rebuilds active_call, live_location_status and message. Each copy
            // uses explicit column lists instead of SELECT *, so values move by name and column
            // order no longer matters. In the new active_call, token becomes nullable and the
            // table has no foreign key. caller_id, joined and notified are NOT NULL without a
            // default, so the INSERT has to name them.
            BuilderUtils.execAll(database,
                    "ALTER TABLE `user_data` ADD COLUMN `call_this_device` INTEGER DEFAULT 0",
                    "ALTER TABLE `user_data` ADD COLUMN `map_show_cluster` INTEGER DEFAULT 1",

                    "CREATE TABLE new_active_call (" +
                            "chat_id TEXT NOT NULL, " +
                            "call_id TEXT NOT NULL, " +
                            "call_mode TEXT NOT NULL, " +
                            "token TEXT DEFAULT NULL, " +
                            "caller_id TEXT NOT NULL, " +
                            "joined INTEGER NOT NULL, " +
                            "notified INTEGER NOT NULL, " +
                            "PRIMARY KEY(chat_id))",

                    "INSERT INTO new_active_call (chat_id, call_id, call_mode, token, caller_id, joined, notified) " +
                            "SELECT chat_id, call_id, call_mode, token, caller_id, joined, notified FROM active_call"
            );

            // The old active_call is dropped only after its rows were copied. live_location_status
            // is then rebuilt in the same way. active now defaults to 1, the chat and user foreign
            // keys cascade without being deferred, and message_id carries no foreign key.
            BuilderUtils.execAll(database,
                    "DROP TABLE active_call",
                    "ALTER TABLE new_active_call RENAME TO active_call",

                    "CREATE TABLE IF NOT EXISTS live_location_status_new (" +
                            "chat_id TEXT NOT NULL, " +
                            "message_id TEXT NOT NULL, " +
                            "user_id TEXT NOT NULL, " +
                            "location TEXT, " +
                            "last_active INTEGER, " +
                            "active INTEGER NOT NULL DEFAULT 1, " +
                            "map_overlay TEXT, " +
                            "PRIMARY KEY (message_id, user_id), " +
                            "FOREIGN KEY(chat_id) REFERENCES chat(chat_id) ON DELETE CASCADE, " +
                            "FOREIGN KEY(user_id) REFERENCES user(user_id) ON DELETE CASCADE" +
                            ")",

                    "INSERT INTO live_location_status_new (chat_id, message_id, user_id, location, last_active, active, map_overlay) " +
                            "SELECT chat_id, message_id, user_id, location, last_active, active, map_overlay FROM live_location_status"
            );

            // Old table dropped, new one renamed, and the two indexes recreated on it. With IF NOT
            // EXISTS, an index name that is still present would not stop the step.
            BuilderUtils.execAll(database,
                    "DROP TABLE live_location_status",
                    "ALTER TABLE live_location_status_new RENAME TO live_location_status",
                    "CREATE INDEX IF NOT EXISTS index_live_location_status_chat_id ON live_location_status(chat_id)",
                    "CREATE INDEX IF NOT EXISTS index_live_location_status_user_id ON live_location_status(user_id)"
            );

            // message gains pinned_timestamp and editor_id. Neither is named in the INSERT, so
            // both are NULL for every copied row. The new table has no foreign keys.
            // is_attention_message and is_deleted default to 0 for future inserts, while copied
            // rows keep their stored values, NULLs included.
            BuilderUtils.execAll(database,
                    "CREATE TABLE IF NOT EXISTS message_new (" +
                            "message_id TEXT NOT NULL, " +
                            "chat_id TEXT NOT NULL, " +
                            "from_user_id TEXT, " +
                            "text TEXT, " +
                            "status INTEGER NOT NULL, " +
                            "timestamp INTEGER NOT NULL, " +
                            "is_attention_message INTEGER DEFAULT 0, " +
                            "reply_to_message_id TEXT, " +
                            "sender_display_name TEXT, " +
                            "is_deleted INTEGER DEFAULT 0, " +
                            "deleted_message_id TEXT, " +
                            "alert_type TEXT, " +
                            "forwarded INTEGER, " +
                            "message_type TEXT, " +
                            "notification_text TEXT, " +
                            "link_preview TEXT, " +
                            "map_overlay TEXT, " +
                            "initiator_id TEXT, " +
                            "mentions_list TEXT, " +
                            "is_encrypted INTEGER NOT NULL DEFAULT 0, " +
                            "pinned_timestamp INTEGER, " +
                            "editor_id TEXT, " +
                            "PRIMARY KEY (message_id)" +
                            ")",
                    "INSERT INTO message_new (message_id, chat_id, from_user_id, text, status, timestamp, is_attention_message, reply_to_message_id, sender_display_name, is_deleted, deleted_message_id, alert_type, forwarded, message_type, notification_text, link_preview, map_overlay, initiator_id, mentions_list, is_encrypted) " +
                            "SELECT message_id, chat_id, from_user_id, text, status, timestamp, is_attention_message, reply_to_message_id, sender_display_name, is_deleted, deleted_message_id, alert_type, forwarded, message_type, notification_text, link_preview, map_overlay, initiator_id, mentions_list, is_encrypted FROM message",
                    "DROP TABLE message",
                    "ALTER TABLE message_new RENAME TO message"
            );
            // Indexes recreated after the rename, for the same reason as in the 24-to-25 rebuild.
            BuilderUtils.execAll(database,
                    "CREATE INDEX index_message_chat_id ON message(chat_id)",
                    "CREATE INDEX index_message_from_user_id ON message(from_user_id)",
                    "CREATE INDEX index_message_reply_to_message_id ON message(reply_to_message_id)",
                    "CREATE INDEX index_message_timestamp ON message(timestamp)"
            );

            database.execSQL("CREATE INDEX index_message_is_attention_message ON message(is_attention_message)");


            // draft_type is empty for existing chats. The pinned-messages limit on app_settings
            // defaults to 5.
            database.execSQL("ALTER TABLE `chat` ADD COLUMN `draft_type` TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE `app_settings` ADD COLUMN `maxAllowedPinnedMessagesPerChat` INTEGER DEFAULT 5");

        }
    };

    public static final Migration MIGRATION_6_6_1 = new Migration(31, 32) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The two statements must stay in this order, since the UPDATE needs the new column.
            // Every existing row then gets its own message_id as uuid; for example, a row with
            // message_id m1 ends with uuid m1. Rows inserted later without a uuid get the empty
            // default.
            database.execSQL("ALTER TABLE `message` ADD COLUMN `uuid` TEXT DEFAULT ''");
            database.execSQL("UPDATE `message` SET `uuid` = `message_id`");

        }
    };

    public static final Migration MIGRATION_6_7_0 = new Migration(32, 33) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // draft_timestamp defaults to 0 for existing chats.
            database.execSQL("ALTER TABLE `chat` ADD COLUMN `draft_timestamp` INTEGER DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_6_8_0 = new Migration (33, 34) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The 35-to-36 step adds this same column again only if it is missing.
            database.execSQL("ALTER TABLE `app_settings` ADD COLUMN `roles_enabled` INTEGER DEFAULT 0");
        }
    };

    /**
     * Replaces the legacy group tables with circle, role and list tables and moves
     * the chat memberships into the new membership tables.
     */
    public static final Migration MIGRATION_7_0_0 = new Migration(34, 35) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The index array is declared further down the class but is read only when migrate
            // runs, after class initialization, so it is filled by then. The indexes speed up the
            // joins below. They disappear on their own when chat, group_member and
            // group_sub_groups are dropped later in this step.
            for (String indexDefinition : MIGRATION_7_0_0_LEGACY_JOIN_INDEXES) {
                database.execSQL(indexDefinition);
            }

            // Memberships are copied into TEMP tables before the legacy tables and chat.group_id
            // are dropped below, because the new membership tables are filled from these copies at
            // the end. DISTINCT keeps one row per pair. _chat_members holds a chat's direct group
            // members with their user type. _chat_circles and _circles hold the sub-groups of a
            // chat's group. _circle_members holds the members of those sub-groups.
            BuilderUtils.execAll(database,
                    "CREATE TEMP TABLE `_chat_members` AS SELECT DISTINCT " +
                    "`chat`.`chat_id` AS `chat_id`, " +
                    "`user`.`user_id` AS `member_id`, " +
                    "`user`.`type` AS `member_type` " +
                    "FROM `chat` JOIN `group_member` ON `group_member`.`group_id` = `chat`.`group_id` " +
                    "JOIN `user` ON `user`.`user_id` = `group_member`.`user_id`",

                    "CREATE TEMP TABLE `_chat_circles` AS SELECT DISTINCT " +
                    "`chat`.`chat_id` AS `chat_id`, " +
                    "`group`.`group_id` AS `circle_id` " +
                    "FROM `chat` JOIN `group_sub_groups` ON `group_sub_groups`.`group_id` = `chat`.`group_id` " +
                    "JOIN `group` ON `group`.`group_id` = `group_sub_groups`.`sub_group_id`",

                    "CREATE TEMP TABLE `_circles` AS SELECT DISTINCT " +
                    "`group`.`group_id` AS `circle_id`, " +
                    "`group`.`title` AS `title`, " +
                    "`group`.`organisation` AS `organisation`, " +
                    "`group`.`is_public` AS `is_public`, " +
                    "`group`.`is_federated` AS `is_federated`, " +
                    "`group`.`allow_federation` AS `allow_federation`, " +
                    "`group`.`federation_name` AS `federation_name` " +
                    "FROM `group` WHERE `group`.`group_id` IN " +
                    "(SELECT `group_sub_groups`.`sub_group_id` FROM `group_sub_groups` " +
                    "JOIN `chat` ON `chat`.`group_id` = `group_sub_groups`.`group_id`)",

                    "CREATE TEMP TABLE `_circle_members` AS SELECT DISTINCT " +
                    "`group_sub_groups`.`sub_group_id` AS `circle_id`, " +
                    "`user`.`user_id` AS `user_id` " +
                    "FROM `group_sub_groups` JOIN `chat` ON `chat`.`group_id` = `group_sub_groups`.`group_id` " +
                    "JOIN `group_member` ON `group_member`.`group_id` = `group_sub_groups`.`sub_group_id` " +
                    "JOIN `user` ON `user`.`user_id` = `group_member`.`user_id`");

            // user_profile is rebuilt with a fixed column list and a cascading foreign key to
            // user. The old table's values are read by column name, and any old column not
            // selected is dropped with the table.
            BuilderUtils.execAll(database,
                    "CREATE TABLE IF NOT EXISTS user_profile_new (" +
                    "user_id TEXT NOT NULL, about_me TEXT, department TEXT, job_title TEXT, " +
                    "last_updated_timestamp INTEGER, last_pull_timestamp INTEGER, email TEXT, phone_number TEXT, " +
                    "PRIMARY KEY (user_id), FOREIGN KEY(user_id) REFERENCES user(user_id) ON DELETE CASCADE" +
                    ")",
                    "INSERT INTO user_profile_new (user_id, about_me, department, job_title, last_updated_timestamp, " +
                    "last_pull_timestamp, email, phone_number) " +
                    "SELECT user_id, about_me, department, location, last_updated_timestamp, last_pull_timestamp, email, phone_number FROM user_profile",
                    "DROP TABLE user_profile",
                    "ALTER TABLE user_profile_new RENAME TO user_profile"
            );

            // Role table plus the role settings columns on app_settings. The 35-to-36 step re-adds
            // these settings columns only where they are missing.
            BuilderUtils.execAll(database,
                    "CREATE TABLE IF NOT EXISTS `role` (" +
                    "`id` TEXT NOT NULL, `name` TEXT NOT NULL, `visibility` INTEGER NOT NULL, " +
                    "`allowed_to_join` INTEGER NOT NULL, `is_user_role` INTEGER NOT NULL, " +
                    "`organisation` TEXT, PRIMARY KEY(`id`)" +
                    ")",
                    "ALTER TABLE `app_settings` ADD COLUMN `max_roles_per_user` INTEGER DEFAULT 0",
                    "ALTER TABLE `app_settings` ADD COLUMN `roles_reminder_delay` INTEGER DEFAULT 0",
                    "ALTER TABLE `app_settings` ADD COLUMN `roles_remind_at_login` INTEGER DEFAULT 0"
            );

            // New chat table definition. It has no group_id and adds chat_version, and a deleted
            // last message sets last_message_id to NULL. Most flags are NOT NULL here, which is
            // why the copy below coalesces them.
            BuilderUtils.execAll(database,
                    "CREATE TABLE IF NOT EXISTS `role_user_member` (" +
                    "`role_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`role_id`, `user_id`), " +
                    "FOREIGN KEY(`role_id`) REFERENCES `role`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                    "FOREIGN KEY(`user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                    ")",
                    "CREATE INDEX IF NOT EXISTS `index_role_user_member_user_id` ON `role_user_member` (`user_id`)",
                    "CREATE TABLE IF NOT EXISTS `list` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `chat_new` (" +
                    "`chat_version` INTEGER NOT NULL, `chat_id` TEXT NOT NULL, `secret` TEXT NOT NULL, " +
                    "`last_message_id` TEXT, `title` TEXT, `is_disabled` INTEGER NOT NULL, " +
                    "`is_user_titled` INTEGER NOT NULL, `teaser` TEXT, `has_unread_alerts` INTEGER NOT NULL, " +
                    "`is_one_to_one_chat` INTEGER, `timestamp` INTEGER NOT NULL, `public_url` TEXT, " +
                    "`last_read` INTEGER NOT NULL, `last_seen_reactions` INTEGER NOT NULL, " +
                    "`has_unseen_reactions` INTEGER NOT NULL, `has_new_reactions` INTEGER NOT NULL, " +
                    "`unread_count` INTEGER NOT NULL, `allow_sending` INTEGER NOT NULL, " +
                    "`allow_mute_notifications` INTEGER NOT NULL, `is_public` INTEGER NOT NULL, " +
                    "`has_avatar` INTEGER NOT NULL, `avatar_modified_at` INTEGER, " +
                    "`is_user_archived` INTEGER NOT NULL, `is_muted` INTEGER NOT NULL, " +
                    "`is_closed` INTEGER NOT NULL, `draft` TEXT NOT NULL, `draft_type` TEXT NOT NULL, " +
                    "`status` TEXT, `unread` INTEGER NOT NULL DEFAULT 0, " +
                    "`favourite` INTEGER NOT NULL DEFAULT 0, `pinned` INTEGER NOT NULL DEFAULT 0, " +
                    "`pinned_position` INTEGER NOT NULL DEFAULT 0, `mentions_draft` TEXT NOT NULL, " +
                    "`draft_timestamp` INTEGER NOT NULL, `is_federated` INTEGER NOT NULL, " +
                    "`allow_federation` INTEGER NOT NULL, `federation_name` TEXT, " +
                    "PRIMARY KEY(`chat_id`), " +
                    "FOREIGN KEY(`last_message_id`) REFERENCES `message`(`message_id`) ON UPDATE NO ACTION ON DELETE SET NULL DEFERRABLE INITIALLY DEFERRED" +
                    ")"
            );

            // The copy fills every NOT NULL column that could be NULL in the old table. For
            // example, a chat with is_disabled NULL and allow_sending NULL is copied with 0 and 1,
            // and a NULL draft becomes an empty string. chat_version starts at 0, and
            // is_federated, allow_federation and federation_name become 0, 0 and NULL for every
            // row.
            BuilderUtils.execAll(database,
                    "INSERT INTO `chat_new` (" +
                    "chat_version, chat_id, secret, last_message_id, title, is_disabled, is_user_titled, " +
                    "teaser, has_unread_alerts, is_one_to_one_chat, timestamp, public_url, last_read, " +
                    "last_seen_reactions, has_unseen_reactions, has_new_reactions, unread_count, " +
                    "allow_sending, allow_mute_notifications, is_public, has_avatar, avatar_modified_at, " +
                    "is_user_archived, is_muted, is_closed, draft, draft_type, status, unread, favourite, " +
                    "pinned, pinned_position, mentions_draft, draft_timestamp, is_federated, " +
                    "allow_federation, federation_name" +
                    ") SELECT " +
                    "0, chat_id, secret, last_message_id, title, COALESCE(is_disabled, 0), " +
                    "COALESCE(is_user_titled, 0), teaser, COALESCE(has_unread_alerts, 0), " +
                    "is_one_to_one_chat, timestamp, public_url, COALESCE(last_read, 0), " +
                    "COALESCE(last_seen_reactions, 0), COALESCE(has_unseen_reactions, 0), " +
                    "COALESCE(has_new_reactions, 0), COALESCE(unread_count, 0), COALESCE(allow_sending, 1), " +
                    "COALESCE(allow_mute_notifications, 1), COALESCE(is_public, 0), COALESCE(has_avatar, 0), " +
                    "avatar_modified_at, COALESCE(is_user_archived, 0), COALESCE(is_muted, 0), " +
                    "COALESCE(is_closed, 0), COALESCE(draft, ''), COALESCE(draft_type, ''), status, " +
                    "COALESCE(unread, 0), COALESCE(favourite, 0), COALESCE(pinned, 0), " +
                    "COALESCE(pinned_position, 0), COALESCE(mentions_draft, ''), COALESCE(draft_timestamp, 0), " +
                    "0, 0, NULL FROM `chat`",

                    "DROP TABLE `chat`",
                    "ALTER TABLE `chat_new` RENAME TO `chat`",
                    "CREATE INDEX IF NOT EXISTS `index_chat_timestamp` ON `chat` (`timestamp`)"
            );

            // Indexes for the rebuilt chat table. Dropping group_sub_groups starts the removal of
            // the legacy tables, which only happens after the temp snapshots above were taken.
            BuilderUtils.execAll(database,
                    "CREATE INDEX IF NOT EXISTS `index_chat_last_message_id` ON `chat` (`last_message_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_chat_is_user_archived` ON `chat` (`is_user_archived`)",
                    "CREATE INDEX IF NOT EXISTS `index_chat_is_closed` ON `chat` (`is_closed`)",
                    "DROP TABLE IF EXISTS `group_sub_groups`"
            );

            // The remaining legacy tables go. circle then takes over the group rows that were
            // sub-groups of a chat's group, copied in from _circles below.
            BuilderUtils.execAll(database,
                    "DROP TABLE IF EXISTS `group_member`",
                    "DROP TABLE IF EXISTS `group`",
                    "DROP TABLE IF EXISTS `chat_group`",
                    "CREATE TABLE IF NOT EXISTS `circle` (" +
                    "`circle_id` TEXT NOT NULL, `title` TEXT, `organisation` TEXT, " +
                    "`is_public` INTEGER NOT NULL, `is_federated` INTEGER NOT NULL, " +
                    "`allow_federation` INTEGER NOT NULL, `federation_name` TEXT, " +
                    "PRIMARY KEY(`circle_id`) " +
                    ")"
            );

            // Each membership table has a composite primary key, so any pair is stored once. Rows
            // cascade away when either side is deleted, checked at commit.
            BuilderUtils.execAll(database,
                    "CREATE TABLE IF NOT EXISTS `circle_user_member` (" +
                    "`circle_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`circle_id`, `user_id`), " +
                    "FOREIGN KEY(`circle_id`) REFERENCES `circle`(`circle_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                    "FOREIGN KEY(`user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                    ")",
                    "CREATE INDEX IF NOT EXISTS `index_circle_user_member_circle_id` ON `circle_user_member` (`circle_id`)",
                    "CREATE TABLE IF NOT EXISTS `chat_user_member` (" +
                    "`chat_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`chat_id`, `user_id`), " +
                    "FOREIGN KEY(`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                    "FOREIGN KEY(`user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                    ")",
                    "CREATE INDEX IF NOT EXISTS `index_chat_user_member_user_id` ON `chat_user_member` (`user_id`)"
            );

            // bot_id references user.user_id, because bots come from user rows whose type is 1 in
            // the snapshot.
            BuilderUtils.execAll(database,
                    "CREATE TABLE IF NOT EXISTS `chat_bot_member` (" +
                    "`chat_id` TEXT NOT NULL, `bot_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`chat_id`, `bot_id`), " +
                    "FOREIGN KEY(`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                    "FOREIGN KEY(`bot_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                    ")",
                    "CREATE INDEX IF NOT EXISTS `index_chat_bot_member_bot_id` ON `chat_bot_member` (`bot_id`)",
                    "CREATE TABLE IF NOT EXISTS `chat_circle_member` (" +
                    "`chat_id` TEXT NOT NULL, `circle_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`chat_id`, `circle_id`), " +
                    "FOREIGN KEY(`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                    "FOREIGN KEY(`circle_id`) REFERENCES `circle`(`circle_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                    ")",
                    "CREATE INDEX IF NOT EXISTS `index_chat_circle_member_circle_id` ON `chat_circle_member` (`circle_id`)"
            );

            // Role and list membership tables, built on the same pattern: composite key, deferred
            // cascading foreign keys, and an index on the second column.
            BuilderUtils.execAll(database,
                    "CREATE TABLE IF NOT EXISTS `chat_role_member` (" +
                    "`chat_id` TEXT NOT NULL, `role_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`chat_id`, `role_id`), " +
                    "FOREIGN KEY(`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                    "FOREIGN KEY(`role_id`) REFERENCES `role`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                    ")",
                    "CREATE INDEX IF NOT EXISTS `index_chat_role_member_role_id` ON `chat_role_member` (`role_id`)",
                    "CREATE TABLE IF NOT EXISTS `list_user_member` (" +
                    "`list_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`list_id`, `user_id`), " +
                    "FOREIGN KEY(`list_id`) REFERENCES `list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                    "FOREIGN KEY(`user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                    ")",
                    "CREATE INDEX IF NOT EXISTS `index_list_user_member_user_id` ON `list_user_member` (`user_id`)"
            );

            // List memberships for bots and circles. The key columns follow the same layout as the
            // chat tables.
            BuilderUtils.execAll(database,
                    "CREATE TABLE IF NOT EXISTS `list_bot_member` (" +
                    "`list_id` TEXT NOT NULL, `bot_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`list_id`, `bot_id`), " +
                    "FOREIGN KEY(`list_id`) REFERENCES `list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                    "FOREIGN KEY(`bot_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                    ")",
                    "CREATE INDEX IF NOT EXISTS `index_list_bot_member_bot_id` ON `list_bot_member` (`bot_id`)",
                    "CREATE TABLE IF NOT EXISTS `list_circle_member` (" +
                    "`list_id` TEXT NOT NULL, `circle_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`list_id`, `circle_id`), " +
                    "FOREIGN KEY(`list_id`) REFERENCES `list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                    "FOREIGN KEY(`circle_id`) REFERENCES `circle`(`circle_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                    ")",
                    "CREATE INDEX IF NOT EXISTS `index_list_circle_member_circle_id` ON `list_circle_member` (`circle_id`)"
            );

            // The last list membership table, then two user_data flags that 35-to-36 also checks
            // for.
            BuilderUtils.execAll(database,
                    "CREATE TABLE IF NOT EXISTS `list_role_member` (" +
                    "`list_id` TEXT NOT NULL, `role_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`list_id`, `role_id`), " +
                    "FOREIGN KEY(`list_id`) REFERENCES `list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                    "FOREIGN KEY(`role_id`) REFERENCES `role`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED" +
                    ")",
                    "CREATE INDEX IF NOT EXISTS `index_list_role_member_role_id` ON `list_role_member` (`role_id`)",
                    "ALTER TABLE `user_data` ADD COLUMN `roles_disable_tutorial` INTEGER DEFAULT 0",
                    "ALTER TABLE `user_data` ADD COLUMN `map_show_roles` INTEGER DEFAULT 0"
            );

            // Rows split by member_type: 0 goes to chat_user_member and 1 to chat_bot_member,
            // while other types are not copied. INSERT OR IGNORE skips pairs already present.
            // Example: chat C has group G, G has members U1 (type 0) and B1 (type 1), G has
            // sub-group S, and S has member U2. The result is (C,U1) in chat_user_member, (C,B1)
            // in chat_bot_member, S in circle, (C,S) in chat_circle_member and (S,U2) in
            // circle_user_member.
            BuilderUtils.execAll(database,
                    "ALTER TABLE `message` ADD COLUMN `sender_roles` TEXT",
                    "INSERT OR IGNORE INTO `chat_user_member` (`chat_id`, `user_id`) " +
                    "SELECT `chat_id`, `member_id` FROM `_chat_members` WHERE `member_type` = 0",
                    "INSERT OR IGNORE INTO `chat_bot_member` (`chat_id`, `bot_id`) " +
                    "SELECT `chat_id`, `member_id` FROM `_chat_members` WHERE `member_type` = 1",
                    "INSERT OR IGNORE INTO `circle` (`circle_id`, `title`, `organisation`, `is_public`, " +
                    "`is_federated`, `allow_federation`, `federation_name`) " +
                    "SELECT `circle_id`, `title`, `organisation`, COALESCE(`is_public`, 0), " +
                    "COALESCE(`is_federated`, 0), COALESCE(`allow_federation`, 0), `federation_name` " +
                    "FROM `_circles`"
            );

            // Circle memberships come from the snapshots. Because the circle rows were inserted
            // first, the new pairs point at existing circles. The temp tables are then dropped
            // rather than left until the connection closes.
            BuilderUtils.execAll(database,
                    "INSERT OR IGNORE INTO `chat_circle_member` (`chat_id`, `circle_id`) " +
                    "SELECT `chat_id`, `circle_id` FROM `_chat_circles`",
                    "INSERT OR IGNORE INTO `circle_user_member` (`circle_id`, `user_id`) " +
                    "SELECT `circle_id`, `user_id` FROM `_circle_members`",
                    "DROP TABLE `_chat_members`",
                    "DROP TABLE `_chat_circles`"
            );
            database.execSQL("DROP TABLE `_circles`");
            database.execSQL("DROP TABLE `_circle_members`");
        }
    };

    /**
     * Indexes on legacy join columns used by the version 34-to-35 chat membership migration.
     */
    static final String[] MIGRATION_7_0_0_LEGACY_JOIN_INDEXES = {
            "CREATE INDEX IF NOT EXISTS `_migration_idx_chat_group_id` ON `chat` (`group_id`)",
            "CREATE INDEX IF NOT EXISTS `_migration_idx_group_member_group_id` ON `group_member` (`group_id`)",
            "CREATE INDEX IF NOT EXISTS `_migration_idx_group_member_user_id` ON `group_member` (`user_id`)",
            "CREATE INDEX IF NOT EXISTS `_migration_idx_group_sub_groups_group_id` ON `group_sub_groups` (`group_id`)",
            "CREATE INDEX IF NOT EXISTS `_migration_idx_group_sub_groups_sub_group_id` ON `group_sub_groups` (`sub_group_id`)"
    };

    public static final Migration MIGRATION_7_1_0 = new Migration (35, 36) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            addColumnIfMissing(database, "app_settings", "roles_enabled", "INTEGER DEFAULT 0");
            addColumnIfMissing(database, "app_settings", "max_roles_per_user", "INTEGER DEFAULT 0");
            addColumnIfMissing(database, "app_settings", "roles_reminder_delay", "INTEGER DEFAULT 0");
            addColumnIfMissing(database, "app_settings", "roles_remind_at_login", "INTEGER DEFAULT 0");
            addColumnIfMissing(database, "message", "sender_roles", "TEXT");
            addColumnIfMissing(database, "reaction", "emoji", "TEXT");
            addColumnIfMissing(database, "user_data", "roles_disable_tutorial", "INTEGER DEFAULT 0");
            addColumnIfMissing(database, "user_data", "map_show_roles", "INTEGER DEFAULT 0");
        }
    };


    /**
     * TAG is initialised after the migration fields in class-init order. Those fields read it only
     * inside migrate, which runs after initialization, so it is set by then.
     */
    private static final String TAG = MelronixDatabase.class.getSimpleName();

    /**
     * Shared instance used by every static and instance method. It is volatile so the
     * double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile MelronixDatabase mInstance;
    /**
     * Set only on the getInstance call that actually builds the database. It is null before that,
     * and later calls cannot replace it.
     */
    private static ObjectMapper mObjectMapper;
    private static IPlatformStrings mPlatformStrings;
    /**
     * Lazily created by their getters. Both are volatile for the same double-checked pattern, and
     * clearRepositories resets them to null.
     */
    private volatile UsersLocalStore mUsersRepository;
    private volatile ChatsLocalStore mChatRepository;

    /**
     * Initializes the database.
     *
     * @param context  The applications context.
     * @param isInMemoryDatabase If true, the database will be created in memory, otherwise on filesystem.
     * @param objectMapper The ObjectMapper to use
     * @return The database.
     */
    public static MelronixDatabase getInstance(final Context context, final boolean isInMemoryDatabase, ObjectMapper objectMapper, IPlatformStrings platformStrings) {
        // Delegates with a null open-helper factory, which buildDatabase passes to Room only when
        // BuildConfig.ENCRYPT_DB is set.
        return getInstance(context, isInMemoryDatabase, null, objectMapper, platformStrings);
    }

    /**
     * Initializes the database.
     *
     * @param context  The applications context.
     * @param isInMemoryDatabase If true, the database will be created in memory, otherwise on filesystem.
     * @return The database.
     */
    public static MelronixDatabase getInstance(final Context context, final boolean isInMemoryDatabase, SupportSQLiteOpenHelper.Factory callback, ObjectMapper objectMapper, IPlatformStrings platformStrings) {
        // The first null check runs without the lock; the second, inside it, makes sure racing
        // threads build only one instance. Only the first successful call's context, memory flag,
        // factory, mapper and strings take effect, and later arguments are ignored. The mapper and
        // strings are stored before mInstance is assigned, so they are set whenever mInstance is
        // visible.
        Logger.trace(TAG, "Get database instance %s",String.valueOf(mInstance != null));
        if(mInstance == null) {
            synchronized (MelronixDatabase.class) {
                // Check AGAIN, thread safety
                if (mInstance == null) {
                    mObjectMapper = objectMapper;
                    mPlatformStrings = platformStrings;
                    mInstance = buildDatabase(context, isInMemoryDatabase, callback);
                }
            }
        }
        return mInstance;
    }

    public static ObjectMapper getObjectMapper() {
        // Returns null until getInstance has built the database.
        return mObjectMapper;
    }

    private static MelronixDatabase buildDatabase(Context context, boolean memory, SupportSQLiteOpenHelper.Factory callback) {
        Logger.trace(TAG, "Building database %s", String.valueOf(memory));
        // A memory database is always created fresh at the current schema, so no migrations are
        // registered and no open-helper factory is applied.
        if (memory) {
            // No database name: the database is kept in memory
            RoomDatabase.Builder<MelronixDatabase> builder = new RoomDatabase.Builder<>(context, MelronixDatabase.class, null);
            // Lets DAO calls run on the main thread without Room rejecting them. The file-backed
            // branch sets the same option.
            builder.allowMainThreadQueries();
            return builder.build();
        }

        RoomDatabase.Builder<MelronixDatabase> builder = Room.databaseBuilder(context, MelronixDatabase.class, DATABASE_NAME);
        builder.allowMainThreadQueries();
        // Room needs an unbroken chain from the stored version to the current one. No fallback to
        // destructive migration is configured, so a file whose version has no path fails to open
        // instead of being wiped.
        builder.addMigrations(MIGRATION_1_2,
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5,
                        MIGRATION_5_6,
                        MIGRATION_6_7,
                        MIGRATION_7_8,
                        MIGRATION_8_9,
                        MIGRATION_9_10,
                        MIGRATION_10_11,
                        MIGRATION_11_12,
                        MIGRATION_12_13,
                        MIGRATION_13_14,
                        MIGRATION_14_15,
                        MIGRATION_15_16,
                        MIGRATION_16_17,
                        MIGRATION_17_18,
                        MIGRATION_18_19,
                        MIGRATION_19_20,
                        MIGRATION_20_21,
                        MIGRATION_21_22,
                        MIGRATION_22_23,
                        MIGRATION_23_24,
                        MIGRATION_24_25,
                        MIGRATION_25_26,
                        MIGRATION_26_27,
                        MIGRATION_27_28,
                        MIGRATION_28_29,
                        MIGRATION_29_30,
                        MIGRATION_6_6_0,
                        MIGRATION_6_6_1,
                        MIGRATION_6_7_0,
                        MIGRATION_6_8_0,
                        MIGRATION_7_0_0,
                        MIGRATION_7_1_0
                );
        // The caller's factory replaces Room's default open helper only when this build flag is
        // on. Otherwise the factory argument is not used.
        if (BuildConfig.ENCRYPT_DB) {
            builder.openHelperFactory(callback);
        }
        return builder.build();
    }

    private static void addColumnIfMissing(
        SupportSQLiteDatabase database,
        String tableName,
        String columnName,
        String columnSql
    ) {
        Cursor cursor = database.query("PRAGMA table_info(`" + tableName + "`)");
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                if (columnName.equals(cursor.getString(nameIndex))) {
                    // Column already exists
                    return;
                }
            }
        } finally {
            cursor.close();
        }
        // Table, column and type text are spliced straight into the statement. Callers pass fixed
        // literals.
        database.execSQL("ALTER TABLE `" + tableName + "` ADD COLUMN `" + columnName + "` " + columnSql);
    }

    /**
     * Clear instance
     */
    public void clearInstance() {
        // Stores are reset and the singleton reference dropped. Unlike delete, the database is
        // neither emptied nor closed here, and the next getInstance builds a new instance.
        clearRepositories();
        mInstance = null;
    }

    private void clearRepositories() {
        // Each existing store is told to clear itself before its field is nulled, so the next
        // getter creates a fresh store on the current instance.
        if(mUsersRepository != null) {
            mUsersRepository.clearInstance();
        }
        if(mChatRepository != null) {
            mChatRepository.clearInstance();
        }
        mUsersRepository = null;
        mChatRepository = null;
    }

    public void clearSyncData() {
        // The table scan and the clearing below both work on mInstance, so without it there is
        // nothing to clear.
        if (mInstance == null) {
            Logger.warn(TAG, "Cannot clear sync data, database is not initialized");
            return;
        }

        ArrayList<String> tableNames = new ArrayList<>();
        // sqlite_master lists every table, including SQLite's and Room's internal ones.
        // PRESERVED_TABLES filters those out later.
        SimpleSQLiteQuery tablesQuery = new SimpleSQLiteQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null);
        Cursor cursor = mInstance.query(tablesQuery);
        try {
            while (cursor.moveToNext()) {
                tableNames.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }

        // The own user id is read before anything is deleted. If user data is missing, only the
        // sys user survives the clearing of the user table.
        UserDataDict userData = userDataDao().getUserData();
        String userId = userData != null ? userData.getUserId() : null;
        ArrayList<String> keptUserIds = new ArrayList<>();
        keptUserIds.add("sys");
        if (userId != null) {
            keptUserIds.add(userId);
        }

        SupportSQLiteDatabase database = mInstance.getOpenHelper().getWritableDatabase();
        // All deletions run in one Room transaction, so a failure part-way rolls every table back
        // instead of leaving a partly cleared database.
        mInstance.runInTransaction(() -> clearSyncDataTables(tableNames, keptUserIds, database));

        // Stores are told about the cleared data only after the transaction has finished.
        if (mUsersRepository != null) {
            mUsersRepository.onLocalDataCleared();
        }
        if (mChatRepository != null) {
            mChatRepository.onLocalDataCleared();
        }
        // The logged count is every table found, preserved ones included.
        Logger.warn(TAG, "Cleared local sync data tables=%s keptUser=%s", String.valueOf(tableNames.size()), String.valueOf(userId != null));
    }

    /**
     * Example: for tables chat, message, user, user_data and sqlite_sequence, chat and message are
     * emptied. All users except sys and the own id are deleted, and user_data and sqlite_sequence
     * stay.
     */
    private void clearSyncDataTables(List<String> tableNames, List<String> keptUserIds, SupportSQLiteDatabase database) {
        for (String tableName : tableNames) {
            if (PRESERVED_TABLES.contains(tableName)) {
                continue;
            }
            if ("user".equals(tableName)) {
                // The user table goes through the DAO, which keeps the listed ids, instead of an
                // unconditional DELETE.
                userDao().deleteUsersExceptIds(keptUserIds);
            } else {
                // Every other table that is not preserved loses all of its rows.
                database.execSQL("DELETE FROM `" + tableName + "`");
            }
        }
    }

    /**
     * Deletes the database.
     * @param context The application's context.
     */
    @Override
    public void delete(Context context) {
        Logger.trace(TAG, "Deleting ... %s", String.valueOf(mInstance != null));
        // Nothing is done when no instance exists. Otherwise tables are cleared, the stores reset,
        // the database closed and the singleton dropped, so the next getInstance opens it again.
        if (mInstance!= null) {
            // After clearing the tables the sqlite_sequence rows are deleted so AUTOINCREMENT
            // counters restart. The statement is run with execSQL because only its side effect
            // is needed.
            mInstance.clearAllTables();
            // Delete auto_increment sequences
            mInstance.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM sqlite_sequence");
            // Stores are reset before close so none keeps working against the closed instance.
            clearRepositories();
            mInstance.close();
            mInstance = null;
        }
    }

    /**
     * Lazily builds the chat store on the shared instance and the platform strings, with the same
     * double-checked locking as getInstance.
     */
    @Override
    public IChatsLocalStore getChatsRepository() {
        if(mInstance != null) {
            if(mChatRepository == null) {
                // First check wasn't thread safe
                synchronized (MelronixDatabase.class) {
                    // Check AGAIN, thread safety
                    if (mChatRepository == null) {
                        mChatRepository = new ChatsLocalStore(mInstance, mPlatformStrings);
                    }
                }
            }
            return mChatRepository;
        } else {
            // With no instance, MultiTypeFactory.throwRuntime is called with a message. The null
            // below is returned only if that call comes back.
            MultiTypeFactory.throwRuntime("Database not initialized");
        }
        return null;
    }

    /**
     * Same lazy pattern as the chat store. The user store is built on the shared instance alone.
     */
    @Override
    public IUsersLocalStore getUsersRepository() {
        if(mInstance != null) {
            if(mUsersRepository == null) {
                // First check wasn't thread safe
                synchronized (MelronixDatabase.class) {
                    // Check AGAIN, thread safety
                    if (mUsersRepository == null) {
                        mUsersRepository = new UsersLocalStore(mInstance);
                    }
                }
            }
            return mUsersRepository;
        } else {
            MultiTypeFactory.throwRuntime("Database not initialized");
        }
        return null;
    }

    /**
     * Goes through the getter, so the user store is created here if it does not exist yet.
     */
    @Override
    public void setThisUserId(String ownUserId) {
        getUsersRepository().setThisUserId(ownUserId);
    }

    public void onUserStored(String userId) {
        // The volatile field is read once into a local, so a concurrent clear between the check
        // and the call cannot cause a null dereference. Unlike setThisUserId, this does not create
        // the store.
        UsersLocalStore usersRepository = mUsersRepository;
        if (usersRepository != null) {
            usersRepository.onUserStored(userId);
        }
    }

    /**
     * Reads the SQLite user_version of the open file, which Room keeps equal to the schema
     * version. mInstance must be set.
     */
    @Override
    public int getVersionDB() {
        return mInstance.getOpenHelper().getReadableDatabase().getVersion();
    }

    /**
     * Room generates the implementations of these DAO accessors for the built database.
     */
    public abstract ActiveCallDao activeCallDao();

    public abstract AppSettingsDao appSettingsDao();

    public abstract AttachmentsDao attachmentsDao();

    public abstract BackendDataDao backendDataDao();

    public abstract ChatAdminsDao chatAdminsDao();

    public abstract ChatsDao chatsDao();

    public abstract CircleDao circleDao();

    public abstract DataDao dataDao();

    public abstract ListDao listDao();

    public abstract LiveLocationStatusDao liveLocationStatusDao();

    public abstract MessagesDao messagesDao();

    public abstract OrganisationsDao organisationsDao();

    public abstract PermissionsDao permissionsDao();

    public abstract PttChatDao pttChatDao();

    public abstract ReactionDao reactionDao();

    public abstract RoleDao roleDao();

    public abstract UserDao userDao();

    public abstract UserDataDao userDataDao();

    public abstract UserProfilesDao userProfilesDao();
}
