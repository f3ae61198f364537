/*
 * Serves the group presentation layer's repository contract. Members are mapped to request members
 * and the call goes to continuationSource. A data-layer failure comes back as the domain exception
 * carrying the same two string ids.
 */
package com.melronix.inbox.data.repository

import com.melronix.inbox.data.model.ChatCreationException
import com.melronix.inbox.domain.model.ChatCreationException as DomainChatCreationException
import com.melronix.inbox.presentation.group.model.GroupRepository
import java.io.File
import unnamed.ChatCreationViewModel
import unnamed.GroupMember
import unnamed.toRequestMember

class GroupChatRepositoryImp : GroupRepository {

    /**
     * Must be assigned before createGroupChat runs; otherwise Kotlin throws
     * UninitializedPropertyAccessException, which the catch below does not translate.
     */
    lateinit var continuationSource: ChatCreationViewModel

    /**
     * Creates the group chat remotely and returns its id; data-layer failures
     * are rethrown as the domain-layer exception.
     */
    override suspend fun createGroupChat(
        isPrivate: Boolean,
        name: String,
        description: String,
        members: ArrayList<GroupMember>,
        userIds: List<String>,
        avatar: File?
    ): String {
        try {
            return continuationSource.createGroupChat(isPrivate, name, description, members.map { it.toRequestMember() }, userIds, avatar)
        } catch (e: ChatCreationException) {
            // Only the two resource ids are carried over; e itself is not passed on.
            throw DomainChatCreationException(e.titleResId, e.messageResId)
        }
    }
}
