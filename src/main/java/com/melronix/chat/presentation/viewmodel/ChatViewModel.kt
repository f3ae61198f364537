package com.melronix.chat.presentation.viewmodel

import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.CoroutineDispatcher as AppDispatcher
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.ChatDataSource
import unnamed.ChatInit
import unnamed.ChatIntent
import unnamed.ChatPreferences
import unnamed.ChatSettings
import unnamed.ChatSnapshot
import unnamed.ChatState
import unnamed.ChatStateStore
import unnamed.ChatUseCase
import unnamed.ClosePoll
import unnamed.ContactRepository
import unnamed.DeleteMessage
import unnamed.DismissError
import unnamed.DownloadAttachment
import unnamed.EditMessage
import unnamed.FlowProvider
import unnamed.ForwardMessage
import unnamed.IoDispatcher
import unnamed.LoadMessages
import unnamed.LoadNewerMessages
import unnamed.LoadOlderMessages
import unnamed.MarkAsRead
import unnamed.MaxPinMessage
import unnamed.MessageUseCase
import unnamed.OpenAttachment
import unnamed.OpenPinnedMessage
import unnamed.PauseSound
import unnamed.PinIntent
import unnamed.PinMessageKey
import unnamed.PinnedHeaderToggle
import unnamed.PlaySound
import unnamed.PollRequirement
import unnamed.ReactToMessage
import unnamed.ReactionApi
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
import unnamed.TimeProvider
import unnamed.ToggleMute
import unnamed.UnpinMessage
import unnamed.UpdateTyping
import unnamed.UserSession
import unnamed.VotePoll

