package com.melronix.messenger.uicomponents.chat_actions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as y_2
import com.melronix.core.ChatsHandler
import com.melronix.core.UsersHandler
import model.Chat
import model.FeatureConfig

/**
 * Derives the chat action flags from the current chat, the signed-in user and the feature config,
 * and publishes them through actions.
 */
class ChatActionsViewModel(
    private val usersHandler: UsersHandler,
    private val permissions: FeatureConfig,
    private val chatsHandler: ChatsHandler
) : ViewModel(), DefaultLifecycleObserver {

    private var chat: Chat? = null
    /**
     * The backing holder is private and actions exposes it under the same type, so only this class
     * is meant to publish new states.
     */
    private val mutableActions = y_2<ChatActionsState>()
    val actions: y_2<ChatActionsState> = mutableActions

    /**
     * Used for muted chats: the pinned and muted-state fields are passed as null, while isMuted is
     * still reported.
     */
    private fun publishState() {
        mutableActions.o(
            ChatActionsState.Actions(
                isDirectChat(), null, null, isMuted(),
                isUnread(), isFavorite(), isChatClosed(), canCloseChats(), canLeaveConversation()
            )
        )
    }

    /**
     * Closing needs the feature flag, a chat that is not read-only, and the current user being its
     * admin. With no chat set, this is false.
     */
    private fun canCloseChats(): Boolean = chat?.let {
        permissions.allowCloseChats && !it.isReadOnly() && it.isAdmin(usersHandler.getCurrentUser())
    } ?: false

    /**
     * Leaving needs the feature flag and the current user being a participant; false when no chat
     * is set.
     */
    private fun canLeaveConversation(): Boolean = chat?.let {
        permissions.allowLeaveConversation && it.isParticipant(usersHandler.getCurrentUser())
    } ?: false

    private fun isDirectChat(): Boolean = chat?.let {
        chatsHandler.isDirectChat(it)
    } ?: false

    private fun publishStateWithPin() {
        mutableActions.o(
            ChatActionsState.Actions(
                isDirectChat(), getPinnedState(), getMutedState(), isMuted(),
                isUnread(), isFavorite(), isChatClosed(), canCloseChats(), canLeaveConversation()
            )
        )
    }

    /**
     * Call setChat first: with no chat, isMuted is not true, so the pinned variant is published
     * with every flag false and both nullable fields null.
     */
    fun refreshState() {
        if (chat?.isMuted() == true) {
            publishState()
        } else {
            publishStateWithPin()
        }
    }

    private fun isUnread() = chat?.isUnread() ?: false
    private fun isMuted() = chat?.isMuted() ?: false
    private fun isChatClosed() = chat?.isClosed() ?: false
    private fun getMutedState() = chat?.getMutedState()
    private fun isFavorite() = chat?.isFavorite() ?: false
    private fun getPinnedState() = chat?.pinned

    /**
     * Only stores the chat; nothing is published until refreshState runs.
     */
    fun setChat(chat: Chat) {
        this.chat = chat
    }
}
