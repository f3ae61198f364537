/*
 * Holds the chat screen's state and turns each user request into work. onIntent and onPinIntent
 * send each request to a private handler launched in viewModelScope: on mainDispatcher for changes
 * to screen state and events, and on Dispatchers.IO for most repository calls. Results leave
 * through four channels: the chat state flow, events for the chat content, eventFlow for the
 * router and effectFlow for one-off effects the screen handles itself. Many successful writes bump
 * messagesVersion, and together with the page limit in messageListState this makes getChatMessages
 * read the chat again. Failures are logged, and most handlers also write them into the loaded
 * state's error until DismissError clears it. Poll refreshing reads the snapshot that
 * onChatStateChanged keeps, and the sound handlers work directly on the player holder's shared
 * player.
 */
package com.melronix.chat.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.melronix.chat.data.framework.PlaybackState
import com.melronix.chat.data.framework.PlayerFramework
import unnamed.MessageAction
import com.melronix.core.utils.Logger
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import com.melronix.core.entities.IAttachmentPoll
import com.melronix.core.entities.IMessage
import com.melronix.core.entities.ITextMessage
import com.melronix.twandroid.Melronix
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.ChatBackIntent
import unnamed.LoadedChatState
import unnamed.Emoji
import unnamed.ApiFailure
import unnamed.ChatDataSource
import unnamed.ChatInit
import unnamed.ChatMessageMapper
import unnamed.ChatRequest
import com.melronix.core.ChatPreferencesHandler
import unnamed.ChatSettings
import unnamed.ChatSnapshot
import unnamed.ChatState
import unnamed.ChatStateStore
import unnamed.ChatUseCase
import unnamed.ClosePoll
import com.melronix.core.UsersHandler
import unnamed.DeleteMessage
import unnamed.DismissError
import unnamed.DownloadAttachment
import unnamed.EditMessage
import unnamed.EmojiReactionUseCase
import unnamed.ForwardMessage
import unnamed.LoadMessages
import unnamed.LoadNewerMessages
import unnamed.LoadOlderMessages
import unnamed.MarkAsRead
import unnamed.MaxPinMessage
import unnamed.MessageUseCase
import unnamed.OpenAttachment
import unnamed.OpenLocation
import unnamed.LocationIntent
import unnamed.LocationDetailsEvent
import unnamed.ShowLiveLocationEvent
import unnamed.StopLiveLocation
import unnamed.StopLocationIntent
import unnamed.OpenMediaEvent
import unnamed.OpenPoll
import unnamed.ShowPollEvent
import unnamed.OpenPinnedMessage
import unnamed.PauseSound
import unnamed.PinIntent
import unnamed.PinMessageKey
import unnamed.PinnedHeaderToggle
import unnamed.PlaySound
import unnamed.PollRequirement
import unnamed.ReactToMessageRequest
import unnamed.ReactionQueryUseCase
import unnamed.RefreshPolls
import unnamed.ReorderPinnedMessage
import unnamed.ReplyToMessage
import unnamed.RepositoryUseCase
import unnamed.RetractVote
import unnamed.ScrollToMessage
import unnamed.SeekSound
import unnamed.SendMessage
import unnamed.SoundPlayerState
import unnamed.StopSound
import unnamed.MiscHelpers
import unnamed.ToggleMute
import unnamed.UnpinMessage
import unnamed.UpdateTyping
import com.melronix.chat.presentation.model.MessageContentType
import com.melronix.chat.presentation.router.ChatRouter
import unnamed.VotePoll

/**
 * Several dependencies share a type (ChatUseCase, RepositoryUseCase, ChatDataSource,
 * MessageUseCase, ReactionQueryUseCase, EmojiReactionUseCase), so a handler's behaviour depends on
 * which parameter it reads. For example, messages go through messageRepository, votes through
 * pollRepository, poll ends through pollResultRepository and poll reloads through pollApi.
 */
