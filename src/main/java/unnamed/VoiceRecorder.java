package unnamed;

import android.app.Activity;
import android.media.MediaRecorder;

import java.io.File;

/**
 * State of the chat screen's voice-message recording: the screen it records for, the temporary
 * file being written, the MediaRecorder while one runs, and whether recording started. The chat
 * screen (chatscreen.ChatActivity) creates, starts and stops the MediaRecorder itself.
 */
public final class VoiceRecorder {
    public Activity activity;
    public File outputFile;
    public MediaRecorder recorder;
    public boolean recording;
}
