/*
 * Keeps a local roles cache in step with the API. RolesDataSource turns full role lists and
 * incremental sync events into cached roles and typed change objects, each with the response's
 * ETag. RolesIncrementalSyncer drives it: it asks for changes since the ETag stored in
 * LocalDataStore, and either reloads everything when the server sets a resync flag or applies each
 * change to RolesLocalDataSource; it then saves the new ETag for the next call.
 * RoleTutorialDataSource separately reads and writes the user's tutorial flag through the API and
 * mirrors it into user data and secure storage.
 */
package com.melronix.roles.data.datasource

import com.melronix.backend.api.ApiRoles
import com.melronix.backend.models.RolesRequest
import com.melronix.backend.models.Visibility
import com.melronix.core.UsersHandler
import com.melronix.core.data.DataStore
import com.melronix.core.data.ISecureStorage
import com.melronix.core.store.LocalDataStore
import com.melronix.core.utils.Logger
import com.melronix.persistance.models.RoleUserMember
import unnamed.IncrementalRolesResult
import unnamed.CachedRole
import unnamed.RoleCreatedChange
import unnamed.RoleCreatedData
import unnamed.RoleUpdatedEvent
import unnamed.RoleVisibilityAddedChange
import unnamed.RoleVisibilityRemovedChange
import unnamed.RolesCreatedChange
import unnamed.RolesDeletedChange
import unnamed.RolesJoinedUpdatedChange
import unnamed.RolesLocalDataSource
import unnamed.RolesResult
import unnamed.UnknownEvent
import java.net.HttpURLConnection
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Log tag for the membership rows that RolesIncrementalSyncer skips.
 */
private const val TAG = "vgb"

/**
 * Data source for roles which fetches data from API
 */
