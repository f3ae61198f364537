package com.melronix.persistance.repositories

import com.melronix.backend.stores.UserCloudStore
import com.melronix.core.IUsersLocalStore
import com.melronix.core.entities.IGroup

class UserRepository(
    private val repository: IUsersLocalStore,
    private val cloudStore: UserCloudStore,
) {

    /**
     * Deletes a current IGroup on cloud and then deleting it locally
     *
     * @param groupId  id of the group to be deleted
     * @param publicId public id used for the cloud request
     */
    suspend fun deleteGroup(groupId: String?, publicId: String?) {
        // Cloud deletion runs first, so if it throws, the group stays in the local store.
        cloudStore.deleteGroup(groupId!!, publicId!!)
        repository.removeGroupById(groupId)
    }

    /**
     * Hits the cloud to delete a member of a group
     * and then deleting locally
     *
     * @param group         IGroup belonging to the member removed
     * @param contactId     id of the member to be removed from the IGroup
     * @param publicId      public id used for the cloud request
     */
    suspend fun deleteMemberGroup(
        group: IGroup,
        contactId: String?,
        publicId: String?,
    ) {
        // The cloud call takes a list, so the single member is wrapped in one.
        val members = mutableListOf<String>()
        // Sends the user id read from the local store rather than the contactId passed in.
        members.add(this.repository.getUserById(contactId).userId)
        cloudStore.deleteMemberGroup(group.groupId, emptyList(), members, publicId!!)
        repository.removeMember(group, members)
    }

}
