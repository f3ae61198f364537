package unnamed

import com.melronix.core.ChatsHandler
import com.melronix.core.UsersHandler
import com.melronix.core.backend.ISearchedUserResponse
import com.melronix.member.data.model.ServerConnectionException
import com.melronix.twandroid.Melronix
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IPollResponse
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentPoll
import com.melronix.core.entities.IMessage
import com.melronix.chat.presentation.model.MessageContentType
import com.melronix.core.entities.ITextMessage
import java.util.UUID
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The chat screen's messages and polls, served by the core ChatsHandler: each callback of the
 * handler resumes the suspended caller, and a failure reason is thrown as an IllegalStateException.
 * The handler is taken from the provider on first use, as MessageSender does.
 */
class ChatDataSource(val chatsHandler: Provider<ChatsHandler>) {

    private companion object {
        // The attachment type each filter lists (AttachmentsFragment.setupChatList's mapping, reversed); AllAttachments none.
        val ATTACHMENT_TYPES = mapOf(
            MessageContentType.Image to IAttachment.AttachmentType.PHOTO,
            MessageContentType.Video to IAttachment.AttachmentType.VIDEO,
            MessageContentType.File to IAttachment.AttachmentType.FILE,
            MessageContentType.Sound to IAttachment.AttachmentType.SOUND,
            MessageContentType.Location to IAttachment.AttachmentType.LOCATION,
            MessageContentType.LiveLocation to IAttachment.AttachmentType.LIVE_LOCATION,
            MessageContentType.Calendar to IAttachment.AttachmentType.CALENDAR,
            MessageContentType.Poll to IAttachment.AttachmentType.INTERACTIVE,
        )
    }

    private val handler: ChatsHandler by lazy { chatsHandler.get() }

    private val sender: MessageSender by lazy { MessageSender(chatsHandler) }

    /**
     * The newest limit messages of chatId, newest first (the local store gives them oldest first and pages from the
     * oldest), as the chat's list lays them out from its bottom; with a content type (a filtered
     * chat screen, AttachmentsFragment) only the messages of that kind, as the fragment's getMessages reads them.
     */
    fun messages(chatId: String, limit: Int, contentType: MessageContentType? = null): List<IMessage> {
        val chat = handler.getChat(chatId) ?: return emptyList()
        return when (contentType) {
            null -> chat.messages.orEmpty().takeLast(limit)
            MessageContentType.NoteMessages -> handler.getAttentionMessagesForChatPerType(chat, 0, limit, "note")
            MessageContentType.AttentionMessages -> handler.getAttentionMessagesForChatPerType(chat, 0, limit, "alert")
            MessageContentType.AnnouncementMessages -> handler.getAttentionMessagesForChatPerType(chat, 0, limit, "announcement")
            else -> handler.getAttachmentsForChat(chat, ATTACHMENT_TYPES[contentType], 0, limit)
        }.orEmpty().filterNotNull().asReversed()
    }

    fun send(chatId: String, text: String, parentId: String?) {
        val chat = handler.getChat(chatId)
        sender.sendMessage(chat = chat, text = text, uuid = UUID.randomUUID().toString(), replyMessage = parentId)
    }

    /** Forwards messageId into targetChatId; unknown chats or non-text messages are skipped. */
    fun forward(messageId: String, targetChatId: String, context: android.content.Context) {
        val message = handler.getMessageById(messageId) as? ITextMessage ?: return
        val chat = handler.getChat(targetChatId) ?: return
        sender.forwardMessage(context, chat, message)
    }

    suspend fun delete(messageId: String) {
        val message = handler.getMessageById(messageId) as? ITextMessage ?: return
        suspendCancellableCoroutine { continuation ->
            handler.deleteMessage(message, object : IBackend.IDeleteMessageCallback {
                override fun onSuccess() = continuation.resume(Unit)
                override fun onFailure(message: IBackend.GenericNetFailureReason?) =
                    continuation.resumeWithException(IllegalStateException("deleteMessage: $message"))
            })
        }
    }

    suspend fun markRead(chatId: String) {
        suspendCancellableCoroutine { continuation ->
            handler.markChatAsRead(chatId, object : IBackend.IMarkChatAsReadCallback {
                override fun onMarkChatAsReadSuccess() = continuation.resume(Unit)
                override fun onMarkChatAsReadError(reason: IBackend.GenericNetFailureReason?) =
                    continuation.resumeWithException(IllegalStateException("markChatAsRead: $reason"))
            }, false, true)
        }
    }

    suspend fun setMuted(chatId: String, muted: Boolean) {
        suspendCancellableCoroutine { continuation ->
            val callback = object : IBackend.IChatModifiedCallback {
                override fun onSuccess() = continuation.resume(Unit)
                override fun onFailure(reason: IBackend.GenericNetFailureReason?) =
                    continuation.resumeWithException(IllegalStateException("mute: $reason"))
            }
            if (muted) handler.muteChat(chatId, callback) else handler.unmuteChat(chatId, callback)
        }
    }

    /**
     * Backend user search behind the chat-member search (MemberRepositoryImp.searchRemoteMembers,
     * CHAT_MEMBERS): a failed search throws the data-layer ServerConnectionException, as UserSearch's
     * callback does.
     */
    suspend fun searchChatMembers(search: String): List<ISearchedUserResponse> =
        suspendCancellableCoroutine { continuation ->
            Melronix.getInstance().usersHandler.searchBackendUsers(search, object : UsersHandler.ISearchUsersCallback {
                override fun searchSucceed(users: List<ISearchedUserResponse>) = continuation.resume(users)
                override fun searchFailed(reason: IBackend.GenericNetFailureReason?) =
                    continuation.resumeWithException(ServerConnectionException())
            })
        }

    /** Fetches poll pollId of chatId from the backend into its message's attachment in the local store. */
    suspend fun load(chatId: String, pollId: String): IAttachmentPoll {
        // A poll not attached to a stored message is only updated in memory (ChatsHandler.getPoll).
        val poll = handler.getChat(chatId)?.messages.orEmpty().filterIsInstance<ITextMessage>()
            .flatMap { it.getAttachmentsByType(IAttachment.AttachmentType.INTERACTIVE).orEmpty() }
            .filterIsInstance<IAttachmentPoll>().firstOrNull { it.pollId == pollId }
            ?: handler.createInteractiveAttachmentFromId(pollId)
        return suspendCancellableCoroutine { continuation ->
            handler.getPoll(poll, object : ChatsHandler.IFetchPollCallback {
                override fun pollFetched(poll: IAttachmentPoll) = continuation.resume(poll)
                override fun pollFetchError(error: IBackend.GenericNetFailureReason?) =
                    continuation.resumeWithException(IllegalStateException("getPoll $chatId/$pollId: $error"))
            })
        }
    }

    suspend fun vote(pollId: String, option: Int): IPollResponse =
        suspendCancellableCoroutine { continuation ->
            handler.votePoll(pollId, option, pollCallback(continuation, "votePoll"))
        }

    suspend fun endPoll(pollId: String): IPollResponse =
        suspendCancellableCoroutine { continuation ->
            handler.endPoll(pollId, pollCallback(continuation, "endPoll"))
        }

    private fun pollCallback(
        continuation: kotlinx.coroutines.CancellableContinuation<IPollResponse>,
        what: String,
    ) = object : ChatsHandler.IPollVoteCallback {
        override fun pollVoted(questionResponse: IPollResponse) = continuation.resume(questionResponse)
        override fun pollVoteError(error: IBackend.PollVoteFailureReason?) =
            continuation.resumeWithException(IllegalStateException("$what: $error"))
    }
}
