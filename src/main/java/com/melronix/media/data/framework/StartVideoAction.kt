/*
 * Starts a camera video recording whose events are sent into a producer channel, and stops it when
 * that channel closes. It first refuses with `MediaLimitReached` if a recording is already running
 * with 10 or more items. Otherwise it writes an mp4 file and adds audio only when permission is
 * granted.
 */
package com.melronix.media.data.framework

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import androidx.camera.video.FileOutputOptions
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.MediaLimitReached
import androidx.core.content.ContextCompat

internal class StartVideoAction(
    private val cameraFramework: CameraFramework
) {
    suspend operator fun invoke(channel: ProducerScope<Any>) {
        val context = cameraFramework.context

        // The channel is closed right after the limit event, so the collector ends without a new
        // recording starting.
        if (cameraFramework.isRecording && cameraFramework.sendingState.items.size >= 10) {
            cameraFramework.setLimitReached(true)
            channel.trySend(MediaLimitReached)
            channel.close(null)
            return
        }

        // Falls back from the external movies folder to the external files root and then to
        // internal storage when external storage returns null.
        val videoDirectory: File =
            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                ?: context.getExternalFilesDir(null)
                ?: context.filesDir

        // The file is named with the current epoch milliseconds.
        val videoFile = File(
            videoDirectory,
            "${System.currentTimeMillis()}.mp4"
        )

        val outputOptions = FileOutputOptions.Builder(videoFile).build()

        val videoCapture = cameraFramework.videoCapture

        val pendingRecording = videoCapture.output
            .prepareRecording(context, outputOptions)

        val hasAudioPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

        if (hasAudioPermission) {
            pendingRecording.withAudioEnabled()
        }

        // The listener gets recording events on the main executor and passes them into the
        // channel.
        cameraFramework.recording = pendingRecording
            .start(context.mainExecutor, cameraFramework.listener(channel))

        // Suspends until the channel closes or is cancelled, then stops the recording.
        channel.awaitClose { cameraFramework.recording?.stop() }
    }
}
