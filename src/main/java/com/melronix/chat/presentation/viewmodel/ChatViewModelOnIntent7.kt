/*
 * Loads an audio preview's duration through reactUseCase once per key and caches positive values
 * in the ChatState's audioPreviewDurations map.
 */
package com.melronix.chat.presentation.viewmodel

import kotlinx.coroutines.flow.update
import unnamed.AudioPreviewRequest
import unnamed.ChatIntent
import unnamed.ChatState

private suspend fun ChatViewModel.onIntent7(intent: ChatIntent) {
    val i = intent as AudioPreviewRequest
    val snapshot = soundPlayerState.value as? ChatState ?: return
    // A cached key, or a state that is not ChatState, ends the call before any load.
    if (snapshot.audioPreviewDurations.containsKey(i.key)) return
    val uri = i.url.removePrefix("asset:///")
    val duration = reactUseCase.repository.loadDuration(uri, i.chatId)
    // Non-positive durations leave the map unchanged, so the key stays eligible for reload.
    if (duration > 0L) {
        // The map is merged into the current state rather than the earlier snapshot, so concurrent
        // updates are kept.
        soundPlayerState.update { current ->
            if (current is ChatState) current.copy(audioPreviewDurations = current.audioPreviewDurations + (i.key to duration)) else current
        }
    }
}
