/*
 * Runs the chat list's per-chat actions: archive, unarchive, pin, unpin, favourite, read/unread
 * and close. Each action usually changes the chat object and posts a provisional StateUpdate
 * first, then calls the chats handler or a use case, and posts a confirming or reverting
 * StateUpdate from the result callback. Every update goes through one MutableLiveData via
 * postValue, so callbacks on any thread can publish. The busy flag is set before each request and
 * cleared in its callbacks, and most failure paths call scheduleRefresh, which emits an error
 * notification and opens a 2.5-second window. As a lifecycle observer, onPause re-emits that
 * notification while an action is pending or the window is open, onStart clears busy, and onStop
 * cancels the held job.
 */
package com.melronix.messenger.inbox.chats

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melronix.core.backend.IBackend
import com.melronix.core.backend.IBackend.GenericNetFailureReason
import com.melronix.core.repository.cache.states.NotificationState
import unnamed.ChatArchiveEvent
import unnamed.ChatFavouriteEvent
import unnamed.ChatFavouriteToggleEvent
import unnamed.ChatReadEvent
import unnamed.PinLimitEvent
import unnamed.PinnedChatItem
import unnamed.PreliminaryArchivedChat
import unnamed.ReadChatState
import unnamed.StateUpdate
import com.melronix.core.ChatsHandler
import com.melronix.core.FeedSyncHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.melronix.core.entities.IChat
import com.melronix.core.entities.ChatInfo
import com.melronix.core.repository.cache.NotificationRepository
import unnamed.UpdateErrorResult
import unnamed.UpdateSuccessResult
import unnamed.subscribe
import com.melronix.core.ChatsHandler.IModifyChatSettingsCallback
import com.melronix.core.backend.IBackend.ModifyChatSettingsFailureReason
import com.melronix.twandroid.Melronix
import com.melronix.messenger.usecase.chat.SetFavouriteUseCase
import com.melronix.backend.stores.ChatCloudStore
import com.melronix.persistance.repositories.ChatRepository
import com.melronix.messenger.usecase.chat.SetPinnedUseCase
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Ability to perform actions with chats.
 */
