package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.chat.presentation.component.ChatScreen
import com.melronix.chat.presentation.model.MessageContentType
import com.melronix.chat.presentation.router.ChatRouter
import com.melronix.messenger.R
import kotlinx.coroutines.flow.Flow

/**
 * Host of the Compose chat screen (ChatScreenKt.ChatScreen) in a chat fragment's ComposeView
 * (ChatFragment, and AttachmentsFragment with a content type): the chat (chatId, content type,
 * last-read time, title, the fragment's selected-message flag), the message ids to scroll to
 * (scrollRequests), the chat's list updates, the tap that hides the input's menus (onDismiss) and the
 * message menu's actions for the host (onMenuAction). An unsupported chat shows its notice instead.
 * linkProvider is not called.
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
                    ChatScreen(avatarLoader, chatId, router, contentType, lastReadTimestamp, selectedMessage, title, scrollRequests,
                        listUpdates, onDismiss, onMenuAction)
                }
            }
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
