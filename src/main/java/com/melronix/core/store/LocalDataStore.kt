package com.melronix.core.store

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.melronix.core.delegate.BooleanPreference
import com.melronix.core.delegate.IntPreference
import com.melronix.core.delegate.LongPreference
import com.melronix.core.delegate.StringPreference
import com.melronix.twandroid.Melronix

/**
 * The LocalDataStore is responsible for reading and writing data to local storage.
 */
class LocalDataStore(context: Context) {
    /**
     * Shared preferences backing all stored values.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(
            "com.melronix",
            Context.MODE_PRIVATE
        )

    /** Stores if the contacts are fetched or not. */
    var isContactsFetched: Boolean by BooleanPreference(
        preferences
    )

    /** Stores the dnd mode status. */
    var isGrantedDndMode: Boolean by BooleanPreference(
        preferences
    )

    /** Filter of how the contact list is presented. */
    var filterContactListCriteria: String by StringPreference(
        preferences,
        "FIRST_NAME"
    )

    /**
     * Whether the lock permission has already been asked for.
     */
    var askedOnLockPermission: Boolean by BooleanPreference(
        preferences
    )

    /**
     * Unlike askedOnLockPermission, this flag has no doc; it is cleared by clear() like the other
     * unlisted values.
     */
    var askedNotificationsPermission: Boolean by BooleanPreference(
        preferences
    )

    /**
     * The last forced sync version that was performed.
     */
    var forceSyncVersion: Int by IntPreference(
        preferences
    )

    /**
     * The app version code of the last sync.
     */
    var lastSyncedAppVersionCode: Int by IntPreference(
        preferences
    )

    /**
     * Timestamp of the last roles reminder.
     */
    var lastRolesReminderTimestamp: Long by LongPreference(
        preferences
    )

    /**
     * Roles reminder flag for the current login.
     */
    var rolesReminderShownAtLogin: Boolean by BooleanPreference(
        preferences
    )

    /**
     * Cleared by clear(), so the next directory sync starts without a stored ETag.
     */
    var directorySyncEtag: String by StringPreference(
        preferences
    )

    /**
     * Whether a forced full resync is pending.
     */
    var forcedFullResyncPending: Boolean by BooleanPreference(
        preferences
    )

    /**
     * The interrupted forced resync has been handed to a new login, so it is no longer pending.
     */
    fun forceResyncInDone() {
        forcedFullResyncPending = false
    }

    /**
     * Whether a full resync with wiped local data is pending.
     */
    var pendingFullWipeResync: Boolean by BooleanPreference(
        preferences
    )

    /** Sync retry count. */
    var syncRetryCount: Int by IntPreference(
        preferences
    )

    /** ETag of the last emoji reaction fetch. */
    var emojiReactionEtag: String by StringPreference(
        preferences
    )

    /** Last-Modified of the last emoji reaction fetch. Paired with [emojiReactionEtag]. */
    var emojiReactionLastModified: String by StringPreference(
        preferences
    )

    /**
     * Stored as one String, so any list form has to be encoded by the caller.
     */
    var recentEmojis: String by StringPreference(
        preferences
    )

    /**
     * Reactions that could not be applied yet.
     */
    var pendingSkippedReactions: String by StringPreference(
        preferences
    )

    /**
     * Wipes the synced local data before a full resync (SyncDataViewModel, when a full wipe resync is
     * pending): the synced tables of the database are emptied, the session and the signed-in user
     * are kept (ISecureStorage.clearSyncData). With [resetSyncMarks] the stored fetch marks are
     * dropped too (ETags and the reactions still waiting for their wiped messages), as
     * Melronix.logoutCurrentAccountAndDeleteData drops them when it keeps this store, so the next
     * sync fetches everything again instead of being told nothing changed.
     */
    fun wipeLocalData(resetSyncMarks: Boolean) {
        Melronix.getInstance().secureStorage.clearSyncData()
        if (resetSyncMarks) {
            directorySyncEtag = ""
            emojiReactionEtag = ""
            emojiReactionLastModified = ""
            pendingSkippedReactions = ""
        }
    }

    /**
     * Removes all stored values except the tab positions and the roles reminder state.
     */
    fun clear() {
        // The kept keys are taken out of this set before the loop, so the edit below never removes
        // them.
        val keys = preferences.all.keys
        // Keys kept across a reset
        keys.remove(INBOX_TAB_POSITION)
        // These keys survive only if the values are stored under exactly these names.
        keys.remove(DIRECTORY_TAB_POSITION)
        // The roles reminder state survives a reset, so clearing data does not make the reminder
        // show again.
        keys.remove(LAST_ROLES_REMINDER_TIMESTAMP)
        keys.remove(ROLES_REMINDER_SHOWN_AT_LOGIN)
        // All removals go into one edit block, so they are applied together.
        preferences.edit {
            for (key in keys) {
                // Only keys present when clear() starts are removed; values written later are
                // untouched.
                remove(key)
            }
        }
    }

    /** Filter criteria, falling back to FIRST_NAME when blank. */
    fun wrappedFilterContactListCriteria(): String =
        filterContactListCriteria.takeUnless {
            // Blank covers both empty and whitespace-only values, so "  " also falls back to
            // FIRST_NAME.
            it.isBlank()
        } ?: "FIRST_NAME"

    /**
     * Private, so these keys and constants are visible only inside LocalDataStore.
     */
    private companion object {
        /**
         * Preference key for the inbox tab position.
         */
        private const val INBOX_TAB_POSITION = "INBOX_TAB_POSITION"

        /**
         * Preference key for the directory tab position.
         */
        private const val DIRECTORY_TAB_POSITION = "DIRECTORY_TAB_POSITION"

        /**
         * Current force sync version.
         */
        @Deprecated("Version-sensitive force resync logic is intentionally disabled. The current Sync architecture should stay stable without force-resync until the server-side machinery is ready.")
        const val CURRENT_FORCE_SYNC_VERSION = 1

        /** Preference key of [lastRolesReminderTimestamp]. */
        private const val LAST_ROLES_REMINDER_TIMESTAMP = "lastRolesReminderTimestamp"

        /** Preference key of [rolesReminderShownAtLogin]. */
        private const val ROLES_REMINDER_SHOWN_AT_LOGIN = "rolesReminderShownAtLogin"
    }
}
