/*
 * Loads and keeps the list of reactions shown on a chat's activity screen, and publishes it
 * through reactionsState. On construction it reads the chat and remembers when reactions were last
 * seen. It then marks the chat's reactions as seen, stores the chat and queries up to 100 activity
 * reactions, passing the current user's id. Each result becomes an ActivityReaction carrying a
 * sender name, preview text and attachment icon, sorted newest first. Live events reach
 * onReactionReceived, which edits the same reactions list and republishes it, so both paths share
 * that list as working state.
 */
package com.melronix.messenger.reactions.activity.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melronix.core.ChatsHandler
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IAttachmentCalendar
import com.melronix.core.entities.IAttachmentFile
import com.melronix.core.entities.IAttachmentLocation
import com.melronix.core.entities.IAttachmentPoll
import com.melronix.core.entities.IReaction
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import com.melronix.messenger.R
import com.melronix.twandroid.Melronix
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AttachmentIcon
import unnamed.CalendarIcon
import unnamed.FileIcon
import unnamed.FileSizeFormatter
import unnamed.LiveLocationIcon
import unnamed.LocationIcon
import unnamed.PhotoIcon
import unnamed.PollIcon
import com.melronix.core.ReactionReceivedHandler
import unnamed.DialogHelper
import unnamed.VideoIcon
import unnamed.VoiceMessageIcon

/**
 * Both loadReactions and onReactionReceived run in viewModelScope. There only the repository and
 * store calls move to Dispatchers.IO, so the reactions list itself is edited on viewModelScope's
 * main dispatcher.
 */
