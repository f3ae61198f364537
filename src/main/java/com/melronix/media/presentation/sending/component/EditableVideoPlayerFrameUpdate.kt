package com.melronix.media.presentation.sending.component

import unnamed.PlayerState
import unnamed.VideoFrame

/**
 * Updates player state from frame.
 *
 * @param frame the frame to update from.
 */
private fun PlayerState.updateFromFrame(frame: VideoFrame?) {
    // A null frame maps to the full range, trim 0 to 1, with progress at the start.
    copy(
        trimStart = frame?.startFraction ?: 0f,
        trimEnd = frame?.endFraction ?: 1f,
        progress = frame?.startFraction ?: 0f
    )
}
