/*
 * Saves a new list built from the member selection. It marks the selection state as saving and
 * records selected contacts and bots in the tab state. It then sorts the request's members into
 * user, chat, channel and role id lists for the repository. Finally it either announces success
 * and closes the screen, or restores the selection with an error snackbar.
 */
package com.melronix.lists.presentation.list.viewmodel

import com.melronix.components.SnackbarType
import com.melronix.member.domain.model.MembersType
import com.melronix.messenger.R
import kotlin.coroutines.cancellation.CancellationException
import unnamed.BotMember
import unnamed.ChannelMember
import unnamed.ContactMember
import unnamed.CreateListRequest
import unnamed.GroupMember
import unnamed.ListMember
import unnamed.ListRecord
import unnamed.ListsCloseEvent
import unnamed.Role
import unnamed.SelectionState
import unnamed.SnackbarInfo
import unnamed.User

internal class CreateListHandler(
    private val viewModel: ListsListViewModel,
    private val request: CreateListRequest
) {

    suspend operator fun invoke() {
        // Does nothing unless the screen is in selection state; this captured state is also the
        // base for the error state at the end.
        val currentState = viewModel.uiState.value as? SelectionState ?: return
        viewModel.uiState.emit(
            currentState.copy(isSaving = true)
        )

        val success = try {
            val draft = request
            // Record each selected contact or bot in the tab state with its member type.
            draft.members.forEach { member ->
                if (member is ListMember) {
                    viewModel.tabState.addMember(
                        member.id,
                        when (member) {
                            is ContactMember -> MembersType.CONTACTS
                            is BotMember -> MembersType.BOTS
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                }
            }
            // Users and contacts go to members, while groups and bots go to chats, so a bot id
            // lands here as well as in the tab state above.
            val userIds = draft.members
                .filter { it is User || it is ContactMember }
                .map { it.id }
            val chatIds = draft.members
                .filter { it is GroupMember || it is BotMember }
                .map { it.id }
            val channelIds = draft.members
                .filter { it is ChannelMember }
                .map { it.id }
            val roleIds = draft.members
                .filter { it is Role }
                .map { it.id }
            val list = ListRecord(
                teamId = "",
                name = draft.name,
                members = userIds,
                chats = chatIds,
                channels = channelIds,
                roles = roleIds
            )
            // Any exception other than cancellation from building or creating the list yields
            // false instead of propagating.
            viewModel.pagingSource.repository.createList(list)
            true
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; in that case isSaving is left true.
            throw e
        } catch (e: Exception) {
            false
        }

        if (success) {
            try {
                viewModel.snackbarEvent.emit(
                    SnackbarInfo(
                        messageRes = R.string.list_created,
                        snackbarType = SnackbarType.DONE,
                        isError = false
                    )
                )
                // Replacing the state with the close event ends the flow, and the return skips the
                // error state below.
                viewModel.uiState.emit(ListsCloseEvent)
                return
            } catch (e: Exception) {
                // Falls through to the error state below.
            }
        }

        // Built from the state captured at the start, so the form returns to its pre-save content
        // with saving turned off.
        viewModel.uiState.value = currentState.copy(
            isSaving = false,
            snackbar = SnackbarInfo(
                messageRes = R.string.generic_error,
                snackbarType = SnackbarType.ERROR,
                isError = true
            )
        )
    }
}
