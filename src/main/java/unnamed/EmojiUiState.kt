package unnamed

import com.melronix.emojireactions.data.repository.EmojiReactionRepositoryImp

// State, actions and use case of the emoji picker (EmojiReactionsViewModel).

/** The emoji picker: its catalog, the target message and the last error. */
data class EmojiUiState(
    val catalog: List<String> = emptyList(),
    val chatId: String? = null,
    val messageId: String? = null,
    val isPickerOpen: Boolean = false,
    val error: String? = null,
)

/** The message whose reactions the picker observes. */
data class ReactionKey(val chatId: String?, val messageId: String)

/** An emoji was picked for a message (the chat's actions menu and reaction submit send it). */
data class ReactionSelectedAction(
    val messageId: String,
    val emojiCode: String,
    val chatId: String? = null,
) : EmojiAction

/** Removes the current user's [emojiCode] reaction from a message. */
data class RemoveReactionAction(val chatId: String, val messageId: String, val emojiCode: String) : EmojiAction

/** Clears the picker's error. */
data object DismissAction : EmojiAction, ChatMenuItem

/** The picked emoji of a [ReactToMessage] action. */
val ReactToMessage.emojiCode: String
    get() = emoji

/** The emoji catalog and reaction results of the picker (EmojiReactionsViewModel's catalog source). */
class ReactionListUseCase {
    lateinit var service: EmojiReactionRepositoryImp
}