class RolesDataSource(
    private val apiRoles: ApiRoles,
    private val dataStore: DataStore,
    usersHandler: UsersHandler,
    val localDataStore: LocalDataStore
) {
    /**
     * Fetches every role for the user's public id. Both 200 and 204 count as success, and a
     * missing body gives an empty list through orEmpty. Any other status ends in a plain
     * Exception.
     */
    suspend fun getRoles(): RolesResult {
        val response = apiRoles.getRoles(dataStore.getPublicId())
        return when (response.code()) {
            HttpURLConnection.HTTP_OK,
            HttpURLConnection.HTTP_NO_CONTENT -> {
                // The visibility text is uppercased and passed to Visibility.valueOf, which throws
                // IllegalArgumentException for an unknown name. For example, "restricted" becomes
                // RESTRICTED and sets restricted to true. A null organisation becomes "", and
                // isUserRole starts false so the syncer can set it.
                val roles = response.body()?.roles?.map { role ->
                    CachedRole(
                        role.id,
                        role.name,
                        role.members,
                        Visibility.valueOf(role.visibility.uppercase()) == Visibility.RESTRICTED,
                        role.allowedToJoin,
                        role.organisation ?: "",
                        false
                    )
                }.orEmpty()
                // The ETag is null when the header is absent. The syncer then keeps its stored
                // value.
                RolesResult(roles, response.headers()["ETag"])
            }
            // These codes and the else branch all throw an Exception without a message, so callers
            // only see that the call failed.
            HttpURLConnection.HTTP_BAD_REQUEST -> throw Exception()
            HttpURLConnection.HTTP_FORBIDDEN -> throw Exception()
            HttpURLConnection.HTTP_NOT_FOUND -> throw Exception()
            else -> throw Exception()
        }
    }

    /**
     * Returns the changes since the stored directory sync ETag. With no stored ETag, no request is
     * made and force is 0.0 rather than null. RolesIncrementalSyncer treats any non-null force as
     * a full reload, so a first sync goes through getRoles.
     */
    suspend fun getIncrementalRoles(): IncrementalRolesResult {
        val etag = localDataStore.directorySyncEtag
        if (etag.isEmpty()) return IncrementalRolesResult(emptyList(), null, 0.0)

        val response = apiRoles.getRolesIncremental(dataStore.getPublicId(), etag)
        return when (response.code()) {
            HttpURLConnection.HTTP_OK -> {
                // Each event becomes one change object. A null update map becomes empty, so a
                // missing field yields an empty string, false or null rather than failing.
                val channels = response.body()
                    ?.events
                    ?.map { apiData ->
                        val update = apiData.update.orEmpty()
                        // The event type string picks the change class. For role.created, the id
                        // comes from eid, falling back to update["id"]. For role.updated, name and
                        // restricted stay null when absent, which the syncer reads as "keep the
                        // current value". For example, visibility "PUBLIC" gives false and no
                        // visibility gives null.
                        when (apiData.type) {
                            "role.created" -> RoleCreatedChange(
                                id = apiData.id,
                                ts = apiData.ts,
                                role = RoleCreatedData(
                                    apiData.eid ?: update["id"]?.toString().orEmpty(),
                                    update["name"]?.toString().orEmpty(),
                                    update["visibility"]?.toString()
                                        ?.lowercase() == "restricted",
                                )
                            )
                            "role.updated" -> RoleUpdatedEvent(
                                id = apiData.id,
                                ts = apiData.ts,
                                roleId = apiData.eid.orEmpty(),
                                name = update["name"]?.toString(),
                                restricted = update["visibility"]?.toString()?.lowercase()
                                    ?.let { it == "restricted" }
                            )
                            "role.visibility.added" -> RoleVisibilityAddedChange(
                                id = apiData.id,
                                ts = apiData.ts,
                                roleId = apiData.eid.orEmpty()
                            )
                            "role.visibility.removed" -> RoleVisibilityRemovedChange(
                                id = apiData.id,
                                ts = apiData.ts,
                                roleId = apiData.eid.orEmpty()
                            )
                            "roles.deleted" -> RolesDeletedChange(
                                id = apiData.id,
                                ts = apiData.ts,
                                roleIds = update["roles"]
                                    ?.let { it as? List<*> }
                                    ?.mapNotNull { it?.toString() }
                                    .orEmpty()
                            )
                            "roles.created" -> RolesCreatedChange(
                                id = apiData.id,
                                ts = apiData.ts,
                                roles = update["roles"]
                                    ?.let { it as? List<*> }
                                    .orEmpty()
                                    .map {
                                        // Unlike the safe casts used for the id lists, this cast
                                        // throws if an element of roles is not a map. The
                                        // exception then fails the whole incremental fetch.
                                        it as Map<*,*>
                                        RoleCreatedData(
                                            it["id"]?.toString().orEmpty(),
                                            it["name"]?.toString().orEmpty(),
                                            it["visibility"]?.toString()
                                                ?.lowercase() == "restricted",
                                        )
                                    },
                            )
                            "roles.joined.updated" -> RolesJoinedUpdatedChange(
                                id = apiData.id,
                                ts = apiData.ts,
                                userId = update["user"]?.toString().orEmpty(),
                                roleIds = update["roles"]
                                    ?.let { it as? List<*> }
                                    ?.mapNotNull { it?.toString() }
                                    .orEmpty()
                            )
                            else -> UnknownEvent().apply {
                                // The syncer ignores unknown events, but their id, timestamp and
                                // type are kept on the object.
                                id = apiData.id
                                timestamp = apiData.ts
                                kind = apiData.type
                            }
                        }
                    }
                    .orEmpty()
                // force carries forceResync.roles from the body. A non-null value makes the syncer
                // drop these changes and reload all roles.
                IncrementalRolesResult(
                    changes = channels,
                    etag = response.headers()["ETag"],
                    force = response.body()?.forceResync?.roles
                )
            }
            // 304 means nothing changed. A null etag leaves the stored ETag as it is.
            HttpURLConnection.HTTP_NOT_MODIFIED -> IncrementalRolesResult(emptyList(), null, null)
            // Unlike getRoles, these exceptions carry a message naming the status and the
            // endpoint.
            HttpURLConnection.HTTP_BAD_REQUEST -> throw Exception("Invalid or missing ETag for GET /directory/sync")
            HttpURLConnection.HTTP_FORBIDDEN -> throw Exception("Unauthorised for GET /directory/sync")
            else -> throw Exception("Unexpected response code ${response.code()} for GET /directory/sync")
        }
    }

    /**
     * Sends the given role ids for the user's public id. 200, 202 and 204 count as success, and
     * the response body is not read. Any other status throws an Exception without a message.
     */
    suspend fun setUserRoles(roles: List<String>) {
        val response = apiRoles.setUserRoles(dataStore.getPublicId(), RolesRequest(roles))
        when (response.code()) {
            HttpURLConnection.HTTP_OK,
            HttpURLConnection.HTTP_ACCEPTED,
            HttpURLConnection.HTTP_NO_CONTENT -> {
            }
            HttpURLConnection.HTTP_BAD_REQUEST -> throw Exception()
            HttpURLConnection.HTTP_CONFLICT -> throw Exception()
            HttpURLConnection.HTTP_FORBIDDEN -> throw Exception()
            HttpURLConnection.HTTP_NOT_FOUND -> throw Exception()
            else -> throw Exception()
        }
    }
}

