/*
 * Passes each sound player state to onSoundPlayerStateChanged, suspending while collecting.
 */
package com.melronix.chat.presentation.viewmodel

suspend fun ChatViewModel.observeSoundPlayerState() {
    messageRepository.player.soundPlayerState
        .collect { state -> onSoundPlayerStateChanged(state) }
}
