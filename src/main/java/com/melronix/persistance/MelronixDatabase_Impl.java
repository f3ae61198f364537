/*
 * Builds, checks and empties the SQLite schema behind MelronixDatabase with Room. createOpenHelper
 * wraps a RoomOpenHelper delegate, whose callbacks create, drop, open and validate 29 tables, in
 * the helper made by the configured factory. On every open the delegate turns foreign keys on and
 * starts invalidation tracking before user callbacks run. onValidateSchema compares each live
 * table with its expected columns, keys and indices and reports the first mismatch. The same table
 * list appears in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so a table added in one place must be added in all five. DAOs are built lazily,
 * one per type, behind double-checked locking on the database instance.
 */
package com.melronix.persistance;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.driver.SupportSQLiteConnection;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melronix.persistance.models.ActiveCallDao;
import com.melronix.persistance.models.ActiveCallDao_Impl;
import com.melronix.persistance.models.AppSettingsDao;
import com.melronix.persistance.models.AppSettingsDao_Impl;
import com.melronix.persistance.models.AttachmentsDao;
import com.melronix.persistance.models.AttachmentsDao_Impl;
import com.melronix.persistance.models.BackendDataDao;
import com.melronix.persistance.models.BackendDataDao_Impl;
import com.melronix.persistance.models.ChatAdminsDao;
import com.melronix.persistance.models.ChatAdminsDao_Impl;
import com.melronix.persistance.models.ChatsDao;
import com.melronix.persistance.models.ChatsDao_Impl;
import com.melronix.persistance.models.CircleDao;
import com.melronix.persistance.models.CircleDao_Impl;
import com.melronix.persistance.models.DataDao;
import com.melronix.persistance.models.DataDao_Impl;
import com.melronix.persistance.models.ListDao;
import com.melronix.persistance.models.ListDao_Impl;
import com.melronix.persistance.models.LiveLocationStatusDao;
import com.melronix.persistance.models.LiveLocationStatusDao_Impl;
import com.melronix.persistance.models.MessagesDao;
import com.melronix.persistance.models.MessagesDao_Impl;
import com.melronix.persistance.models.OrganisationsDao;
import com.melronix.persistance.models.OrganisationsDao_Impl;
import com.melronix.persistance.models.PermissionsDao;
import com.melronix.persistance.models.PermissionsDao_Impl;
import com.melronix.persistance.models.PttChatDao;
import com.melronix.persistance.models.PttChatDao_Impl;
import com.melronix.persistance.models.ReactionDao;
import com.melronix.persistance.models.ReactionDao_Impl;
import com.melronix.persistance.models.RoleDao;
import com.melronix.persistance.models.RoleDao_Impl;
import com.melronix.persistance.models.UserDao;
import com.melronix.persistance.models.UserDao_Impl;
import com.melronix.persistance.models.UserDataDao;
import com.melronix.persistance.models.UserDataDao_Impl;
import com.melronix.persistance.models.UserProfilesDao;
import com.melronix.persistance.models.UserProfilesDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BuilderUtils;
import unnamed.ExceptionMessages;

/**
 * Concrete MelronixDatabase. Apart from its overrides it holds only the nineteen lazily filled DAO
 * references below, and each one is created under the monitor of this instance.
 */
@SuppressWarnings("unchecked")
public final class MelronixDatabase_Impl extends MelronixDatabase {
  /**
   * Holds the DataDao built by dataDao(). It is null until that first call and then stays the same
   * object for the life of this database. It is volatile so that the unlocked read at the top of
   * the getter never sees a reference to a half-built instance written by another thread.
   */
  private volatile DataDao _dataDao;

  /**
   * Set once by permissionsDao(), under the same lock and double null check as _dataDao. Nothing
   * in this class resets it afterwards.
   */
  private volatile PermissionsDao _permissionsDao;

  /**
   * Created on demand by appSettingsDao(). Reading the field directly can yield null before the
   * getter has run, so access goes through the getter.
   */
  private volatile AppSettingsDao _appSettingsDao;

  /**
   * Lazily created by backendDataDao(). It is volatile for the same publication reason as
   * _dataDao.
   */
  private volatile BackendDataDao _backendDataDao;

  /**
   * Backs userDataDao(). It stays null until first requested and then keeps one UserDataDao_Impl
   * bound to this database.
   */
  private volatile UserDataDao _userDataDao;

  /**
   * Backs userProfilesDao(). It is written only inside the synchronized block of that getter.
   */
  private volatile UserProfilesDao _userProfilesDao;

  /**
   * Backs chatsDao(). Once created, one instance is shared by all threads that ask for it.
   */
  private volatile ChatsDao _chatsDao;

  /**
   * Backs messagesDao(). It is constructed with this database as its argument the first time it is
   * asked for.
   */
  private volatile MessagesDao _messagesDao;

  /**
   * Backs attachmentsDao(). It is null until first use and fixed afterwards.
   */
  private volatile AttachmentsDao _attachmentsDao;

  /**
   * Backs chatAdminsDao(). The null check repeated inside the lock keeps two racing first callers
   * from building two instances.
   */
  private volatile ChatAdminsDao _chatAdminsDao;

  /**
   * Backs organisationsDao(). It is filled lazily and never cleared by this class.
   */
  private volatile OrganisationsDao _organisationsDao;

  /**
   * Backs liveLocationStatusDao(). It is volatile so the fast path of the getter sees the finished
   * object.
   */
  private volatile LiveLocationStatusDao _liveLocationStatusDao;

  /**
   * Backs reactionDao(). It is created once, on first request.
   */
  private volatile ReactionDao _reactionDao;

  /**
   * Backs pttChatDao(). It is null until first use and then fixed.
   */
  private volatile PttChatDao _pttChatDao;

  /**
   * Backs activeCallDao(). It is filled under the monitor of this database.
   */
  private volatile ActiveCallDao _activeCallDao;

  /**
   * Backs userDao(). Like the others it is created on first request rather than when the database
   * object is built.
   */
  private volatile UserDao _userDao;

  /**
   * Backs circleDao(). There is one instance per database object.
   */
  private volatile CircleDao _circleDao;

  /**
   * Backs roleDao(). It is written once, inside its getter's lock.
   */
  private volatile RoleDao _roleDao;

  /**
   * Backs listDao(), the last of the nineteen cached DAO references.
   */
  private volatile ListDao _listDao;

