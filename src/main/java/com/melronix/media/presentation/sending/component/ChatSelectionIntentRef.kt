/*
 * Exposes the chat selection view model's onIntent as a plain ChatSelectionIntent callback.
 */
package com.melronix.media.presentation.sending.component

import com.melronix.chat.presentation.chatselection.viewmodel.ChatSelectionViewModel
import unnamed.ChatSelectionIntent

internal fun chatSelectionIntentRef(viewModel: ChatSelectionViewModel): (ChatSelectionIntent) -> Unit =
    viewModel::onIntent
