/*
 * Reports the size and duration of chat assets, and toggles playback of a message's sound through
 * the framework held by playerHolder. toggleSound reads the playback state once, then pauses the
 * playing track, resumes a loaded one, or tears down the player and loads the new sound. Every
 * loading failure ends in the same teardown: job cancelled, player released and cleared, state set
 * to null. The lateinit fields must be assigned before any method uses them.
 */
package com.melronix.chat.data.repository

import android.media.MediaPlayer
import com.melronix.chat.data.datasource.LinkPreviewDataSource
import com.melronix.chat.data.framework.PlaybackState
import com.melronix.chat.data.framework.PlayerFramework
import java.io.File
import kotlinx.coroutines.flow.first
import unnamed.ChatAssetLoader
import unnamed.ContextProvider
import unnamed.HeadTailPair
import unnamed.PlaybackCompletionListener
import unnamed.PlaybackErrorListener
import unnamed.RequestFactory2
import unnamed.SoundAssetLoader
import unnamed.SoundPlayerHolder

class ChatRepositoryImp() {
    lateinit var database: RequestFactory2
    lateinit var localDataSource: LinkPreviewDataSource
    lateinit var settings: HeadTailPair
    lateinit var mediaDataSource: ChatAssetLoader
    lateinit var soundDataSource: SoundAssetLoader
    lateinit var playerHolder: SoundPlayerHolder
    // The application context, for the map snapshots and forwarding.
    lateinit var contextProvider: ContextProvider

    /**
     * Returns 0 when loading throws or the asset is not a File.
     */
    suspend fun loadMediaSize(
        messageId: String,
        fileName: String
    ): Long {
        val source = try {
            mediaDataSource.loadChatAsset(messageId, fileName)
        } catch (e: Exception) {
            return 0L
        }
        return (source as? File)?.length() ?: 0L
    }

    /**
     * Returns 0 when loading throws, yields null, or the duration cannot be read.
     */
    suspend fun loadSoundDuration(
        messageId: String,
        fileName: String
    ): Long {
        val source = try {
            soundDataSource.loadSound(messageId, fileName)
        } catch (e: Exception) {
            return 0L
        }
        return source?.let { PlayerFramework.readDurationMillis(it) } ?: 0L
    }

    suspend fun toggleSound(
        uri: String,
        fileName: String,
        messageId: String
    ) {
        val playerFramework = playerHolder.framework
        // Only the first emitted value is taken, so the branch chosen below rests on one snapshot.
        val current = playerHolder.playbackState.first()
        // Same track is playing: pause it.
        if (current?.trackId == messageId && current.isPlaying) {
            playerFramework.mediaPlayer?.pause()
            // Cancelling the job stops progress updates; trackId is kept so the next toggle
            // resumes this track.
            playerFramework.progressJob?.cancel()
            playerFramework.progressState.value =
                playerFramework.progressState.value?.copy(isPlaying = false)
            return
        }
        // Same track already loaded: resume it.
        if (current?.trackId == messageId && !current.isPaused) {
            // The loading placeholder has isPaused set, so a track whose load never finished
            // reloads instead of resuming.
            val mediaPlayer = playerFramework.mediaPlayer
            mediaPlayer?.start()
            playerFramework.progressState.value =
                playerFramework.progressState.value?.copy(isPlaying = true)
            // The job is restarted because pausing cancelled it.
            playerFramework.progressState.value?.let { state ->
                playerFramework.startProgressJob(state.trackId)
            }
            return
        }
        // Another track: stop the current one and load the new sound.
        playerFramework.progressJob?.cancel()
        // Released after the progress job is cancelled, so polling no longer reads it.
        playerFramework.mediaPlayer?.release()
        playerFramework.mediaPlayer = null
        playerFramework.progressState.value = null
        // Installs a placeholder for the new track with zeroed progress while the sound loads.
        playerFramework.progressState.compareAndSet(
            null,
            PlaybackState(
                trackId = messageId,
                isPaused = true,
                isPlaying = false,
                progress = 0f,
                position = 0L,
                duration = 0L
            )
        )
        val assetKey = uri.removePrefix("asset:///")
        val file = try {
            // A thrown error and a null result both end in teardown with no state.
            soundDataSource.loadSound(assetKey, fileName)
        } catch (e: Exception) {
            playerFramework.progressJob?.cancel()
            playerFramework.mediaPlayer?.release()
            playerFramework.mediaPlayer = null
            playerFramework.progressState.value = null
            return
        } ?: run {
            playerFramework.progressJob?.cancel()
            playerFramework.mediaPlayer?.release()
            playerFramework.mediaPlayer = null
            playerFramework.progressState.value = null
            return
        }
        try {
            val duration = PlayerFramework.readDurationMillis(file)
            // The field is set before prepare so the catch below can release a player whose
            // prepare throws.
            val mediaPlayer = MediaPlayer().also { playerFramework.mediaPlayer = it }.apply {
                setDataSource(file.absolutePath)
                setOnCompletionListener(PlaybackCompletionListener(playerFramework))
                setOnErrorListener(PlaybackErrorListener(playerFramework))
                prepare()
            }
            playerFramework.mediaPlayer = mediaPlayer
            // The state written next sets position to the full duration, since position holds the
            // time remaining.
            mediaPlayer.start()
            // Writes the playing state over the loading placeholder from above.
            playerFramework.progressState.value =
                PlaybackState(
                    trackId = messageId,
                    isPaused = false,
                    isPlaying = true,
                    progress = 0f,
                    position = duration,
                    duration = duration
                )
            // Started after the state carries messageId, otherwise the loop's trackId check would
            // skip every update.
            playerFramework.startProgressJob(messageId)
        } catch (e: Exception) {
            playerFramework.progressJob?.cancel()
            playerFramework.mediaPlayer?.release()
            playerFramework.mediaPlayer = null
            playerFramework.progressState.value = null
        }
    }
}