class ChatViewModel constructor(
    private val mainDispatcher: CoroutineDispatcher,
    val loadChatUseCase: ChatUseCase,
    val muteChatUseCase: RepositoryUseCase,
    private val deleteMessageUseCase: MessageUseCase,
    private val messageRepository: ChatDataSource,
    private val chatPreferences: ChatPreferencesHandler,
    private val chatStateStore: ChatStateStore,
    private val contactRepository: UsersHandler,
    private val sendUseCase: ChatUseCase,
    private val unpinUseCase: RepositoryUseCase,
    private val pollRepository: ChatDataSource,
    private val pollResultRepository: ChatDataSource,
    private val soundPlayerUseCase: RepositoryUseCase,
    private val chatRepository: ChatUseCase,
    private val reactUseCase: MessageUseCase,
    private val pollApi: ChatDataSource,
    val reactionUseCase: ChatUseCase,
    private val pinUseCase: ChatUseCase,
    private val analyticsTracker: EmojiReactionUseCase,
    private val typingFlow: ReactionQueryUseCase,
    private val presenceFlow: ReactionQueryUseCase,
    private val errorReporter: EmojiReactionUseCase,
    private val userSession: ChatRouter,
    private val chatSettings: ChatSettings,
    private val clock: MiscHelpers,
) : ViewModel() {

    /**
     * Fixed to Dispatchers.IO rather than taken from the constructor, so pin, unpin, send, edit,
     * delete, forward, mark-read, typing and poll-refresh launches run here, as do the message
     * reads in getChatMessages.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The running poll refresh. RefreshPolls cancels and replaces it unless it is still active for
     * the same chat recorded in openPollId.
     */
    var pollJob: Job? = null

    /**
     * Holds the chat id (not a poll id) that pollJob was launched for, compared in RefreshPolls to
     * decide whether the live job can be kept.
     */
    var openPollId: String? = null

    /**
     * Set from the first message of each loaded state in onChatStateChanged; null when that list
     * is empty.
     */
    var lastMessageId: String? = null

    /**
     * The first message's date in epoch milliseconds, or null when the list is empty or the
     * message has no date.
     */
    var lastMessageTimestamp: Long? = null

    /**
     * Set to wall-clock milliseconds only after markRead returns without throwing; a failed call
     * keeps the previous value.
     */
    var lastReadTimestamp: Long? = null

    /**
     * Volatile because onChatStateChanged writes it while refreshOpenPolls reads it on an IO
     * thread. It pairs the chat id with its messages, so a refresh for a different chat finds no
     * polls in it.
     */
    @Volatile
    var chatSnapshot: ChatSnapshot? = null

    /**
     * Playback state as the screen shows it. observeSoundPlayerState derives it from the player
     * holder, and a changed ChatInit resets it to Idle.
     */
    private val soundPlayerState = MutableStateFlow<SoundPlayerState>(SoundPlayerState.Idle)

    val playbackState: StateFlow<SoundPlayerState> = soundPlayerState

    /**
     * Starts at ChatState.Initial and is written only by onChatStateChanged, showError and
     * dismissError.
     */
    private val mutableChatState = MutableStateFlow<ChatState>(ChatState.Initial)

    @JvmField
    val screenState: StateFlow<ChatState> = mutableChatState

    /** The screen's own events (MaxPinEvent, ScrollToMessage), which the chat content collects. */
    @JvmField
    val events = MutableSharedFlow<Any>()

    // The router's events (ChatRouterEvent); the router collects eventFlow.
    private val mutableEventFlow = MutableSharedFlow<Any>()

    /**
     * Created with no replay and no buffer: an emit returns at once, dropping the value, when
     * nothing collects, and otherwise suspends until every collector has taken it.
     */
    val eventFlow: SharedFlow<Any> = mutableEventFlow

    /**
     * Reply, scroll, reorder, typing and back requests are forwarded here unchanged for the screen
     * to act on.
     */
    private val mutableEffectFlow = MutableSharedFlow<Any>()

    val effectFlow: SharedFlow<Any> = mutableEffectFlow

    /**
     * Ids of polls with a fetch running in fetchPollIfIdle. It is a concurrent set because refresh
     * jobs run on IO threads and may overlap.
     */
    private val fetchingPollIds = ConcurrentHashMap.newKeySet<String>()

    /**
     * Poll ids a refresh loop is currently handling. A cancelled job can still be finishing a
     * fetch while its replacement starts, so each loop skips polls the other has claimed.
     */
    private val inFlightIds = ConcurrentHashMap.newKeySet<String>()

    /**
     * The current open config, null until the first ChatInit. Each new ChatInit is compared with
     * it to decide whether playback and the poll flag reset.
     */
    internal val openPollState = MutableStateFlow<ChatInit?>(null)

    /**
     * Cleared on every change of open config and set only by a PollRequirement for the same chat.
     */
    private val pollRequiredState = MutableStateFlow(false)

    init {
        // Both collectors run for the ViewModel's lifetime and stop when viewModelScope is
        // cancelled as the ViewModel is cleared.
        viewModelScope.launch(mainDispatcher) {
            observeSoundPlayerState()
        }
        viewModelScope.launch(mainDispatcher) {
            observeChatState()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        // Messages read per page.
        private const val PAGE_SIZE = 50

        /**
         * Tag passed to every Logger.error call in this class.
         */
        private const val TAG = "a"
    }

    // Releases the shared sound player when the screen goes away.
    public override fun onCleared() {
        // The cast requires the holder's player to be a PlayerFramework; any other type throws
        // ClassCastException here.
        val player = soundPlayerUseCase.repository.playerHolder.player as PlayerFramework
        // Uses the same teardown order as stopSound but without the track check, so whatever track
        // is loaded is stopped and its progress cleared.
        player.progressJob?.cancel(null)
        player.mediaPlayer?.release()
        player.mediaPlayer = null
        player.progressState.value = null
    }

    private suspend fun fetchPollIfIdle(chatId: String, pollId: String): Boolean {
        // add() returns false while a fetch for this poll is already running;
        // that case is reported as handled without starting another fetch.
        if (!fetchingPollIds.add(pollId)) return true

        // fetchPoll throws only on cancellation, so the finally block mainly frees the id when the
        // refresh job is cancelled mid-fetch, letting a later refresh fetch it again.
        try {
            return fetchPoll(chatId, pollId)
        } finally {
            fetchingPollIds.remove(pollId)
        }
    }

    /**
     * Returns true after a successful load and bumps messagesVersion so getChatMessages reads the
     * poll's new data. Any other exception is logged and turned into false, and callers show no
     * error for it. CancellationException is rethrown so that cancelling pollJob still stops the
     * coroutine.
     */
    suspend fun fetchPoll(chatId: String, pollId: String): Boolean {
        return try {
            pollApi.load(chatId, pollId)
            messagesVersion.update { it + 1 }
            true
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Logger.error(
                TAG,
                "loadPoll failed for $pollId: ${exception.message}",
            )
            false
        }
    }

    /**
     * Pin and unpin call the repository, so they run on IO. The other cases only emit or change
     * screen flags, so they run on mainDispatcher.
     */
    fun onPinIntent(intent: PinIntent) {
        when (intent) {
            is PinMessageKey -> viewModelScope.launch(ioDispatcher) {
                pinMessage(chatId = intent.chatId, messageId = intent.messageId)
            }
            is UnpinMessage -> viewModelScope.launch(ioDispatcher) {
                unpinMessage(chatId = intent.chatId, messageId = intent.messageId)
            }
            is MaxPinMessage -> viewModelScope.launch(mainDispatcher) {
                maxPinMessage(intent.chatId, intent.messageId)
            }

            is OpenPinnedMessage -> viewModelScope.launch(mainDispatcher) {
                openPinnedMessage(intent)
            }
            is ReorderPinnedMessage -> viewModelScope.launch(mainDispatcher) {
                reorderPinnedMessage(intent)
            }

            // EXPAND and COLLAPSE are matched by equality, not by type, unlike the other cases.
            PinnedHeaderToggle.EXPAND -> viewModelScope.launch(mainDispatcher) {
                expandPinnedHeader()
            }

            PinnedHeaderToggle.COLLAPSE -> viewModelScope.launch(mainDispatcher) {
                collapsePinnedHeader()
            }
        }
    }

    /**
     * ChatInit, PollRequirement and the bookkeeping of RefreshPolls run synchronously on the
     * caller's thread; every other request launches its own coroutine.
     */
    fun onIntent(intent: ChatRequest) {
        when (intent) {
            is PinIntent -> onPinIntent(intent)
            is ChatInit -> {
                // Read before the new config is built so that the notification flag can be carried
                // over.
                val previous = openPollState.value
                // A chat that was opened from a notification keeps that flag when it is opened again.
                val keepsNotificationFlag = previous != null &&
                    previous.chatId == intent.chatId &&
                    previous.openedFromNotification
                // Example: ChatInit(A, openedFromNotification = true) followed by ChatInit(A,
                // false) gives a config with true, while a later ChatInit(B, false) starts from
                // B's own false.
                val config = ChatInit(
                    intent.chatId,
                    intent.contentType,
                    intent.unreadAnchorTimestamp,
                    intent.sayHiName,
                    intent.openedFromNotification || keepsNotificationFlag,
                )
                // Identical open configs are a no-op.
                if (previous != config) {
                    // Reset playback and the poll-required flag before switching the open config.
                    soundPlayerState.value = SoundPlayerState.Idle
                    // Cleared here so that a poll requirement from the previous chat cannot carry
                    // into the new one.
                    pollRequiredState.value = false
                    openPollState.value = config
                }
            }
            is PollRequirement -> {
                // Accepted only while the open config belongs to the same chat.
                val current = openPollState.value
                // Ignored when no config is open or the config belongs to another chat.
                if (current != null && current.chatId == intent.chatId) {
                    // Example: required = true and forced = false on a chat opened from a
                    // notification gives false; with forced = true it gives true; required = false
                    // always gives false.
                    pollRequiredState.value = intent.required &&
                        (intent.forced || !current.openedFromNotification)
                }
            }
            is LoadMessages -> viewModelScope.launch(mainDispatcher) {
                loadMessages(intent)
            }

            is LoadOlderMessages -> viewModelScope.launch(mainDispatcher) {
                loadOlderMessages(intent)
            }

            is LoadNewerMessages -> viewModelScope.launch(mainDispatcher) {
                loadNewerMessages(intent)
            }

            is ScrollToMessage -> viewModelScope.launch(mainDispatcher) {
                scrollToMessage(intent)
            }

            is SendMessage -> viewModelScope.launch(ioDispatcher) {
                sendMessage(intent)
            }
            is EditMessage -> viewModelScope.launch(ioDispatcher) {
                editMessage(intent)
            }
            is DeleteMessage -> viewModelScope.launch(ioDispatcher) {
                deleteMessage(intent)
            }
            is ForwardMessage -> viewModelScope.launch(ioDispatcher) {
                forwardMessage(intent)
            }

            is MarkAsRead -> viewModelScope.launch(ioDispatcher) {
                markAsRead(intent)
            }

            is UpdateTyping -> viewModelScope.launch(ioDispatcher) {
                updateTyping(intent)
            }

            is RefreshPolls -> {
                val chatId = intent.chatId
                // A blank chat id is ignored and leaves any running refresh untouched.
                if (!chatId.isBlank()) {
                    // Keep the running refresh if it already serves this chat.
                    val sameChat = openPollId == chatId
                    // The isActive == true check treats a null or finished job as not polling, so
                    // a completed refresh for the same chat is started again.
                    val alreadyPolling = sameChat && pollJob?.isActive == true
                    if (!alreadyPolling) {
                        // Cancelling before replacing means only one job is tracked at a time,
                        // though the old one may still be finishing its current fetch.
                        pollJob?.cancel()
                        openPollId = chatId
                        pollJob = viewModelScope.launch(ioDispatcher) {
                            refreshOpenPolls(chatId)
                        }
                    }
                }
            }

            is PlaySound -> viewModelScope.launch(mainDispatcher) {
                playSound(intent)
            }

            is PauseSound -> viewModelScope.launch(mainDispatcher) {
                pauseSound(intent)
            }

            is SeekSound -> viewModelScope.launch(mainDispatcher) {
                seekSound(intent)
            }

            is StopSound -> viewModelScope.launch(mainDispatcher) {
                stopSound(intent)
            }

            is VotePoll -> viewModelScope.launch(mainDispatcher) {
                votePoll(intent)
            }

            is RetractVote -> viewModelScope.launch(mainDispatcher) {
                retractVote(intent)
            }

            is ClosePoll -> viewModelScope.launch(mainDispatcher) {
                closePoll(intent)
            }

            is OpenAttachment -> viewModelScope.launch(mainDispatcher) {
                openAttachment(intent)
            }

            // A tapped location or live location: the router opens its screen (an empty map overlay is none).
            is OpenLocation -> viewModelScope.launch(mainDispatcher) {
                mutableEventFlow.emit(LocationDetailsEvent(intent.chatId, intent.latitude, intent.longitude, intent.name, intent.userId,
                    intent.mapOverlay.ifEmpty { null }, intent.address))
            }

            is LocationIntent -> viewModelScope.launch(mainDispatcher) {
                mutableEventFlow.emit(ShowLiveLocationEvent(intent.chatId, intent.latitude, intent.longitude, intent.address, intent.sharingEnded))
            }

            is StopLocationIntent -> viewModelScope.launch(mainDispatcher) {
                mutableEventFlow.emit(StopLiveLocation().also { it.chatId = intent.chatId; it.messageId = intent.messageId })
            }

            is OpenPoll -> viewModelScope.launch(mainDispatcher) {
                val poll = intent.poll
                // Copies the poll's fields into the event, so the router receives the values the
                // message held when it was tapped.
                mutableEventFlow.emit(ShowPollEvent(intent.chatId, poll.pollId, poll.question, intent.fromUserId, poll.myChoice, poll.hasEnded, poll.options))
            }

            is DownloadAttachment -> viewModelScope.launch(mainDispatcher) {
                downloadAttachment(intent)
            }

            is ReplyToMessage -> viewModelScope.launch(mainDispatcher) {
                replyToMessage(intent)
            }

            is ToggleMute -> viewModelScope.launch(mainDispatcher) {
                toggleMute(intent)
            }

            is ReactToMessageRequest -> {
                // Only messages that offer the React action are handled.
                if (intent.message.availableActions.contains(MessageAction.React)) {
                    // The action check runs before launching, so a refused reaction starts no
                    // coroutine.
                    viewModelScope.launch(mainDispatcher) { reactToMessage(intent) }
                }
            }
            // DismissError is matched by equality, not by type.
            DismissError -> viewModelScope.launch(mainDispatcher) {
                dismissError()
            }
        }
    }

    // Messages shown for the open chat: one page at first, one page more per LoadOlderMessages.
    val messageListState = MutableStateFlow(PAGE_SIZE)

    // Bumped after every change this screen makes, so the open chat's messages are read again.
    private val messagesVersion = MutableStateFlow(0)

    // Whether the pinned bar shows every pinned message (EXPAND) or only the first (COLLAPSE).
    val pinnedHeaderExpanded = MutableStateFlow(false)

    /**
     * Reads the signed-in user id from the Melronix singleton on every call; nothing is cached.
     */
    fun getCurrentUserId(): String = Melronix.getThisUserId()

    /** How many messages a chat may have pinned (the app settings); 0 when the organisation sets no limit. */
    val maxPinnedMessages: Int
        get() = Melronix.getInstance().secureStorage.appSettings.maxAllowedPinnedMessagesPerChat ?: 0

    /** The newest messages of chatId (of contentType alone on a filtered screen), read again whenever the list grows or this screen changes it. */
    fun getChatMessages(chatId: String, contentType: MessageContentType? = null): Flow<List<IMessage>> =
        combine(messagesVersion, messageListState) { _, limit -> limit }
            .map { limit -> withContext(ioDispatcher) { messageRepository.messages(chatId, limit, contentType) } }

    /**
     * Builds, but does not publish, a loaded state; onChatStateChanged publishes it. The error is
     * carried over only when the previous loaded state was for the same chat, so switching chats
     * drops it.
     */
    suspend fun buildChatState(chat: ChatInit, userId: String, messages: List<IMessage>, listState: Int): ChatState {
        // Null when the current state is Initial or any other state that is not a LoadedChatState.
        val previous = mutableChatState.value as? LoadedChatState
        // The bubbles read the quoted messages of replies from the store, off the main thread.
        val bubbles = withContext(ioDispatcher) { ChatMessageMapper.toChatMessages(messages, userId) }
        // Pairs the raw messages with the bubbles mapped from them; the two maps and the list
        // between them always start empty here.
        return LoadedChatState(
            chat.chatId,
            chat.sayHiName,
            messages,
            emptyMap(),
            emptyMap(),
            emptyList(),
            listState,
            previous?.takeIf { it.chatId == chat.chatId }?.error,
            bubbles,
        )
    }

    /** The voice message player's progress, which the bubbles show. */
    val soundPlayback: StateFlow<PlaybackState?>
        get() = soundPlayerUseCase.repository.playerHolder.playbackState

    // Live locations shared in the chat reach the map bubbles while the chat is observed.
    fun subscribeLiveLocation(chatId: String) {
        // An unknown chat id (getChat returns null) returns quietly without subscribing.
        val melronix = Melronix.getInstance()
        val chat = melronix.chatsHandler.getChat(chatId) ?: return
        melronix.liveLocationHandler.subscribeToLiveLocationUpdates(chat)
    }

    // Ends the live-location updates of chatId when its chat is no longer observed.
    fun unsubscribeLiveLocation(chatId: String) {
        // An unknown chat id returns quietly, so nothing is unsubscribed for it.
        val melronix = Melronix.getInstance()
        val chat = melronix.chatsHandler.getChat(chatId) ?: return
        melronix.liveLocationHandler.unsubscribeToLiveLocationUpdates(chat)
    }

    /**
     * Publishes the state. For a loaded state it also refreshes the snapshot that refreshOpenPolls
     * reads and the first message's id and time; any other state leaves those fields at their
     * previous values.
     */
    fun onChatStateChanged(state: ChatState) {
        mutableChatState.value = state
        if (state is LoadedChatState) {
            chatSnapshot = ChatSnapshot(state.chatId, state.messages)
            lastMessageId = state.messages.firstOrNull()?.messageId
            lastMessageTimestamp = state.messages.firstOrNull()?.date?.time
        }
    }

    // Voice playback: the shared player's progress as the screen shows it.
    private suspend fun observeSoundPlayerState() {
        // Example: a playback with isPlaying = false and trackId m1 becomes Paused(m1), and null
        // becomes Idle. Collecting a StateFlow never completes, so this suspends for the scope's
        // lifetime.
        soundPlayerUseCase.repository.playerHolder.playbackState.collect { playback ->
            soundPlayerState.value = when {
                playback == null -> SoundPlayerState.Idle
                playback.isPlaying -> SoundPlayerState.Playing(playback.trackId)
                else -> SoundPlayerState.Paused(playback.trackId)
            }
        }
    }

    private fun showError(message: String?) {
        // Does nothing unless a loaded state is shown, so errors raised before the first load are
        // only logged.
        val loaded = mutableChatState.value as? LoadedChatState ?: return
        // A null message is stored as an empty string, so the state still holds a non-null error
        // until dismissError sets it back to null.
        mutableChatState.value = loaded.copy(error = message ?: "")
    }

    private suspend fun pinMessage(chatId: String, messageId: String) {
        try {
            // An ApiFailure result is rethrown as its error, so a single catch block logs and
            // shows both thrown and returned failures.
            val result = chatStateStore.repository.pinMessage(chatId, messageId)
            if (result is ApiFailure) throw result.error
            messagesVersion.update { it + 1 }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Logger.error(TAG, "pinMessage failed for $messageId: ${exception.message}")
            showError(exception.message)
        }
    }

    private suspend fun unpinMessage(chatId: String, messageId: String) {
        try {
            // Follows the same pattern as pinMessage: a returned ApiFailure is rethrown, and
            // success bumps the version.
            val result = chatStateStore.repository.unpinMessage(chatId, messageId)
            if (result is ApiFailure) throw result.error
            messagesVersion.update { it + 1 }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Logger.error(TAG, "unpinMessage failed for $messageId: ${exception.message}")
            showError(exception.message)
        }
    }

    // Tapping a pinned message scrolls the list to it.
    private suspend fun openPinnedMessage(intent: OpenPinnedMessage) {
        // Goes to events, which the chat content collects, whereas a ScrollToMessage intent from
        // onIntent goes to effectFlow instead.
        events.emit(ScrollToMessage().also { it.messageId = intent.messageId })
    }

    private suspend fun reorderPinnedMessage(intent: ReorderPinnedMessage) {
        mutableEffectFlow.emit(intent)
    }

    private fun expandPinnedHeader() {
        pinnedHeaderExpanded.value = true
    }

    private fun collapsePinnedHeader() {
        pinnedHeaderExpanded.value = false
    }

    private fun loadMessages(intent: LoadMessages) {
        // A StateFlow ignores a value equal to its current one, so resetting to PAGE_SIZE while
        // already at 50 emits nothing. The version bump that follows ensures the read still runs.
        messageListState.value = PAGE_SIZE
        messagesVersion.update { it + 1 }
    }

    private fun loadOlderMessages(intent: LoadOlderMessages) {
        // Grows the limit by one page, from 50 to 100 to 150, and the change of limit alone makes
        // getChatMessages read again.
        messageListState.value = messageListState.value + PAGE_SIZE
    }

    private fun loadNewerMessages(intent: LoadNewerMessages) {
        // Newer messages come from reading again with the same limit; only the version changes.
        messagesVersion.update { it + 1 }
    }

    private suspend fun scrollToMessage(intent: ScrollToMessage) {
        mutableEffectFlow.emit(intent)
    }

    private fun sendMessage(intent: SendMessage) {
        // The version is bumped only after send returns, so the re-read includes the new message.
        messageRepository.send(intent.chatId, intent.text, intent.parentId)
        messagesVersion.update { it + 1 }
    }

    // Neither ChatsHandler nor the backend has a call that edits a sent message, so an edit is
    // refused with an error rather than sent as a second message.
    private fun editMessage(intent: EditMessage) {
        Logger.error(TAG, "editMessage: editing ${intent.messageId} is not supported by the backend")
        showError("editMessage")
    }

    private suspend fun deleteMessage(intent: DeleteMessage) {
        try {
            // The version is bumped only after a delete that returns without throwing; a failed
            // delete is shown as an error.
            messageRepository.delete(intent.messageId)
            messagesVersion.update { it + 1 }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Logger.error(TAG, "deleteMessage failed for ${intent.messageId}: ${exception.message}")
            showError(exception.message)
        }
    }

    private fun forwardMessage(intent: ForwardMessage) {
        // The context comes from muteChatUseCase's repository context provider. No version bump
        // follows this call.
        messageRepository.forward(intent.messageId, intent.targetChatId, muteChatUseCase.repository.contextProvider.context)
    }

    private suspend fun markAsRead(intent: MarkAsRead) {
        try {
            // Failures are only logged and never shown, and lastReadTimestamp keeps its previous
            // value.
            messageRepository.markRead(intent.chatId)
            lastReadTimestamp = System.currentTimeMillis()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Logger.error(TAG, "markAsRead failed for ${intent.chatId}: ${exception.message}")
        }
    }

    // The core has no typing call: the screen shows its own typing state from the effect.
    private suspend fun updateTyping(intent: UpdateTyping) {
        mutableEffectFlow.emit(intent)
    }

    // Fetches each open poll of the chat, one fetch per poll at a time, while the job lives.
    private suspend fun refreshOpenPolls(chatId: String) {
        // Polls come from the last snapshot, and only if it belongs to chatId; a missing snapshot
        // or one for another chat gives an empty list, and the job ends at once. Text messages
        // with null attachments contribute nothing.
        val polls = (chatSnapshot?.takeIf { it.chatId == chatId }?.messages ?: emptyList())
            .filterIsInstance<ITextMessage>()
            .flatMap { it.attachments ?: emptyList() }
            .filterIsInstance<IAttachmentPoll>()
        // Polls are fetched one after another in a single pass; the loop does not repeat.
        for (poll in polls) {
            val pollId = poll.pollId ?: continue
            // Skips polls that another refresh job has already claimed; the finally block frees
            // the id even when the fetch is cancelled.
            if (!inFlightIds.add(pollId)) continue
            try {
                fetchPollIfIdle(chatId, pollId)
            } finally {
                inFlightIds.remove(pollId)
            }
        }
    }

    private suspend fun playSound(intent: PlaySound) {
        // Passes the message id as the track, the same id that pauseSound, seekSound and stopSound
        // compare against progressState's trackId.
        soundPlayerUseCase.repository.toggleSound(intent.uri, intent.fileName, intent.messageId)
    }

    private fun pauseSound(intent: PauseSound) {
        val player = soundPlayerUseCase.repository.playerHolder.player
        // Does nothing unless this message's track is the current one, so a pause from another
        // bubble cannot stop a different track.
        if (player.progressState.value?.trackId != intent.messageId) return
        player.mediaPlayer?.pause()
        player.progressJob?.cancel()
        // Keeps the position but marks the progress as not playing.
        player.progressState.value = player.progressState.value?.copy(isPlaying = false)
    }

    private fun seekSound(intent: SeekSound) {
        val player = soundPlayerUseCase.repository.playerHolder.player
        if (player.progressState.value?.trackId != intent.messageId) return
        // seekTo takes an Int here, while the stored position keeps the Long value.
        player.mediaPlayer?.seekTo(intent.positionMillis.toInt())
        player.progressState.value = player.progressState.value?.copy(position = intent.positionMillis)
    }

    private fun stopSound(intent: StopSound) {
        val player = soundPlayerUseCase.repository.playerHolder.player
        // Applies only to the current track. Nulling mediaPlayer after release drops the reference
        // to the released instance.
        if (player.progressState.value?.trackId != intent.messageId) return
        player.progressJob?.cancel()
        player.mediaPlayer?.release()
        player.mediaPlayer = null
        player.progressState.value = null
    }

    private suspend fun votePoll(intent: VotePoll) {
        try {
            // A failing vote skips the fetch. A failing fetch does not throw, because fetchPoll
            // returns false instead, so no error is shown for it.
            pollRepository.vote(intent.pollId, intent.option)
            // always fetched again: a fetch already running may have left before the vote and miss it
            fetchPoll(intent.chatId, intent.pollId)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Logger.error(TAG, "votePoll failed for ${intent.pollId}: ${exception.message}")
            showError(exception.message)
        }
    }

    // The backend has no call that takes a vote back (IBackend: votePoll and endPoll only), so a
    // retraction is refused with an error.
    private fun retractVote(intent: RetractVote) {
        Logger.error(TAG, "retractVote: taking back a vote in ${intent.pollId} is not supported by the backend")
        showError("retractVote")
    }

    private suspend fun closePoll(intent: ClosePoll) {
        try {
            // Ends the poll through pollResultRepository, then reloads it through pollApi; only a
            // failing endPoll reaches the catch block.
            pollResultRepository.endPoll(intent.pollId)
            fetchPoll(intent.chatId, intent.pollId)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Logger.error(TAG, "closePoll failed for ${intent.pollId}: ${exception.message}")
            showError(exception.message)
        }
    }

    // The router opens the attachment viewer for the message.
    private suspend fun openAttachment(intent: OpenAttachment) {
        mutableEventFlow.emit(OpenMediaEvent(intent.chatId, intent.messageId, intent.mediaType))
    }

    // Downloads the message's asset into the chat's asset store.
    private suspend fun downloadAttachment(intent: DownloadAttachment) {
        try {
            // The message's asset is fetched by its id, as the media viewer loads it; the message's own id names no asset (the
            // server answered 404, which showed as a connection problem under each photo).
            val asset = (Melronix.getInstance().chatsHandler.getMessageById(intent.messageId) as? ITextMessage)
                ?.attachments?.firstOrNull() as? com.melronix.core.entities.IAttachmentAsset ?: return
            // Loads the asset by assetId into chatId's store, then bumps the version so the
            // bubbles read it again.
            loadChatUseCase.repository.mediaDataSource.loadChatAsset(asset.assetId, intent.chatId)
            messagesVersion.update { it + 1 }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Logger.error(TAG, "downloadAttachment failed for ${intent.messageId}: ${exception.message}")
            showError(exception.message)
        }
    }

    private suspend fun replyToMessage(intent: ReplyToMessage) {
        mutableEffectFlow.emit(intent)
    }

    private suspend fun toggleMute(intent: ToggleMute) {
        try {
            // Success bumps no version; only failures change the screen, through showError.
            messageRepository.setMuted(intent.chatId, intent.muted)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Logger.error(TAG, "toggleMute failed for ${intent.chatId}: ${exception.message}")
            showError(exception.message)
        }
    }

    // Tapping the user's own reaction removes it; with another own reaction on the message it is
    // replaced; otherwise the reaction is added.
    private suspend fun reactToMessage(intent: ReactToMessageRequest) {
        val chip = intent.emoji
        val conversationId = intent.conversationId
        val messageId = intent.message.messageId
        val ownReactionId = chip.reactionId
        try {
            // Only Emoji entries count, and the first own reaction found is the one replaced.
            val previous = intent.message.emojis.filterIsInstance<Emoji>().firstOrNull { it.selectedByMe }?.reactionId
            when {
                // A selected chip without a reactionId is not removed; it falls through to the
                // update or send branches. Each branch uses a different dependency's repository.
                chip.selectedByMe && ownReactionId != null ->
                    presenceFlow.repository.removeReaction(conversationId, messageId, ownReactionId)
                previous != null ->
                    analyticsTracker.repository.updateReaction(conversationId, messageId, previous, chip.value)
                else ->
                    typingFlow.repository.sendReaction(conversationId, messageId, chip.value)
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Logger.error(TAG, "reactToMessage failed: ${exception.message}")
            showError(exception.message)
        }
    }

    private fun dismissError() {
        // Only a loaded state carries an error, so other states are left unchanged.
        val loaded = mutableChatState.value as? LoadedChatState ?: return
        mutableChatState.value = loaded.copy(error = null)
    }

    /** The screen's back arrow (ActionCallback case 25): the screen closes the chat. */
    fun onUiIntent(intent: ChatBackIntent) {
        // Launched so that the suspending emit does not block the caller; the intent reaches
        // effectFlow unchanged.
        viewModelScope.launch(mainDispatcher) { mutableEffectFlow.emit(intent) }
    }

}
