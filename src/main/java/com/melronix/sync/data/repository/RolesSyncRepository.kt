/*
 * Keeps local roles up to date from two sources. syncRoles fetches the full role list with retries
 * and stores each role, flagged with whether the current user is a member. syncRolesSource only
 * delegates to the incremental syncer. All lateinit fields must be set before either is called.
 */
package com.melronix.sync.data.repository

import com.melronix.core.UsersHandler
import com.melronix.core.store.LocalDataStore
import com.melronix.core.utils.Logger
import com.melronix.core.utils.retryWithBackoff
import com.melronix.roles.data.datasource.RolesDataSource
import com.melronix.roles.data.datasource.RolesIncrementalSyncer
import kotlinx.coroutines.ensureActive
import unnamed.RolesLocalDataSource
import kotlin.coroutines.coroutineContext

class RolesSyncRepository {

    private val TAG = "RolesSyncRepositoryImp"

    /**
     * This one fetches roles for syncRoles, while the incremental syncer in rolesDataSource only
     * serves syncRolesSource.
     */
    lateinit var rolesSyncSource: RolesDataSource

    lateinit var rolesStore: RolesLocalDataSource

    lateinit var usersHandler: UsersHandler

    lateinit var rolesDataSource: RolesIncrementalSyncer

    /**
     * Used by ChatMembersMessageHandler before it decides whether the current user was removed
     * from a chat.
     */
    suspend fun syncRolesSource() {
        rolesDataSource.sync()
    }

    suspend fun syncRoles() {
        Logger.trace(TAG, "TW-TRACE: Syncing roles ...")

        try {
            val result = retryWithBackoff(TAG) {
                rolesSyncSource.getRoles()
            }

            result.roles.forEach { role ->
                coroutineContext.ensureActive()
                // isUserRole is true when memberIds contains the current user's id; roles are
                // stored one by one, so a cancelled sync keeps those already added.
                val enriched = role.copy(
                    isUserRole = role.memberIds.contains(usersHandler.thisUser.userId)
                )
                // The ETag below is written only when the response carries one; otherwise the
                // stored value is left unchanged.
                rolesStore.addRole(enriched)
            }
            // Persist the directory sync ETag
            result.etag?.let { rolesSyncSource.localDataStore.directorySyncEtag = it }

            Logger.trace(TAG, "TW-TRACE: Synced %d roles", result.roles.size)
        } catch (e: Exception) {
            Logger.error(TAG, "TW-ERROR: Roles sync failed: %s", e.message)
            throw e
        }
    }
}
