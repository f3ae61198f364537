/*
 * Polls one MediaPlayer on a background coroutine and publishes its progress into a shared state
 * flow, and reads an audio file's duration from its metadata. Callers set mediaPlayer and the
 * state's trackId before starting the progress job, because the loop stops once the player is null
 * and only updates state whose trackId matches.
 */
package com.melronix.chat.data.framework

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Owns MediaPlayer lifecycle and progress updates.
 */
class PlayerFramework {
    var mediaPlayer: MediaPlayer? = null
    var progressJob: Job? = null
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope for later jobs.
     */
    var coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Null means no track is loaded.
     */
    var progressState: MutableStateFlow<PlaybackState?> = MutableStateFlow(null)

    fun startProgressJob(trackId: String) {
        progressJob = coroutineScope.launch {
            while (isActive) {
                // Stops polling once the player has been cleared.
                val active = mediaPlayer ?: break
                try {
                    val position = active.currentPosition.toLong()
                    val duration = active.duration.toLong()
                    // Example: at 15000 of 60000 ms, progress is 0.25 and the remaining 45000 ms
                    // is what gets stored in position.
                    val progress = if (duration > 0) position / duration.toFloat() else 0f
                    val remaining = (duration - position).coerceAtLeast(0L)
                    progressState.update { current ->
                        if (current?.trackId == trackId) {
                            current.copy(progress = progress, position = remaining)
                        } else {
                            current
                        }
                    }
                } catch (e: Exception) {
                    // Calls on a released player throw, which ends the loop.
                    break
                }
                delay(50L)
            }
        }
    }

    companion object {
        /** The length of [audioFile] in milliseconds, or 0 when it cannot be read. */
        @JvmStatic
        fun readDurationMillis(audioFile: File): Long =
            try {
                MediaMetadataRetriever().use { retriever ->
                    retriever.setDataSource(audioFile.absolutePath)
                    // Missing or non-numeric metadata yields 0.
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                }
            } catch (e: Exception) {
                0L
            }
    }
}
