/*
 * Drives a chat's attachment gallery and the forwarding of one upload to a queue of chats, and
 * reports status through _uiState. loadMedia must run first: it picks the attachment kind, builds
 * items from the chat's messages that hold that kind, sizes loadedAssets to match, and starts
 * loading the tapped message's asset. downloadAssetAt and prefetchAround then load the other slots
 * through callbacks that receive loadedAssets. Forwarding walks chatIdQueue with queueIndex:
 * uploadNextChat starts an upload session for pendingUploadRequest, assetsUploadComplete sends the
 * uploaded assets, and each send result advances the index until the queue runs out. Status
 * updates copy the current MediaUiState and are dropped while the state holds any other type, such
 * as LoadingState.
 */
package unnamed

import android.util.Base64
import com.melronix.core.AttachmentUploadHandler
import com.melronix.core.ChatsHandler
import com.melronix.core.ISendMessageHandler
import com.melronix.core.UsersHandler
import com.melronix.core.assets.AssetDownloader
import com.melronix.core.assets.AssetManager
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IAttachmentFile
import com.melronix.core.entities.IAttachmentVisual
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IMessage
import com.melronix.core.entities.IPermissions
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import com.melronix.messenger.Application
import com.melronix.openmedia.data.model.MediaType
import java.nio.ByteBuffer
import java.util.Date
import java.util.UUID
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref

