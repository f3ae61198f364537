package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melronix.chat.presentation.model.MessageContentType
import com.melronix.chat.presentation.router.ChatRouter
import com.melronix.chat.presentation.viewmodel.ChatViewModel
import com.melronix.core.entities.IMessage
import com.melronix.messenger.R
import kotlinx.coroutines.flow.Flow

/**
 * Host of the Compose chat message list in a chat fragment's ComposeView (ChatFragment, and
 * AttachmentsFragment with a content type). The view model comes from Hilt, the router is started
 * on it, and ChatInit opens the chat (chatId, content type, last-read time, title, the fragment's
 * selected-message flag); the view model then delivers the chat's messages newest first.
 * scrollRequests scrolls to a message id; every listUpdates emission reads the messages again.
 * An unsupported chat loads nothing and shows the unsupported notice.
 * Not drawn here (lost with the ChatScreen components): bubbles, message menus and link handling,
 * so onDismiss, linkProvider and onMenuAction are not called yet.
 */
object ChatComposer {

    @JvmStatic
    fun setupCompose(
        composeView: ComposeView,
        avatarLoader: AvatarLoader,
        chatId: String,
        router: ChatRouter,
        contentType: MessageContentType?,
        lastReadTimestamp: Long?,
        selectedMessage: Boolean,
        title: String?,
        scrollRequests: Flow<String>,
        unsupported: Boolean,
        listUpdates: Flow<ChatListUpdate>,
        onDismiss: () -> Unit,
        linkProvider: () -> Any?,
        onMenuAction: (Any, String) -> Unit,
    ) {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme {
                if (unsupported) {
                    UnsupportedChat()
                } else {
                    ChatMessages(chatId, router, contentType, lastReadTimestamp, selectedMessage, title, scrollRequests, listUpdates)
                }
            }
        }
    }

    @Composable
    private fun ChatMessages(
        chatId: String,
        router: ChatRouter,
        contentType: MessageContentType?,
        lastReadTimestamp: Long?,
        selectedMessage: Boolean,
        title: String?,
        scrollRequests: Flow<String>,
        listUpdates: Flow<ChatListUpdate>,
    ) {
        val viewModel = hiltViewModel<ChatViewModel>()
        // The router follows the view model's events while this list is shown.
        LaunchedEffect(router, viewModel) { router.init(this, viewModel) }
        LaunchedEffect(viewModel, chatId, contentType, lastReadTimestamp, title, selectedMessage) {
            viewModel.onIntent(ChatInit(chatId, contentType, lastReadTimestamp, title, selectedMessage))
        }
        val state by viewModel.screenState.collectAsStateWithLifecycle()
        val messages = (state as? LoadedChatState)?.messages ?: emptyList()
        val listState = rememberLazyListState()
        LaunchedEffect(listUpdates, chatId) {
            listUpdates.collect { viewModel.onIntent(LoadNewerMessages(chatId)) }
        }
        LaunchedEffect(scrollRequests) {
            scrollRequests.collect { messageId ->
                val current = (viewModel.screenState.value as? LoadedChatState)?.messages ?: emptyList()
                val index = current.indexOfFirst { it.messageId == messageId }
                if (index >= 0) listState.animateScrollToItem(index)
            }
        }
        // Newest first at the bottom (reversed list); reaching the oldest shown asks for one page more.
        val atOldest by remember {
            derivedStateOf {
                val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                last != null && last.index >= listState.layoutInfo.totalItemsCount - 1
            }
        }
        LaunchedEffect(atOldest, messages.size) {
            if (atOldest && messages.isNotEmpty()) viewModel.onIntent(LoadOlderMessages(chatId))
        }
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState, reverseLayout = true) {
            items(messages, key = { it.messageId ?: it.uuid ?: it.hashCode().toString() }) { message ->
                MessageRow(message)
            }
        }
    }

    @Composable
    private fun MessageRow(message: IMessage) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
            message.senderDisplayName?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
            Text(message.text ?: "", style = MaterialTheme.typography.bodyMedium)
        }
    }

    @Composable
    private fun UnsupportedChat() {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.unsupported_chat), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.unsupported_chat_description), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
