package com.melronix.chat.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import unnamed.BubbleTexts
import unnamed.ChatMessage
import unnamed.HapticFeedbackHelper
import unnamed.MessageAction
import unnamed.SwipeToReplyState
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.melronix.messenger.reactions.ReactionsListActivity
import com.melronix.utils.LinkDetector
import kotlinx.coroutines.launch
import unnamed.AttachmentClicked
import unnamed.AttachmentShown
import unnamed.LiveLocationContent
import unnamed.LocationContent
import unnamed.LocationIntent
import unnamed.OpenLocation
import unnamed.StopLiveLocationClicked
import unnamed.StopLocationIntent
import unnamed.FileAttachmentData
import unnamed.ImageContent
import unnamed.OpenAttachment
import unnamed.OpenPoll
import unnamed.PollChoice
import unnamed.PollClicked
import unnamed.PollData
import unnamed.PollDetailsClicked
import unnamed.PollOptionClicked
import unnamed.VideoContent
import unnamed.VotePoll
import unnamed.DownloadAttachment
import unnamed.LinkClicked
import unnamed.MessageClicked
import unnamed.MessageUtils
import unnamed.PlaySound
import unnamed.ReactToMessageRequest
import unnamed.ReactionClicked
import unnamed.ReactionsLongClicked
import unnamed.RefreshPolls
import unnamed.ReplyPreviewClicked
import unnamed.SoundClicked
import unnamed.SoundContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.core.entities.IMessage
import com.melronix.messenger.R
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
import unnamed.ScrollToMessage

/**
 * The chat's content (ChatScreenComponents.ContentStateSwitch): once the chat is loaded, the pinned bar
 * (the newest pinned message and how many are pinned; a tap opens its actions through onAction) over
 * the messages' bubbles (MessageUtils.renderMessage), newest at the bottom. A long press on a bubble
 * opens its actions menu (controller.menuMessage), a tap on a reaction toggles it, a long press on
 * the reactions lists who reacted (ReactionsListActivity), a tap on a reply's
 * quote scrolls to the quoted message, a bubble whose attachment is not loaded asks for it, a photo,
 * video or file opens in the media viewer, a poll's choice votes and its title or status row opens its
 * results (both through the router), a voice
 * message plays, a link opens (a phone number in its actions sheet); a swipe to reply goes to
 * onReply. The host's list updates read the messages again, reaching the oldest shown asks for one
 * page more, and query (a message id the host asked for) scrolls to that message. The view model's
 * screen events (MaxPinEvent, ScrollToMessage) reach the controller and the list.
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
    if (state !is LoadedChatState) return
    val chatId = state.chatId
    val messages = state.messages
    LaunchedEffect(contentStream, chatId) {
        contentStream.collect { onIntent(LoadNewerMessages(chatId)) }
    }
    val pinned = messages.filter { it.isPinned == true }
    SideEffect {
        controller.pinnedCount = pinned.size
        controller.error = state.error
    }
    val listState = rememberLazyListState()
    val latest by rememberUpdatedState(state)
    LaunchedEffect(events, controller) {
        events.collect { event ->
            when (event) {
                is MaxPinEvent -> controller.maxPin = event
                is ScrollToMessage -> ChatScreenComponents.findItemIndex(latest, event.messageId)?.let { listState.animateScrollToItem(it) }
            }
        }
    }
    val scope = rememberCoroutineScope()
    // The message a scroll went to shakes once (ShakeModifier).
    val shaken = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(query, state.bubbles.size) {
        val target = readQuery() ?: return@LaunchedEffect
        SearchScrollAction(0).apply {
            this.scope = scope
            this.state = shaken
            this.primary = state
            this.secondary = listState
        }.invoke(target)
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
    // A message the user sends, and one received while the list is at its newest, shows at the bottom (the list keeps
    // the item it showed first, which moved the new one below the screen).
    val newest = state.bubbles.firstOrNull()
    LaunchedEffect(newest?.messageId) {
        if (newest?.userId == com.melronix.twandroid.Melronix.getThisUserId() || listState.firstVisibleItemIndex <= 1) listState.scrollToItem(0)
    }
    val context = LocalContext.current
    val phoneNumber = remember { mutableStateOf<String?>(null) }
    val onBubbleEvent: (Any?) -> Unit = { event ->
        when (event) {
            is MessageClicked -> controller.menuMessage = event.message
            is ReactionClicked -> onIntent(ReactToMessageRequest(chatId, event.message, event.emoji))
            is ReplyPreviewClicked -> event.message.replyToMessageId?.let { quoted ->
                ChatScreenComponents.findItemIndex(state, quoted)?.let { scope.launch { listState.animateScrollToItem(it) } }
            }
            // A poll's question and choices are fetched, a photo, video or voice message downloaded.
            is AttachmentShown -> if (event.message.content is PollData) onIntent(RefreshPolls().also { it.chatId = chatId })
                else event.message.messageId?.let { onIntent(DownloadAttachment(chatId, it)) }
            // A photo or video opens in the media viewer among the chat's pictures, a file among its files; a location
            // opens on its map, a live location on the chat's live locations.
            is AttachmentClicked -> when (val content = event.message.content) {
                is ImageContent, is VideoContent -> event.message.messageId?.let { onIntent(OpenAttachment(chatId, it, "visual_media")) }
                is FileAttachmentData -> event.message.messageId?.let { onIntent(OpenAttachment(chatId, it, "files_media")) }
                is LocationContent -> onIntent(OpenLocation().also {
                    it.chatId = chatId; it.latitude = content.lat; it.longitude = content.lng; it.name = content.name
                    it.userId = event.message.userId; it.mapOverlay = content.previewImage
                    it.address = BubbleTexts.locationSubtitle(content)
                })
                is LiveLocationContent -> onIntent(LocationIntent(chatId, content.latitude, content.longitude, null, content.ended))
            }
            is StopLiveLocationClicked -> event.message.messageId?.let { onIntent(StopLocationIntent(chatId, it)) }
            // A poll's choice is the user's vote; its title or status row opens its results.
            is PollOptionClicked -> (event.choice as? PollChoice)?.let { onIntent(VotePoll(chatId, event.poll.pollId, it.id)) }
            is PollDetailsClicked -> onIntent(OpenPoll(chatId, event.message.userId, event.poll))
            is PollClicked -> (event.message.content as? PollData)?.let { onIntent(OpenPoll(chatId, event.message.userId, it)) }
            is SoundClicked -> (event.message.content as? SoundContent)?.path?.let { path ->
                onIntent(PlaySound(event.message.messageId, path, path.substringAfterLast('/')))
            }
            // Who reacted: the reactions list of the message.
            is ReactionsLongClicked -> context.startActivity(
                Intent(context, ReactionsListActivity::class.java).putExtra("REACTIONS_MESSAGE_ID", event.message.messageId)
            )
            is LinkClicked -> try { when (event.link.type) {
                LinkDetector.LinkType.PHONE -> phoneNumber.value = event.link.url
                LinkDetector.LinkType.EMAIL -> context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + event.link.url)))
                else -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.link.url)))
            } } catch (e: ActivityNotFoundException) {
                // No app on the device opens this kind of link.
            }
        }
    }
    // Photos and videos show their files from the chat's assets (FileCache), as the reactions screen's thumbnails do;
    // without a loader the bubbles kept their placeholder.
    val imageLoader: suspend (String) -> Any? = remember(chatId) { { url -> unnamed.FileCache().getCachedFileByUrlOrDownload(url, chatId) } }
    androidx.compose.runtime.CompositionLocalProvider(unnamed.AvatarPlaceholder.placeholder provides imageLoader) {
    Column(Modifier.fillMaxSize()) {
        pinned.firstOrNull()?.let { newest ->
            PinnedBar(newest, pinned.size) { onAction(PinnedItemSelected(newest)) }
        }
        val bubbles = state.bubbles
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState, reverseLayout = true) {
            itemsIndexed(bubbles, key = { _, bubble -> bubble.messageId ?: bubble.hashCode().toString() }) { index, bubble ->
                // The newest message first: a bubble continues its sender's group (no name or avatar of its own) when the
                // older one above is the same sender's.
                val grouped = index < bubbles.size - 1 && bubbles[index + 1].userId == bubble.userId
                SwipeToReply(bubble, onReply) { modifier ->
                    MessageUtils.renderMessage(
                        controller.avatarUtils, bubble, grouped, controller.playback, controller.playback?.position ?: 0L,
                        onBubbleEvent,
                        modifier.then(ChatScreenComponents.shake(shaken.value == bubble.messageId) { shaken.value = null })
                            .fillMaxWidth().padding(horizontal = 8.dp, vertical = 2.dp),
                        currentComposer, 0,
                    )
                }
            }
        }
    }
    }
    // Away from the newest message, a button scrolls back down to it.
    if (listState.firstVisibleItemIndex > 0) {
        Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
            val toNewest = ChatScrollToIndex(scope, listState, 0)
            SmallFloatingActionButton(onClick = { toNewest.invoke() }) {
                Text(stringResource(R.string.scroll_to_newest), Modifier.padding(horizontal = 12.dp))
            }
        }
    }
    phoneNumber.value?.let { number -> PhoneNumberActionsSheetContainer(number) { phoneNumber.value = null } }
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
 * A bubble that follows a sideways drag up to a threshold, where the reply starts once (with a haptic
 * tick), and snaps back when let go (SwipeToReplyState, SwipeDragHandler, SwipeSnapBackAction).
 */
