package com.melronix.chat.data.framework

/**
 * Playback of one sound message: [progress] runs from 0 to 1, [position] is the time left in
 * milliseconds and [duration] the whole length.
 */
data class PlaybackState(
    val trackId: String,
    val isPaused: Boolean,
    val isPlaying: Boolean,
    val progress: Float,
    val position: Long,
    val duration: Long,
)
