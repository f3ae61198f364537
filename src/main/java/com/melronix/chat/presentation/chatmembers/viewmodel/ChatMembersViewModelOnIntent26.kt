/*
 * Saves the selection. It marks the state busy, records each directory member among the selected
 * entries as recent, expands the selection into member references, and sends only the references
 * added and removed relative to initialMembers. On success the state becomes MembersUpdated and
 * onGroupUpdated is called with the chat id. Any exception clears the busy flag and shows an error
 * snackbar instead.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import android.util.Log
import com.melronix.chat.presentation.addmembers.model.Tabs
import com.melronix.components.SnackbarType
import com.melronix.member.domain.model.MembersType
import com.melronix.messenger.R
import unnamed.AddMembersState
import unnamed.BotMember
import unnamed.ContactMember
import unnamed.ContactUserMember
import unnamed.DirectoryMember
import unnamed.GroupMember
import unnamed.GroupReference
import unnamed.ListMember
import unnamed.ListReference
import unnamed.MemberReference
import unnamed.MembersUpdated
import unnamed.MessageEntity
import unnamed.RoleMember
import unnamed.SnackbarInfo
import unnamed.UserMember
import unnamed.UserReference

internal suspend fun ChatMembersViewModel.updateGroup() {
    val state = uiState.value as? AddMembersState ?: return

    uiState.value = state.copy(isAddingInProgress = true)

    try {
        // The current user is prepended under the CONTACTS tab, so their UserReference is always
        // among the selected ids and can never fall into the removed set.
        val selected = listOf<Pair<MessageEntity, Tabs?>>(state.currentUser to Tabs.CONTACTS) + state.rolesList

        for (pair in selected) {
            val member = pair.first
            if (member is DirectoryMember) {
                val memberType = when (member) {
                    is ContactMember -> MembersType.CONTACTS
                    is BotMember -> MembersType.BOTS
                }
                recentMembersRepository.addRecentMember(member.id, memberType)
            }
        }

        // Resolve every selected entry to the references it stands for, by tab or else by its type
        val memberReferences: List<MemberReference> = selected.flatMap { pair ->
            val member = pair.first
            when (pair.second) {
                null -> when (member) {
                    is UserMember, is ContactMember, is ContactUserMember, is BotMember ->
                        listOf(UserReference(member.id))
                    is ListMember -> listOf(ListReference(member.id))
                    is RoleMember -> membersRepository.getRoleMembers(member.id)
                        .map { roleHolderMapper.toMemberReference(it) }
                    is GroupMember -> listOf(GroupReference(member.id))
                }
                Tabs.CONTACTS, Tabs.BOTS -> listOf(UserReference(member.id))
                Tabs.LISTS -> listOf(ListReference(member.id))
                // A role expands to every holder returned by getRoleMembers, each mapped by
                // roleHolderMapper, so one selected role can yield several references.
                Tabs.ROLES -> membersRepository.getRoleMembers(member.id)
                    .map { roleHolderMapper.toMemberReference(it) }
                Tabs.GROUPS -> listOf(GroupReference(member.id))
            }
        }.distinctBy { it.id }

        // The references were deduplicated by id keeping the first occurrence, so a user picked
        // directly and also reached through a role counts once.
        val existingIds = initialMembers.map { it.id }.toSet()
        val selectedIds = memberReferences.map { it.id }.toSet()
        // For example, initial ids {a, b} and selected ids {b, c} give added {c} and removed {a},
        // while b is left untouched.
        val addedIds = selectedIds - existingIds
        val removedIds = existingIds - selectedIds

        // Removed members are rebuilt as references by type: lists and roles both become
        // ListReference, and a group uses its targetId rather than its id.
        groupRepository.updateMembers(
            state.chatId,
            memberReferences.filter { it.id in addedIds },
            initialMembers.filter { it.id in removedIds }.map { member ->
                when (member) {
                    is UserMember, is ContactUserMember -> UserReference(member.id)
                    is ListMember, is RoleMember -> ListReference(member.id)
                    is GroupMember -> GroupReference(member.targetId)
                }
            },
        )

        uiState.value = MembersUpdated
        onGroupUpdated(state.chatId)
    } catch (exception: Exception) {
        Log.e("ChatMembersViewModel", "UpdateGroup failed", exception)

        val snackbarInfo = SnackbarInfo(
            message = R.string.error,
            snackbarType = SnackbarType.ERROR,
            isCloseable = true
        )

        uiState.value = state.copy(isAddingInProgress = false, snackbarInfo = snackbarInfo)
    }
}
