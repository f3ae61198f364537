package com.melronix.chat.presentation.component

import com.melronix.messenger.Application
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melronix.chat.presentation.model.MessageContentType
import com.melronix.chat.presentation.router.ChatRouter
import com.melronix.chat.presentation.viewmodel.ChatViewModel
import com.melronix.components.utils.AvatarUtilsImp
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.AvatarLoader
import unnamed.ChatInit
import unnamed.ChatListUpdate
import unnamed.DismissError
import unnamed.EventStream
import unnamed.PinnedActionsEvent
import unnamed.PinnedItemSelected
import unnamed.ScreenController
import unnamed.SnackbarEvent

/**
 * The chat screen in a chat fragment's ComposeView (ChatComposer.setupCompose): the chat view model
 * and the emoji reactions view model from Hilt, the router started on the chat view model, ChatInit
 * for the chat (its id, content type, last-read time, title and the fragment's selected-message flag),
 * and the body ChatScreenContent (the content and the sheets) under a snackbar host. scrollRequests are
 * message ids to scroll to, listUpdates the chat's new messages; a tap on the content hides the chat
 * input's menus (onDismiss), a menu action (item, message id) goes to the host (onMenuAction).
 */
@Composable
fun ChatScreen(
    avatarLoader: AvatarLoader,
    chatId: String,
    router: ChatRouter,
    contentType: MessageContentType?,
    lastReadTimestamp: Long?,
    selectedMessage: Boolean,
    title: String?,
    scrollRequests: Flow<String>,
    listUpdates: Flow<ChatListUpdate>,
    onDismiss: () -> Unit,
    onMenuAction: (Any, String) -> Unit,
) {
    val viewModel = hiltViewModel<ChatViewModel>()
    val emojiReactionsViewModel = hiltViewModel<EmojiReactionsViewModel>()
    LaunchedEffect(router, viewModel) { initRouter(router, this, viewModel) }
    LaunchedEffect(viewModel, chatId, contentType, lastReadTimestamp, title, selectedMessage) {
        onChatIntent(viewModel, ChatInit(chatId, contentType, lastReadTimestamp, title, selectedMessage))
    }
    val scope = rememberCoroutineScope()
    val snackbarState = remember { SnackbarHostState() }
    val application = LocalContext.current.applicationContext as Application
    val controller = remember(chatId) {
        ScreenController().also { it.avatarUtils = AvatarUtilsImp().also { avatars -> avatars.application = application } }
    }
    val playback by viewModel.soundPlayback.collectAsStateWithLifecycle()
    SideEffect {
        controller.maxPinned = viewModel.maxPinnedMessages
        controller.playback = playback
    }
    val effectStream = remember(scrollRequests) { EventStream(scrollRequests) }
    val contentStream = remember(listUpdates) { EventStream(listUpdates) }
    val body = ChatScreenContent().apply {
        this.viewModel = viewModel
        this.chatKey = chatId
        this.effectStream = effectStream
        this.controller = controller
        this.contentStream = contentStream
        this.onAction = { event: Any? -> controller.onPinnedAction(event) }
        this.onEvent = { action: Any, messageId: String -> onMenuAction(action, messageId) }
        this.scope = scope
        this.pinnedActions = controller.pinnedActions
        this.snackbarState = snackbarState
        this.emojiReactionsViewModel = emojiReactionsViewModel
    }
    Box(Modifier.fillMaxSize().pointerInput(onDismiss) { detectTapGestures { onDismiss() } }) {
        body.invoke(currentComposer, 0)
        SnackbarHost(snackbarState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * The chat screen's sheets (ChatScreenComponents.renderMessage): the actions menu of the long-pressed
 * message, the emoji picker, the pinned message's actions, the notice that no more messages can be
 * pinned, and the connection snackbar while a request of the chat has failed. Menu actions the host does (reply, copy, forward, delete, ...) go to onEvent with the message
 * id; pin intents to onPinIntent; reactions to the emoji reactions view model.
 */
@Composable
fun ModalState(
    scope: CoroutineScope,
    chatKey: String,
    title: String,
    primaryMap: Map<*, *>,
    secondaryMap: Map<*, *>,
    selectedCount: Int,
    limit: Int,
    pinnedActions: PinnedActionsEvent,
    snackbarState: SnackbarHostState,
    controller: ScreenController,
    emojiReactionsViewModel: EmojiReactionsViewModel,
    onEvent: (Any, String) -> Unit,
    onPinIntent: (Any?) -> Unit,
    onFinish: () -> Unit,
    onModalIntent: (Any?) -> Unit,
) {
    controller.menuMessage?.let { message ->
        ChatActionsMenu(scope, chatKey, message, controller, emojiReactionsViewModel, onEvent, onPinIntent)
    }
    controller.emojiMessage?.let { message ->
        EmojiPickerActionMenu(scope, chatKey, message, emojiReactionsViewModel) { controller.emojiMessage = null }
    }
    (pinnedActions as? PinnedItemSelected)?.let { selected ->
        MessagePinnedActionsMenu(scope, chatKey, selected.item, controller, onPinIntent)
    }
    controller.maxPin?.let { event ->
        MaxPinMessage(scope, event) { controller.maxPin = null }
    }
    // A failure of the chat's last request: the connection snackbar, whose dismissal clears it.
    val connection = ConnectionSnackbarContent().apply {
        this.snackbarState = snackbarState
        this.onResult = { event: Any? -> if (event == SnackbarEvent.Dismissed) onModalIntent(DismissError) }
    }
    AnimatedVisibility(visible = controller.error != null) { connection.invoke(this, currentComposer, 0) }
}