class AttachmentGalleryController(
    @JvmField val application: Application,
    private val chatsHandlerProvider: Provider<ChatsHandler>,
    private val usersHandlerProvider: Provider<UsersHandler>,
    private val uploadHandlerProvider: Provider<AttachmentUploadHandler>,
    private val assetManagerProvider: Provider<AssetManager>,
    private val sendHandlerProvider: Provider<ISendMessageHandler>,
    private val permissionsProvider: Provider<IPermissions>,
) : AttachmentUploadHandler.IAssetsUploadListener, ChatsHandler.IChatUpdateListener {
    /**
     * Replaced by every loadMedia call; downloadAssetAt reads it to choose between file and visual
     * attachments.
     */
    private var mediaType = MediaType.ALL_VISUALS
    var items: MutableList<ITextMessage> = mutableListOf()
    /**
     * Indexed in parallel with items, one slot per item; a null slot is an asset that has not been
     * loaded.
     */
    var loadedAssets = arrayListOf<AttachmentInfo?>()
    var assetDownloader: AssetDownloader? = null
    /**
     * Calls the provider on every access, so whether the same ChatsHandler comes back depends on
     * the provider.
     */
    val chatsHandler: ChatsHandler
        get() = chatsHandlerProvider.get()

    val uploadHandler: AttachmentUploadHandler
        get() = uploadHandlerProvider.get()

    var currentChat: IChat? = null
    var currentChatId: String? = null
    /**
     * Typed Any so it can hold LoadingState, GalleryEmpty or a MediaUiState.
     */
    val _uiState = MutableStateFlow<Any>(MediaUiState())

    var uploadChat: IChat? = null
    var pendingMessage: ITextMessage? = null
    var pendingAsset: IAttachmentAsset? = null
    var notifyOnSend = false

    /**
     * Chats to forward pendingUploadRequest to, read in order from queueIndex.
     */
    var chatIdQueue: List<String> = emptyList()
    var queueIndex = 0
    var pendingUploadRequest: PendingUpload? = null

    fun loadMedia(
        chatId: String,
        messageId: String,
        mediaType: String
    ) {
        // Cleared here; uploadNextChat reports this value as uploadCompletedForChatId once the
        // queue is done.
        currentChatId = null
        _uiState.value = LoadingState
        currentChat = chatsHandler.getChat(chatId)
        // Any string other than the four listed falls back to ALL_VISUALS.
        this.mediaType = when (mediaType) {
            "files_media" -> MediaType.FILES
            "visual_media" -> MediaType.ALL_VISUALS
            "photo_media" -> MediaType.PHOTOS
            "video_media" -> MediaType.VIDEOS
            else -> MediaType.ALL_VISUALS
        }
        assetDownloader = assetManagerProvider.get().getAssetDownloaderForChat(currentChat)

        // The cast throws if the id resolves to null or to a message that is not an ITextMessage.
        val initialMessage = chatsHandler.getMessageById(messageId) as ITextMessage
        // The when has no else branch, so it covers every MediaType value; a new value needs a
        // branch here.
        items = when (this.mediaType) {
            MediaType.FILES -> chatsHandler.getAllFileAttachmentsForChat(chatId)
            MediaType.ALL_VISUALS -> chatsHandler.getAllVisualAttachmentsForChat(chatId)

            MediaType.PHOTOS -> chatsHandler.getAllPhotoAttachmentsForChat(chatId)
            MediaType.VIDEOS -> chatsHandler.getAllVideoAttachmentsForChat(chatId)
        }.filter { message ->
            // Only the messages that hold an attachment of the viewer's kind: the pager loads each item's first
            // attachment of that kind.
            message.attachments.any { if (this.mediaType == MediaType.FILES) it is IAttachmentFile else it is IAttachmentVisual }
        }.toMutableList()
        // With nothing to show, the tapped message is not added and no download starts.
        if (items.isEmpty()) {
            _uiState.value = GalleryEmpty
            return
        }

        // Find the tapped message in the list, or add it if not found
        val startIndex = Ref.IntRef()
        // Ref.IntRef is a mutable box, so the callback and this method share one start index; if
        // the tapped message is missing from five items, it is appended and the index becomes 5.
        startIndex.element = items.indexOfFirst { it.messageId == messageId }
        if (startIndex.element == -1) {
            items.add(initialMessage)
            startIndex.element = items.size - 1
        }

        // Rebuilt after the possible append, so its size matches items.
        loadedAssets = arrayListOf()
        for (i in items.indices) {
            loadedAssets.add(null)
        }
        // first throws NoSuchElementException if the tapped message has no attachment of the
        // chosen kind.
        val didTapOnAsset: IAttachmentAsset =
            if (this.mediaType != MediaType.FILES) {
                initialMessage.attachments.first { it is IAttachmentVisual } as IAttachmentVisual
            } else {
                initialMessage.attachments.first { it is IAttachmentFile } as IAttachmentFile
            }
        // With no downloader for the chat, nothing loads and the state stays LoadingState.
        assetDownloader?.loadAsset(
            didTapOnAsset.assetId,
            didTapOnAsset.attachmentType,
            AttachmentAssetCallback(loadedAssets, this, didTapOnAsset, startIndex, initialMessage, chatId)
        )


    }

    /**
     * index must be inside items; the result is written through AttachmentLoadCallback into
     * loadedAssets at that index.
     */
    fun downloadAssetAt(index: Int) {
        val item = items[index]
        val assetCallback = loadedAssets
        val elementAtAll: IAttachmentAsset =
            if (mediaType == MediaType.FILES) item.attachments.first { it is IAttachmentFile } as IAttachmentFile else item.attachments.first { it is IAttachmentVisual } as IAttachmentVisual

        assetDownloader?.loadAsset(
            elementAtAll.assetId,
            elementAtAll.attachmentType,
            AttachmentLoadCallback(assetCallback, this, elementAtAll, index)

        )
    }

    /**
     * The item at index itself is not loaded; for index 2 of 5 items the order is 3, 1, 4, 0.
     */
    fun prefetchAround(index: Int) {
        // Alternates between the next and the previous items, moving outwards
        var next = index + 1
        var previous = index - 1
        while (next < items.size || previous >= 0) {
            if (next < items.size) {
                downloadAssetAt(next)
                next++
            }
            if (previous >= 0) {
                downloadAssetAt(previous)
                previous--
            }
        }
    }

    override fun listeningOnChatId(): String? {
        // Null while no upload target is set.
        return uploadChat?.chatId
    }

    fun buildMessageOptions(message: ITextMessage): MessageOptions {
        val permissions = permissionsProvider.get()
        // Only a true permission value counts, and the current user must also be a chat admin or
        // the message's sender.
        val allowDelete = permissions.allowDeleteMessages == true &&
                (message.chat.isAdmin(usersHandlerProvider.get().thisUser) ||
                        message.fromUser.userId == usersHandlerProvider.get().thisUser.userId)

        return MessageOptions().apply {
            this.allowOpenIn = permissions.allowOpenIn
            this.allowShare = permissions.allowOpenIn
            this.allowSave = permissions.allowOpenIn
            this.allowDelete = allowDelete
        }
    }

    /**
     * Stops the spinner and flags UploadFailed; the chat queue is not advanced here.
     */
    override fun assetEncryptionDidFail(index: Int) {
        setLoading(false)
        (_uiState.value as? MediaUiState)?.let { mUiState ->
            _uiState.value = mUiState.copy(hasRequiredRight = UploadFailed)
        }
    }

    override fun assetUploadDidFinish(index: Int, asset: IAttachmentAsset) {}

    override fun assetUploadDidFail(
        index: Int,
        failureReason: IBackend.AssetUploadFailureReason
    ) {
    }

    override fun assetsUploadProgress(index: Int, currentProgress: Double, totalProgress: Double) {
    }

    override fun assetsUploadComplete(assetIds: MutableList<IAttachmentAsset>) {
        // Registered before sending so that the send result callbacks of the chat listener reach
        // this controller.
        chatsHandler.addChatUpdateListener(this@AttachmentGalleryController)
        val nonce = UUID.randomUUID()
        // 16 random UUID bytes encode to 24 Base64 characters ending in "=="; NO_WRAP keeps out a
        // newline and dropLast(2) strips the padding, leaving 22.
        val bb = ByteBuffer.allocate(16)
        bb.putLong(nonce.mostSignificantBits)
        bb.putLong(nonce.leastSignificantBits)
        val nonceStr =
            Base64.encodeToString(bb.array(), Base64.NO_WRAP);
        sendHandlerProvider.get().sendAttachments(
            application, uploadChat!!, nonceStr.dropLast(2), assetIds, notifyOnSend
        )
        // The spinner stops once the send is handed off, before its result arrives.
        setLoading(false)
    }

    override fun assetsUploadWillStart(index: Int) {
        setLoading(true)
    }

    fun setLoading(loading: Boolean) {
        (_uiState.value as? MediaUiState)?.let { mUiState ->
            _uiState.value = mUiState.copy(isLoading = loading)
        }
    }

    override fun messageSendSucceed(chatId: String, message: ITextMessage) {
        // With a queue, each result moves on to the next chat; the early return keeps the pending
        // fields for that next chat.
        if (chatIdQueue.isNotEmpty()) {
            queueIndex++
            uploadNextChat()
            return
        }
        (_uiState.value as? MediaUiState)?.let { mUiState ->
            _uiState.value = mUiState.copy(uploadCompletedForChatId = uploadChat?.chatId)
        }
        // Single-chat send is done, so the upload state is reset for the next one.
        uploadChat = null
        pendingMessage = null
        pendingAsset = null
        notifyOnSend = false
    }

    override fun messageSendFailed(message: IMessage) {
        // A failed chat still advances the queue, so the remaining chats are tried.
        if (chatIdQueue.isNotEmpty()) {
            queueIndex++
            uploadNextChat()
            return
        }
        setLoading(false)
        (_uiState.value as? MediaUiState)?.let { mUiState ->
            _uiState.value = mUiState.copy(hasRequiredRight = UploadFailed)
        }
    }

    override fun didChangeTitle(title: String?) {}
    override fun didChangeAvatar(avatarDate: Date?) {}

    override fun didRemoveMessage(messageId: String?) {}

    override fun didAddMessages(
        messages: List<IMessage>,
        chat: IChat,
        needsUserFetch: Boolean
    ) {
    }

    override fun userDidReadLastMessage(user: IUser) {

    }

    override fun messagesDidUpdate() {}

    fun uploadNextChat() {
        // Queue exhausted: reset it and report completion against currentChatId.
        if (queueIndex >= chatIdQueue.size) {

            chatIdQueue = emptyList()
            queueIndex = 0
            pendingUploadRequest = null
            setLoading(false)
            (_uiState.value as? MediaUiState)?.let { mUiState ->
                _uiState.value = mUiState.copy(uploadCompletedForChatId = currentChatId)
            }
            return
        }

        val chatId = chatIdQueue[queueIndex]
        uploadChat = chatsHandler.getChat(chatId)

        // Unknown chats are skipped recursively; with queue [a, b] where a is unknown, b is
        // uploaded next.
        if (uploadChat == null) {
            queueIndex++
            uploadNextChat()
            return
        }

        // Without a request nothing is uploaded and the queue stays where it is.
        val request = pendingUploadRequest ?: return

        uploadHandler.setAssetUploadListener(this)
        // An open session is finished before a new one is started.
        if (uploadHandler.uploadSessionExists()) {
            uploadHandler.finishCurrentUploadSession()
        }
        // kind 2 maps to VIDEO, 4 to FILE, and every other value to PHOTO.
        val attachmentType = when (request.kind) {
            2 -> IAttachment.AttachmentType.VIDEO
            4 -> IAttachment.AttachmentType.FILE
            else -> IAttachment.AttachmentType.PHOTO
        }
        uploadHandler.startNewUploadSession(
            uploadChat?.encryptionSecret,
            listOf(request.content),
            attachmentType
        )
    }

}
