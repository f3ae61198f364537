/*
 * Shows a bottom sheet for a pinned message: the sender when known, the text, and two entries that
 * send an OpenPinnedMessage or UnpinMessage intent. Every path that closes the menu goes through
 * one handler, whose events and final dismissal both reach the controller's onPinnedAction.
 */
package com.melronix.chat.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melronix.core.entities.IMessage
import com.melronix.messenger.R
import kotlinx.coroutines.CoroutineScope
import unnamed.OpenPinnedMessage
import unnamed.ScreenController
import unnamed.UnpinMessage

/**
 * The actions of the pinned bar's message: the message, go to it in the chat, or unpin it. Each
 * choice, like a dismiss, closes the menu (MessagePinnedActionsDismiss).
 */
@Composable
fun MessagePinnedActionsMenu(
    scope: CoroutineScope,
    chatId: String,
    message: IMessage,
    controller: ScreenController,
    onPinIntent: (Any?) -> Unit,
) {
    // Without a message id there is nothing to open or unpin, so nothing is shown.
    val messageId = message.messageId ?: return
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Events go to the controller's onPinnedAction; the final dismissal calls it with null.
    val close = MessagePinnedActionsDismiss().apply {
        this.onAction = { event: Any? -> controller.onPinnedAction(event) }
        this.scope = scope
        this.menuState = sheetState
        this.onDismiss = { controller.onPinnedAction(null) }
    }
    ModalBottomSheet(onDismissRequest = { close.invoke() }, sheetState = sheetState) {
        Column(Modifier.navigationBarsPadding()) {
            // No sender line is drawn when the display name is null.
            message.senderDisplayName?.let {
                Text(it, style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(horizontal = 16.dp))
            }
            // A null text is shown as an empty line.
            Text(message.text ?: "", style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = 16.dp))
            // The intent is sent before the menu starts closing, so it goes out even if the hide
            // is interrupted.
            MenuEntry(R.string.go_to_message, R.drawable.menu_go_to_icon) {
                onPinIntent(OpenPinnedMessage(chatId, messageId))
                close.invoke()
            }
            // Same order for unpinning: intent first, then close.
            MenuEntry(R.string.chat_action_unpin, R.drawable.menu_unpin_icon) {
                onPinIntent(UnpinMessage(chatId, messageId))
                close.invoke()
            }
        }
    }
}
