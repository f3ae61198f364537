package com.melronix.messenger.reactions.activity.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melronix.core.ChatsHandler
import com.melronix.core.ReactionReceivedHandler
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

import java.util.ArrayList
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import unnamed.AttachmentIcon
import unnamed.CalendarIcon
import unnamed.FileIcon
import unnamed.FileSizeFormatter
import unnamed.LiveLocationIcon
import unnamed.LocationIcon
import unnamed.PhotoIcon
import unnamed.PollIcon
import unnamed.ReactionsEmptyState
import unnamed.ReactionsHandler
import unnamed.ReactionsLoadingState
import unnamed.StateStore
import unnamed.VideoIcon
import unnamed.VoiceMessageIcon

/**
 * Holds the reaction list for one chat's last message, filled once from the chat handler and kept
 * current by reaction callbacks. The same list instance is published on every update.
 */
class ActivityScreenViewModel constructor(
    savedStateHandle: StateStore,
    private val context: Context,
    private val chatsHandler: ChatsHandler,
    private val reactionsHandler: ReactionsHandler
) : ViewModel(), ReactionReceivedHandler.IReactionReceived {

    private val chatId: String

    private val reactionsFlow: MutableStateFlow<Any>
    val reactionsState: StateFlow<Any>
    private val reactions: ArrayList<IReaction>
    private var lastUpdateTime: Long = 0

    init {
        // A missing CHAT_ID gives an empty id, and an empty id skips loading and shows the empty
        // state straight away.
        chatId = (savedStateHandle.lookup("CHAT_ID") as String?).orEmpty()
        reactionsFlow = MutableStateFlow(ReactionsLoadingState)
        reactionsState = reactionsFlow.asStateFlow()
        reactions = ArrayList()

        if (chatId.isNotEmpty()) {
            loadReactions()
        } else {
            reactionsFlow.value = ReactionsEmptyState
        }

        // The listener is added even when there is no chat id. onCleared removes it, so every
        // ViewModel must reach onCleared or it stays registered.
        Melronix.getInstance().reactionsHandler.addReactionReceivedListener(this)
    }

    private fun loadReactions() {
        viewModelScope.launch {
            // Adapts the callback API to a suspend call. The callback must run exactly once: if it
            // never runs, this coroutine waits until viewModelScope is cancelled.
            val message = suspendCoroutine<ITextMessage?> { continuation ->
                chatsHandler.requestLastMessageForChatWithId(chatId) { message ->
                    continuation.resume(message)
                }
            }

            // A null or incompatible message publishes the current list, which is still empty on
            // first load, in place of the loading state.
            val lastMessage = message?.takeUnless(ITextMessage::isIncompatible) ?: run {
                reactionsFlow.value = reactions
                return@launch
            }

            reactions.clear()
            reactions.addAll(lastMessage.getReactions())
            lastUpdateTime = System.currentTimeMillis()
            // The list keeps its identity, so StateFlow compares it equal to its old value and may
            // emit nothing. Collectors can miss updates unless a new object is set.
            reactionsFlow.value = reactions
        }
    }

    private fun getSenderName(user: IUser): String {
        // The current user's own name is replaced by the localized "you" string, so names never
        // need a match against the signed-in profile.
        return if (user.getUserId() == Melronix.getThisUserId())
            context.getString(R.string.you) else user.getFullName().orEmpty()
    }

    private fun getPreviewText(message: ITextMessage): String {
        val text = message.getText()
        if (!text.isNullOrEmpty()) {
            return text
        }

        val att = getPreviewAttachment(message)
        if (att != null) {
            when (att.getAttachmentType()) {
                IAttachment.AttachmentType.FILE -> {
                    val attachmentFile = att as IAttachmentFile
                    // An extension "pdf" of 2048 bytes gives "PDF • " plus the formatter's size
                    // text. A missing extension leaves the text starting with " • ".
                    val fileType = attachmentFile.getExtension()?.uppercase(Locale.ROOT).orEmpty()
                    val fileSize = FileSizeFormatter.format(attachmentFile.getSize())
                    return fileType + " • " + fileSize
                }
                IAttachment.AttachmentType.PHOTO -> return context.getString(R.string.photo)
                IAttachment.AttachmentType.VIDEO -> return context.getString(R.string.video)
                IAttachment.AttachmentType.VOICE_MESSAGE -> return context.getString(R.string.voice_message)
                IAttachment.AttachmentType.LOCATION -> {
                    val location = att as IAttachmentLocation
                    val address = location.getAddress().orEmpty()
                    val city = location.getCity().orEmpty()
                    // The separator is added only when both parts are present, so no leading or
                    // trailing space appears.
                    val resultText = buildString {
                        if (address.isNotEmpty()) append(address)
                        if (address.isNotEmpty() && city.isNotEmpty()) append(" ")
                        if (city.isNotEmpty()) append(city)
                    }

                    // Falls back first to the location name, then to the generic current-location
                    // label, so a location preview is never empty.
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
                IAttachment.AttachmentType.POLL -> {
                    val attachmentPoll = att as IAttachmentPoll
                    val text = attachmentPoll.getQuestion().orEmpty()
                    return text.ifBlank {
                        context.getString(R.string.poll)
                    }
                }
                // Map overlays are filtered out in getPreviewAttachment, so this branch is kept
                // only to make the when exhaustive.
                IAttachment.AttachmentType.MAP_OVERLAY -> {
                    return ""
                }
            }
        }

        return ""
    }

    private fun getAttachmentIcon(message: ITextMessage): AttachmentIcon? {
        return getPreviewAttachment(message)?.let { attachment ->
            when (attachment.getAttachmentType()) {
                IAttachment.AttachmentType.FILE -> {
                    val fileExtension = (attachment as IAttachmentFile).getExtension().orEmpty()
                    // The return leaves getAttachmentIcon directly instead of yielding a value
                    // from the let block. The result is the same.
                    return FileIcon(fileExtension)
                }
                IAttachment.AttachmentType.PHOTO -> PhotoIcon(getAssetUri(attachment))
                IAttachment.AttachmentType.VIDEO -> VideoIcon(getAssetUri(attachment))
                IAttachment.AttachmentType.VOICE_MESSAGE -> VoiceMessageIcon
                IAttachment.AttachmentType.LOCATION -> LocationIcon
                IAttachment.AttachmentType.LIVE_LOCATION -> LiveLocationIcon
                IAttachment.AttachmentType.CALENDAR -> CalendarIcon((attachment as? IAttachmentCalendar)?.getStartDateString().orEmpty())
                IAttachment.AttachmentType.POLL -> PollIcon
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
        // If every attachment is a map overlay, the filtered list is empty and last() throws
        // NoSuchElementException.
        return if (message.hasAttachments()) {
            val attachments = message.getAttachments().filterNot {
                it.getAttachmentType() == IAttachment.AttachmentType.MAP_OVERLAY
            }
            attachments.firstOrNull { it.getAttachmentType() == IAttachment.AttachmentType.LIVE_LOCATION }
                ?: attachments.last()
        } else {
            null
        }
    }

    override fun onCleared() {
        Melronix.getInstance().reactionsHandler.removeReactionReceivedListener(this)
    }

    override fun onReactionReceived(reaction: IReaction) {
        // Reactions with no message or user are ignored, as are the current user's own reactions,
        // which are not shown here.
        val lastMessage = reaction.getMessage() ?: return
        val reactedUser = reaction.getUser() ?: return
        if (reactedUser == Melronix.getThisUser()) return

        // Accepts only messages sent by this user in this chat. Whether the message is really the
        // chat's last one is not checked here.
        val isLastMessage = lastMessage.getFromUser()?.getUserId() == Melronix.getThisUserId()
            && lastMessage.getChat()?.getChatId() == chatId
            && !lastMessage.isIncompatible()

        if (isLastMessage) {
            viewModelScope.launch {
                // Removes that user's earlier reaction so each user appears at most once, then
                // puts the newest reaction first.
                val senders = reactions.filter {
                    it.getUser()?.getUserId() != reactedUser.getUserId()
                }
                reactions.clear()
                reactions.addAll(senders)
                reactions.add(0, reaction)
                lastUpdateTime = System.currentTimeMillis()

                reactionsFlow.value = reactions
            }
        }
    }

}
