/*
 * Saves the current member selection of a list. It shows loading, updates cached member types for
 * Role2 members, and splits members into contact ids, bot ids, role descriptions and role names.
 * These are written as a ListRecord through the lists repository. Success dismisses the screen and
 * posts a done snackbar to selectedListId. Any failure other than cancellation restores the state
 * with loading off and an error snackbar.
 */
package com.melronix.lists.presentation.list.viewmodel

import com.melronix.components.SnackbarType
import com.melronix.member.domain.model.MembersType
import com.melronix.messenger.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BotMember
import unnamed.ChatIdParams
import unnamed.ChatSource
import unnamed.ContactMember
import unnamed.DismissedState
import unnamed.ListRecord
import unnamed.ListsState
import unnamed.Role2
import unnamed.RoleMember
import unnamed.RoleNameMember
import unnamed.SnackbarInfo
import unnamed.User
import unnamed.ViewIntent

internal suspend fun ListsListViewModel.onIntent22(viewIntent: ViewIntent) {
    val currentState: MutableStateFlow<Any?> = uiState
    val currentStateValue = currentState.value as? ListsState ?: return
    val members = currentStateValue.members
    val intent = viewIntent

    currentState.value = currentStateValue.copy(isLoading = true)

    try {
        for (member in members) {
            // A Role2 member that is neither User nor ChatSource throws, which lands in the
            // generic catch and shows the error snackbar.
            if (member is Role2) {
                messageCache.updateMembers(
                    member.id,
                    when (member) {
                        is User -> MembersType.BOTS
                        is ChatSource -> MembersType.CONTACTS
                        else -> throw IllegalArgumentException("Unsupported member type: ${member::class}")
                    }
                )
            }
        }

        // Members of none of these types are left out of the record.
        val contacts = members.filter { it is ContactMember || it is ChatSource }.map { it.id }
        val bots = members.filter { it is BotMember || it is User }.map { it.id }
        val roles = members.filterIsInstance<RoleMember>().map { it.description }
        val roleNames = members.filterIsInstance<RoleNameMember>().map { it.name }

        // The intent must be ChatIdParams. Its chatId is both the record id and the key for the
        // list's cached name.
        val list = ListRecord(
            id = (intent as ChatIdParams).chatId,
            name = listsCache.getName((intent as ChatIdParams).chatId),
            contactIds = contacts,
            botIds = bots,
            roles = roles,
            roleNames = roleNames
        )

        chatCache.listsRepository.updateListMembers(list)
        currentState.value = DismissedState
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        currentState.value = currentStateValue.copy(
            isLoading = false,
            snackbarInfo = SnackbarInfo(
                title = R.string.error,
                type = SnackbarType.ERROR,
                closeAutomatically = true
            )
        )
        return
    }

    // Reached only after updateListMembers returned, since the error path returns above.
    selectedListId.value = SnackbarInfo(
        title = R.string.list_updated,
        type = SnackbarType.DONE,
        closeAutomatically = true
    )
}
