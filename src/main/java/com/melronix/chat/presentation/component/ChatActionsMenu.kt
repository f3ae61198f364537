/*
 * Builds the bottom sheet of actions for one long-pressed message, together with the
 * coroutine-backed helpers that close it. The state it shares lives on ScreenController:
 * menuMessage decides whether ModalState shows this menu, and emojiMessage decides whether it
 * shows the emoji picker. maxPinned and pinnedCount decide whether a pin request is sent. Host
 * actions leave through onEvent, and pin and unpin requests through onPinIntent.
 */
package com.melronix.chat.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel
import com.melronix.messenger.R
import kotlinx.coroutines.CoroutineScope
import unnamed.ChatMessage
import unnamed.CopyAction
import unnamed.DeleteAction
import unnamed.Emoji
import unnamed.ForwardAction
import unnamed.MaxPinMessage
import unnamed.MessageAction
import unnamed.MessageState
import unnamed.PinMessageKey
import unnamed.ReplyAction
import unnamed.ResendAction
import unnamed.SaveAction
import unnamed.ScreenController
import unnamed.UnpinMessage

/**
 * The actions menu of a long-pressed message, with the actions its bubble offers (ChatMessage's
 * availableActions): a row of reactions (the picker's first emojis, and more through the emoji
 * picker), then reply, copy, forward, save and resend (the host does these with the message id), pin
 * or unpin (the notice of the pinned maximum instead once the chat holds as many as allowed) and
 * delete. Each choice hides the sheet and closes the menu.
 */
@Composable
fun ChatActionsMenu(
    scope: CoroutineScope,
    chatId: String,
    message: ChatMessage,
    controller: ScreenController,
    emojiReactionsViewModel: EmojiReactionsViewModel,
    onEvent: (Any, String) -> Unit,
    onPinIntent: (Any?) -> Unit,
) {
    // A message without an id shows no sheet at all, because every action below needs the id.
    val messageId = message.messageId ?: return
    val actions = message.availableActions
    // skipPartiallyExpanded opens the sheet at full height and never at a half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val uiState by emojiReactionsViewModel.uiStateFlow.collectAsStateWithLifecycle()
    // close launches the sheet's hide on scope. Its onDismiss clears menuMessage only after the
    // sheet is hidden, which removes this menu from ModalState.
    val close = MenuActionLaunchers(0).apply {
        this.scope = scope
        this.menuState = sheetState
        this.onDismiss = { controller.menuMessage = null }
    }
    // react is given this chat's id and message id, so a tapped emoji reacts on this message.
    val react = EmojiReactionSelected().apply {
        this.scope = scope
        this.menuState = sheetState
        this.emojiReactionsViewModel = emojiReactionsViewModel
        this.firstText = chatId
        this.secondText = messageId
        this.onDismiss = { controller.menuMessage = null }
    }
    // The picker follows this message's reactions (ReactionSelectedAction), the user's own first.
    val own = message.emojis.filterIsInstance<Emoji>().firstOrNull { it.selectedByMe }?.value ?: ""
    // Keyed on messageId and own, the effect restarts when the menu shows another message or the
    // user's own reaction changes.
    LaunchedEffect(messageId, own) {
        // Each selection is copied with this chat's id before handleAction; a null selection is
        // skipped.
        chatActionsMenuContentSelect(MessageState(messageId, own, MessageAction.React in actions)) { selected ->
            selected?.let { emojiReactionsViewModel.handleAction(it.copy(chatId = chatId)) }
        }
    }
    // The host gets the action and the message id first, and only then does the sheet close.
    val hostAction = { action: Any ->
        onEvent(action, messageId)
        close.invoke()
    }
    // A swipe or an outside tap clears menuMessage directly, without the hide coroutine.
    ModalBottomSheet(onDismissRequest = { controller.menuMessage = null }, sheetState = sheetState) {
        Column(Modifier.navigationBarsPadding()) {
            if (MessageAction.React in actions) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Only the catalog's first six emojis show; a catalog of four shows four.
                    uiState.catalog.take(6).forEach { emoji ->
                        Text(emoji, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.clickable { react.invoke(emoji) })
                    }
                    Text(
                        stringResource(R.string.emoji_picker_frequent),
                        modifier = Modifier.align(Alignment.CenterVertically).clickable {
                            // Setting emojiMessage makes ModalState open the emoji picker for this
                            // message while this menu closes.
                            controller.emojiMessage = message
                            close.invoke()
                        },
                    )
                }
            }
            // Each entry appears only if the bubble's availableActions holds it, in this
            // top-to-bottom order.
            if (MessageAction.Reply in actions) MenuEntry(R.string.reply, R.drawable.ic_undo) { hostAction(ReplyAction.INSTANCE) }
            if (MessageAction.Copy in actions) MenuEntry(R.string.copy, R.drawable.ic_text) { hostAction(CopyAction.INSTANCE) }
            if (MessageAction.Forward in actions) MenuEntry(R.string.forward, R.drawable.ic_forward) { hostAction(ForwardAction()) }
            if (MessageAction.Save in actions) MenuEntry(R.string.save, R.drawable.ic_download) { hostAction(SaveAction()) }
            if (MessageAction.Resend in actions) MenuEntry(R.string.try_again, R.drawable.refresh_icon) { hostAction(ResendAction.INSTANCE) }
            if (MessageAction.Pin in actions) {
                // A pinned message offers unpin, any other message offers pin.
                if (message.pinned) {
                    MenuEntry(R.string.chat_action_unpin, R.drawable.ic_unpin_outline) {
                        onPinIntent(UnpinMessage(chatId, messageId))
                        close.invoke()
                    }
                } else {
                    MenuEntry(R.string.chat_action_pin, R.drawable.ic_pin_outline) {
                        // The chat is full only when a maximum is set. With maxPinned 5 and
                        // pinnedCount 5 the notice is sent instead of a pin; with maxPinned 0 the
                        // chat is never full.
                        val full = controller.maxPinned > 0 && controller.pinnedCount >= controller.maxPinned
                        onPinIntent(if (full) MaxPinMessage().also { it.chatId = chatId; it.messageId = messageId } else PinMessageKey(chatId, messageId))
                        close.invoke()
                    }
                }
            }
            // Delete always comes last when it is offered.
            if (MessageAction.Delete in actions) MenuEntry(R.string.delete, R.drawable.ic_delete_outline) { hostAction(DeleteAction.INSTANCE) }
        }
    }
}

@Composable
internal fun MenuEntry(text: Int, icon: Int, onClick: () -> Unit) {
    // The whole row is clickable, and the icon has no content description.
    ListItem(
        headlineContent = { Text(stringResource(text)) },
        leadingContent = { Icon(painterResource(icon), contentDescription = null) },
        modifier = Modifier.clickable(onClick = onClick),
    )
}
