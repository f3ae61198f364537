/*
 * Closes an open emoji reaction selection in both view models when the state holds a selected
 * message.
 */
package com.melronix.chat.presentation.component

import com.melronix.chat.presentation.viewmodel.ChatViewModel
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel
import unnamed.ClearSelectionIntent
import unnamed.DismissAction
import unnamed.EmojiUiState

fun syncEmojiState(
    state: EmojiUiState,
    chatViewModel: ChatViewModel,
    emojiReactionViewModel: EmojiReactionsViewModel
) {
    // With no selected message nothing is sent, and otherwise the chat selection is cleared before
    // the emoji panel is dismissed.
    if (state.selectedMessage != null) {
        chatViewModel.onIntent(ClearSelectionIntent)
        emojiReactionViewModel.handleAction(DismissAction)
    }
}
