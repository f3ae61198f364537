/*
 * Reacts to the end of an emergency audio recording. When a file exists and the view model is not
 * paused, it stores the file and the sos_message string on the view model, emits an upload-started
 * event and sends the alert. When paused, it launches the view model's create-chat-with-recording
 * coroutine instead, and a recording error launches the error-recording coroutine.
 */
package com.melronix.messenger.emergency;

import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;

import java.io.File;
import java.util.Objects;

import unnamed.AudioRecorder;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import unnamed.EmergencyAlertFragmentCompanion;
import unnamed.RecordingListener;
import unnamed.StringFormat;
import unnamed.UploadStartedEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EmergencyRecordingCallback implements RecordingListener {

    public EmergencyAlertFragment fragment;

    @Override
    public final void onRecordingFinished() {
        EmergencyAlertFragment fragment = this.fragment;
        EmergencyAlertFragmentCompanion companion = EmergencyAlertFragment.Companion;

        EmergencyAlertViewModel viewModel = fragment.getViewModel();
        AudioRecorder audioRecordHandler = fragment.getAudioRecordHandler();
        // A null output path gives no file, and if paused is also false nothing happens at all.
        File file = audioRecordHandler.outputPath == null ? null : new File(Objects.requireNonNull(audioRecordHandler.outputPath));
        String message = fragment.requireContext().getString(R.string.sos_message);

        // The paused branch is taken even when a file exists, so the paused flag set by the touch
        // listener takes priority over the upload.
        if (file == null || viewModel.paused) {
            if (viewModel.paused) {
                Logger.error("c", StringFormat.withPrefix(file, "Error uploading file = "));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmergencyAlertViewModel$createChatWithRecording$1(viewModel, null));
            }
        } else {
            // The file and message are stored before sendEmergencyAlert, so the view model holds
            // them while the send runs.
            viewModel.recordingFile = file;
            viewModel.messageText = message;
            viewModel.uiEvents.emit(UploadStartedEvent.INSTANCE);
            viewModel.sendEmergencyAlert(file);
        }
    }

    @Override
    public final void onRecordingError() {
        EmergencyAlertFragment fragment = this.fragment;
        EmergencyAlertFragmentCompanion companion = EmergencyAlertFragment.Companion;

        EmergencyAlertViewModel viewModel = fragment.getViewModel();
        // Unlike the finish path, this launch passes the view model's own scope field as the
        // coroutine context.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.scope, CoroutineStart.DEFAULT, new EmergencyAlertViewModel$errorRecording$1(viewModel, null));
    }
}