@HiltViewModel
class ActivityScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val chatsHandler: ChatsHandler,
    private val reactionsHandler: ReactionReceivedHandler
) : ViewModel(), ActivityReactionListener {

    /**
     * A missing "CHAT_ID" argument throws here, so the view model cannot be built without one (the
     * activity's intent extra, as chatscreen.ChatActivity's reactions button puts it).
     */
    val chatId: String = checkNotNull(savedStateHandle["CHAT_ID"])

    // Time the user last saw reactions in this chat (lastSeenReactions from DB),
    // read before the chat is marked as seen.
    // Used to show "NEW" label on reactions that occurred since then.
    // This gets updated when the user visits the activity screen.
    var lastUpdateTime: Long = 0L
        /**
         * Only loadReactions writes this value, once per load, before the chat's seen time is
         * overwritten.
         */
        private set

    /**
     * Working copy that both paths mutate; collectors only ever receive toList() snapshots of it,
     * so later edits do not change a list already emitted.
     */
    val reactions = mutableListOf<ActivityReaction>()
    /**
     * Starts as Nought and moves to Success or Empty. A failed load also ends as Empty, so the
     * screen cannot tell an error from an empty chat.
     */
    val reactionsState: MutableStateFlow<Status<List<ActivityReaction>>> =
        MutableStateFlow(Status.Nought)

    init {
        // A second call to loadReactions repeats the mark-as-seen step, so lastUpdateTime becomes
        // this visit's time and earlier reactions stop counting as new.
        loadReactions()
    }

    fun loadReactions() {
        viewModelScope.launch {
            try {
                val chat = withContext(Dispatchers.IO) {
                    // If no chat is found, Empty is published and nothing is marked as seen or
                    // stored.
                    chatsHandler.getChat(chatId)
                } ?: run {
                    reactionsState.value = Status.Empty
                    return@launch
                }

                // capture last seen reactions timestamp BEFORE marking as seen.
                // this timestamp is used to show "NEW" label on reactions
                withContext(Dispatchers.IO) {
                    // A null lastSeenReactions gives 0, so every reaction with a positive
                    // timestamp is shown as new.
                    lastUpdateTime = chat.lastSeenReactions?.time ?: 0

                    // mark reactions as seen
                    chat.lastSeenReactions = Date()
                    chat.hasUnseenReactions = false
                    chat.hasNewReactions = false
                    // The store runs before the reactions query; if it throws, the catch below
                    // publishes Empty and no reactions are shown.
                    chat.store()
                }

                // Load the latest reactions for own messages
                val activityReactions = withContext(Dispatchers.IO) {
                    // LOAD_ACTIVITY_REACTIONS caps the query at 100 results.
                    chatsHandler.getActivityReactionsForOwnMessagesInChat(
                        chatId,
                        Melronix.getThisUser().userId,
                        LOAD_ACTIVITY_REACTIONS
                    )
                }
                // Cleared only after the query returns, so a reload replaces the old entries
                // instead of appending, while the previous snapshot stays visible until the new
                // state is set.
                reactions.clear()

                // Build display objects; isNew is derived from timestamp comparison
                for (reaction in activityReactions) {
                    // Reactions whose message is not loaded are dropped instead of shown with an
                    // empty preview.
                    val message = reaction.message ?: continue

                    // skip reactions on incompatible messages
                    if (message.isIncompatible) continue

                    // skip reactions whose user isn't available yet
                    val user = reaction.user ?: continue
                    // A reaction without its own emoji gets one from
                    // DialogHelper.getFallbackEmoji, so emoji is never null here.
                    val emoji = reaction.emoji ?: DialogHelper.getFallbackEmoji(reaction)

                    // mark individual reactions as new based on timestamp comparison
                    val isNew = reaction.timestamp.time > lastUpdateTime
                    // A null messageId or userId throws at the !! below; the catch then publishes
                    // Empty for the whole list, not just for that reaction.
                    reactions.add(
                        ActivityReaction(
                            reactionId = reaction.id,
                            messageId = message.messageId!!,
                            userId = user.userId!!,
                            userName = getSenderName(user),
                            emoji = emoji,
                            timestamp = reaction.timestamp.time,
                            isNew = isNew,
                            alertType = message.alertType,
                            previewText = getPreviewText(message),
                            attachmentIcon = getAttachmentIcon(message),
                            hasLinkPreview = message.linkPreview != null
                        )
                    )
                }

                // Sort by timestamp descending (newest first)
                if (reactions.size > 1) {
                    // Comparing rhs to lhs orders descending, for example timestamps 5, 9, 7
                    // become 9, 7, 5.
                    reactions.sortWith(Comparator { lhs, rhs ->
                        rhs.timestamp.compareTo(lhs.timestamp)
                    })
                }

                // A snapshot is published so the StateFlow holds a list that the later removeAll
                // and add calls cannot change.
                reactionsState.value = if (reactions.isNotEmpty()) {
                    Status.Success(reactions.toList())
                } else {
                    Status.Empty
                }
            } catch (e: Exception) {
                // Any exception from the chat read, the store, the query or the mapping ends in
                // Empty.
                reactionsState.value = Status.Empty
            }
        }
    }

    /**
     * Keeps at most one entry per user per message, as the existing entry is removed first. An
     * action other than "React" therefore only removes it.
     */
    override fun onReactionReceived(reaction: IReaction, message: ITextMessage, user: IUser) {
        viewModelScope.launch {
            // first, always remove existing reaction, so all changes are instantly visible
            reactions.removeAll { it.messageId == message.messageId && it.userId == user.userId }
            // Exact string match; any other action value, including a different letter case,
            // counts as a removal.
            if (reaction.action == "React") {
                // if action is set, reaction will be added again.
                reactions.add(0, ActivityReaction(
                    reactionId = reaction.id,
                    messageId = message.messageId,
                    userId = user.userId,
                    userName = getSenderName(user),
                    emoji = reaction.emoji ?: DialogHelper.getFallbackEmoji(reaction),
                    timestamp = reaction.timestamp.time,
                    isNew = true, // New reaction
                    alertType = message.alertType,
                    previewText = getPreviewText(message),
                    attachmentIcon = getAttachmentIcon(message),
                    hasLinkPreview = message.linkPreview != null
                ))
            }

            // Same publishing rule as loadReactions: a snapshot when entries remain, otherwise
            // Empty.
            reactionsState.value = if (reactions.isNotEmpty()) {
                Status.Success(reactions.toList())
            } else {
                Status.Empty
            }
        }
    }

    /**
     * The current user is shown with the localized R.string.you; anyone else with a null full name
     * shows as an empty string.
     */
    private fun getSenderName(user: IUser): String {
        return if (user.getUserId() == Melronix.getThisUserId())
            context.getString(R.string.you) else user.getFullName().orEmpty()
    }

    /**
     * Message text wins. Otherwise a description of the preview attachment is used, and "" is the
     * result when neither exists.
     */
    private fun getPreviewText(message: ITextMessage): String {
        val text = message.getText()
        if (!text.isNullOrEmpty()) {
            return text
        }

        val att = getPreviewAttachment(message)
        if (att != null) {
            when (att.getAttachmentType()) {
                IAttachment.AttachmentType.FILE -> {
                    // An extension "pdf" gives "PDF • " followed by the formatted size; a null
                    // extension leaves the text starting with " • ".
                    val attachmentFile = att as IAttachmentFile
                    val fileType = attachmentFile.getExtension()?.uppercase(Locale.ROOT).orEmpty()
                    val fileSize = FileSizeFormatter.format(attachmentFile.getSize())
                    return fileType + " • " + fileSize
                }
                IAttachment.AttachmentType.PHOTO -> return context.getString(R.string.photo)
                IAttachment.AttachmentType.VIDEO -> return context.getString(R.string.video)
                IAttachment.AttachmentType.SOUND -> return context.getString(R.string.voice_message)
                IAttachment.AttachmentType.LOCATION -> {
                    val location = att as IAttachmentLocation
                    val address = location.getAddress().orEmpty()
                    val city = location.getCity().orEmpty()
                    // Address "A" and city "B" give "A B"; with only one of them there is no extra
                    // space. With both empty, the name is used, or the current-location string if
                    // the name is blank.
                    val resultText = buildString {
                        if (address.isNotEmpty()) append(address)
                        if (address.isNotEmpty() && city.isNotEmpty()) append(" ")
                        if (city.isNotEmpty()) append(city)
                    }

                    return if (resultText.isBlank()) {
                        location.getName().orEmpty().ifBlank { context.getString(R.string.current_location) }
                    } else {
                        resultText
                    }
                }
                IAttachment.AttachmentType.LIVE_LOCATION -> {
                    return context.getString(R.string.location_sharing_live_location)
                }
                IAttachment.AttachmentType.CALENDAR -> {
                    val attachmentCalendar = att as IAttachmentCalendar
                    return attachmentCalendar.getTitle().orEmpty()
                }
                IAttachment.AttachmentType.INTERACTIVE -> {
                    // INTERACTIVE attachments are cast to IAttachmentPoll; a blank question falls
                    // back to the localized poll label.
                    val attachmentPoll = att as IAttachmentPoll
                    val text = attachmentPoll.getQuestion().orEmpty()
                    return text.ifBlank {
                        context.getString(R.string.poll)
                    }
                }
                IAttachment.AttachmentType.MAP_OVERLAY -> {
                    // getPreviewAttachment filters map overlays out, so this branch only completes
                    // the exhaustive when.
                    return ""
                }
            }
        }

        return ""
    }

    /**
     * Uses the same attachment choice as getPreviewText, so a row's icon and preview text describe
     * one attachment.
     */
    private fun getAttachmentIcon(message: ITextMessage): AttachmentIcon? {
        return getPreviewAttachment(message)?.let { attachment ->
            when (attachment.getAttachmentType()) {
                IAttachment.AttachmentType.FILE -> {
                    val fileExtension = (attachment as IAttachmentFile).getExtension().orEmpty()
                    // This return leaves getAttachmentIcon directly from inside the let, with the
                    // same result the other branches give.
                    return FileIcon(fileExtension)
                }
                IAttachment.AttachmentType.PHOTO -> PhotoIcon(getAssetUri(attachment))
                IAttachment.AttachmentType.VIDEO -> VideoIcon(getAssetUri(attachment))
                IAttachment.AttachmentType.SOUND -> VoiceMessageIcon
                IAttachment.AttachmentType.LOCATION -> LocationIcon
                IAttachment.AttachmentType.LIVE_LOCATION -> LiveLocationIcon
                // The safe cast yields an empty date string when the attachment is not an
                // IAttachmentCalendar.
                IAttachment.AttachmentType.CALENDAR -> CalendarIcon((attachment as? IAttachmentCalendar)?.getStartDateString().orEmpty())
                IAttachment.AttachmentType.INTERACTIVE -> PollIcon
                IAttachment.AttachmentType.MAP_OVERLAY -> null
            }
        }
    }

    private fun getAssetUri(attachment: IAttachment): String? {
        return (attachment as? IAttachmentAsset)?.getAssetId()?.takeIf(String::isNotEmpty)?.let { assetId ->
            if (assetId.startsWith("asset:///")) {
                assetId
            } else {
                "asset:///$assetId"
            }
        }
    }

    // Prefers a live location attachment, otherwise takes the last one that is not a map overlay.
    private fun getPreviewAttachment(message: ITextMessage): IAttachment? {
        // If every attachment is a map overlay, the filtered list is empty and no attachment is
        // returned.
        return if (message.hasAttachments()) {
            val attachments = message.getAttachments().filterNot {
                it.getAttachmentType() == IAttachment.AttachmentType.MAP_OVERLAY
            }
            // [PHOTO, LIVE_LOCATION, FILE] yields the LIVE_LOCATION entry; [PHOTO, FILE] yields
            // FILE, the last one.
            attachments.firstOrNull { it.getAttachmentType() == IAttachment.AttachmentType.LIVE_LOCATION }
                ?: attachments.lastOrNull()
        } else {
            null
        }
    }

    companion object {
        /**
         * Upper bound on reactions requested per load; live additions in onReactionReceived are
         * not limited by it.
         */
        private const val LOAD_ACTIVITY_REACTIONS = 100
    }
}
