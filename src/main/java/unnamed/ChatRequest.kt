package unnamed

/**
 * What the Compose chat screen asks of ChatViewModel.onIntent. ScrollToMessage, OpenLocation,
 * SoundDurationRequest, ShowReactionReport, CreateChatFromReactions (and RefreshPolls, ChatInit through
 * their owners' interfaces) implement it from Java; the view model's own requests follow.
 */
interface ChatRequest

/** First page of a chat's messages. */
data class LoadMessages(val chatId: String) : ChatRequest

/** One more page of older messages below the loaded ones. */
data class LoadOlderMessages(val chatId: String) : ChatRequest

/** Messages that arrived after the newest loaded one. */
data class LoadNewerMessages(val chatId: String) : ChatRequest

/** A text message; parentId is the message replied to, if any. */
data class SendMessage(val chatId: String, val text: String, val parentId: String?) : ChatRequest

data class EditMessage(val chatId: String, val messageId: String, val text: String) : ChatRequest

data class DeleteMessage(val chatId: String, val messageId: String) : ChatRequest

/** Forwards messageId into targetChatId. */
data class ForwardMessage(val messageId: String, val targetChatId: String) : ChatRequest

data class MarkAsRead(val chatId: String) : ChatRequest

data class UpdateTyping(val chatId: String, val typing: Boolean) : ChatRequest

/** Voice message playback: the sound of messageId stored as fileName. */
data class PlaySound(val messageId: String, val uri: String, val fileName: String) : ChatRequest

data class PauseSound(val messageId: String) : ChatRequest

data class SeekSound(val messageId: String, val positionMillis: Long) : ChatRequest

data class StopSound(val messageId: String) : ChatRequest

data class VotePoll(val chatId: String, val pollId: String, val option: Int) : ChatRequest

data class RetractVote(val chatId: String, val pollId: String) : ChatRequest

data class ClosePoll(val chatId: String, val pollId: String) : ChatRequest

/** The media viewer on messageId's attachment, among the chat's mediaType ("visual_media" or "files_media"). */
data class OpenAttachment(val chatId: String, val messageId: String, val mediaType: String) : ChatRequest

/** The results screen of a poll that fromUserId sent. */
data class OpenPoll(val chatId: String, val fromUserId: String?, val poll: PollData) : ChatRequest

data class DownloadAttachment(val chatId: String, val messageId: String) : ChatRequest

/** A live location's bubble: the chat's live locations around latitude/longitude (ShowLiveLocationEvent). */
data class LocationIntent(val chatId: String, val latitude: Float, val longitude: Float, val address: String?, val sharingEnded: Boolean) : ChatRequest

/** "Stop sharing" under the user's own live location messageId: the stop dialog (StopLiveLocation). */
data class StopLocationIntent(val chatId: String, val messageId: String) : ChatRequest

data class ReplyToMessage(val chatId: String, val messageId: String) : ChatRequest

/** Mutes the chat when muted is true, unmutes it otherwise. */
data class ToggleMute(val chatId: String, val muted: Boolean) : ChatRequest

/** Clears the error shown on the chat screen. */
object DismissError : ChatRequest

/**
 * Whether the open chat must show its poll: required, unless the chat was opened from a
 * notification and the requirement is not forced.
 */
data class PollRequirement(val chatId: String, val required: Boolean, val forced: Boolean) : ChatRequest

/** Clears the message selection (syncEmojiState sends it when the emoji sheet closes). */
object ClearSelectionIntent : ChatRequest

/** Pinned bar: jump to the pinned message messageId. */
data class OpenPinnedMessage(val chatId: String, val messageId: String) : PinIntent

/** Pinned bar: the pinned message messageId moves to position index. */
data class ReorderPinnedMessage(val chatId: String, val messageId: String, val index: Int) : PinIntent

/** Pinned bar header: show all pinned messages or only the first. */
enum class PinnedHeaderToggle : PinIntent {
    EXPAND,
    COLLAPSE,
}
