package unnamed

import com.melronix.core.entities.IMessage

/** The Compose chat screen's state (ChatViewModel.screenState). */
sealed interface ChatState {
    companion object {
        /** The value before the first chat is opened. */
        @JvmField
        val Initial: ChatState = InitialChatState
    }
}

/** Nothing opened yet; ChatScreenContent starts from it. */
object InitialChatState : ChatState

/** A chat was opened and its messages are being read. */
object ChatLoading : ChatState

/**
 * A chat with its messages, and their bubbles (ChatMessageMapper), newest first. ChatScreenContent
 * reads title, primaryMap, secondaryMap, items (the selected ones are counted) and limit as fields.
 */
class LoadedChatState(
    @JvmField val chatId: String,
    @JvmField val title: String?,
    @JvmField val messages: List<IMessage>,
    @JvmField val primaryMap: Map<String, Any?>,
    @JvmField val secondaryMap: Map<String, Any?>,
    @JvmField val items: List<Emoji>,
    @JvmField val limit: Int,
    @JvmField val error: String?,
    @JvmField val bubbles: List<ChatMessage> = emptyList(),
) : ChatState {
    fun copy(
        messages: List<IMessage> = this.messages,
        limit: Int = this.limit,
        error: String? = this.error,
    ) = LoadedChatState(chatId, title, messages, primaryMap, secondaryMap, items, limit, error, bubbles)
}

/** Voice message playback as the chat screen shows it. */
sealed interface SoundPlayerState {
    object Idle : SoundPlayerState
    data class Playing(val messageId: String) : SoundPlayerState
    data class Paused(val messageId: String) : SoundPlayerState
}

/** The open chat as last read: its id and the messages shown. */
data class ChatSnapshot(val chatId: String, val messages: List<IMessage>)

/**
 * Factory-made settings of the chat view model (ViewModelFactory2's ChatDefaults(0)); the view
 * model reads none of them yet.
 */
class ChatSettings
