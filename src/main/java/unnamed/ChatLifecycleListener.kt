package unnamed

import java.io.File

/**
 * Audio-recording events of the chat workspace: the push-to-talk button's press / release /
 * cancel, and the voice-message recorder's send and discard.
 */
interface ChatLifecycleListener {
    fun startRecording()

    fun stopRecordingAndSend()

    fun cancelRecording()

    fun sendVoicemail(file: File, duration: Long)

    fun deleteLocalFile(file: File)
}
