/*
 * Holds the chat picked for the actions sheet and builds a ChatActionsState from it and the
 * current user's permissions, published through actions. Callers set chat (and position) first,
 * then call refreshState so the state matches that chat; with no chat set, every flag reads false.
 * Each row handler first posts its view id on actionEvent, then hands the work to the
 * ChatListFragment or to ChatsHandler. On success those callbacks reload or refresh the list; on
 * failure they emit a pause notification through the list's chats view model.
 */
package com.melronix.messenger.uicomponents.chat_actions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.melronix.core.ChatsHandler
import com.melronix.core.UsersHandler
import com.melronix.core.entities.IChat
import unnamed.ChatActionsState
import com.melronix.core.entities.IPermissions
import com.melronix.core.backend.IBackend
import com.melronix.messenger.R
import com.melronix.messenger.inbox.chats.InboxViewModel
import com.melronix.twandroid.Melronix
import unnamed.ChatListFragment

/**
 * The three handlers are never replaced, and the permission checks ask them about the current user
 * on every call.
 */
class ChatActionsViewModel(
    private val usersHandler: UsersHandler,
    private val permissions: IPermissions,
    private val chatsHandler: ChatsHandler
) : ViewModel(), DefaultLifecycleObserver {

    /** The form the sheet's viewModels() creates (no-argument factory): the handlers come from Melronix. */
    constructor() : this(Melronix.getInstance().usersHandler, Melronix.getInstance().permissions, Melronix.getInstance().chatsHandler)

    /**
     * The chat the sheet acts on; while it is null, every query below yields false, or null for
     * the pinned state.
     */
    @JvmField
    var chat: IChat? = null

    /** The list position of the chat (ChatListFragment's actions take it). */
    @JvmField
    var position: Int = 0

    /** The id of the row whose action was taken last. */
    private val mutableActionEvent = MutableLiveData<Int>()
    val actionEvent: MutableLiveData<Int> = mutableActionEvent
    private val mutableActions = MutableLiveData<ChatActionsState>()
    val actions: MutableLiveData<ChatActionsState> = mutableActions

    /**
     * Used for muted chats: the pinned and favourite slots stay null, and the other six flags come
     * from the chat exactly as in publishStateWithPin.
     */
    private fun publishState() {
        mutableActions.setValue(
            ChatActionsState(
                isUnread(), null, null, chat?.isUserArchived() ?: false,
                isMuted(), isChatClosed(), canLeaveConversation(), canCloseChats()
            )
        )
    }

    /**
     * True only when the account may close chats, the chat allows sending and the current user is
     * its admin; a null chat gives false.
     */
    fun canCloseChats(): Boolean = chat?.let {
        permissions.allowCloseChats && it.allowSending && it.isAdmin(usersHandler.getThisUser())
    } ?: false

    /**
     * Needs both the leave permission and the current user being a subscriber of the chat.
     */
    fun canLeaveConversation(): Boolean = chat?.let {
        permissions.allowLeaveConversation && it.isSubscriber(usersHandler.getThisUser())
    } ?: false

    private fun isDirectChat(): Boolean = chat?.let {
        it.isOneOnOneChat()
    } ?: false

    private fun publishStateWithPin() {
        mutableActions.setValue(
            ChatActionsState(
                isUnread(), getPinnedState(), isFavorite(), chat?.isUserArchived() ?: false,
                isMuted(), isChatClosed(), canLeaveConversation(), canCloseChats()
            )
        )
    }

    /**
     * Picks the state form by mute: a chat whose isMuted() is true gets null pin and favourite,
     * while false or null publishes both.
     */
    fun refreshState() {
        if (chat?.isMuted() == true) {
            publishState()
        } else {
            publishStateWithPin()
        }
    }

    fun isUnread() = chat?.getUnread() ?: false
    private fun isMuted() = chat?.isMuted() ?: false
    private fun isChatClosed() = chat?.isClosed() ?: false
    private fun isFavorite() = chat?.getFavourite() ?: false
    private fun getPinnedState() = chat?.pinned

    fun setChat(chat: IChat) {
        this.chat = chat
    }

    // The sheet's rows: each takes its action on the chat list (navigator) or the chats handler.
    fun onMarkUnreadClicked(chat: IChat, navigator: ChatListFragment) {
        mutableActionEvent.setValue(R.id.vw_mark_unread)
        navigator.archiveChat(position, chat)
    }

    fun onPinClicked(chat: IChat, navigator: ChatListFragment) {
        mutableActionEvent.setValue(R.id.vw_pin)
        navigator.togglePin(position, chat)
    }

    fun onFavouriteClicked(chat: IChat, navigator: ChatListFragment) {
        mutableActionEvent.setValue(R.id.vw_favourite)
        navigator.markFavourite(position, chat)
    }

    fun onArchiveClicked(chat: IChat, navigator: ChatListFragment) {
        mutableActionEvent.setValue(R.id.vw_archive)
        navigator.setChatHidden(chat)
    }

    fun onCloseChatClicked(chat: IChat, navigator: ChatListFragment) {
        mutableActionEvent.setValue(R.id.vw_close_chat)
        navigator.chatsViewModel.setCloseChat(chat)
    }

    /** Mutes or unmutes; the chat's stored settings change once the server confirms. */
    fun onMuteClicked(chat: IChat, navigator: ChatListFragment) {
        mutableActionEvent.setValue(R.id.vw_mute)
        // Toggle: a chat whose isMuted() is false or null gets muted, and one that is true gets
        // unmuted.
        val mute = chat.isMuted() != true
        val callback = object : IBackend.IChatModifiedCallback {
            override fun onSuccess() {
                // Keeps the archived flag as it was and stores only the new mute value, then
                // reloads the list so the row shows the change.
                chatsHandler.locallyUpdateUserChatSettings(chat, chat.isUserArchived() == true, mute)
                navigator.reloadChats()
            }

            override fun onFailure(reason: IBackend.GenericNetFailureReason?) {
                InboxViewModel.emitPauseNotification(navigator.chatsViewModel)
            }
        }
        if (mute) chatsHandler.muteChat(chat.chatId, callback) else chatsHandler.unmuteChat(chat.chatId, callback)
    }

    /** Leaves the chat: the user is removed from its members. */
    fun onLeaveChatClicked(chat: IChat, navigator: ChatListFragment) {
        mutableActionEvent.setValue(R.id.vw_leave_chat)
        // Removes the current user from the chat; on failure the same pause notification as a
        // failed mute is emitted.
        chatsHandler.removeUserFromGroupChat(chat, usersHandler.getThisUser(), object : ChatsHandler.IGroupChatUnsubscribeCallback {
            override fun unsubscribeSucceeded() {
                navigator.refreshChats()
            }

            override fun unsubscribeFailed(reason: IBackend.UnsubscribeFailureReason?) {
                InboxViewModel.emitPauseNotification(navigator.chatsViewModel)
            }
        })
    }
}
