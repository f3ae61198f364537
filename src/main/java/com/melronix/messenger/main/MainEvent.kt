/*
 * Lists the events of the main screen as subclasses of one abstract base. Signals that carry
 * nothing are singleton objects; those that carry values are data classes, so two instances with
 * equal fields compare equal and share a hash code.
 */
package com.melronix.messenger.main

import com.melronix.messenger.uicomponents.menu.SortType
import com.melronix.core.entities.IChat
import com.melronix.messenger.utils.FabType

/**
 * It is not sealed, so a when over MainEvent needs an else branch, and subclasses may be declared
 * outside this class.
 */
abstract class MainEvent {

    data class AuthState(val authenticated: Boolean) : MainEvent()

    data class AuthenticatedState(val authenticated: Boolean) : MainEvent()

    /**
     * There is one shared instance, so every NewChat is the same value.
     */
    object NewChat : MainEvent()

    object NotAuthenticated : MainEvent()

    object CreateList : MainEvent()

    object AddMember : MainEvent()

    object AppSettingsRequired : MainEvent()

    object Search : MainEvent()

    data class TabChanged(val position: Int, val tab: Int, val flag: Boolean) : MainEvent()

    data class ChatListVisibility(val visible: Boolean) : MainEvent()

    data class CreateChat(val allowed: Boolean) : MainEvent()

    data class FabTypeChanged(val fabType: FabType) : MainEvent()

    data class SortTypeChanged(val sortType: SortType) : MainEvent()

    data class SortTypePublished(val sortType: SortType) : MainEvent()

    object Refresh : MainEvent()

    object Clear : MainEvent()

    object OpenSettings : MainEvent()

    data class ChatTypeSelected(val type: IChat.CHAT_TYPE) : MainEvent()

    data class ChatSelected(val chatId: String) : MainEvent()

    data class ChatsPosition(val position: Int) : MainEvent()

    data class DirectoryPosition(val position: Int) : MainEvent()

    object ChatGroupSelected : MainEvent()

    object ChatsChanged : MainEvent()

    object ErrorNotification : MainEvent()
}
