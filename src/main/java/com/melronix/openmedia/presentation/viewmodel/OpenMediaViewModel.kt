/*
 * Turns media-viewer intents into work: some are re-emitted on the events flow for the screen to
 * act on, while the rest drive the chatStore reached through each use case's repository, either by
 * calling it or by writing copies into its _uiState. uiState mirrors that store state. It stays
 * shared while subscribed and for five seconds after, and it starts as LoadingState. Open, share
 * and forward share one shape: look up the message, pick an asset and hand it to the store's
 * assetDownloader with a callback built for that action.
 */
package com.melronix.openmedia.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.ITextMessage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AttachmentForwardCallback
import unnamed.AttachmentSaveCallback
import unnamed.AttachmentShareCallback
import unnamed.AttachmentUseCase
import unnamed.BackIntent
import androidx.lifecycle.ViewModel
import unnamed.ChatAndGroup
import unnamed.ChatSelectedIntent
import unnamed.ChatToForwardSelected
import unnamed.CloseIntent
import unnamed.ContentChangeData
import unnamed.MediaMessageDeleteCallback
import unnamed.DeleteMessageIntent
import unnamed.DownloadAttachmentIntent
import unnamed.LoadingState
import unnamed.MediaIntent
import unnamed.MediaUiState
import unnamed.MessageSelectedIntent
import unnamed.OpenAttachmentIntent
import unnamed.PendingUpload
import unnamed.ReloadIntent
import unnamed.SelectAttachmentIntent
import unnamed.ShareAttachmentIntent
import unnamed.ShowLoadingIntent
import unnamed.TabHelper
import unnamed.TypeTag

/**
 * Each use case is used only through repository.chatStore or by invoking it directly. scope is a
 * CoroutineDispatcher, used both as the flowOn context and as the launch context for most
 * emissions.
 */