class InboxViewModel(
        private val feedSyncHandler: FeedSyncHandler,
        private val favouriteUseCase: SetFavouriteUseCase,
        private val setPinnedUseCase: SetPinnedUseCase,
        private val notificationRepository: NotificationRepository
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * The form ChatListFragment's ViewModelProvider(this) creates (a plain fragment, so the
     * no-argument factory): the handlers come from Melronix and the use cases are wired the way
     * RepositoryComponent wires them (data store, chat repository over the local store and the
     * chat cloud store).
     */
    constructor() : this(
            Melronix.getInstance().feedSyncHandler,
            SetFavouriteUseCase(Melronix.getInstance().chatsHandler).apply {
                // The data store is wrapped in lazy, so it is only fetched the first time the use
                // case reads it.
                dataStore = lazy { Melronix.getDataStore() }
                // chatRepository() builds a new ChatRepository on each call, so the favourite and
                // pin use cases get separate instances.
                chatRepository = chatRepository()
            },
            SetPinnedUseCase(Melronix.getInstance().chatsHandler).apply {
                dataStore = lazy { Melronix.getDataStore() }
                // The app settings are also resolved lazily, on the pin use case's first access.
                lazyPreferences = lazy { Melronix.getInstance().secureStorage.appSettings }
                chatRepository = chatRepository()
            },
            NotificationRepository()
    )

    /**
     * Epoch milliseconds until which onPause still re-emits the error notification; 0 means no
     * window. scheduleRefresh sets it and onPause resets it.
     */
    private var refreshDeadline: Long = 0
    val chatsHandler: ChatsHandler = Melronix.getInstance().chatsHandler
    private val mutablePages: MutableLiveData<StateUpdate> = MutableLiveData()
    /**
     * Job handed in by the caller of the last action that took one; the next such action cancels
     * it before replacing it, and onStop cancels it.
     */
    private var pendingJob: Job? = null
    /**
     * The same LiveData instance as mutablePages, exposed as a Java field so the view can observe
     * every posted state.
     */
    @JvmField val chatCollectionEventView: MutableLiveData<StateUpdate> = mutablePages
    /**
     * True while a chat action is pending; checked in onPause to decide whether a
     * notification event is emitted.
     */
    private val busy: AtomicBoolean = AtomicBoolean()

    /**
     * Posts PreliminaryArchivedChat(true) before the request so the row hides at once. On success
     * the local settings are marked archived while the current mute flag is kept. On failure a
     * PreliminaryArchivedChat(false) brings the row back.
     */
    private fun archiveChat(chat: IChat, pinByDefault: Boolean, job: Job?, favouriteArchived: Boolean) {
        mutablePages.postValue(PreliminaryArchivedChat(chat, true))
        busy.set(true)
        chatsHandler.archiveChat(chat.chatId, object : IBackend.IChatModifiedCallback {
            override fun onSuccess() {
                chatsHandler.locallyUpdateUserChatSettings(chat, true, chat.isMuted)
                busy.set(false)
                feedSyncHandler.notifyLoadingComplete()
                // The previous caller job is cancelled before the new one is stored, so only one
                // job is held at a time.
                pendingJob?.cancel()
                pendingJob = job
                chat.setTemporaryHide(false)
                mutablePages.postValue(ChatArchiveEvent(chat, pinByDefault))
            }

            override fun onFailure(error: GenericNetFailureReason) {
                mutablePages.postValue(PreliminaryArchivedChat(chat, false))
                busy.set(false)
                scheduleRefresh()
            }
        })

    }

    /**
     * Same shape as archiveChat, but it unarchives: on success the local settings are written with
     * archived false.
     */
    private fun unarchive(chat: IChat, pinByDefault: Boolean, job: Job?) {
        mutablePages.postValue(PreliminaryArchivedChat(chat, true))
        busy.set(true)
        chatsHandler.unarchiveChat(chat.chatId, object : IBackend.IChatModifiedCallback {
            override fun onSuccess() {
                chatsHandler.locallyUpdateUserChatSettings(chat, false, chat.isMuted)
                busy.set(false)
                feedSyncHandler.notifyLoadingComplete()
                pendingJob?.cancel()
                pendingJob = job
                chat.setTemporaryHide(false)
                mutablePages.postValue(ChatArchiveEvent(chat, pinByDefault))
            }

            override fun onFailure(error: GenericNetFailureReason) {
                busy.set(false)
                // The failure path also clears the temporary hide before the row is restored.
                chat.setTemporaryHide(false)
                mutablePages.postValue(PreliminaryArchivedChat(chat, false))
                scheduleRefresh()
            }
        })
    }

    /**
     * Favourite chats are unfavourited first, and archiveChat only runs once that request
     * succeeds.
     */
    private fun favouriteArchive(chat: IChat, pinByDefault: Boolean, job: Job?) {
        busy.set(true)
        mutablePages.postValue(PreliminaryArchivedChat(chat, true))
        viewModelScope.launch {
            favouriteUseCase.postFavouriteChat(false, chat)
                    .subscribe({
                        // Archiving only starts once the favourite flag is cleared; archiveChat
                        // sets busy again itself, so the busy reset comes first and the flag
                        // stays set while that archive request is still in flight.
                        busy.set(false)
                        archiveChat(chat, pinByDefault, job, true)
                        chatsHandler.notifyChatsCollectionChanged(chat.chatId)
                    }, {
                        busy.set(false)
                        // This launch is a child of the surrounding viewModelScope coroutine.
                        // scheduleRefresh below runs at once, while the row reappears about 200 ms
                        // later.
                        launch {
                            delay(200)
                            chat.setTemporaryHide(false)
                            mutablePages.postValue(PreliminaryArchivedChat(chat, false))
                            chatsHandler.notifyChatsCollectionChanged(chat.chatId)
                        }
                        scheduleRefresh()
                    })
        }
    }

    private fun scheduleRefresh() {
        // Example: a failure at 10_000 ms sets the deadline to 12_500, so a pause before 12_500
        // re-emits the notification.
        refreshDeadline = System.currentTimeMillis() + 2500
        notificationRepository.emitNotification(NotificationState.NotificationError(System.currentTimeMillis()))
    }

    /**
     * Marks the chat unread on the backend. Nothing is posted before the request, and only success
     * posts a ReadChatState. Callers set chat.unread to true before calling.
     */
    private fun dismissChat(chat: IChat, pinByDefault: Boolean, chatViewPosition: Int) {
        busy.set(true)
        chatsHandler.markChatAsUnread(chat.chatId, object : IBackend.IMarkChatAsUnreadCallback {
            override fun onMarkChatAsUnreadError(error: GenericNetFailureReason) {
                busy.set(false)
                scheduleRefresh()
            }

            override fun onMarkChatAsUnreadSuccess() {
                busy.set(false)
                mutablePages.postValue(ReadChatState(chat, true, pinByDefault, chatViewPosition, true))
            }
        })
    }

    /**
     * Optimistic read: unread is cleared and a ReadChatState is posted before the request. An
     * error restores unread to true and posts a ReadChatState whose second argument is false.
     */
    fun restoreChat(chat: IChat, pinByDefault: Boolean, chatViewPosition: Int) {
        chat.unread = false
        mutablePages.postValue(ReadChatState(chat, true, false, chatViewPosition, false))
        busy.set(true)
        chatsHandler.markChatAsRead(chat.chatId, object : IBackend.IMarkChatAsReadCallback {
            override fun onMarkChatAsReadError(error: GenericNetFailureReason) {
                busy.set(false)
                chat.unread = true
                mutablePages.postValue(ReadChatState(chat, false, false, chatViewPosition, true))
                scheduleRefresh()
            }

            override fun onMarkChatAsReadSuccess() {
                busy.set(false)
                mutablePages.postValue(ChatReadEvent(chat, chatViewPosition))
            }
        }, false, false)
    }

    /**
     * Checks run in this order: archived, then favourite, then pinned. A chat that is both
     * favourite and pinned takes only the favourite path.
     */
    fun onArchiveClick(chat: IChat, pinByDefault: Boolean, job: Job?) {
        if (chat.isUserArchived) {
            unarchive(chat, pinByDefault, job)
        } else if (chat.favourite) {
            favouriteArchive(chat, pinByDefault, job)
        } else if (chat.pinned) {
            onClickUnPinWithArchive(chat, pinByDefault, job)
        } else {
            archiveChat(chat, pinByDefault, job, false)
        }
    }

    fun onClickPinned(chat: IChat, chatViewPosition: Int) {
        // Example: with a limit of 5 and 5 pinned chats, only PinLimitEvent(5) is posted and the
        // chat is left untouched.
        if (!canPin()) {
            mutablePages.postValue(PinLimitEvent(pinLimit()))
            return
        }
        busy.set(true)
        // The chat is pinned at position 0 and the list is refreshed before the request, so it
        // shows at the top right away.
        chat.pinned = true
        chat.pinnedPosition = 0
        chatsHandler.refreshChats()
        viewModelScope.launch {

            setPinnedUseCase.launch(chat.pinned, chat).subscribe({ pin ->
                busy.set(false)
                // Success is matched by equality and errors by type. Any other result only clears
                // busy and posts nothing.
                if (pin == UpdateSuccessResult) {
                    mutablePages.postValue(PinnedChatItem(chatViewPosition, chat))
                } else if (pin is UpdateErrorResult) {
                    chat.pinned = false
                    mutablePages.postValue(PinnedChatItem(chatViewPosition, chat))
                    scheduleRefresh()
                }
            }, {
                chat.pinned = false
                mutablePages.postValue(PinnedChatItem(chatViewPosition, chat))
                busy.set(false)
                scheduleRefresh()
            })
        }
    }

    fun onClickUnPin(chat: IChat, chatViewPosition: Int) {
        busy.set(true)
        viewModelScope.launch {
            // isPinned is the value after the flip, so !isPinned is the original. Example: pinned
            // true gives isPinned false, and a failure sets pinned back to true. The use case is
            // always given false.
            val isPinned = !chat.pinned
            chat.pinned = !chat.pinned
            chat.pinnedPosition = 0
            chatsHandler.refreshChats()
            setPinnedUseCase.launch(false, chat).subscribe({ pin ->
                if (pin == UpdateSuccessResult) {
                    mutablePages.postValue(PinnedChatItem(chatViewPosition, chat))
                    busy.set(false)
                } else if (pin is UpdateErrorResult) {
                    chat.pinned = !isPinned
                    mutablePages.postValue(PinnedChatItem(chatViewPosition, chat))
                    scheduleRefresh()
                    busy.set(false)
                }
            }, {
                chat.pinned = !isPinned
                mutablePages.postValue(PinnedChatItem(chatViewPosition, chat))
                scheduleRefresh()
                busy.set(false)
            })
        }
    }

    /**
     * Reached from onArchiveClick for pinned chats. The chat is archived whether or not the unpin
     * succeeds, but pinByDefault is only passed on success.
     */
    fun onClickUnPinWithArchive(chat: IChat, pinByDefault: Boolean, job: Job?) {
        busy.set(true)
        viewModelScope.launch {
            // After the toggle, chat.pinned holds the unpinned state, so that value is what
            // setPinned receives; a failure restores the original state with !isPinned.
            val isPinned = !chat.pinned
            chat.pinned = isPinned
            mutablePages.postValue(PreliminaryArchivedChat(chat, true))
            setPinnedUseCase.launch(chat.pinned, chat).subscribe({ pin ->
                if (pin == UpdateSuccessResult) {
                    busy.set(false)
                    archiveChat(chat, pinByDefault, job, false)
                } else if (pin is UpdateErrorResult) {
                    chat.pinned = !isPinned
                    busy.set(false)
                    archiveChat(chat, false, job, false)
                }
            }, {
                busy.set(false)
                chat.pinned = !isPinned
                archiveChat(chat, false, job, false)
            })
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The error notification is repeated on pause while a request is in flight or within 2.5 s
        // of a failure.
        if (busy.get() || System.currentTimeMillis() < refreshDeadline) {
            // Resetting the deadline means a second pause in the same window emits again only if
            // busy is still set.
            refreshDeadline = 0
            notificationRepository.emitNotification(NotificationState.NotificationError(System.currentTimeMillis()))
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Clears any busy flag left from before the stop, so the next onPause does not emit for
        // it.
        busy.set(false)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // pendingJob is cancelled but kept, so a later action cancels it again before replacing
        // it.
        pendingJob?.cancel()
    }

    /**
     * Flips favourite and posts a toggle event with false before the request. An error result
     * posts the toggle event with the new value plus a refresh, while a thrown failure also
     * reverts chat.favourite.
     */
    fun onFavouriteClick(chat: IChat, chatViewPosition: Int, pinByDefault: Boolean, job: Job?) {
        pendingJob?.cancel()
        pendingJob = job
        val isFavourite = !chat.favourite
        chat.favourite = isFavourite
        mutablePages.postValue(ChatFavouriteToggleEvent(chat, chatViewPosition, false))
        chatsHandler.notifyChatsCollectionChanged(chat.chatId)
        busy.set(true)
        viewModelScope.launch {
            favouriteUseCase.postFavouriteChat(isFavourite, chat).subscribe({ favourite ->
                if (favourite == UpdateSuccessResult) {
                    mutablePages.postValue(ChatFavouriteEvent(chat, chatViewPosition))
                } else if (favourite is UpdateErrorResult) {
                    mutablePages.postValue(ChatFavouriteToggleEvent(chat, chatViewPosition, isFavourite))
                    scheduleRefresh()
                }
                chatsHandler.notifyChatsCollectionChanged(chat.chatId)
                busy.set(false)
            }, {
                chat.favourite = !isFavourite
                mutablePages.postValue(ChatFavouriteToggleEvent(chat, chatViewPosition, isFavourite))
                chatsHandler.notifyChatsCollectionChanged(chat.chatId)
                busy.set(false)
                scheduleRefresh()
            })
        }
    }

    fun setCloseChat(chat: IChat) {
        // The ChatInfo carries the inverted closed value, built before the chat itself is flipped.
        val value = ChatInfo().apply {
            setIsClosed(!chat.isClosed)
        }
        chat.isClosed = !chat.isClosed
        mutablePages.postValue(ChatArchiveEvent(chat, false))
        viewModelScope.launch {
            // busy is set inside the coroutine, so the provisional ChatArchiveEvent above is
            // posted before busy is set.
            busy.set(true)
            chatsHandler.modifyChatSettings(chat, value, object : IModifyChatSettingsCallback {
                override fun chatSettingsChanged() {
                    busy.set(false)
                    chat.setTemporaryHide(false)
                    mutablePages.postValue(ChatArchiveEvent(chat, false))
                }

                override fun chatSettingsChangeError(error: ModifyChatSettingsFailureReason?) {
                    busy.set(false)
                    // Both the request value and the chat are inverted back. Example: isClosed
                    // false becomes true, and on error both return to false.
                    value.setIsClosed(!chat.isClosed)
                    chat.isClosed = !chat.isClosed
                    mutablePages.postValue(ChatArchiveEvent(chat, false))
                    scheduleRefresh()
                }
            })
        }
    }

    /**
     * The swipe toggles read state from the chat's current unread flag; each branch sets the flag
     * before the request.
     */
    fun onSwipeAction(chat: IChat, pinByDefault: Boolean, job: Job?, position: Int) {
        pendingJob?.cancel()
        pendingJob = job
        if (chat.unread) {
            chat.unread = false
            restoreChat(chat, pinByDefault, position)
        } else {
            chat.unread = true
            dismissChat(chat, pinByDefault, position)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Marks the chat read with the third flag set to true. Both outcomes are ignored, and it
     * neither sets busy nor posts any state.
     */
    fun hideChatSilently(chat: IChat) {
        chatsHandler.markChatAsRead(chat.chatId, object : IBackend.IMarkChatAsReadCallback {
            override fun onMarkChatAsReadSuccess() {}

            override fun onMarkChatAsReadError(error: GenericNetFailureReason) {}

        }, true, false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /** Pinning is allowed while fewer chats are pinned than the app settings' maximum. */
    private fun canPin(): Boolean = Melronix.getDatabase().chatsRepository.pinnedChatsCount < pinLimit()

    /**
     * Read from the app settings on every call. A missing maximum counts as 0, so canPin is false
     * for any count of zero or more.
     */
    private fun pinLimit(): Int = Melronix.getInstance().secureStorage.appSettings.maxAllowedPinnedChats ?: 0

    // ChatListFragment's actions. swiped: archived by a swipe (the undo snackbar shows).
    fun toggleArchive(chat: IChat, swiped: Boolean) = onArchiveClick(chat, swiped, null)

    /** favourite is the value the chat gets (the fragment's undo flips the chat before calling). */
    fun toggleFavourite(chat: IChat, favourite: Boolean, position: Int) {
        // The chat is set to the opposite of favourite because onFavouriteClick flips it. Example:
        // favourite true gives false here, then true after the flip.
        chat.favourite = !favourite
        onFavouriteClick(chat, position, false, null)
    }

    /** read: mark the chat read (restoreChat) or unread (dismissChat). */
    fun toggleRead(chat: IChat, read: Boolean, position: Int) {
        if (read) {
            // restoreChat clears unread itself, so this branch needs no flag change first.
            restoreChat(chat, false, position)
        } else {
            chat.unread = true
            dismissChat(chat, false, position)
        }
    }

    /**
     * The argument order differs from onClickPinned (position first); unpinChat below does the
     * same.
     */
    fun pinChat(position: Int, chat: IChat) = onClickPinned(chat, position)

    fun unpinChat(position: Int, chat: IChat) = onClickUnPin(chat, position)

    companion object {
        /** A failed action's notification (the compiled callbacks' name for scheduleRefresh). */
        @JvmStatic
        fun emitPauseNotification(viewModel: InboxViewModel) = viewModel.scheduleRefresh()

        // Builds a ChatRepository over the local chats repository and a ChatCloudStore on the chat
        // backend; each call makes a new instance.
        private fun chatRepository(): ChatRepository = ChatRepository(
                Melronix.getDatabase().chatsRepository,
                ChatCloudStore(Melronix.getBackend().chatTWBackend))
    }
}
