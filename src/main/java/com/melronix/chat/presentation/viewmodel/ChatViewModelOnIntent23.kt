/*
 * Wraps the reaction from an intent in a reaction event and emits it on the view model's chat
 * state.
 */
package com.melronix.chat.presentation.viewmodel

import unnamed.PinIntent
import unnamed.ReactionEvent
import unnamed.ReactionIntent

suspend fun onIntent23(viewModel: ChatViewModel, intent: PinIntent) {
    // Fails with ClassCastException unless the argument is also a ReactionIntent.
    val reaction = (intent as ReactionIntent).reaction
    viewModel.chatState.emit(
        ReactionEvent(
            reaction = reaction,
        ),
    )
    }