@Composable
private fun SwipeToReply(bubble: ChatMessage, onReply: (String) -> Unit, content: @Composable (Modifier) -> Unit) {
    val messageId = bubble.messageId
    if (messageId == null || MessageAction.Reply !in bubble.availableActions) {
        content(Modifier)
        return
    }
    val scope = rememberCoroutineScope()
    val view = LocalView.current
    val threshold = with(LocalDensity.current) { 64.dp.toPx() }
    val swipe = remember(messageId) {
        SwipeToReplyState(scope, threshold, HapticFeedbackHelper().also { it.view = view }) { onReply(messageId) }
    }
    val onDrag = remember(swipe) { SwipeDragHandler().also { it.`$state` = swipe } }
    val onEnd = remember(swipe) { SwipeSnapBackAction(0).also { it.`$state` = swipe } }
    val onCancel = remember(swipe) { SwipeSnapBackAction(1).also { it.`$state` = swipe } }
    content(
        Modifier.offset { IntOffset(swipe.offset.value.roundToInt(), 0) }.pointerInput(swipe) {
            detectHorizontalDragGestures(
                onDragStart = { swipe.triggered = false },
                onDragEnd = { onEnd.invoke() },
                onDragCancel = { onCancel.invoke() },
                onHorizontalDrag = { change, amount -> onDrag.invoke(change, amount) },
            )
        },
    )
}

/** The searched message's scroll (SearchScrollAction 0): to the message, which then shakes. */
internal suspend fun scrollToAndShake(listState: LazyListState, index: Int, query: String, shaken: MutableState<String?>) {
    listState.animateScrollToItem(index)
    shaken.value = query
}