internal class OpenMediaViewModel(
    chatsHandler: AttachmentUseCase,
    private val scope: CoroutineDispatcher,
    val tabHelper: TabHelper,
    private val shareIntentsRepository: AttachmentUseCase,
    private val attachmentDownloadHandler: AttachmentUseCase,
    private val attachmentsHandler: AttachmentUseCase,
    private val deleteMessageHandler: AttachmentUseCase,
    private val attachmentsHandler2: AttachmentUseCase,
    private val selectAttachmentHandler: AttachmentUseCase,
    private val setShowLoadingUseCase: AttachmentUseCase,
    private val assetsHandler: AttachmentUseCase,
    private val chatIdsHandler: AttachmentUseCase,
    private val messageIdsHandler: AttachmentUseCase,
    private val database: TypeTag
) : ViewModel() {


    /**
     * Used only when re-emitting DownloadAttachmentIntent; every other emission runs on scope.
     */
    private val dispatcher = Dispatchers.IO

    // Screen state, taken from the repository's state flow on the given dispatcher
    val uiState = chatsHandler.repository.chatStore._uiState
        .map { mediaState -> mediaState }
        .flowOn(scope)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), LoadingState)

    /**
     * Has no replay or buffer, so emit suspends until each current collector takes the value, and
     * an intent emitted while nothing collects is lost.
     */
    private val intents = MutableSharedFlow<MediaIntent>()

    val events: SharedFlow<MediaIntent> = intents


    /**
     * Loads the media of chat [chatId] (none when null), starting at message [startAttachmentId],
     * of [mediaType] (OpenMediaActivity's start).
     */
    fun loadMedia(chatId: String?, startAttachmentId: String, mediaType: String) {
        attachmentsHandler2.repository.chatStore.loadMedia(chatId.orEmpty(), startAttachmentId, mediaType)
    }

    /**
     * Emitting branches launch a coroutine and return at once, so events arrive after onIntent
     * returns; the other branches act on the store before onIntent returns.
     */
    fun onIntent(x: MediaIntent) {
        when (x) {
            BackIntent -> {
                viewModelScope.launch(scope) { intents.emit(BackIntent) }
            }
            CloseIntent -> {
                // CloseIntent and ShowLoadingIntent only invoke setShowLoadingUseCase, with false
                // and true respectively.
                setShowLoadingUseCase(false)
            }
            ShowLoadingIntent -> {
                setShowLoadingUseCase(true)
            }
            is ChatAndGroup -> {
                viewModelScope.launch(scope) { intents.emit(x) }
            }
            is ContentChangeData -> {
                viewModelScope.launch(scope) { intents.emit(x) }
            }
            is DownloadAttachmentIntent -> {
                viewModelScope.launch(dispatcher) { intents.emit(x) }
            }

            is OpenAttachmentIntent -> {
                val controller = attachmentDownloadHandler.repository.chatStore
                // Requires an ITextMessage whose first attachment is an IAttachmentAsset,
                // otherwise the cast or first() throws; with no assetDownloader nothing loads.
                val message = controller.chatsHandler.getMessageById(x.messageId) as ITextMessage
                val firstAsset = message.attachments.first() as IAttachmentAsset
                controller.assetDownloader?.loadAsset(
                    firstAsset.assetId,
                    firstAsset.attachmentType,
                    AttachmentSaveCallback(firstAsset, controller)
                )
            }

            is ShareAttachmentIntent -> {
                val controller = attachmentsHandler.repository.chatStore
                val message = controller.chatsHandler.getMessageById(x.messageId) as ITextMessage
                val firstAsset = message.attachments.first() as IAttachmentAsset
                val mimeType = when (firstAsset.attachmentType) {
                    IAttachment.AttachmentType.PHOTO -> "image/*"
                    IAttachment.AttachmentType.VIDEO -> "video/*"
                    else -> "*/*"
                }
                controller.assetDownloader?.loadAsset(
                    firstAsset.assetId,
                    firstAsset.attachmentType,
                    AttachmentShareCallback(firstAsset, controller, mimeType)
                )
            }

            is DeleteMessageIntent -> {
                // Hides loading through the use case, then sets the store's own loading flag
                // before deleting. The safe cast means a missing or non-text message is passed on
                // as null, and the callback is built with position and messageId.
                setShowLoadingUseCase(false)
                val controller = deleteMessageHandler.repository.chatStore
                controller.setLoading(true)
                val message = controller.chatsHandler.getMessageById(x.messageId) as? ITextMessage
                controller.chatsHandler.deleteMessage(
                    message,
                    MediaMessageDeleteCallback(controller, x.position, x.messageId)
                )
            }
            is ChatToForwardSelected -> {
                val chatId = x.chatId
                val messageId = x.messageId
                val attachmentId = x.attachmentId

                val controller = selectAttachmentHandler.repository.chatStore
                // These store fields are set before the asset lookup and stay set even when no
                // asset ends up loading.
                controller.notifyOnSend = true
                controller.uploadChat = controller.chatsHandler.getChat(chatId)
                val message = controller.chatsHandler.getMessageById(messageId) as ITextMessage
                controller.pendingMessage = message
                // The attachment is matched by attachmentId; no match, null attachments or a
                // non-asset match leave mediaItem null, so nothing is loaded.
                val mediaItem = (message.attachments?.firstOrNull {
                    it.attachmentId == attachmentId
                } as? IAttachmentAsset)

                if (mediaItem != null) {
                    controller.pendingAsset = mediaItem
                    controller.assetDownloader?.loadAsset(
                        mediaItem.assetId,
                        mediaItem.attachmentType,
                        AttachmentForwardCallback(mediaItem, controller)
                    )
                }
            }
            is SelectAttachmentIntent -> {
                viewModelScope.launch(scope) { intents.emit(x) }
            }
            ReloadIntent -> {
                val stateFlow = attachmentsHandler2.repository.chatStore._uiState
                val state = stateFlow.value
                // Only a MediaUiState has its assets cleared; any other state is left untouched.
                if (state is MediaUiState) {
                    stateFlow.value = state.copy(assets = emptyList())
                }
            }
            is ChatSelectedIntent -> {
                val request = x.uploadRequest
                val upload = PendingUpload(request.kind, request.content)
                val selectedChatIds = x.selectedChatIds
                val controller = chatIdsHandler.repository.chatStore
                // An empty selection only clears loading and returns before any queue field
                // changes.
                if (selectedChatIds.isEmpty()) {
                    controller.setLoading(false)
                    return
                }
                // A single selected chat is the target; otherwise fall back to the open chat
                controller.currentChatId = if (selectedChatIds.size == 1) {
                    selectedChatIds.first()
                } else {
                    controller.currentChat?.chatId
                }
                // The queue restarts at index 0 and the upload request is stored, all before
                // uploadNextChat is called. For example, ["a"] targets "a", while ["a","b"]
                // targets the open chat's id but still queues both.
                controller.chatIdQueue = selectedChatIds
                controller.queueIndex = 0
                controller.pendingUploadRequest = upload
                controller.uploadNextChat()
            }
            is MessageSelectedIntent -> {
                val position = x.position
                val controller = messageIdsHandler.repository.chatStore
                val stateFlow = controller._uiState
                // Positions outside items, such as 5 with three items, are ignored; in range, the
                // item must be an ITextMessage or the cast throws.
                if (position >= 0 && position < controller.items.size) {
                    val item = controller.items[position] as ITextMessage
                    val mediaUiState = stateFlow.value
                    if (mediaUiState is MediaUiState) {
                        val currentDate = item.date
                        // A sender without fromUser shows an empty name; the header fields, index
                        // and options are written into the state only when it is a MediaUiState.
                        val senderName = item.fromUser?.fullName ?: ""
                        val mediaMessageId = item.messageId
                        stateFlow.value = mediaUiState.copy(
                            senderName = senderName,
                            timeLabel = currentDate,
                            index = position,
                            options = controller.buildMessageOptions(item),
                            messageId = mediaMessageId
                        )
                    }
                }
            }
        }
    }
}