class ChatViewModel constructor(
    private val mainDispatcher: AppDispatcher,
    private val loadChatUseCase: ChatUseCase,
    private val muteChatUseCase: RepositoryUseCase,
    private val deleteMessageUseCase: MessageUseCase,
    private val messageRepository: ChatDataSource,
    private val chatPreferences: ChatPreferences,
    private val chatStateStore: ChatStateStore,
    private val contactRepository: ContactRepository,
    private val sendUseCase: ChatUseCase,
    private val unpinUseCase: RepositoryUseCase,
    private val pollRepository: ChatDataSource,
    private val pollResultRepository: ChatDataSource,
    private val soundPlayerUseCase: RepositoryUseCase,
    private val chatRepository: ChatUseCase,
    private val reactUseCase: MessageUseCase,
    private val pollApi: ChatDataSource,
    private val reactionUseCase: ChatUseCase,
    private val pinUseCase: ChatUseCase,
    private val analyticsTracker: FlowProvider,
    private val typingFlow: ReactionApi,
    private val presenceFlow: ReactionApi,
    private val errorReporter: FlowProvider,
    private val userSession: UserSession,
    private val chatSettings: ChatSettings,
    private val clock: TimeProvider,
) : BaseViewModel() {

    private val ioDispatcher: IoDispatcher = IoDispatcher.INSTANCE

    var pollJob: Job? = null

    var openPollId: String? = null

    var lastMessageId: String? = null

    var lastMessageTimestamp: Long? = null

    var lastReadTimestamp: Long? = null

    /**
     * Volatile so that a write on one dispatcher is seen by reads on another.
     */
    @Volatile
    var chatSnapshot: ChatSnapshot? = null

    private val soundPlayerState = MutableStateFlow<SoundPlayerState>(SoundPlayerState.Idle)

    val playbackState: StateFlow<SoundPlayerState> = soundPlayerState

    private val mutableChatState = MutableStateFlow<ChatState>(ChatState.Initial)

    val chatState: StateFlow<ChatState> = mutableChatState

    private val mutableEventFlow = MutableSharedFlow<Any>()

    val eventFlow: SharedFlow<Any> = mutableEventFlow

    private val mutableEffectFlow = MutableSharedFlow<Any>()

    val effectFlow: SharedFlow<Any> = mutableEffectFlow

    /**
     * Concurrent sets, because they are changed from coroutines on the IO dispatcher as well as
     * the main one.
     */
    private val fetchingPollIds = ConcurrentHashMap.newKeySet<String>()

    private val inFlightIds = ConcurrentHashMap.newKeySet<String>()

    private val openPollState = MutableStateFlow<ChatInit?>(null)

    private val pollRequiredState = MutableStateFlow(false)

    init {
        // Both observers start when the view model is created and end when viewModelScope is
        // cancelled.
        viewModelScope.launch(mainDispatcher) {
            observeSoundPlayerState()
        }
        viewModelScope.launch(mainDispatcher) {
            observeChatState()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        private const val TAG = "a"
    }

    // Releases the shared sound player when the screen goes away.
    public override fun onCleared() {
        // The playback job is cancelled first, so it cannot touch the media player after it is
        // released below.
        val player = soundPlayerUseCase.repository.playerHolder.player as PlayerFramework
        player.playbackJob?.cancel(null)
        player.mediaPlayer?.release()
        // Cleared after release so nothing keeps a reference to a released player.
        player.mediaPlayer = null
        // Clearing the current playback tells any observer of this value that nothing is playing.
        player.currentPlayback.value = null
    }

    /**
     * Runs at most one fetch per poll id at a time. A second call for the same id returns true at
     * once, without waiting for the running fetch or seeing its result.
     */
    private suspend fun fetchPollIfIdle(chatId: String, pollId: String): Boolean {
        // add() returns false while a fetch for this poll is already running;
        // that case is reported as handled without starting another fetch.
        if (!fetchingPollIds.add(pollId)) return true

        // The finally block frees the id even when the fetch throws or is cancelled. Without it
        // the poll could never be fetched again.
        try {
            return fetchPoll(chatId, pollId)
        } finally {
            fetchingPollIds.remove(pollId)
        }
    }

    /**
     * Returns true when the load completes and false when it fails with an ordinary exception,
     * which is logged.
     */
    suspend fun fetchPoll(chatId: String, pollId: String): Boolean {
        return try {
            pollApi.load(chatId, pollId)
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
     * Pin and unpin run on the IO dispatcher. The other pin intents run on the main dispatcher.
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

            PinnedHeaderToggle.EXPAND -> viewModelScope.launch(mainDispatcher) {
                expandPinnedHeader()
            }

            PinnedHeaderToggle.COLLAPSE -> viewModelScope.launch(mainDispatcher) {
                collapsePinnedHeader()
            }
        }
    }

    fun onIntent(intent: ChatIntent) {
        when (intent) {
            is ChatInit -> {
                // The new open config is built from the intent and compared with the current one.
                val previous = openPollState.value
                // A chat that was opened from a notification keeps that flag when it is opened again.
                val keepsNotificationFlag = previous != null &&
                    previous.chatId == intent.chatId &&
                    previous.openedFromNotification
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
                    pollRequiredState.value = false
                    openPollState.value = config
                }
            }
            is PollRequirement -> {
                // Accepted only while the open config belongs to the same chat.
                val current = openPollState.value
                if (current != null && current.chatId == intent.chatId) {
                    // Example: required = true and forced = false gives true only if the chat was
                    // not opened from a notification. forced = true gives true either way.
                    // required = false always gives false.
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
                // A blank chat id starts no refresh and leaves any running one alone.
                if (!chatId.isBlank()) {
                    // Keep the running refresh if it already serves this chat.
                    val sameChat = openPollId == chatId
                    // A finished or cancelled job for the same chat counts as not polling, so it
                    // is started again.
                    val alreadyPolling = sameChat && pollJob?.isActive == true
                    if (!alreadyPolling) {
                        // The old job is cancelled before openPollId and pollJob are replaced, so
                        // at most one refresh started here stays active.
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

            is DownloadAttachment -> viewModelScope.launch(mainDispatcher) {
                downloadAttachment(intent)
            }

            is ReplyToMessage -> viewModelScope.launch(mainDispatcher) {
                replyToMessage(intent)
            }

            is ToggleMute -> viewModelScope.launch(mainDispatcher) {
                toggleMute(intent)
            }

            is ReactToMessage -> {
                // Only messages that offer the React action are handled.
                if (intent.message.actions.contains(MessageAction.React)) {
                    viewModelScope.launch(mainDispatcher) { reactToMessage(intent) }
                }
            }
            DismissError -> viewModelScope.launch(mainDispatcher) {
                dismissError()
            }
        }
    }

}
