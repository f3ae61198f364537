package com.melronix.messenger.inbox.chats

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.Api
import api.Api.ApiError
import events.NotificationEvent
import favourites.UpdateFavouriteChatsUseCase
import com.melronix.core.ChatsHandler
import com.melronix.core.FeedSyncHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.Chat
import model.ChatUpdateRequest
import com.melronix.core.repository.cache.NotificationRepository
import outcomes.ChatOutcome
import results.ContactsCallback
import results.ContactsError
import services.AppServices
import usecases.FavouriteUseCase
import usecases.ModifyChatSettingsUseCase
import com.melronix.messenger.usecase.chat.SetPinnedUseCase
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Ability to perform actions with chats.
 */
class InboxViewModel(
        private val feedSyncHandler: FeedSyncHandler,
        private val modifyChatSettingsUseCase: ModifyChatSettingsUseCase,
        private val favouriteUseCase: FavouriteUseCase,
        private val setPinnedUseCase: SetPinnedUseCase,
        private val notificationRepository: NotificationRepository,
        private val updateFavouriteChatsUseCase: UpdateFavouriteChatsUseCase
) : ViewModel(), DefaultLifecycleObserver {
    private var refreshDeadline: Long = 0
    private val chatsHandler: ChatsHandler = AppServices.instance.chatsHandler
    private val mutablePages: MutableLiveData<ChatEvent> = MutableLiveData()
    private var pendingJob: Job? = null
    val pages: MutableLiveData<ChatEvent> = mutablePages
    /**
     * True while a chat action is pending; checked in onPause to decide whether a
     * notification event is emitted.
     */
    private val busy: AtomicBoolean = AtomicBoolean()

    private fun archiveChat(chat: Chat, pinByDefault: Boolean, job: Job?, favouriteArchived: Boolean) {
        mutablePages.postValue(ChatEvent.Loading(chat, true))
        busy.set(true)
        chatsHandler.setArchived(chat, true, chat.isMuted, object : ChatsHandler.ChangeCallback {
            override fun onSuccess() {
                busy.set(false)
                feedSyncHandler.isLoading = false
                // Cancels the job held from an earlier action before keeping this one, so at most
                // one job is tracked; onStop cancels whichever is held last.
                pendingJob?.cancel()
                pendingJob = job
                chat.isVisible = false
                mutablePages.postValue(ChatEvent.Archived(chat, pinByDefault, favouriteArchived))
            }

            override fun onError(error: ApiError) {
                mutablePages.postValue(ChatEvent.Loading(chat, false))
                busy.set(false)
                scheduleRefresh()
            }
        })

    }

    private fun unarchive(chat: Chat, pinByDefault: Boolean, job: Job?) {
        mutablePages.postValue(ChatEvent.Loading(chat, true))
        busy.set(true)
        chatsHandler.setArchived(chat, false, chat.isMuted, object : ChatsHandler.ChangeCallback {
            override fun onSuccess() {
                busy.set(false)
                feedSyncHandler.isLoading = false
                pendingJob?.cancel()
                pendingJob = job
                chat.isVisible = false
                mutablePages.postValue(ChatEvent.Archived(chat, pinByDefault))
            }

            override fun onError(error: ApiError) {
                busy.set(false)
                chat.isVisible = false
                mutablePages.postValue(ChatEvent.Loading(chat, false))
                scheduleRefresh()
            }
        })
    }

    private fun favouriteArchive(chat: Chat, pinByDefault: Boolean, job: Job?) {
        busy.set(true)
        mutablePages.postValue(ChatEvent.Loading(chat, true))
        viewModelScope.launch {
            favouriteUseCase.setFavourite(false, chat)
                    .subscribe({
                        // Archiving only starts once the favourite flag is cleared; archiveChat
                        // sets busy again itself, so the busy reset that follows can clear the
                        // flag while that archive request is still in flight.
                        archiveChat(chat, pinByDefault, job, true)
                        busy.set(false)
                        updateFavouriteChatsUseCase.update()
                    }, {
                        busy.set(false)
                        // The delayed child coroutine runs in viewModelScope, so it is cancelled
                        // with the ViewModel; scheduleRefresh below runs at once rather than after
                        // the 200 ms delay.
                        launch {
                            delay(200)
                            chat.isVisible = false
                            mutablePages.postValue(ChatEvent.Loading(chat, false))
                            updateFavouriteChatsUseCase.update()
                        }
                        scheduleRefresh()
                    })
        }
    }

    private fun scheduleRefresh() {
        // Opens a 2500 ms window; a pause before it expires, e.g. at failure time + 1000 ms, still
        // emits a timed notification from onPause.
        refreshDeadline = System.currentTimeMillis() + 2500
        notificationRepository.emit(NotificationEvent.TimedNotification(System.currentTimeMillis()))
    }

    private fun dismissChat(chat: Chat, pinByDefault: Boolean, chatViewPosition: Int) {
        busy.set(true)
        chatsHandler.removeChat(chat.chatId, object : Api.ActionCallback {
            override fun onError(error: ApiError) {
                busy.set(false)
                scheduleRefresh()
            }

            override fun onSuccess() {
                busy.set(false)
                mutablePages.postValue(ChatEvent.PinChanged(chat, true, pinByDefault, chatViewPosition))
            }
        })
    }

    fun restoreChat(chat: Chat, pinByDefault: Boolean, chatViewPosition: Int) {
        chat.isUpdating = false
        // The row is shown again before the server call; an error reverts isUpdating to true so
        // the next swipe dismisses it again.
        mutablePages.postValue(ChatEvent.PinChanged(chat, true, false, chatViewPosition, false))
        busy.set(true)
        chatsHandler.hideChat(chat.chatId, object : Api.ToggleCallback {
            override fun onError(error: ApiError) {
                busy.set(false)
                chat.isUpdating = true
                mutablePages.postValue(ChatEvent.PinChanged(chat, false, false, chatViewPosition))
                scheduleRefresh()
            }

            override fun onSuccess() {
                busy.set(false)
                mutablePages.postValue(ChatEvent.Hidden(chat, chatViewPosition))
            }
        }, false)
    }

    /**
     * Order of checks matters: an archived chat is always unarchived, a favourite is unfavourited
     * before archiving, and a pinned chat is unpinned before archiving; only plain chats archive
     * directly.
     */
    fun onArchiveClick(chat: Chat, pinByDefault: Boolean, job: Job?) {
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

    fun onClickPinned(chat: Chat, chatViewPosition: Int) {
        // Checked before any local change, so hitting the limit leaves the chat and busy flag
        // untouched.
        if (!setPinnedUseCase.canPin()) {
            mutablePages.postValue(ChatEvent.PinLimitReached(setPinnedUseCase.pinLimit()))
            return
        }
        busy.set(true)
        // The pin is applied locally and the list refreshed before the server call; both failure
        // paths roll back to unpinned and post the same PinSet event so the row redraws.
        chat.pinned = true
        chat.pinPosition = 0
        chatsHandler.refreshChats()
        viewModelScope.launch {

            setPinnedUseCase.setPinned(chat.pinned, chat, 0).subscribe({ pin ->
                busy.set(false)
                if (pin == ChatOutcome.Done) {
                    mutablePages.postValue(ChatEvent.PinSet(chat, chatViewPosition))
                } else if (pin is ChatOutcome.Failed) {
                    chat.pinned = false
                    mutablePages.postValue(ChatEvent.PinSet(chat, chatViewPosition))
                    scheduleRefresh()
                }
            }, {
                chat.pinned = false
                mutablePages.postValue(ChatEvent.PinSet(chat, chatViewPosition))
                busy.set(false)
                scheduleRefresh()
            })
        }
    }

    fun onClickUnPin(chat: Chat, chatViewPosition: Int) {
        busy.set(true)
        viewModelScope.launch {
            // isPinned keeps the inverse of the pre-toggle value, so rolling back with !isPinned
            // restores the original pinned state.
            val isPinned = !chat.pinned
            chat.pinned = !chat.pinned
            chat.pinPosition = 0
            chatsHandler.refreshChats()
            setPinnedUseCase.setPinned(false, chat, 0).subscribe({ pin ->
                if (pin == ChatOutcome.Done) {
                    mutablePages.postValue(ChatEvent.PinSet(chat, chatViewPosition))
                    busy.set(false)
                } else if (pin is ChatOutcome.Failed) {
                    chat.pinned = !isPinned
                    mutablePages.postValue(ChatEvent.PinSet(chat, chatViewPosition))
                    scheduleRefresh()
                    busy.set(false)
                }
            }, {
                chat.pinned = !isPinned
                mutablePages.postValue(ChatEvent.PinSet(chat, chatViewPosition))
                scheduleRefresh()
                busy.set(false)
            })
        }
    }

    fun onClickUnPinWithArchive(chat: Chat, pinByDefault: Boolean, job: Job?) {
        busy.set(true)
        viewModelScope.launch {
            // After the toggle, !chat.pinned equals the original pinned state, so that value is
            // what setPinned receives; a failure restores it with !isPinned.
            val isPinned = !chat.pinned
            chat.pinned = isPinned
            mutablePages.postValue(ChatEvent.Loading(chat, true))
            setPinnedUseCase.setPinned(!chat.pinned, chat).subscribe({ pin ->
                if (pin == ChatOutcome.Done) {
                    archiveChat(chat, pinByDefault, job, false)
                    busy.set(false)
                } else if (pin is ChatOutcome.Failed) {
                    chat.pinned = !isPinned
                    // Archiving still proceeds on failure, but with pinByDefault forced to false.
                    archiveChat(chat, false, job, false)
                    busy.set(false)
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
        // A pending action or an unexpired refresh window emits one timed notification on pause;
        // resetting the deadline to 0 keeps a later pause from emitting again for the same
        // failure.
        if (busy.get() || System.currentTimeMillis() < refreshDeadline) {
            refreshDeadline = 0
            notificationRepository.emit(NotificationEvent.TimedNotification(System.currentTimeMillis()))
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Clears a busy flag that may be left set when a callback never arrived before the
        // previous stop.
        busy.set(false)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        pendingJob?.cancel()
    }

    fun onFavouriteClick(chat: Chat, chatViewPosition: Int, pinByDefault: Boolean, job: Job?) {
        pendingJob?.cancel()
        pendingJob = job
        // The toggle is shown immediately; a Failed outcome keeps the toggled local value, while
        // an error restores it.
        val isFavourite = !chat.favourite
        chat.favourite = isFavourite
        mutablePages.postValue(ChatEvent.FavouriteChanged(chat, false, chatViewPosition, false))
        updateFavouriteChatsUseCase.update()
        busy.set(true)
        viewModelScope.launch {
            favouriteUseCase.setFavourite(isFavourite, chat).subscribe({ favourite ->
                if (favourite == ChatOutcome.Done) {
                    mutablePages.postValue(ChatEvent.Dismissed(chat, chatViewPosition))
                } else if (favourite is ChatOutcome.Failed) {
                    mutablePages.postValue(ChatEvent.FavouriteChanged(chat, false, chatViewPosition, isFavourite))
                    scheduleRefresh()
                }
                // Runs for Done and Failed alike, so the favourites list is refreshed whatever the
                // outcome.
                updateFavouriteChatsUseCase.update()
                busy.set(false)
            }, {
                chat.favourite = !isFavourite
                mutablePages.postValue(ChatEvent.FavouriteChanged(chat, false, chatViewPosition, isFavourite))
                updateFavouriteChatsUseCase.update()
                busy.set(false)
                scheduleRefresh()
            })
        }
    }

    fun setCloseChat(chat: Chat) {
        // The request carries the inverse of the current closed state and is built before the
        // local flip, so both hold the same new value.
        val value = ChatUpdateRequest().apply {
            isClosed = !chat.isClosed
        }
        chat.isClosed = !chat.isClosed
        mutablePages.postValue(ChatEvent.Archived(chat, false))
        viewModelScope.launch {
            busy.set(true)
            modifyChatSettingsUseCase.update(chat, value, object : ContactsCallback {
                override fun <T : Any?> onSuccess(result: T) {
                    busy.set(false)
                    chat.isVisible = false
                    mutablePages.postValue(ChatEvent.Archived(chat, false))
                }

                override fun onError(error: ContactsError) {
                    busy.set(false)
                    // Both values are flipped back to the state from before the request, undoing
                    // the optimistic change.
                    value.isClosed = !chat.isClosed
                    chat.isClosed = !chat.isClosed
                    mutablePages.postValue(ChatEvent.Archived(chat, false))
                    scheduleRefresh()
                }
            })
        }
    }

    fun onSwipeAction(chat: Chat, pinByDefault: Boolean, job: Job?, position: Int) {
        pendingJob?.cancel()
        pendingJob = job
        // isUpdating marks a chat already swiped away: a second swipe restores it, otherwise it is
        // dismissed and marked.
        if (chat.isUpdating) {
            chat.isUpdating = false
            restoreChat(chat, pinByDefault, position)
        } else {
            chat.isUpdating = true
            dismissChat(chat, pinByDefault, position)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    fun hideChatSilently(chat: Chat) {
        // Both callbacks are empty on purpose: success and failure leave the UI and busy flag
        // unchanged.
        chatsHandler.hideChat(chat.chatId, object : Api.ToggleCallback {
            override fun onSuccess() {}

            override fun onError(error: ApiError) {}

        }, true)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }
}
