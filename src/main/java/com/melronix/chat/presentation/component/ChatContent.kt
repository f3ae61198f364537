package com.melronix.chat.presentation.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.core.entities.IMessage
import com.melronix.messenger.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ChatRequest
import unnamed.ChatState
import unnamed.EventStream
import unnamed.LoadNewerMessages
import unnamed.LoadOlderMessages
import unnamed.LoadedChatState
import unnamed.MaxPinEvent
import unnamed.PinnedItemSelected
import unnamed.ScreenController

/**
 * The chat's content (ChatScreenComponents.ContentStateSwitch): once the chat is loaded, the pinned bar
 * (the newest pinned message and how many are pinned; a tap opens its actions through onAction) over
 * the messages, newest at the bottom. A long press on a message opens
 * its actions menu (controller.menuMessage), a swipe to reply goes to onReply. The host's list
 * updates read the messages again, reaching the oldest shown asks for one page more, and query (a
 * message id the host asked for) scrolls to that message. The view model's screen events
 * (MaxPinEvent) reach the controller.
 */
@Composable
fun ChatContent(
    controller: ScreenController,
    state: ChatState,
    events: MutableSharedFlow<Any>,
    query: String?,
    readQuery: () -> String?,
    contentStream: EventStream<*>,
    onAction: (Any?) -> Unit,
    onIntent: (ChatRequest) -> Unit,
    onReply: (String) -> Unit,
) {
    LaunchedEffect(events, controller) {
        events.collect { event -> if (event is MaxPinEvent) controller.maxPin = event }
    }
    if (state !is LoadedChatState) return
    val chatId = state.chatId
    val messages = state.messages
    LaunchedEffect(contentStream, chatId) {
        contentStream.collect { onIntent(LoadNewerMessages(chatId)) }
    }
    val pinned = messages.filter { it.isPinned == true }
    SideEffect { controller.pinnedCount = pinned.size }
    val listState = rememberLazyListState()
    LaunchedEffect(query, messages.size) {
        val target = readQuery() ?: return@LaunchedEffect
        val index = ChatScreenComponents.findItemIndex(state, target) ?: return@LaunchedEffect
        listState.animateScrollToItem(index.toInt())
    }
    val atOldest by remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            last != null && last.index >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    LaunchedEffect(atOldest, messages.size) {
        if (atOldest && messages.size >= state.limit) onIntent(LoadOlderMessages(chatId))
    }
    Column(Modifier.fillMaxSize()) {
        pinned.firstOrNull()?.let { newest ->
            PinnedBar(newest, pinned.size) { onAction(PinnedItemSelected(newest)) }
        }
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState, reverseLayout = true) {
            items(messages, key = { it.messageId ?: it.uuid ?: it.hashCode().toString() }) { message ->
                MessageItem(message, onLongClick = { controller.menuMessage = message })
            }
        }
    }
}

@Composable
private fun PinnedBar(newest: IMessage, count: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(R.drawable.ic_pin_solid), contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Column(Modifier.weight(1f)) {
            Text(if (count > 1) "${stringResource(R.string.pinned)} ($count)" else stringResource(R.string.pinned),
                style = MaterialTheme.typography.labelMedium)
            Text(newest.text ?: "", style = MaterialTheme.typography.bodySmall, maxLines = 1)
        }
    }
    HorizontalDivider()
}

/**
 * One message until the bubbles (BubbleLayouts) draw it: sender, text and time; a long press opens its
 * actions menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MessageItem(message: IMessage, onLongClick: () -> Unit) {
    val time = remember(message.date) { message.date?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) } ?: "" }
    Column(
        modifier = Modifier.fillMaxWidth()
            .combinedClickable(onClick = {}, onLongClick = onLongClick)
            .padding(horizontal = 12.dp, vertical = 4.dp),
    ) {
        message.senderDisplayName?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
        Text(message.text ?: "", style = MaterialTheme.typography.bodyMedium)
        Text(time, style = MaterialTheme.typography.labelSmall)
    }
}
