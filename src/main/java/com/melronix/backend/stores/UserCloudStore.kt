package com.melronix.backend.stores

import com.melronix.backend.api.ApiUser
import com.melronix.backend.models.GroupMembersRequest

import javax.inject.Provider

/**
 * Store for the group calls to the cloud
 */

class UserCloudStore(private val apiProvider: Provider<ApiUser>) {
    /**
     * The api is fetched from the provider on first use only and then reused for every later call.
     */
    private val api by lazy { apiProvider.get() }

    /**
     * Delete group from cloud
     */
    suspend fun deleteGroup(groupId: String, publicId: String) {
        api.deleteGroup(publicId, groupId) }

    /**
     * Delete user from a group
     */
    suspend fun deleteMemberGroup(
        groupId: String,
        subgroupsIds: List<String>,
        memberIds: List<String>,
        publicId: String
    ) {
        // Subgroup and member ids are both packed into one request so a single call removes them
        // together.
        val request = GroupMembersRequest.create(subgroupsIds, memberIds)
        api.removeGroupMembers(publicId, groupId, request) }
}