/**
 * Reads and stores whether the roles tutorial has been shown
 */
class RoleTutorialDataSource(
    private val apiRoles: ApiRoles,
    private val dataStore: DataStore,
    private val secureStorage: Lazy<ISecureStorage>
) {
    /**
     * Asks the server on the IO dispatcher. A non-null flag from a successful response is written
     * into user data and saved to secure storage. A failed request or a missing flag falls back to
     * the stored flag, then to false.
     */
    suspend fun isTutorialShown(): Boolean {
        return try {
            val response = withContext(Dispatchers.IO) {
                apiRoles.getUserSettings(dataStore.getPublicId())
            }
            // takeIf turns a non-2xx response into null, so errors reach the same fallback as a
            // missing field.
            val res = response
                .takeIf { it.isSuccessful }
                ?.body()?.rolesDisableTutorial
            res?.let {
                dataStore.getUserData().rolesDisableTutorial = it
                secureStorage.value.setUserData(dataStore.getUserData())
            }
            // The fresh server value wins over the cached one. For example, a server false
            // overrides a cached true.
            res ?: dataStore.getUserData().rolesDisableTutorial ?: false
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch so a cancelled coroutine still
            // stops rather than returning the cached flag.
            throw e
        } catch (e: Exception) {
            dataStore.getUserData().rolesDisableTutorial ?: false
        }
    }

    /**
     * Tells the server the tutorial was shown. Only a successful response sets the local flag to
     * true and saves user data.
     */
    suspend fun setTutorialShown() {
        try {
            val response = withContext(Dispatchers.IO) {
                apiRoles.setUserTutorial(dataStore.getPublicId(), true)
            }
            // An unsuccessful status, like an exception, leaves the local flag as it was, so
            // isTutorialShown keeps asking the server.
            if (response.isSuccessful) {
                dataStore.getUserData().rolesDisableTutorial = true
                secureStorage.value.setUserData(dataStore.getUserData())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The stored flag stays unchanged when the request fails
        }
    }
}

/**
 * Syncs roles and their members into the local cache
 */
class RolesIncrementalSyncer(
    private val rolesDataSource: RolesDataSource,
    private val rolesLocalDataSource: RolesLocalDataSource,
    private val usersHandler: UsersHandler
) {
    /**
     * Pulls changes, then either rebuilds the cache or applies the changes one by one, and only
     * then saves the ETag. The ensureActive checks stop a cancelled sync before it writes to the
     * cache.
     */
    suspend fun sync() {
        val incrementalRolesResult = rolesDataSource.getIncrementalRoles()
        coroutineContext.ensureActive()
        // We need to flush all roles info and get it again if force is triggered
        if (incrementalRolesResult.force != null) {
            val rolesResult = rolesDataSource.getRoles()
            // Mark the roles the current user is a member of
            val rolesResultWithUserMembership = rolesResult.roles.map {
                // A role is marked as the user's own when its member list contains the current
                // user's id. getThisUser is called once per role.
                it.copy(isUserRole = it.memberIds.contains(usersHandler.getThisUser().userId))
            }
            coroutineContext.ensureActive()
            // The cache is replaced with the full list, and only the ETag from the full response
            // is stored. The return skips the incremental changes that came with the resync flag.
            rolesLocalDataSource.deleteAndReplaceRoles(rolesResultWithUserMembership)
            rolesResult.etag?.let { rolesDataSource.localDataStore.directorySyncEtag = it }
            return
        }
        // Changes are applied in list order. If cancelled midway, the applied changes stay but the
        // ETag is not saved, so the next sync asks again from the old ETag.
        incrementalRolesResult.changes.forEach { change ->
            coroutineContext.ensureActive()
            when (change) {
                is RolesJoinedUpdatedChange -> {
                    // Based on the data that comes with this event, find what has been added/deleted
                    val currentRolesWithThisUser = rolesLocalDataSource.getRolesByUser(change.userId).map { it.id }.toSet()
                    val rolesAdded = change.roleIds.toSet().subtract(currentRolesWithThisUser)
                    val rolesDeleted = currentRolesWithThisUser.subtract(change.roleIds.toSet())
                    // Updates to apply
                    rolesAdded.forEach { roleId ->
                        if (rolesLocalDataSource.dao.getRoleName(roleId) == null) {
                            Logger.error(TAG, "Adding role user skipped: role missing")
                            return@forEach
                        }
                        if (rolesLocalDataSource.dao.getExistingUserIds(listOf(change.userId)).isEmpty()) {
                            Logger.error(TAG, "Adding role user skipped: user missing")
                            return@forEach
                        }
                        rolesLocalDataSource.dao.insertRoleUserMember(RoleUserMember(roleId, change.userId))
                    }
                    // Deletions need no existence check and run for every role no longer in the
                    // event's list.
                    rolesDeleted.forEach { roleId -> rolesLocalDataSource.dao.deleteRoleUserMember(roleId, change.userId) }
                    // Update the current user's role flags
                    if (change.userId == usersHandler.getThisUser().userId) {
                        rolesAdded.forEach { roleId ->
                            rolesLocalDataSource.dao.updateIsUserRole(roleId, true)
                        }
                        rolesDeleted.forEach { roleId ->
                            rolesLocalDataSource.dao.updateIsUserRole(roleId, false)
                        }
                    }
                }
                is RolesCreatedChange -> {
                    // Batch creation uses the same defaults as a single role.created event: no
                    // members, joinable, empty organisation and not the user's role.
                    change.roles.forEach { rolesLocalDataSource.addRole(CachedRole(it.roleId, it.roleName, emptyList(), it.isRestricted, true, "", false)) }
                }
                is RolesDeletedChange -> {
                    // Each listed id is removed through the dao. How members of the role are
                    // handled is left to the dao.
                    change.roleIds.forEach { roleId ->
                        rolesLocalDataSource.dao.deleteRole(roleId)
                    }
                }
                is RoleCreatedChange -> {
                    rolesLocalDataSource.addRole(
                        CachedRole(
                            id = change.role.roleId,
                            name = change.role.roleName,
                            memberIds = emptyList(),
                            restricted = change.role.isRestricted,
                            allowedToJoin = true,
                            organisationId = "",
                            isUserRole = false
                        )
                    )
                }
                is RoleUpdatedEvent -> {
                    // Updates for roles not in the cache are dropped. return@forEach moves on to
                    // the next change.
                    val existingRole = rolesLocalDataSource.getRoleById(change.roleId) ?: return@forEach

                    // An absent visibility keeps the cached value.
                    val updatedRestricted: Boolean = when (change.restricted) {
                        true -> true
                        false -> false
                        null -> existingRole.restricted
                    }
                    val updatedName = change.name ?: existingRole.name
                    // Restricted roles can no longer be joined, public ones can
                    val updatedAllowedToJoin: Boolean = when (change.restricted) {
                        true -> false
                        false -> true
                        null -> existingRole.allowedToJoin
                    }
                    val updatedRole = existingRole.copy(
                        name = updatedName,
                        restricted = updatedRestricted,
                        allowedToJoin = updatedAllowedToJoin
                    )

                    // When a role becomes restricted, the current user is removed from its members
                    // and isUserRole is cleared. For example, members [u1, u2] with current user
                    // u1 become [u2]. Other members stay.
                    if (change.restricted == true) {
                        val userId = usersHandler.getThisUser().userId
                        val updatedMembersIds = updatedRole.memberIds.filter { it != userId }
                        val updatedRoleMembers = updatedRole.copy(memberIds = updatedMembersIds, isUserRole = false)
                        rolesLocalDataSource.updateRole(updatedRoleMembers)
                    } else {
                        rolesLocalDataSource.updateRole(updatedRole)
                    }
                }
                is RoleVisibilityAddedChange -> {
                    // self-selection changed to allow users to see this role
                    rolesLocalDataSource.getRoleById(change.roleId)?.let {
                        // Making a role visible only reopens it. The member list and isUserRole
                        // are unchanged.
                        rolesLocalDataSource.updateRole(it.copy(restricted = false, allowedToJoin = true))
                    }
                }
                is RoleVisibilityRemovedChange  -> {
                    // self-selection changed to forbid users to see this role
                    rolesLocalDataSource.getRoleById(change.roleId)?.let {
                        // Hiding a role has the same effect as a role.updated event that makes it
                        // restricted: the current user is dropped from its members and it stops
                        // counting as their role.
                        val userId = usersHandler.getThisUser().userId
                        val updatedMembersIds = it.memberIds.filter { userIdItem -> userIdItem != userId }
                        rolesLocalDataSource.updateRole(
                            it.copy(
                                memberIds = updatedMembersIds,
                                restricted = true,
                                allowedToJoin = false,
                                isUserRole = false
                            )
                        )
                    }
                }
                is UnknownEvent -> {
                    // Unknown events are ignored
                }
            }
        }
        // Save ETag
        incrementalRolesResult.etag?.let { rolesDataSource.localDataStore.directorySyncEtag = it }
    }
}