  /**
   * Builds the helper that Room opens the file through. Nothing touches the disk here. The
   * delegate's create, upgrade, open and validate callbacks run only when the returned helper
   * first opens the database.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(36) declares this schema as version 36. A file at a lower version goes through the
    // configured migrations, or through dropAllTables then createAllTables when destructive
    // fallback is allowed; a new file goes straight to createAllTables. The two strings after the
    // delegate are the hashes RoomOpenHelper compares with the value stored in room_master_table
    // on open. A stored value equal to either one is accepted; any other value fails the open.
    final RoomOpenHelper _openHelperCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(36) {
      // Creates the 29 entity tables, their indices and room_master_table; it runs for a new file
      // and after dropAllTables. Every CREATE uses IF NOT EXISTS, so it is harmless after a
      // partial drop. Parent tables need not come first: SQLite accepts a REFERENCES clause that
      // names a table not created yet, as chat does with message. The link is checked only when
      // rows change with foreign keys on.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // dict_data is a key/value store. Its unique index on data_key allows one row per non-null
        // key, but SQLite treats NULLs as distinct, so several rows with a NULL key can coexist.
        // AUTOINCREMENT on id makes SQLite keep a counter in sqlite_sequence, so ids of deleted
        // rows are not reused. permissions and app_settings are keyed by a NOT NULL text type and
        // hold only nullable settings columns.
        BuilderUtils.execAll(db,
            "CREATE TABLE IF NOT EXISTS `dict_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_key` TEXT, `data_value` TEXT)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_dict_data_data_key` ON `dict_data` (`data_key`)",
            "CREATE TABLE IF NOT EXISTS `permissions` (`type` TEXT NOT NULL, `allow_access_photos` INTEGER, `allow_access_videos` INTEGER, `allow_access_microphone` INTEGER, `allow_access_location` INTEGER, `allow_access_calendar` INTEGER, `allow_file_sharing` INTEGER, `allow_open_in` INTEGER, `allow_copy_paste` INTEGER, `allow_email_conversation` INTEGER, `allow_invite_members` INTEGER, `allow_leave_conversation` INTEGER, `allow_attachments` INTEGER, `allow_access_camera` INTEGER, `allow_notification_preview` INTEGER, `allow_blocking_users` INTEGER, `allow_interactive_attachments` INTEGER, `allow_auto_save_media` INTEGER, `allow_close_sessions` INTEGER, `allow_change_password` INTEGER, `allow_close_chats` INTEGER, `allow_live_location` INTEGER, `allow_delete_messages` INTEGER, `allow_disable_read_receipts` INTEGER, `allow_reply_from_notifications` INTEGER, `allow_push_to_talk` INTEGER, `allow_internal_browser` INTEGER, `allow_voip_calls` INTEGER, `allow_voip_group_calls` INTEGER, `max_group_call_members` INTEGER, `enable_alerting` INTEGER, `enable_sos_button` INTEGER, `user_access_code` INTEGER, `user_access_code_interval` INTEGER, `updated_at` INTEGER, `enable_arcgis_maps` INTEGER, `arcgis_api_key` TEXT, `portal_item_url` TEXT, `license_string` TEXT, PRIMARY KEY(`type`))",
            "CREATE TABLE IF NOT EXISTS `app_settings` (`type` TEXT NOT NULL, `requires_pin` INTEGER, `pin_interval` INTEGER, `messages_retention_period` INTEGER, `app_color` TEXT, `logo_enabled` INTEGER, `logo_updated_at` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `symbol_required` INTEGER, `number_required` INTEGER, `upper_case_required` INTEGER, `lower_case_required` INTEGER, `password_duration` INTEGER, `min_length_required` INTEGER, `max_chat_members` INTEGER, `show_contact_data` INTEGER, `maxAllowedPinnedChats` INTEGER, `maxAllowedPinnedMessagesPerChat` INTEGER, `roles_enabled` INTEGER, `max_roles_per_user` INTEGER, `roles_reminder_delay` INTEGER, `roles_remind_at_login` INTEGER, PRIMARY KEY(`type`))");
        // user_data's one foreign key, selected_ptt_chat to chat.chat_id, is ON DELETE SET NULL
        // and DEFERRABLE INITIALLY DEFERRED. Deleting that chat clears the column, and a dangling
        // value is tolerated until commit. user_profile's foreign key to user has no DEFERRABLE
        // clause, so with foreign keys on, inserting a profile before its user row fails at once
        // rather than at commit. Deleting a user removes its profile.
        BuilderUtils.execAll(db,
            "CREATE TABLE IF NOT EXISTS `user_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `email` TEXT, `country` TEXT, `dial_code` TEXT, `phone_number` TEXT, `device_id` TEXT, `phone_hash` TEXT, `first_sync_done` INTEGER, `registration_done` INTEGER, `signup_pin` TEXT, `signup_tos_accepted` INTEGER, `should_send_contacts` INTEGER, `last_feed_pull_etag` TEXT, `last_contacts_sync_etag` TEXT, `last_user_settings_pull_etag` TEXT, `notification_sound_enabled` INTEGER, `notification_vibration_enabled` INTEGER, `auto_save_media` INTEGER, `text_preview_enabled` INTEGER, `notification_sound_id` TEXT, `alert_notification_sound_id` TEXT, `access_code_enabled` INTEGER, `access_code_interval` INTEGER, `access_code` TEXT, `last_access_code_validation` INTEGER, `signup_next_step` INTEGER, `signup_timestamp` INTEGER, `sqlcipher4_migrated` INTEGER, `upgraded_to_api_version_9` INTEGER, `upgraded_to_api_version_10` INTEGER, `upgraded_to_api_version_11` INTEGER, `upgraded_to_api_version_12` INTEGER, `upgraded_to_api_version_13` INTEGER, `upgraded_to_api_version_14` INTEGER, `upgraded_to_api_version_15` INTEGER, `upgraded_to_api_version_16` INTEGER, `upgraded_to_api_version_17` INTEGER, `upgraded_user_settings` INTEGER, `upgraded_pull_date_to_etag` INTEGER, `upgraded_user_chat_archiving` INTEGER, `upgraded_chat_archiving` INTEGER, `upgraded_auto_save_media_permission` INTEGER, `upgraded_user_organisation` INTEGER, `fixed_missing_chats` INTEGER, `show_archived_chats` INTEGER, `sos_group_id` TEXT, `fixed_missing_user_name` INTEGER, `send_read_receipts` INTEGER, `roles_disable_tutorial` INTEGER, `last_forced_resync` INTEGER, `should_force_resync` INTEGER, `organisation_disabled` INTEGER, `location_map_type` INTEGER, `should_set_password` INTEGER, `show_rate_dialog_from` INTEGER, `should_show_rate_dialog` INTEGER, `selected_ptt_chat` TEXT, `selected_audio_channel` INTEGER, `map_show_user_name` INTEGER, `map_show_user_role` INTEGER, `map_show_roles` INTEGER, `map_show_cluster` INTEGER, `user_in_call` INTEGER, `call_this_device` INTEGER, FOREIGN KEY(`selected_ptt_chat`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE SET NULL DEFERRABLE INITIALLY DEFERRED)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_data_user_id` ON `user_data` (`user_id`)",
            "CREATE TABLE IF NOT EXISTS `backend_data` (`backend_url` TEXT NOT NULL, `aes_key` TEXT, `public_id` TEXT, PRIMARY KEY(`backend_url`))",
            "CREATE TABLE IF NOT EXISTS `user_profile` (`user_id` TEXT NOT NULL, `about_me` TEXT, `department` TEXT, `job_title` TEXT, `last_updated_timestamp` INTEGER, `last_pull_timestamp` INTEGER, `email` TEXT, `phone_number` TEXT, PRIMARY KEY(`user_id`), FOREIGN KEY(`user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Most chat columns are NOT NULL without a default, for example draft, draft_type,
        // mentions_draft and draft_timestamp, so every insert must supply them. Only unread,
        // favourite, pinned and pinned_position default to 0. last_message_id points at message
        // with ON DELETE SET NULL, so deleting the latest message leaves the chat with a NULL
        // last_message_id and does not delete the chat.
        BuilderUtils.execAll(db,
            "CREATE TABLE IF NOT EXISTS `chat` (`chat_version` INTEGER NOT NULL, `chat_id` TEXT NOT NULL, `secret` TEXT NOT NULL, `last_message_id` TEXT, `title` TEXT, `is_disabled` INTEGER NOT NULL, `is_user_titled` INTEGER NOT NULL, `teaser` TEXT, `has_unread_alerts` INTEGER NOT NULL, `is_one_to_one_chat` INTEGER, `timestamp` INTEGER NOT NULL, `public_url` TEXT, `last_read` INTEGER NOT NULL, `last_seen_reactions` INTEGER NOT NULL, `has_unseen_reactions` INTEGER NOT NULL, `has_new_reactions` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `allow_sending` INTEGER NOT NULL, `allow_mute_notifications` INTEGER NOT NULL, `is_public` INTEGER NOT NULL, `has_avatar` INTEGER NOT NULL, `avatar_modified_at` INTEGER, `is_user_archived` INTEGER NOT NULL, `is_muted` INTEGER NOT NULL, `is_closed` INTEGER NOT NULL, `draft` TEXT NOT NULL, `draft_type` TEXT NOT NULL, `status` TEXT, `unread` INTEGER NOT NULL DEFAULT 0, `favourite` INTEGER NOT NULL DEFAULT 0, `pinned` INTEGER NOT NULL DEFAULT 0, `pinned_position` INTEGER NOT NULL DEFAULT 0, `mentions_draft` TEXT NOT NULL, `draft_timestamp` INTEGER NOT NULL, `is_federated` INTEGER NOT NULL, `allow_federation` INTEGER NOT NULL, `federation_name` TEXT, PRIMARY KEY(`chat_id`), FOREIGN KEY(`last_message_id`) REFERENCES `message`(`message_id`) ON UPDATE NO ACTION ON DELETE SET NULL DEFERRABLE INITIALLY DEFERRED)",
            "CREATE INDEX IF NOT EXISTS `index_chat_timestamp` ON `chat` (`timestamp`)",
            "CREATE INDEX IF NOT EXISTS `index_chat_last_message_id` ON `chat` (`last_message_id`)",
            "CREATE INDEX IF NOT EXISTS `index_chat_is_user_archived` ON `chat` (`is_user_archived`)");
        // chat_user_member is a pure link table. Its composite key (chat_id, user_id) forbids
        // duplicate pairs, and both foreign keys cascade, so deleting either the chat or the user
        // removes the pair. Lookups by chat_id can use the key's leading column, and user_id gets
        // its own index.
        BuilderUtils.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_chat_is_closed` ON `chat` (`is_closed`)",
            "CREATE TABLE IF NOT EXISTS `chat_user_member` (`chat_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`chat_id`, `user_id`), FOREIGN KEY(`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE INDEX IF NOT EXISTS `index_chat_user_member_user_id` ON `chat_user_member` (`user_id`)",
            "CREATE TABLE IF NOT EXISTS `chat_circle_member` (`chat_id` TEXT NOT NULL, `circle_id` TEXT NOT NULL, PRIMARY KEY(`chat_id`, `circle_id`), FOREIGN KEY(`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`circle_id`) REFERENCES `circle`(`circle_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // chat_role_member references role(id), a column named id rather than role_id.
        // chat_bot_member checks bot_id against user.user_id, so every bot member must already
        // exist as a user row by the time the transaction commits.
        BuilderUtils.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_chat_circle_member_circle_id` ON `chat_circle_member` (`circle_id`)",
            "CREATE TABLE IF NOT EXISTS `chat_role_member` (`chat_id` TEXT NOT NULL, `role_id` TEXT NOT NULL, PRIMARY KEY(`chat_id`, `role_id`), FOREIGN KEY(`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`role_id`) REFERENCES `role`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE INDEX IF NOT EXISTS `index_chat_role_member_role_id` ON `chat_role_member` (`role_id`)",
            "CREATE TABLE IF NOT EXISTS `chat_bot_member` (`chat_id` TEXT NOT NULL, `bot_id` TEXT NOT NULL, PRIMARY KEY(`chat_id`, `bot_id`), FOREIGN KEY(`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`bot_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // message declares no foreign keys. chat_id and from_user_id are not checked against chat
        // or user, and as far as the schema goes, deleting a chat leaves its messages in place.
        // Besides message_id, only chat_id, status, timestamp and is_encrypted are NOT NULL, and
        // none of them has a default.
        BuilderUtils.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_chat_bot_member_bot_id` ON `chat_bot_member` (`bot_id`)",
            "CREATE TABLE IF NOT EXISTS `message` (`message_id` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `from_user_id` TEXT, `text` TEXT, `uuid` TEXT, `status` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `is_attention_message` INTEGER, `reply_to_message_id` TEXT, `sender_display_name` TEXT, `is_deleted` INTEGER, `deleted_message_id` TEXT, `editor_id` TEXT, `alert_type` TEXT, `forwarded` INTEGER, `message_type` TEXT, `notification_text` TEXT, `link_preview` TEXT, `map_overlay` TEXT, `initiator_id` TEXT, `mentions_list` TEXT, `is_encrypted` INTEGER NOT NULL, `pinned_timestamp` INTEGER, `sender_roles` TEXT, PRIMARY KEY(`message_id`))",
            "CREATE INDEX IF NOT EXISTS `index_message_chat_id` ON `message` (`chat_id`)",
            "CREATE INDEX IF NOT EXISTS `index_message_from_user_id` ON `message` (`from_user_id`)");
        // Adds three more non-unique message indices. chat_admin repeats the shape of
        // chat_user_member: one row per (chat, admin user) pair, removed when either side is
        // deleted.
        BuilderUtils.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_message_reply_to_message_id` ON `message` (`reply_to_message_id`)",
            "CREATE INDEX IF NOT EXISTS `index_message_timestamp` ON `message` (`timestamp`)",
            "CREATE INDEX IF NOT EXISTS `index_message_is_attention_message` ON `message` (`is_attention_message`)",
            "CREATE TABLE IF NOT EXISTS `chat_admin` (`chat_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`chat_id`, `user_id`), FOREIGN KEY(`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // The unique index on organisation.name rejects a second organisation with the same
        // non-null name. attachment's id is an INTEGER PRIMARY KEY AUTOINCREMENT declared without
        // NOT NULL. It still aliases the rowid, so inserting NULL assigns the next id.
        BuilderUtils.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_chat_admin_user_id` ON `chat_admin` (`user_id`)",
            "CREATE TABLE IF NOT EXISTS `organisation` (`id` TEXT NOT NULL, `name` TEXT, `federation_name` TEXT, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_organisation_name` ON `organisation` (`name`)",
            "CREATE TABLE IF NOT EXISTS `attachment` (`message_id` TEXT NOT NULL, `attachment_data_or_url` TEXT NOT NULL, `attachment_type` INTEGER NOT NULL, `attachment_status` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`message_id`) REFERENCES `message`(`message_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // The unique index over (message_id, attachment_type, attachment_data_or_url) rejects a
        // second attachment with all three values equal, such as the same URL of the same type
        // twice on one message. The same URL under a different type is allowed.
        // live_location_status keeps one row per (message_id, user_id) pair. chat_id is not part
        // of that key but still cascades from chat.
        BuilderUtils.execAll(db,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_attachment_message_id_attachment_type_attachment_data_or_url` ON `attachment` (`message_id`, `attachment_type`, `attachment_data_or_url`)",
            "CREATE TABLE IF NOT EXISTS `live_location_status` (`chat_id` TEXT NOT NULL, `message_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `location` TEXT, `last_active` INTEGER, `active` INTEGER NOT NULL, `map_overlay` TEXT, PRIMARY KEY(`message_id`, `user_id`), FOREIGN KEY(`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE INDEX IF NOT EXISTS `index_live_location_status_chat_id` ON `live_location_status` (`chat_id`)",
            "CREATE INDEX IF NOT EXISTS `index_live_location_status_user_id` ON `live_location_status` (`user_id`)");
        // reaction is keyed by its own TEXT id and cascades from both user and message, so either
        // deletion removes the reaction. ptt_chat has a single key column, and its rows exist only
        // while the referenced chat exists.
        BuilderUtils.execAll(db,
            "CREATE TABLE IF NOT EXISTS `reaction` (`id` TEXT NOT NULL, `message_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `reaction` TEXT NOT NULL, `action` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `emoji` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`message_id`) REFERENCES `message`(`message_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE INDEX IF NOT EXISTS `index_reaction_user_id` ON `reaction` (`user_id`)",
            "CREATE INDEX IF NOT EXISTS `index_reaction_message_id` ON `reaction` (`message_id`)",
            "CREATE TABLE IF NOT EXISTS `ptt_chat` (`chat_id` TEXT NOT NULL, PRIMARY KEY(`chat_id`), FOREIGN KEY(`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // active_call is keyed by chat_id with no foreign key, so it holds at most one row per
        // chat and is not touched when that chat is deleted. user declares no foreign keys;
        // organisation_id is not checked against the organisation table.
        BuilderUtils.execAll(db,
            "CREATE TABLE IF NOT EXISTS `active_call` (`chat_id` TEXT NOT NULL, `call_id` TEXT NOT NULL, `call_mode` TEXT NOT NULL, `token` TEXT, `caller_id` TEXT NOT NULL, `joined` INTEGER NOT NULL, `notified` INTEGER NOT NULL, PRIMARY KEY(`chat_id`))",
            "CREATE TABLE IF NOT EXISTS `user` (`user_id` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `first_name_normalized` TEXT, `last_name_normalized` TEXT, `sorting_name` TEXT, `is_blocked` INTEGER, `organisation_id` TEXT, `user_organisation` TEXT, `has_avatar` INTEGER, `avatarModifiedAt` INTEGER, `type` INTEGER, `federation_name` TEXT, PRIMARY KEY(`user_id`))",
            "CREATE INDEX IF NOT EXISTS `index_user_first_name` ON `user` (`first_name`)",
            "CREATE INDEX IF NOT EXISTS `index_user_last_name` ON `user` (`last_name`)");
        // Finishes the user indices; every one is non-unique, so two users may share names or
        // sorting names. circle has three NOT NULL flags and no foreign keys.
        BuilderUtils.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_user_is_blocked` ON `user` (`is_blocked`)",
            "CREATE INDEX IF NOT EXISTS `index_user_sorting_name` ON `user` (`sorting_name`)",
            "CREATE INDEX IF NOT EXISTS `index_user_type` ON `user` (`type`)",
            "CREATE TABLE IF NOT EXISTS `circle` (`circle_id` TEXT NOT NULL, `title` TEXT, `organisation` TEXT, `is_public` INTEGER NOT NULL, `is_federated` INTEGER NOT NULL, `allow_federation` INTEGER NOT NULL, `federation_name` TEXT, PRIMARY KEY(`circle_id`))");
        // circle_user_member indexes circle_id, which is also the leading key column. role
        // requires name, visibility, allowed_to_join and is_user_role. role_user_member cascades
        // from role(id) and from user.
        BuilderUtils.execAll(db,
            "CREATE TABLE IF NOT EXISTS `circle_user_member` (`circle_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`circle_id`, `user_id`), FOREIGN KEY(`circle_id`) REFERENCES `circle`(`circle_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE INDEX IF NOT EXISTS `index_circle_user_member_circle_id` ON `circle_user_member` (`circle_id`)",
            "CREATE TABLE IF NOT EXISTS `role` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `allowed_to_join` INTEGER NOT NULL, `organisation` TEXT, `is_user_role` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `role_user_member` (`role_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`role_id`, `user_id`), FOREIGN KEY(`role_id`) REFERENCES `role`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // list requires both id and title. list_user_member cascades from list(id) and from user,
        // and its user_id gets the separate index.
        BuilderUtils.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_role_user_member_user_id` ON `role_user_member` (`user_id`)",
            "CREATE TABLE IF NOT EXISTS `list` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `list_user_member` (`list_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`list_id`, `user_id`), FOREIGN KEY(`list_id`) REFERENCES `list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`user_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE INDEX IF NOT EXISTS `index_list_user_member_user_id` ON `list_user_member` (`user_id`)");
        // list_circle_member and list_role_member follow the same pattern: a composite key led by
        // list_id, both sides cascading, and an index on the second key column.
        BuilderUtils.execAll(db,
            "CREATE TABLE IF NOT EXISTS `list_circle_member` (`list_id` TEXT NOT NULL, `circle_id` TEXT NOT NULL, PRIMARY KEY(`list_id`, `circle_id`), FOREIGN KEY(`list_id`) REFERENCES `list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`circle_id`) REFERENCES `circle`(`circle_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE INDEX IF NOT EXISTS `index_list_circle_member_circle_id` ON `list_circle_member` (`circle_id`)",
            "CREATE TABLE IF NOT EXISTS `list_role_member` (`list_id` TEXT NOT NULL, `role_id` TEXT NOT NULL, PRIMARY KEY(`list_id`, `role_id`), FOREIGN KEY(`list_id`) REFERENCES `list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`role_id`) REFERENCES `role`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE INDEX IF NOT EXISTS `index_list_role_member_role_id` ON `list_role_member` (`role_id`)");
        // The last two statements store the identity hash in room_master_table. INSERT OR REPLACE
        // with a fixed id keeps exactly one row, so running createAllTables again overwrites the
        // row instead of adding another. This text must equal the first hash passed to
        // RoomOpenHelper. If it changes without the other, the identity check on open fails.
        BuilderUtils.execAll(db,
            "CREATE TABLE IF NOT EXISTS `list_bot_member` (`list_id` TEXT NOT NULL, `bot_id` TEXT NOT NULL, PRIMARY KEY(`list_id`, `bot_id`), FOREIGN KEY(`list_id`) REFERENCES `list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`bot_id`) REFERENCES `user`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
            "CREATE INDEX IF NOT EXISTS `index_list_bot_member_bot_id` ON `list_bot_member` (`bot_id`)",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f940d9448af08380613ab3c6804a71f9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Tables are dropped in creation order. IF EXISTS lets a table that was never created be
        // skipped without aborting the rest.
        BuilderUtils.execAll(db, "DROP TABLE IF EXISTS `dict_data`", "DROP TABLE IF EXISTS `permissions`",
            "DROP TABLE IF EXISTS `app_settings`", "DROP TABLE IF EXISTS `user_data`");
        // The parent tables user_profile and chat are removed here, before the link tables that
        // reference them.
        BuilderUtils.execAll(db, "DROP TABLE IF EXISTS `backend_data`", "DROP TABLE IF EXISTS `user_profile`",
            "DROP TABLE IF EXISTS `chat`", "DROP TABLE IF EXISTS `chat_user_member`");
        // The remaining chat link tables go first, then message, which has no foreign keys of its
        // own.
        BuilderUtils.execAll(db, "DROP TABLE IF EXISTS `chat_circle_member`", "DROP TABLE IF EXISTS `chat_role_member`",
            "DROP TABLE IF EXISTS `chat_bot_member`", "DROP TABLE IF EXISTS `message`");
        BuilderUtils.execAll(db, "DROP TABLE IF EXISTS `chat_admin`", "DROP TABLE IF EXISTS `organisation`",
            "DROP TABLE IF EXISTS `attachment`", "DROP TABLE IF EXISTS `live_location_status`");
        // user goes in the same batch as reaction, ptt_chat and active_call, ahead of the circle,
        // role and list tables that also reference it.
        BuilderUtils.execAll(db, "DROP TABLE IF EXISTS `reaction`", "DROP TABLE IF EXISTS `ptt_chat`",
            "DROP TABLE IF EXISTS `active_call`", "DROP TABLE IF EXISTS `user`");
        BuilderUtils.execAll(db, "DROP TABLE IF EXISTS `circle`", "DROP TABLE IF EXISTS `circle_user_member`",
            "DROP TABLE IF EXISTS `role`", "DROP TABLE IF EXISTS `role_user_member`");
        BuilderUtils.execAll(db, "DROP TABLE IF EXISTS `list`", "DROP TABLE IF EXISTS `list_user_member`",
            "DROP TABLE IF EXISTS `list_circle_member`", "DROP TABLE IF EXISTS `list_role_member`");
        // Seven batches of four covered 28 tables; list_bot_member is the 29th and is dropped on
        // its own.
        db.execSQL("DROP TABLE IF EXISTS `list_bot_member`");
        // mCallbacks is the inherited list of registered callbacks and may be null when none were
        // added. Each callback learns of the destructive migration only after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are notified in list order and receive the same db handle the drops used.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after the tables of a new file have been created, so callbacks see the full schema.
      // It does nothing else.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Prepares every newly opened connection. The database reference is stored first, foreign
      // keys are switched on next, tracking is set up after that, and user callbacks run last.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        // SQLite's foreign_keys setting belongs to the connection and is not saved in the file, so
        // it is issued on every open. Without it, none of the CASCADE, SET NULL or deferred checks
        // declared above would be enforced.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Starts invalidation tracking on this connection before any user callback runs.
        internalInitInvalidationTracker(db);
        // User callbacks run only after foreign keys and tracking are in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs once before the migration steps of an upgrade.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Wraps the database so the FTS sync triggers can be dropped before migrating
        SupportSQLiteConnection connection = new SupportSQLiteConnection(db);
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Left empty: nothing is rebuilt after migrations. The schema is checked separately by
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Proves the file matches the schema this class expects. For each of the 29 tables it builds
      // the expected TableInfo, reads the real one with TableInfo.read and compares them with
      // equals. The first difference returns an invalid result and later tables are not read.
      // Example: if a migration forgot chat.pinned_position, dict_data through user_profile still
      // pass and the check stops at chat.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Map capacities are set to the column count, here 3. They are only sizing hints, so
        // adding a column without raising the number still works.
        final HashMap<String, TableInfo.Column> _columnsDictData = new HashMap<String, TableInfo.Column>(3);
        // The TableInfo.Column arguments here are the name, the declared type, the not-null flag, the
        // position in the primary key (0 when the column is not part of the key), the default
        // value, and a created-from marker. For example, id has not-null true and primary key
        // position 1.
        _columnsDictData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDictData.put("data_key", new TableInfo.Column("data_key", "TEXT", false, 0, null, 1));
        _columnsDictData.put("data_value", new TableInfo.Column("data_value", "TEXT", false, 0, null, 1));
        // dict_data has no foreign keys, so the expected set is empty. A foreign key found on the
        // real table would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDictData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDictData = new HashSet<TableInfo.Index>(1);
        // Describes the unique data_key index created in createAllTables. Its uniqueness flag,
        // column list and sort order all take part in the comparison.
        _indicesDictData.add(new TableInfo.Index("index_dict_data_data_key", true, Arrays.asList("data_key"), Arrays.asList("ASC")));
        final TableInfo _infoDictData = new TableInfo("dict_data", _columnsDictData, _foreignKeysDictData, _indicesDictData);
        // Describes the table as it exists in db. A missing table yields a description with no
        // columns, which cannot equal the expected one.
        final TableInfo _existingDictData = TableInfo.read(db, "dict_data");
        // The comparison covers name, columns, foreign keys and indices. Any difference, such as
        // changed nullability, sends control to the failure return.
        if (!_infoDictData.equals(_existingDictData)) {
          // The message names the table and its entity class, followed by the expected and the
          // found descriptions. RoomOpenHelper refuses the database with it.
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("dict_data(com.melronix.persistance.models.DictionaryData).\n Expected:\n",
                  _infoDictData, "\n Found:\n", _existingDictData));
        }
        // permissions has 39 columns, and only type is NOT NULL (key position 1). Every allow_ and
        // enable_ flag is a nullable INTEGER, so a new flag must be nullable both here and in
        // createAllTables, or the comparison fails.
        final HashMap<String, TableInfo.Column> _columnsPermissions = new HashMap<String, TableInfo.Column>(39);
        _columnsPermissions.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
        _columnsPermissions.put("allow_access_photos", new TableInfo.Column("allow_access_photos", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_access_videos", new TableInfo.Column("allow_access_videos", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_access_microphone", new TableInfo.Column("allow_access_microphone", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_access_location", new TableInfo.Column("allow_access_location", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_access_calendar", new TableInfo.Column("allow_access_calendar", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_file_sharing", new TableInfo.Column("allow_file_sharing", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_open_in", new TableInfo.Column("allow_open_in", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_copy_paste", new TableInfo.Column("allow_copy_paste", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_email_conversation", new TableInfo.Column("allow_email_conversation", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_invite_members", new TableInfo.Column("allow_invite_members", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_leave_conversation", new TableInfo.Column("allow_leave_conversation", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_attachments", new TableInfo.Column("allow_attachments", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_access_camera", new TableInfo.Column("allow_access_camera", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_notification_preview", new TableInfo.Column("allow_notification_preview", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_blocking_users", new TableInfo.Column("allow_blocking_users", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_interactive_attachments", new TableInfo.Column("allow_interactive_attachments", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_auto_save_media", new TableInfo.Column("allow_auto_save_media", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_close_sessions", new TableInfo.Column("allow_close_sessions", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_change_password", new TableInfo.Column("allow_change_password", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_close_chats", new TableInfo.Column("allow_close_chats", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_live_location", new TableInfo.Column("allow_live_location", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_delete_messages", new TableInfo.Column("allow_delete_messages", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_disable_read_receipts", new TableInfo.Column("allow_disable_read_receipts", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_reply_from_notifications", new TableInfo.Column("allow_reply_from_notifications", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_push_to_talk", new TableInfo.Column("allow_push_to_talk", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_internal_browser", new TableInfo.Column("allow_internal_browser", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_voip_calls", new TableInfo.Column("allow_voip_calls", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("allow_voip_group_calls", new TableInfo.Column("allow_voip_group_calls", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("max_group_call_members", new TableInfo.Column("max_group_call_members", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("enable_alerting", new TableInfo.Column("enable_alerting", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("enable_sos_button", new TableInfo.Column("enable_sos_button", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("user_access_code", new TableInfo.Column("user_access_code", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("user_access_code_interval", new TableInfo.Column("user_access_code_interval", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("enable_arcgis_maps", new TableInfo.Column("enable_arcgis_maps", "INTEGER", false, 0, null, 1));
        _columnsPermissions.put("arcgis_api_key", new TableInfo.Column("arcgis_api_key", "TEXT", false, 0, null, 1));
        _columnsPermissions.put("portal_item_url", new TableInfo.Column("portal_item_url", "TEXT", false, 0, null, 1));
        _columnsPermissions.put("license_string", new TableInfo.Column("license_string", "TEXT", false, 0, null, 1));
        // permissions expects neither foreign keys nor indices; lookups go through the type key.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermissions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissions = new TableInfo("permissions", _columnsPermissions, _foreignKeysPermissions, _indicesPermissions);
        final TableInfo _existingPermissions = TableInfo.read(db, "permissions");
        if (!_infoPermissions.equals(_existingPermissions)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("permissions(com.melronix.persistance.models.PermissionsDict).\n Expected:\n",
                  _infoPermissions, "\n Found:\n", _existingPermissions));
        }
        // app_settings has 23 columns, and again only the type key is NOT NULL. The mixed-case
        // names maxAllowedPinnedChats and maxAllowedPinnedMessagesPerChat are compared exactly as
        // spelled, so renaming them in only one of the two places breaks validation.
        final HashMap<String, TableInfo.Column> _columnsAppSettings = new HashMap<String, TableInfo.Column>(23);
        _columnsAppSettings.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
        _columnsAppSettings.put("requires_pin", new TableInfo.Column("requires_pin", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("pin_interval", new TableInfo.Column("pin_interval", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("messages_retention_period", new TableInfo.Column("messages_retention_period", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("app_color", new TableInfo.Column("app_color", "TEXT", false, 0, null, 1));
        _columnsAppSettings.put("logo_enabled", new TableInfo.Column("logo_enabled", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("logo_updated_at", new TableInfo.Column("logo_updated_at", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("symbol_required", new TableInfo.Column("symbol_required", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("number_required", new TableInfo.Column("number_required", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("upper_case_required", new TableInfo.Column("upper_case_required", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("lower_case_required", new TableInfo.Column("lower_case_required", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("password_duration", new TableInfo.Column("password_duration", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("min_length_required", new TableInfo.Column("min_length_required", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("max_chat_members", new TableInfo.Column("max_chat_members", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("show_contact_data", new TableInfo.Column("show_contact_data", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("maxAllowedPinnedChats", new TableInfo.Column("maxAllowedPinnedChats", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("maxAllowedPinnedMessagesPerChat", new TableInfo.Column("maxAllowedPinnedMessagesPerChat", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("roles_enabled", new TableInfo.Column("roles_enabled", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("max_roles_per_user", new TableInfo.Column("max_roles_per_user", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("roles_reminder_delay", new TableInfo.Column("roles_reminder_delay", "INTEGER", false, 0, null, 1));
        _columnsAppSettings.put("roles_remind_at_login", new TableInfo.Column("roles_remind_at_login", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppSettings = new TableInfo("app_settings", _columnsAppSettings, _foreignKeysAppSettings, _indicesAppSettings);
        final TableInfo _existingAppSettings = TableInfo.read(db, "app_settings");
        if (!_infoAppSettings.equals(_existingAppSettings)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("app_settings(com.melronix.persistance.models.AppSettingsDict).\n Expected:\n",
                  _infoAppSettings, "\n Found:\n", _existingAppSettings));
        }
        // user_data has 65 columns. All are nullable except the autoincrement id at key position
        // 1, and the capacity 65 equals that count.
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(65);
        _columnsUserData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserData.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsUserData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserData.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsUserData.put("dial_code", new TableInfo.Column("dial_code", "TEXT", false, 0, null, 1));
        _columnsUserData.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
        _columnsUserData.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, 1));
        _columnsUserData.put("phone_hash", new TableInfo.Column("phone_hash", "TEXT", false, 0, null, 1));
        _columnsUserData.put("first_sync_done", new TableInfo.Column("first_sync_done", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("registration_done", new TableInfo.Column("registration_done", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("signup_pin", new TableInfo.Column("signup_pin", "TEXT", false, 0, null, 1));
        _columnsUserData.put("signup_tos_accepted", new TableInfo.Column("signup_tos_accepted", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("should_send_contacts", new TableInfo.Column("should_send_contacts", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("last_feed_pull_etag", new TableInfo.Column("last_feed_pull_etag", "TEXT", false, 0, null, 1));
        _columnsUserData.put("last_contacts_sync_etag", new TableInfo.Column("last_contacts_sync_etag", "TEXT", false, 0, null, 1));
        _columnsUserData.put("last_user_settings_pull_etag", new TableInfo.Column("last_user_settings_pull_etag", "TEXT", false, 0, null, 1));
        _columnsUserData.put("notification_sound_enabled", new TableInfo.Column("notification_sound_enabled", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("notification_vibration_enabled", new TableInfo.Column("notification_vibration_enabled", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("auto_save_media", new TableInfo.Column("auto_save_media", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("text_preview_enabled", new TableInfo.Column("text_preview_enabled", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("notification_sound_id", new TableInfo.Column("notification_sound_id", "TEXT", false, 0, null, 1));
        _columnsUserData.put("alert_notification_sound_id", new TableInfo.Column("alert_notification_sound_id", "TEXT", false, 0, null, 1));
        _columnsUserData.put("access_code_enabled", new TableInfo.Column("access_code_enabled", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("access_code_interval", new TableInfo.Column("access_code_interval", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("access_code", new TableInfo.Column("access_code", "TEXT", false, 0, null, 1));
        _columnsUserData.put("last_access_code_validation", new TableInfo.Column("last_access_code_validation", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("signup_next_step", new TableInfo.Column("signup_next_step", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("signup_timestamp", new TableInfo.Column("signup_timestamp", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("sqlcipher4_migrated", new TableInfo.Column("sqlcipher4_migrated", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_to_api_version_9", new TableInfo.Column("upgraded_to_api_version_9", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_to_api_version_10", new TableInfo.Column("upgraded_to_api_version_10", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_to_api_version_11", new TableInfo.Column("upgraded_to_api_version_11", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_to_api_version_12", new TableInfo.Column("upgraded_to_api_version_12", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_to_api_version_13", new TableInfo.Column("upgraded_to_api_version_13", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_to_api_version_14", new TableInfo.Column("upgraded_to_api_version_14", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_to_api_version_15", new TableInfo.Column("upgraded_to_api_version_15", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_to_api_version_16", new TableInfo.Column("upgraded_to_api_version_16", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_to_api_version_17", new TableInfo.Column("upgraded_to_api_version_17", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_user_settings", new TableInfo.Column("upgraded_user_settings", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_pull_date_to_etag", new TableInfo.Column("upgraded_pull_date_to_etag", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_user_chat_archiving", new TableInfo.Column("upgraded_user_chat_archiving", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_chat_archiving", new TableInfo.Column("upgraded_chat_archiving", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_auto_save_media_permission", new TableInfo.Column("upgraded_auto_save_media_permission", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("upgraded_user_organisation", new TableInfo.Column("upgraded_user_organisation", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("fixed_missing_chats", new TableInfo.Column("fixed_missing_chats", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("show_archived_chats", new TableInfo.Column("show_archived_chats", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("sos_group_id", new TableInfo.Column("sos_group_id", "TEXT", false, 0, null, 1));
        _columnsUserData.put("fixed_missing_user_name", new TableInfo.Column("fixed_missing_user_name", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("send_read_receipts", new TableInfo.Column("send_read_receipts", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("roles_disable_tutorial", new TableInfo.Column("roles_disable_tutorial", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("last_forced_resync", new TableInfo.Column("last_forced_resync", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("should_force_resync", new TableInfo.Column("should_force_resync", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("organisation_disabled", new TableInfo.Column("organisation_disabled", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("location_map_type", new TableInfo.Column("location_map_type", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("should_set_password", new TableInfo.Column("should_set_password", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("show_rate_dialog_from", new TableInfo.Column("show_rate_dialog_from", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("should_show_rate_dialog", new TableInfo.Column("should_show_rate_dialog", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("selected_ptt_chat", new TableInfo.Column("selected_ptt_chat", "TEXT", false, 0, null, 1));
        _columnsUserData.put("selected_audio_channel", new TableInfo.Column("selected_audio_channel", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("map_show_user_name", new TableInfo.Column("map_show_user_name", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("map_show_user_role", new TableInfo.Column("map_show_user_role", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("map_show_roles", new TableInfo.Column("map_show_roles", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("map_show_cluster", new TableInfo.Column("map_show_cluster", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("user_in_call", new TableInfo.Column("user_in_call", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("call_this_device", new TableInfo.Column("call_this_device", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(1);
        // The TableInfo.ForeignKey arguments are the referenced table, the ON DELETE action, the ON
        // UPDATE action, the local columns and the referenced columns. Deferrability is not part
        // of this description.
        _foreignKeysUserData.add(new TableInfo.ForeignKey("chat", "SET NULL", "NO ACTION", Arrays.asList("selected_ptt_chat"), Arrays.asList("chat_id")));
        // The single unique index on user_id. As with dict_data, it does not constrain rows whose
        // user_id is NULL.
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(1);
        _indicesUserData.add(new TableInfo.Index("index_user_data_user_id", true, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoUserData = new TableInfo("user_data", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        final TableInfo _existingUserData = TableInfo.read(db, "user_data");
        if (!_infoUserData.equals(_existingUserData)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("user_data(com.melronix.persistance.models.UserDataDict).\n Expected:\n",
                  _infoUserData, "\n Found:\n", _existingUserData));
        }
        // backend_data has three TEXT columns keyed by backend_url, with no foreign keys or
        // indices expected.
        final HashMap<String, TableInfo.Column> _columnsBackendData = new HashMap<String, TableInfo.Column>(3);
        _columnsBackendData.put("backend_url", new TableInfo.Column("backend_url", "TEXT", true, 1, null, 1));
        _columnsBackendData.put("aes_key", new TableInfo.Column("aes_key", "TEXT", false, 0, null, 1));
        _columnsBackendData.put("public_id", new TableInfo.Column("public_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackendData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackendData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackendData = new TableInfo("backend_data", _columnsBackendData, _foreignKeysBackendData, _indicesBackendData);
        final TableInfo _existingBackendData = TableInfo.read(db, "backend_data");
        if (!_infoBackendData.equals(_existingBackendData)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("backend_data(com.melronix.persistance.models.BackendDataDict).\n Expected:\n",
                  _infoBackendData, "\n Found:\n", _existingBackendData));
        }
        // In user_profile the key user_id is also the foreign key to user, so each user has at
        // most one profile row.
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(8);
        _columnsUserProfile.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsUserProfile.put("about_me", new TableInfo.Column("about_me", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("job_title", new TableInfo.Column("job_title", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("last_updated_timestamp", new TableInfo.Column("last_updated_timestamp", "INTEGER", false, 0, null, 1));
        _columnsUserProfile.put("last_pull_timestamp", new TableInfo.Column("last_pull_timestamp", "INTEGER", false, 0, null, 1));
        _columnsUserProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(1);
        // Unlike most child tables here, this foreign key is created without DEFERRABLE.
        // Validation cannot see deferrability, so keeping that difference depends on
        // createAllTables alone.
        _foreignKeysUserProfile.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfile = new TableInfo("user_profile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final TableInfo _existingUserProfile = TableInfo.read(db, "user_profile");
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("user_profile(com.melronix.persistance.models.UserProfile).\n Expected:\n",
                  _infoUserProfile, "\n Found:\n", _existingUserProfile));
        }
        // chat has 37 columns, and most are NOT NULL (true in the third argument). SQLite allows
        // adding a NOT NULL column to an existing table only with a non-null default, which
        // matters for migrations touching these columns.
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(37);
        // chat_version is NOT NULL but has key position 0; chat_id alone, at position 1, forms the
        // key.
        _columnsChat.put("chat_version", new TableInfo.Column("chat_version", "INTEGER", true, 0, null, 1));
        _columnsChat.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, 1));
        _columnsChat.put("secret", new TableInfo.Column("secret", "TEXT", true, 0, null, 1));
        _columnsChat.put("last_message_id", new TableInfo.Column("last_message_id", "TEXT", false, 0, null, 1));
        _columnsChat.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsChat.put("is_disabled", new TableInfo.Column("is_disabled", "INTEGER", true, 0, null, 1));
        _columnsChat.put("is_user_titled", new TableInfo.Column("is_user_titled", "INTEGER", true, 0, null, 1));
        _columnsChat.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, 1));
        _columnsChat.put("has_unread_alerts", new TableInfo.Column("has_unread_alerts", "INTEGER", true, 0, null, 1));
        _columnsChat.put("is_one_to_one_chat", new TableInfo.Column("is_one_to_one_chat", "INTEGER", false, 0, null, 1));
        _columnsChat.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsChat.put("public_url", new TableInfo.Column("public_url", "TEXT", false, 0, null, 1));
        _columnsChat.put("last_read", new TableInfo.Column("last_read", "INTEGER", true, 0, null, 1));
        _columnsChat.put("last_seen_reactions", new TableInfo.Column("last_seen_reactions", "INTEGER", true, 0, null, 1));
        _columnsChat.put("has_unseen_reactions", new TableInfo.Column("has_unseen_reactions", "INTEGER", true, 0, null, 1));
        _columnsChat.put("has_new_reactions", new TableInfo.Column("has_new_reactions", "INTEGER", true, 0, null, 1));
        _columnsChat.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, 1));
        _columnsChat.put("allow_sending", new TableInfo.Column("allow_sending", "INTEGER", true, 0, null, 1));
        _columnsChat.put("allow_mute_notifications", new TableInfo.Column("allow_mute_notifications", "INTEGER", true, 0, null, 1));
        _columnsChat.put("is_public", new TableInfo.Column("is_public", "INTEGER", true, 0, null, 1));
        _columnsChat.put("has_avatar", new TableInfo.Column("has_avatar", "INTEGER", true, 0, null, 1));
        _columnsChat.put("avatar_modified_at", new TableInfo.Column("avatar_modified_at", "INTEGER", false, 0, null, 1));
        _columnsChat.put("is_user_archived", new TableInfo.Column("is_user_archived", "INTEGER", true, 0, null, 1));
        _columnsChat.put("is_muted", new TableInfo.Column("is_muted", "INTEGER", true, 0, null, 1));
        _columnsChat.put("is_closed", new TableInfo.Column("is_closed", "INTEGER", true, 0, null, 1));
        _columnsChat.put("draft", new TableInfo.Column("draft", "TEXT", true, 0, null, 1));
        _columnsChat.put("draft_type", new TableInfo.Column("draft_type", "TEXT", true, 0, null, 1));
        _columnsChat.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        // The default string "0" mirrors DEFAULT 0 in createAllTables. unread, favourite, pinned
        // and pinned_position are the only chat columns declared with a default.
        _columnsChat.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, "0", 1));
        _columnsChat.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, "0", 1));
        _columnsChat.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, "0", 1));
        _columnsChat.put("pinned_position", new TableInfo.Column("pinned_position", "INTEGER", true, 0, "0", 1));
        _columnsChat.put("mentions_draft", new TableInfo.Column("mentions_draft", "TEXT", true, 0, null, 1));
        _columnsChat.put("draft_timestamp", new TableInfo.Column("draft_timestamp", "INTEGER", true, 0, null, 1));
        _columnsChat.put("is_federated", new TableInfo.Column("is_federated", "INTEGER", true, 0, null, 1));
        _columnsChat.put("allow_federation", new TableInfo.Column("allow_federation", "INTEGER", true, 0, null, 1));
        _columnsChat.put("federation_name", new TableInfo.Column("federation_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChat = new HashSet<TableInfo.ForeignKey>(1);
        // Expects ON DELETE SET NULL from last_message_id to message.message_id, matching the
        // CREATE statement.
        _foreignKeysChat.add(new TableInfo.ForeignKey("message", "SET NULL", "NO ACTION", Arrays.asList("last_message_id"), Arrays.asList("message_id")));
        // Four non-unique ascending indices, on timestamp, last_message_id, is_user_archived and
        // is_closed.
        final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(4);
        _indicesChat.add(new TableInfo.Index("index_chat_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesChat.add(new TableInfo.Index("index_chat_last_message_id", false, Arrays.asList("last_message_id"), Arrays.asList("ASC")));
        _indicesChat.add(new TableInfo.Index("index_chat_is_user_archived", false, Arrays.asList("is_user_archived"), Arrays.asList("ASC")));
        _indicesChat.add(new TableInfo.Index("index_chat_is_closed", false, Arrays.asList("is_closed"), Arrays.asList("ASC")));
        final TableInfo _infoChat = new TableInfo("chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final TableInfo _existingChat = TableInfo.read(db, "chat");
        if (!_infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("chat(com.melronix.persistance.models.Chat).\n Expected:\n",
                  _infoChat, "\n Found:\n", _existingChat));
        }
        // chat_user_member has two columns, both NOT NULL and both in the key.
        final HashMap<String, TableInfo.Column> _columnsChatUserMember = new HashMap<String, TableInfo.Column>(2);
        _columnsChatUserMember.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, 1));
        // Key position 2 puts user_id second, matching the column order inside PRIMARY
        // KEY(`chat_id`, `user_id`).
        _columnsChatUserMember.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatUserMember = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysChatUserMember.add(new TableInfo.ForeignKey("chat", "CASCADE", "NO ACTION", Arrays.asList("chat_id"), Arrays.asList("chat_id")));
        _foreignKeysChatUserMember.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesChatUserMember = new HashSet<TableInfo.Index>(1);
        _indicesChatUserMember.add(new TableInfo.Index("index_chat_user_member_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoChatUserMember = new TableInfo("chat_user_member", _columnsChatUserMember, _foreignKeysChatUserMember, _indicesChatUserMember);
        final TableInfo _existingChatUserMember = TableInfo.read(db, "chat_user_member");
        if (!_infoChatUserMember.equals(_existingChatUserMember)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("chat_user_member(com.melronix.persistance.models.ChatUserMember).\n Expected:\n",
                  _infoChatUserMember, "\n Found:\n", _existingChatUserMember));
        }
        // chat_circle_member mirrors chat_user_member, with circle_id in the second key slot and
        // its own index.
        final HashMap<String, TableInfo.Column> _columnsChatCircleMember = new HashMap<String, TableInfo.Column>(2);
        _columnsChatCircleMember.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, 1));
        _columnsChatCircleMember.put("circle_id", new TableInfo.Column("circle_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatCircleMember = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysChatCircleMember.add(new TableInfo.ForeignKey("chat", "CASCADE", "NO ACTION", Arrays.asList("chat_id"), Arrays.asList("chat_id")));
        _foreignKeysChatCircleMember.add(new TableInfo.ForeignKey("circle", "CASCADE", "NO ACTION", Arrays.asList("circle_id"), Arrays.asList("circle_id")));
        final HashSet<TableInfo.Index> _indicesChatCircleMember = new HashSet<TableInfo.Index>(1);
        _indicesChatCircleMember.add(new TableInfo.Index("index_chat_circle_member_circle_id", false, Arrays.asList("circle_id"), Arrays.asList("ASC")));
        final TableInfo _infoChatCircleMember = new TableInfo("chat_circle_member", _columnsChatCircleMember, _foreignKeysChatCircleMember, _indicesChatCircleMember);
        final TableInfo _existingChatCircleMember = TableInfo.read(db, "chat_circle_member");
        if (!_infoChatCircleMember.equals(_existingChatCircleMember)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("chat_circle_member(com.melronix.persistance.models.ChatCircleMember).\n Expected:\n",
                  _infoChatCircleMember, "\n Found:\n", _existingChatCircleMember));
        }
        final HashMap<String, TableInfo.Column> _columnsChatRoleMember = new HashMap<String, TableInfo.Column>(2);
        _columnsChatRoleMember.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, 1));
        _columnsChatRoleMember.put("role_id", new TableInfo.Column("role_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatRoleMember = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysChatRoleMember.add(new TableInfo.ForeignKey("chat", "CASCADE", "NO ACTION", Arrays.asList("chat_id"), Arrays.asList("chat_id")));
        // The role side references role.id, not a role_id column, so the referenced-column list
        // must say id.
        _foreignKeysChatRoleMember.add(new TableInfo.ForeignKey("role", "CASCADE", "NO ACTION", Arrays.asList("role_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesChatRoleMember = new HashSet<TableInfo.Index>(1);
        _indicesChatRoleMember.add(new TableInfo.Index("index_chat_role_member_role_id", false, Arrays.asList("role_id"), Arrays.asList("ASC")));
        final TableInfo _infoChatRoleMember = new TableInfo("chat_role_member", _columnsChatRoleMember, _foreignKeysChatRoleMember, _indicesChatRoleMember);
        final TableInfo _existingChatRoleMember = TableInfo.read(db, "chat_role_member");
        if (!_infoChatRoleMember.equals(_existingChatRoleMember)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("chat_role_member(com.melronix.persistance.models.ChatRoleMember).\n Expected:\n",
                  _infoChatRoleMember, "\n Found:\n", _existingChatRoleMember));
        }
        // In chat_bot_member, bot ids are checked against user.user_id, so the second foreign key
        // targets user rather than a separate bot table.
        final HashMap<String, TableInfo.Column> _columnsChatBotMember = new HashMap<String, TableInfo.Column>(2);
        _columnsChatBotMember.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, 1));
        _columnsChatBotMember.put("bot_id", new TableInfo.Column("bot_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatBotMember = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysChatBotMember.add(new TableInfo.ForeignKey("chat", "CASCADE", "NO ACTION", Arrays.asList("chat_id"), Arrays.asList("chat_id")));
        _foreignKeysChatBotMember.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("bot_id"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesChatBotMember = new HashSet<TableInfo.Index>(1);
        _indicesChatBotMember.add(new TableInfo.Index("index_chat_bot_member_bot_id", false, Arrays.asList("bot_id"), Arrays.asList("ASC")));
        final TableInfo _infoChatBotMember = new TableInfo("chat_bot_member", _columnsChatBotMember, _foreignKeysChatBotMember, _indicesChatBotMember);
        final TableInfo _existingChatBotMember = TableInfo.read(db, "chat_bot_member");
        if (!_infoChatBotMember.equals(_existingChatBotMember)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("chat_bot_member(com.melronix.persistance.models.ChatBotMember).\n Expected:\n",
                  _infoChatBotMember, "\n Found:\n", _existingChatBotMember));
        }
        // message has 24 columns. Besides the key, chat_id, status, timestamp and is_encrypted are
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(24);
        _columnsMessage.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, 1));
        _columnsMessage.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, 1));
        _columnsMessage.put("from_user_id", new TableInfo.Column("from_user_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsMessage.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("is_attention_message", new TableInfo.Column("is_attention_message", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("reply_to_message_id", new TableInfo.Column("reply_to_message_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("sender_display_name", new TableInfo.Column("sender_display_name", "TEXT", false, 0, null, 1));
        _columnsMessage.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("deleted_message_id", new TableInfo.Column("deleted_message_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("editor_id", new TableInfo.Column("editor_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("alert_type", new TableInfo.Column("alert_type", "TEXT", false, 0, null, 1));
        _columnsMessage.put("forwarded", new TableInfo.Column("forwarded", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("message_type", new TableInfo.Column("message_type", "TEXT", false, 0, null, 1));
        _columnsMessage.put("notification_text", new TableInfo.Column("notification_text", "TEXT", false, 0, null, 1));
        _columnsMessage.put("link_preview", new TableInfo.Column("link_preview", "TEXT", false, 0, null, 1));
        _columnsMessage.put("map_overlay", new TableInfo.Column("map_overlay", "TEXT", false, 0, null, 1));
        _columnsMessage.put("initiator_id", new TableInfo.Column("initiator_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("mentions_list", new TableInfo.Column("mentions_list", "TEXT", false, 0, null, 1));
        _columnsMessage.put("is_encrypted", new TableInfo.Column("is_encrypted", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("pinned_timestamp", new TableInfo.Column("pinned_timestamp", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("sender_roles", new TableInfo.Column("sender_roles", "TEXT", false, 0, null, 1));
        // Empty, matching the CREATE statement, which declares no foreign keys for message.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        // Five single-column, non-unique ascending indices.
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(5);
        _indicesMessage.add(new TableInfo.Index("index_message_chat_id", false, Arrays.asList("chat_id"), Arrays.asList("ASC")));
        _indicesMessage.add(new TableInfo.Index("index_message_from_user_id", false, Arrays.asList("from_user_id"), Arrays.asList("ASC")));
        _indicesMessage.add(new TableInfo.Index("index_message_reply_to_message_id", false, Arrays.asList("reply_to_message_id"), Arrays.asList("ASC")));
        _indicesMessage.add(new TableInfo.Index("index_message_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesMessage.add(new TableInfo.Index("index_message_is_attention_message", false, Arrays.asList("is_attention_message"), Arrays.asList("ASC")));
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("message(com.melronix.persistance.models.Message).\n Expected:\n",
                  _infoMessage, "\n Found:\n", _existingMessage));
        }
        // chat_admin has the composite key (chat_id, user_id), with both foreign keys cascading
        // and an index on user_id.
        final HashMap<String, TableInfo.Column> _columnsChatAdmin = new HashMap<String, TableInfo.Column>(2);
        _columnsChatAdmin.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, 1));
        _columnsChatAdmin.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatAdmin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysChatAdmin.add(new TableInfo.ForeignKey("chat", "CASCADE", "NO ACTION", Arrays.asList("chat_id"), Arrays.asList("chat_id")));
        _foreignKeysChatAdmin.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesChatAdmin = new HashSet<TableInfo.Index>(1);
        _indicesChatAdmin.add(new TableInfo.Index("index_chat_admin_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoChatAdmin = new TableInfo("chat_admin", _columnsChatAdmin, _foreignKeysChatAdmin, _indicesChatAdmin);
        final TableInfo _existingChatAdmin = TableInfo.read(db, "chat_admin");
        if (!_infoChatAdmin.equals(_existingChatAdmin)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("chat_admin(com.melronix.persistance.models.ChatAdmin).\n Expected:\n",
                  _infoChatAdmin, "\n Found:\n", _existingChatAdmin));
        }
        // organisation has a TEXT id key plus nullable name and federation_name.
        final HashMap<String, TableInfo.Column> _columnsOrganisation = new HashMap<String, TableInfo.Column>(3);
        _columnsOrganisation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOrganisation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsOrganisation.put("federation_name", new TableInfo.Column("federation_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganisation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganisation = new HashSet<TableInfo.Index>(1);
        // Unique index on name: two organisations may not share a non-null name.
        _indicesOrganisation.add(new TableInfo.Index("index_organisation_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoOrganisation = new TableInfo("organisation", _columnsOrganisation, _foreignKeysOrganisation, _indicesOrganisation);
        final TableInfo _existingOrganisation = TableInfo.read(db, "organisation");
        if (!_infoOrganisation.equals(_existingOrganisation)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("organisation(com.melronix.persistance.models.Organisation).\n Expected:\n",
                  _infoOrganisation, "\n Found:\n", _existingOrganisation));
        }
        // In attachment, message_id, attachment_data_or_url and attachment_type are NOT NULL. The
        // surrogate id comes last in column order but is the only key column.
        final HashMap<String, TableInfo.Column> _columnsAttachment = new HashMap<String, TableInfo.Column>(5);
        _columnsAttachment.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 0, null, 1));
        _columnsAttachment.put("attachment_data_or_url", new TableInfo.Column("attachment_data_or_url", "TEXT", true, 0, null, 1));
        _columnsAttachment.put("attachment_type", new TableInfo.Column("attachment_type", "INTEGER", true, 0, null, 1));
        _columnsAttachment.put("attachment_status", new TableInfo.Column("attachment_status", "INTEGER", false, 0, null, 1));
        // id is expected nullable because its declaration has no NOT NULL; it is still the INTEGER
        // PRIMARY KEY. Adding NOT NULL to the CREATE statement without changing this flag would
        // fail validation.
        _columnsAttachment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAttachment.add(new TableInfo.ForeignKey("message", "CASCADE", "NO ACTION", Arrays.asList("message_id"), Arrays.asList("message_id")));
        final HashSet<TableInfo.Index> _indicesAttachment = new HashSet<TableInfo.Index>(1);
        // Three ascending columns, in the order used by the unique index. A different column order
        // describes a different index.
        _indicesAttachment.add(new TableInfo.Index("index_attachment_message_id_attachment_type_attachment_data_or_url", true, Arrays.asList("message_id", "attachment_type", "attachment_data_or_url"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoAttachment = new TableInfo("attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        final TableInfo _existingAttachment = TableInfo.read(db, "attachment");
        if (!_infoAttachment.equals(_existingAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("attachment(com.melronix.persistance.models.Attachment).\n Expected:\n",
                  _infoAttachment, "\n Found:\n", _existingAttachment));
        }
        // live_location_status has 7 columns keyed by (message_id, user_id). chat_id is NOT NULL
        // but has key position 0.
        final HashMap<String, TableInfo.Column> _columnsLiveLocationStatus = new HashMap<String, TableInfo.Column>(7);
        _columnsLiveLocationStatus.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, 1));
        _columnsLiveLocationStatus.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, 1));
        _columnsLiveLocationStatus.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, 1));
        _columnsLiveLocationStatus.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsLiveLocationStatus.put("last_active", new TableInfo.Column("last_active", "INTEGER", false, 0, null, 1));
        _columnsLiveLocationStatus.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsLiveLocationStatus.put("map_overlay", new TableInfo.Column("map_overlay", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveLocationStatus = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysLiveLocationStatus.add(new TableInfo.ForeignKey("chat", "CASCADE", "NO ACTION", Arrays.asList("chat_id"), Arrays.asList("chat_id")));
        _foreignKeysLiveLocationStatus.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesLiveLocationStatus = new HashSet<TableInfo.Index>(2);
        _indicesLiveLocationStatus.add(new TableInfo.Index("index_live_location_status_chat_id", false, Arrays.asList("chat_id"), Arrays.asList("ASC")));
        _indicesLiveLocationStatus.add(new TableInfo.Index("index_live_location_status_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoLiveLocationStatus = new TableInfo("live_location_status", _columnsLiveLocationStatus, _foreignKeysLiveLocationStatus, _indicesLiveLocationStatus);
        final TableInfo _existingLiveLocationStatus = TableInfo.read(db, "live_location_status");
        if (!_infoLiveLocationStatus.equals(_existingLiveLocationStatus)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("live_location_status(com.melronix.persistance.models.LiveLocationStatus).\n Expected:\n",
                  _infoLiveLocationStatus, "\n Found:\n", _existingLiveLocationStatus));
        }
        // reaction has 7 columns keyed by its TEXT id; only emoji is nullable.
        final HashMap<String, TableInfo.Column> _columnsReaction = new HashMap<String, TableInfo.Column>(7);
        _columnsReaction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsReaction.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 0, null, 1));
        _columnsReaction.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        _columnsReaction.put("reaction", new TableInfo.Column("reaction", "TEXT", true, 0, null, 1));
        _columnsReaction.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
        _columnsReaction.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsReaction.put("emoji", new TableInfo.Column("emoji", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaction = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysReaction.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        _foreignKeysReaction.add(new TableInfo.ForeignKey("message", "CASCADE", "NO ACTION", Arrays.asList("message_id"), Arrays.asList("message_id")));
        final HashSet<TableInfo.Index> _indicesReaction = new HashSet<TableInfo.Index>(2);
        _indicesReaction.add(new TableInfo.Index("index_reaction_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesReaction.add(new TableInfo.Index("index_reaction_message_id", false, Arrays.asList("message_id"), Arrays.asList("ASC")));
        final TableInfo _infoReaction = new TableInfo("reaction", _columnsReaction, _foreignKeysReaction, _indicesReaction);
        final TableInfo _existingReaction = TableInfo.read(db, "reaction");
        if (!_infoReaction.equals(_existingReaction)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("reaction(com.melronix.persistance.models.Reaction).\n Expected:\n",
                  _infoReaction, "\n Found:\n", _existingReaction));
        }
        // ptt_chat has a single key column that is also its foreign key to chat.
        final HashMap<String, TableInfo.Column> _columnsPttChat = new HashMap<String, TableInfo.Column>(1);
        _columnsPttChat.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPttChat = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPttChat.add(new TableInfo.ForeignKey("chat", "CASCADE", "NO ACTION", Arrays.asList("chat_id"), Arrays.asList("chat_id")));
        final HashSet<TableInfo.Index> _indicesPttChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPttChat = new TableInfo("ptt_chat", _columnsPttChat, _foreignKeysPttChat, _indicesPttChat);
        final TableInfo _existingPttChat = TableInfo.read(db, "ptt_chat");
        if (!_infoPttChat.equals(_existingPttChat)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("ptt_chat(com.melronix.persistance.models.PttChat).\n Expected:\n",
                  _infoPttChat, "\n Found:\n", _existingPttChat));
        }
        // active_call is keyed by chat_id; token is its only nullable column.
        final HashMap<String, TableInfo.Column> _columnsActiveCall = new HashMap<String, TableInfo.Column>(7);
        _columnsActiveCall.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, 1));
        _columnsActiveCall.put("call_id", new TableInfo.Column("call_id", "TEXT", true, 0, null, 1));
        _columnsActiveCall.put("call_mode", new TableInfo.Column("call_mode", "TEXT", true, 0, null, 1));
        _columnsActiveCall.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsActiveCall.put("caller_id", new TableInfo.Column("caller_id", "TEXT", true, 0, null, 1));
        _columnsActiveCall.put("joined", new TableInfo.Column("joined", "INTEGER", true, 0, null, 1));
        _columnsActiveCall.put("notified", new TableInfo.Column("notified", "INTEGER", true, 0, null, 1));
        // No foreign keys: as far as the schema goes, an active_call row remains after its chat is
        // deleted.
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveCall = new TableInfo("active_call", _columnsActiveCall, _foreignKeysActiveCall, _indicesActiveCall);
        final TableInfo _existingActiveCall = TableInfo.read(db, "active_call");
        if (!_infoActiveCall.equals(_existingActiveCall)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("active_call(com.melronix.persistance.models.ActiveCall).\n Expected:\n",
                  _infoActiveCall, "\n Found:\n", _existingActiveCall));
        }
        // user has 13 columns, all nullable except user_id. avatarModifiedAt keeps its mixed-case
        // spelling.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(13);
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("first_name_normalized", new TableInfo.Column("first_name_normalized", "TEXT", false, 0, null, 1));
        _columnsUser.put("last_name_normalized", new TableInfo.Column("last_name_normalized", "TEXT", false, 0, null, 1));
        _columnsUser.put("sorting_name", new TableInfo.Column("sorting_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", false, 0, null, 1));
        _columnsUser.put("organisation_id", new TableInfo.Column("organisation_id", "TEXT", false, 0, null, 1));
        _columnsUser.put("user_organisation", new TableInfo.Column("user_organisation", "TEXT", false, 0, null, 1));
        _columnsUser.put("has_avatar", new TableInfo.Column("has_avatar", "INTEGER", false, 0, null, 1));
        _columnsUser.put("avatarModifiedAt", new TableInfo.Column("avatarModifiedAt", "INTEGER", false, 0, null, 1));
        _columnsUser.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsUser.put("federation_name", new TableInfo.Column("federation_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        // Five non-unique indices, on first_name, last_name, is_blocked, sorting_name and type.
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(5);
        _indicesUser.add(new TableInfo.Index("index_user_first_name", false, Arrays.asList("first_name"), Arrays.asList("ASC")));
        _indicesUser.add(new TableInfo.Index("index_user_last_name", false, Arrays.asList("last_name"), Arrays.asList("ASC")));
        _indicesUser.add(new TableInfo.Index("index_user_is_blocked", false, Arrays.asList("is_blocked"), Arrays.asList("ASC")));
        _indicesUser.add(new TableInfo.Index("index_user_sorting_name", false, Arrays.asList("sorting_name"), Arrays.asList("ASC")));
        _indicesUser.add(new TableInfo.Index("index_user_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("user(com.melronix.persistance.models.User).\n Expected:\n",
                  _infoUser, "\n Found:\n", _existingUser));
        }
        // circle has 7 columns; is_public, is_federated and allow_federation are NOT NULL flags.
        final HashMap<String, TableInfo.Column> _columnsCircle = new HashMap<String, TableInfo.Column>(7);
        _columnsCircle.put("circle_id", new TableInfo.Column("circle_id", "TEXT", true, 1, null, 1));
        _columnsCircle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCircle.put("organisation", new TableInfo.Column("organisation", "TEXT", false, 0, null, 1));
        _columnsCircle.put("is_public", new TableInfo.Column("is_public", "INTEGER", true, 0, null, 1));
        _columnsCircle.put("is_federated", new TableInfo.Column("is_federated", "INTEGER", true, 0, null, 1));
        _columnsCircle.put("allow_federation", new TableInfo.Column("allow_federation", "INTEGER", true, 0, null, 1));
        _columnsCircle.put("federation_name", new TableInfo.Column("federation_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCircle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCircle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCircle = new TableInfo("circle", _columnsCircle, _foreignKeysCircle, _indicesCircle);
        final TableInfo _existingCircle = TableInfo.read(db, "circle");
        if (!_infoCircle.equals(_existingCircle)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("circle(com.melronix.persistance.models.Circle).\n Expected:\n",
                  _infoCircle, "\n Found:\n", _existingCircle));
        }
        // circle_user_member has the composite key (circle_id, user_id), with cascades from circle
        // and from user.
        final HashMap<String, TableInfo.Column> _columnsCircleUserMember = new HashMap<String, TableInfo.Column>(2);
        _columnsCircleUserMember.put("circle_id", new TableInfo.Column("circle_id", "TEXT", true, 1, null, 1));
        _columnsCircleUserMember.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCircleUserMember = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysCircleUserMember.add(new TableInfo.ForeignKey("circle", "CASCADE", "NO ACTION", Arrays.asList("circle_id"), Arrays.asList("circle_id")));
        _foreignKeysCircleUserMember.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesCircleUserMember = new HashSet<TableInfo.Index>(1);
        // The index covers circle_id, the leading key column; user_id has no index of its own.
        _indicesCircleUserMember.add(new TableInfo.Index("index_circle_user_member_circle_id", false, Arrays.asList("circle_id"), Arrays.asList("ASC")));
        final TableInfo _infoCircleUserMember = new TableInfo("circle_user_member", _columnsCircleUserMember, _foreignKeysCircleUserMember, _indicesCircleUserMember);
        final TableInfo _existingCircleUserMember = TableInfo.read(db, "circle_user_member");
        if (!_infoCircleUserMember.equals(_existingCircleUserMember)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("circle_user_member(com.melronix.persistance.models.CircleUserMember).\n Expected:\n",
                  _infoCircleUserMember, "\n Found:\n", _existingCircleUserMember));
        }
        // In role, name, visibility, allowed_to_join and is_user_role are NOT NULL. organisation
        // is free text with no link to the organisation table.
        final HashMap<String, TableInfo.Column> _columnsRole = new HashMap<String, TableInfo.Column>(6);
        _columnsRole.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRole.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsRole.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, 1));
        _columnsRole.put("allowed_to_join", new TableInfo.Column("allowed_to_join", "INTEGER", true, 0, null, 1));
        _columnsRole.put("organisation", new TableInfo.Column("organisation", "TEXT", false, 0, null, 1));
        _columnsRole.put("is_user_role", new TableInfo.Column("is_user_role", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRole = new TableInfo("role", _columnsRole, _foreignKeysRole, _indicesRole);
        final TableInfo _existingRole = TableInfo.read(db, "role");
        if (!_infoRole.equals(_existingRole)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("role(com.melronix.persistance.models.Role).\n Expected:\n",
                  _infoRole, "\n Found:\n", _existingRole));
        }
        // role_user_member: role_id references role.id, and user_id is indexed.
        final HashMap<String, TableInfo.Column> _columnsRoleUserMember = new HashMap<String, TableInfo.Column>(2);
        _columnsRoleUserMember.put("role_id", new TableInfo.Column("role_id", "TEXT", true, 1, null, 1));
        _columnsRoleUserMember.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoleUserMember = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRoleUserMember.add(new TableInfo.ForeignKey("role", "CASCADE", "NO ACTION", Arrays.asList("role_id"), Arrays.asList("id")));
        _foreignKeysRoleUserMember.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesRoleUserMember = new HashSet<TableInfo.Index>(1);
        _indicesRoleUserMember.add(new TableInfo.Index("index_role_user_member_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoRoleUserMember = new TableInfo("role_user_member", _columnsRoleUserMember, _foreignKeysRoleUserMember, _indicesRoleUserMember);
        final TableInfo _existingRoleUserMember = TableInfo.read(db, "role_user_member");
        if (!_infoRoleUserMember.equals(_existingRoleUserMember)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("role_user_member(com.melronix.persistance.models.RoleUserMember).\n Expected:\n",
                  _infoRoleUserMember, "\n Found:\n", _existingRoleUserMember));
        }
        // list has two columns, id and title, both NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsList = new HashMap<String, TableInfo.Column>(2);
        _columnsList.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsList.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoList = new TableInfo("list", _columnsList, _foreignKeysList, _indicesList);
        final TableInfo _existingList = TableInfo.read(db, "list");
        if (!_infoList.equals(_existingList)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("list(com.melronix.persistance.models.ListInfo).\n Expected:\n",
                  _infoList, "\n Found:\n", _existingList));
        }
        // list_user_member cascades from list(id) and from user, with an index on user_id.
        final HashMap<String, TableInfo.Column> _columnsListUserMember = new HashMap<String, TableInfo.Column>(2);
        _columnsListUserMember.put("list_id", new TableInfo.Column("list_id", "TEXT", true, 1, null, 1));
        _columnsListUserMember.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListUserMember = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysListUserMember.add(new TableInfo.ForeignKey("list", "CASCADE", "NO ACTION", Arrays.asList("list_id"), Arrays.asList("id")));
        _foreignKeysListUserMember.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesListUserMember = new HashSet<TableInfo.Index>(1);
        _indicesListUserMember.add(new TableInfo.Index("index_list_user_member_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoListUserMember = new TableInfo("list_user_member", _columnsListUserMember, _foreignKeysListUserMember, _indicesListUserMember);
        final TableInfo _existingListUserMember = TableInfo.read(db, "list_user_member");
        if (!_infoListUserMember.equals(_existingListUserMember)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("list_user_member(com.melronix.persistance.models.ListUserMember).\n Expected:\n",
                  _infoListUserMember, "\n Found:\n", _existingListUserMember));
        }
        // list_circle_member cascades from list(id) and from circle, with an index on circle_id.
        final HashMap<String, TableInfo.Column> _columnsListCircleMember = new HashMap<String, TableInfo.Column>(2);
        _columnsListCircleMember.put("list_id", new TableInfo.Column("list_id", "TEXT", true, 1, null, 1));
        _columnsListCircleMember.put("circle_id", new TableInfo.Column("circle_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListCircleMember = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysListCircleMember.add(new TableInfo.ForeignKey("list", "CASCADE", "NO ACTION", Arrays.asList("list_id"), Arrays.asList("id")));
        _foreignKeysListCircleMember.add(new TableInfo.ForeignKey("circle", "CASCADE", "NO ACTION", Arrays.asList("circle_id"), Arrays.asList("circle_id")));
        final HashSet<TableInfo.Index> _indicesListCircleMember = new HashSet<TableInfo.Index>(1);
        _indicesListCircleMember.add(new TableInfo.Index("index_list_circle_member_circle_id", false, Arrays.asList("circle_id"), Arrays.asList("ASC")));
        final TableInfo _infoListCircleMember = new TableInfo("list_circle_member", _columnsListCircleMember, _foreignKeysListCircleMember, _indicesListCircleMember);
        final TableInfo _existingListCircleMember = TableInfo.read(db, "list_circle_member");
        if (!_infoListCircleMember.equals(_existingListCircleMember)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("list_circle_member(com.melronix.persistance.models.ListCircleMember).\n Expected:\n",
                  _infoListCircleMember, "\n Found:\n", _existingListCircleMember));
        }
        // list_role_member cascades from list(id) and from role(id), with an index on role_id.
        final HashMap<String, TableInfo.Column> _columnsListRoleMember = new HashMap<String, TableInfo.Column>(2);
        _columnsListRoleMember.put("list_id", new TableInfo.Column("list_id", "TEXT", true, 1, null, 1));
        _columnsListRoleMember.put("role_id", new TableInfo.Column("role_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListRoleMember = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysListRoleMember.add(new TableInfo.ForeignKey("list", "CASCADE", "NO ACTION", Arrays.asList("list_id"), Arrays.asList("id")));
        _foreignKeysListRoleMember.add(new TableInfo.ForeignKey("role", "CASCADE", "NO ACTION", Arrays.asList("role_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesListRoleMember = new HashSet<TableInfo.Index>(1);
        _indicesListRoleMember.add(new TableInfo.Index("index_list_role_member_role_id", false, Arrays.asList("role_id"), Arrays.asList("ASC")));
        final TableInfo _infoListRoleMember = new TableInfo("list_role_member", _columnsListRoleMember, _foreignKeysListRoleMember, _indicesListRoleMember);
        final TableInfo _existingListRoleMember = TableInfo.read(db, "list_role_member");
        if (!_infoListRoleMember.equals(_existingListRoleMember)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("list_role_member(com.melronix.persistance.models.ListRoleMember).\n Expected:\n",
                  _infoListRoleMember, "\n Found:\n", _existingListRoleMember));
        }
        // list_bot_member checks bot_id against user.user_id, like chat_bot_member does.
        final HashMap<String, TableInfo.Column> _columnsListBotMember = new HashMap<String, TableInfo.Column>(2);
        _columnsListBotMember.put("list_id", new TableInfo.Column("list_id", "TEXT", true, 1, null, 1));
        _columnsListBotMember.put("bot_id", new TableInfo.Column("bot_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListBotMember = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysListBotMember.add(new TableInfo.ForeignKey("list", "CASCADE", "NO ACTION", Arrays.asList("list_id"), Arrays.asList("id")));
        _foreignKeysListBotMember.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("bot_id"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesListBotMember = new HashSet<TableInfo.Index>(1);
        _indicesListBotMember.add(new TableInfo.Index("index_list_bot_member_bot_id", false, Arrays.asList("bot_id"), Arrays.asList("ASC")));
        final TableInfo _infoListBotMember = new TableInfo("list_bot_member", _columnsListBotMember, _foreignKeysListBotMember, _indicesListBotMember);
        final TableInfo _existingListBotMember = TableInfo.read(db, "list_bot_member");
        if (!_infoListBotMember.equals(_existingListBotMember)) {
          return new RoomOpenHelper.ValidationResult(false, ExceptionMessages.buildMismatchMessage("list_bot_member(com.melronix.persistance.models.ListBotMember).\n Expected:\n",
                  _infoListBotMember, "\n Found:\n", _existingListBotMember));
        }
        // Reached only when all 29 tables matched; no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f940d9448af08380613ab3c6804a71f9", "ae8ba979138840d2e09511a30cbc8e5d");
    // The open configuration carries the context and the file name from the builder's
    // configuration. Room uses a null name for an in-memory database. The RoomOpenHelper above is
    // the callback, so the platform helper drives create, upgrade and open through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context)
        .name(config.name)
        .callback(_openHelperCallback)
        .build();
    // The factory from the builder configuration decides which concrete helper is built; it
    // receives this configuration unchanged.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes can be observed.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables are mapped.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view-to-table dependencies are registered.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 29 entity table names, in creation order. room_master_table is absent, so changes to it
    // are not tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dict_data","permissions","app_settings","user_data","backend_data","user_profile","chat","chat_user_member","chat_circle_member","chat_role_member","chat_bot_member","message","chat_admin","organisation","attachment","live_location_status","reaction","ptt_chat","active_call","user","circle","circle_user_member","role","role_user_member","list","list_user_member","list_circle_member","list_role_member","list_bot_member");
  }

  /**
   * Empties every entity table in one transaction, then checkpoints the write-ahead log and
   * compacts the file. The schema stays in place and room_master_table is not touched, so the
   * identity hash remains valid.
   */
  @Override
  public void clearAllTables() {
    // Fails fast on the main thread. The work below deletes from every table and may end with a
    // VACUUM.
    super.assertNotMainThread();
    // Obtained before the try, so if opening the writable database fails, no transaction has begun
    // and the finally block is not entered.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base class's beginTransaction is used rather than the connection's own, so Room's
      // transaction handling wraps these deletes.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `dict_data`");
      _db.execSQL("DELETE FROM `permissions`");
      _db.execSQL("DELETE FROM `app_settings`");
      _db.execSQL("DELETE FROM `user_data`");
      _db.execSQL("DELETE FROM `backend_data`");
      _db.execSQL("DELETE FROM `user_profile`");
      // Deleting chat cascades into its link rows, ptt_chat and live_location_status, and sets
      // user_data.selected_ptt_chat to NULL. The explicit deletes of those tables that follow
      // still run, which removes any rows no cascade reached.
      _db.execSQL("DELETE FROM `chat`");
      _db.execSQL("DELETE FROM `chat_user_member`");
      _db.execSQL("DELETE FROM `chat_circle_member`");
      _db.execSQL("DELETE FROM `chat_role_member`");
      _db.execSQL("DELETE FROM `chat_bot_member`");
      // message has no foreign-key parent, so its rows go only here. Deleting them cascades into
      // attachment and reaction.
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `chat_admin`");
      _db.execSQL("DELETE FROM `organisation`");
      _db.execSQL("DELETE FROM `attachment`");
      _db.execSQL("DELETE FROM `live_location_status`");
      _db.execSQL("DELETE FROM `reaction`");
      _db.execSQL("DELETE FROM `ptt_chat`");
      _db.execSQL("DELETE FROM `active_call`");
      // Deleting user cascades into every member table that points at user, as well as
      // user_profile, reaction and live_location_status.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `circle`");
      _db.execSQL("DELETE FROM `circle_user_member`");
      _db.execSQL("DELETE FROM `role`");
      _db.execSQL("DELETE FROM `role_user_member`");
      _db.execSQL("DELETE FROM `list`");
      _db.execSQL("DELETE FROM `list_user_member`");
      _db.execSQL("DELETE FROM `list_circle_member`");
      _db.execSQL("DELETE FROM `list_role_member`");
      _db.execSQL("DELETE FROM `list_bot_member`");
      // Reached only if every DELETE succeeded. An exception skips it, and endTransaction then
      // rolls all the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on failure as well, closing the transaction opened above.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log content back into the main file. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called within a caller's
      // outer transaction, the connection is still in one after endTransaction, and the compaction
      // is skipped instead of failing.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Reports which type converter classes each DAO implementation needs, keyed by DAO interface.
   * Each list comes from a static method on the matching _Impl class.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry pairs the interface that a getter returns with the converter list of the class
    // that getter builds. A DAO added without an entry here is not described by this map.
    _typeConvertersMap.put(DataDao.class, DataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionsDao.class, PermissionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppSettingsDao.class, AppSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackendDataDao.class, BackendDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDataDao.class, UserDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserProfilesDao.class, UserProfilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatsDao.class, ChatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagesDao.class, MessagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentsDao.class, AttachmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatAdminsDao.class, ChatAdminsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrganisationsDao.class, OrganisationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveLocationStatusDao.class, LiveLocationStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReactionDao.class, ReactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PttChatDao.class, PttChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActiveCallDao.class, ActiveCallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CircleDao.class, CircleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoleDao.class, RoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ListDao.class, ListDao_Impl.getRequiredConverters());
    // A new map is built on every call; no result is cached.
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required, so the returned set is empty. It is a HashSet, so it can
   * still be modified.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Typed for spec classes so it fits the override's return type even though it holds none.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns no auto-migrations, and the autoMigrationSpecs argument is not read. Schema upgrades
   * depend on migrations supplied through the builder or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size list, so calling add on the result
    // throws UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Returns the single DataDao for this database using double-checked locking. A non-null volatile
   * read returns at once. Otherwise the monitor of this instance is taken and the field checked
   * again, so when two threads pass the first check together, only one DataDao_Impl is built.
   */
  @Override
  public DataDao dataDao() {
    // Fast path. This class never sets the field back to null, so once it is filled, later calls
    // do not lock.
    if (_dataDao != null) {
      return _dataDao;
    } else {
      // Locks on this database object, which every DAO getter here shares. First-time creation of
      // different DAOs is therefore serialized too, as is any other code that synchronizes on this
      // database.
      synchronized(this) {
        // Second check inside the lock. A thread that waited while another built the instance
        // finds it set and reuses it.
        if(_dataDao == null) {
          _dataDao = new DataDao_Impl(this);
        }
        // Returns inside the lock, so the value returned is the one just checked or written.
        return _dataDao;
      }
    }
  }

  /**
   * Returns the one PermissionsDao, built on first call with this database as its argument, using
   * the same locking as dataDao().
   */
  @Override
  public PermissionsDao permissionsDao() {
    if (_permissionsDao != null) {
      return _permissionsDao;
    } else {
      // Same shared monitor as the other getters, so this getter can wait briefly while a
      // different DAO is being created.
      synchronized(this) {
        if(_permissionsDao == null) {
          _permissionsDao = new PermissionsDao_Impl(this);
        }
        return _permissionsDao;
      }
    }
  }

  /**
   * Returns the one AppSettingsDao. The unlocked check serves every call after the first.
   */
  @Override
  public AppSettingsDao appSettingsDao() {
    if (_appSettingsDao != null) {
      return _appSettingsDao;
    } else {
      // Only a caller that saw null reaches this lock, and it builds the instance only if the
      // field is still null.
      synchronized(this) {
        if(_appSettingsDao == null) {
          _appSettingsDao = new AppSettingsDao_Impl(this);
        }
        return _appSettingsDao;
      }
    }
  }

  /**
   * Returns the one BackendDataDao, created lazily with the same volatile read and locked recheck.
   */
  @Override
  public BackendDataDao backendDataDao() {
    if (_backendDataDao != null) {
      return _backendDataDao;
    } else {
      synchronized(this) {
        if(_backendDataDao == null) {
          _backendDataDao = new BackendDataDao_Impl(this);
        }
        return _backendDataDao;
      }
    }
  }

  /**
   * Returns the one UserDataDao. Concurrent first calls end up with the same instance.
   */
  @Override
  public UserDataDao userDataDao() {
    if (_userDataDao != null) {
      return _userDataDao;
    } else {
      synchronized(this) {
        // The recheck makes sure that UserDataDao_Impl is constructed at most once per database
        // object.
        if(_userDataDao == null) {
          _userDataDao = new UserDataDao_Impl(this);
        }
        return _userDataDao;
      }
    }
  }

  /**
   * Returns the one UserProfilesDao, following the double-checked pattern described at dataDao().
   */
  @Override
  public UserProfilesDao userProfilesDao() {
    if (_userProfilesDao != null) {
      return _userProfilesDao;
    } else {
      synchronized(this) {
        if(_userProfilesDao == null) {
          _userProfilesDao = new UserProfilesDao_Impl(this);
        }
        return _userProfilesDao;
      }
    }
  }

  /**
   * Returns the one ChatsDao. The instance is created on the first call, not when the database is
   * built.
   */
  @Override
  public ChatsDao chatsDao() {
    if (_chatsDao != null) {
      return _chatsDao;
    } else {
      synchronized(this) {
        if(_chatsDao == null) {
          _chatsDao = new ChatsDao_Impl(this);
        }
        return _chatsDao;
      }
    }
  }

  /**
   * Returns the one MessagesDao. After creation every call takes the unlocked path.
   */
  @Override
  public MessagesDao messagesDao() {
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          // Constructed with this database, so the DAO works against the helper and transactions
          // set up above.
          _messagesDao = new MessagesDao_Impl(this);
        }
        return _messagesDao;
      }
    }
  }

  /**
   * Returns the one AttachmentsDao, created under the shared monitor on first request.
   */
  @Override
  public AttachmentsDao attachmentsDao() {
    if (_attachmentsDao != null) {
      return _attachmentsDao;
    } else {
      synchronized(this) {
        if(_attachmentsDao == null) {
          _attachmentsDao = new AttachmentsDao_Impl(this);
        }
        return _attachmentsDao;
      }
    }
  }

  /**
   * Returns the one ChatAdminsDao. Two threads racing on the first call receive the same instance.
   */
  @Override
  public ChatAdminsDao chatAdminsDao() {
    if (_chatAdminsDao != null) {
      return _chatAdminsDao;
    } else {
      synchronized(this) {
        if(_chatAdminsDao == null) {
          _chatAdminsDao = new ChatAdminsDao_Impl(this);
        }
        return _chatAdminsDao;
      }
    }
  }

  /**
   * Returns the one OrganisationsDao, lazily built and cached in a volatile field.
   */
  @Override
  public OrganisationsDao organisationsDao() {
    if (_organisationsDao != null) {
      return _organisationsDao;
    } else {
      synchronized(this) {
        if(_organisationsDao == null) {
          _organisationsDao = new OrganisationsDao_Impl(this);
        }
        return _organisationsDao;
      }
    }
  }

  /**
   * Returns the one LiveLocationStatusDao. The field is checked before and after taking the lock.
   */
  @Override
  public LiveLocationStatusDao liveLocationStatusDao() {
    if (_liveLocationStatusDao != null) {
      return _liveLocationStatusDao;
    } else {
      synchronized(this) {
        if(_liveLocationStatusDao == null) {
          _liveLocationStatusDao = new LiveLocationStatusDao_Impl(this);
        }
        return _liveLocationStatusDao;
      }
    }
  }

  /**
   * Returns the one ReactionDao, cached after the first call for the life of this database.
   */
  @Override
  public ReactionDao reactionDao() {
    if (_reactionDao != null) {
      return _reactionDao;
    } else {
      synchronized(this) {
        if(_reactionDao == null) {
          _reactionDao = new ReactionDao_Impl(this);
        }
        return _reactionDao;
      }
    }
  }

  /**
   * Returns the one PttChatDao, following the same lazy, single-instance pattern.
   */
  @Override
  public PttChatDao pttChatDao() {
    if (_pttChatDao != null) {
      return _pttChatDao;
    } else {
      synchronized(this) {
        if(_pttChatDao == null) {
          _pttChatDao = new PttChatDao_Impl(this);
        }
        return _pttChatDao;
      }
    }
  }

  /**
   * Returns the one ActiveCallDao. It is created on first use inside the synchronized block.
   */
  @Override
  public ActiveCallDao activeCallDao() {
    if (_activeCallDao != null) {
      return _activeCallDao;
    } else {
      synchronized(this) {
        if(_activeCallDao == null) {
          _activeCallDao = new ActiveCallDao_Impl(this);
        }
        return _activeCallDao;
      }
    }
  }

  /**
   * Returns the one UserDao. The volatile field lets later callers skip the lock.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Returns the one CircleDao, built at most once thanks to the recheck inside the lock.
   */
  @Override
  public CircleDao circleDao() {
    if (_circleDao != null) {
      return _circleDao;
    } else {
      synchronized(this) {
        if(_circleDao == null) {
          _circleDao = new CircleDao_Impl(this);
        }
        return _circleDao;
      }
    }
  }

  /**
   * Returns the one RoleDao, lazily created under the monitor of this database.
   */
  @Override
  public RoleDao roleDao() {
    if (_roleDao != null) {
      return _roleDao;
    } else {
      synchronized(this) {
        if(_roleDao == null) {
          _roleDao = new RoleDao_Impl(this);
        }
        return _roleDao;
      }
    }
  }

  /**
   * Returns the one ListDao, the last of the nineteen getters that all share this lock and
   * pattern.
   */
  @Override
  public ListDao listDao() {
    if (_listDao != null) {
      return _listDao;
    } else {
      synchronized(this) {
        if(_listDao == null) {
          _listDao = new ListDao_Impl(this);
        }
        return _listDao;
      }
    }
  }
}
