/*
 * Saves the edited member list, but only while uiState holds SuccessState4. It sets loading, then
 * adds each newly added contact or bot to memberStore. It splits the members into user, bot,
 * circle and role id lists, writes them as a ListRecord through idFormatter.store and refreshes
 * member state. On success, uiState becomes SuccessState4.Done and a success snackbar goes to
 * snackbarState. Any exception restores the earlier state with loading cleared and an error
 * snackbar.
 */
package com.melronix.lists.presentation.listmembers.viewmodel

import com.melronix.components.SnackbarType
import com.melronix.member.domain.model.MembersType
import com.melronix.messenger.R
import unnamed.ListRecord
import unnamed.SnackbarInfo
import unnamed.SuccessState4
import unnamed.MembersListState
import unnamed.SaveList
import unnamed.AddedMember
import unnamed.ContactMember
import unnamed.BotMember
import unnamed.Bot
import unnamed.CircleMember
import unnamed.RoleMember
import unnamed.User

internal suspend fun ListMembersViewModel.onSaveList(intent: SaveList) {
    // A null uiState ends the call with no change.
    val currentState = uiState.value ?: return

    when (currentState) {
        is SuccessState4 -> {
            val id = intent.listId
            val membersOnList = currentState.members

            // currentState keeps its pre-save values, so the error path can restore it.
            uiState.value = currentState.copy(loading = true)

            try {
                // Only AddedMember entries reach memberStore. An AddedMember that is neither
                // ContactMember nor BotMember throws, which aborts the save before the ListRecord
                // is written.
                membersOnList.forEach { member ->
                    if (member is AddedMember) memberStore.add(
                        member.getId(),
                        when (member) {
                            is ContactMember -> MembersType.CONTACTS
                            is BotMember -> MembersType.BOTS
                            else -> throw IllegalArgumentException("Unsupported member type: ${member::class}")
                        }
                    )
                }

                // For example, [User a, ContactMember b, BotMember c, CircleMember d] gives
                // membersIds [a, b], botMembersIds [c] and circleIds [d].
                val membersIds = membersOnList.filter { it is User || it is ContactMember }.map { it.getId() }
                val botMembersIds = membersOnList.filter { it is Bot || it is BotMember }.map { it.getId() }

                val circleIds = membersOnList.filterIsInstance<CircleMember>().map { it.id }
                val roleIds = membersOnList.filterIsInstance<RoleMember>().map { it.id }

                val listName = displayNameResolver.resolve(id)

                ListRecord(id, listName, membersIds, botMembersIds, circleIds, roleIds).run {
                    idFormatter.store.update(this)
                }

                // This runs only after the store update returned without throwing.
                refreshMemberState(id)

                // Done replaces the whole success state, so the members and the loading flag are
                // no longer held in uiState.
                uiState.value = SuccessState4.Done

                val snackbar = SnackbarInfo(
                    message = R.string.list_updated,
                    type = SnackbarType.DONE,
                    closable = true
                )

                (snackbarState.value as? MembersListState)?.let {
                    // The success snackbar is shown only when snackbarState holds a
                    // MembersListState; otherwise no message appears.
                    snackbarState.value = it.copy(snackbarInfo = snackbar)
                }
            } catch (throwable: Exception) {
                val snackbar = SnackbarInfo(
                    message = R.string.error,
                    type = SnackbarType.ERROR,
                    closable = true
                )
                // Members already added to memberStore before the failure stay added.
                uiState.value = currentState.copy(loading = false, snackbarInfo = snackbar)
            }
        }

        else -> {
            // Do nothing
        }
    }
}
