/*
 * Callback that takes a Boolean and drives the emergency alert screen through its view model, with
 * the constructor's branch value choosing what it does. Branch 1 walks the permission chain and
 * starts location updates only once location and audio are both granted. Any other branch treats
 * the argument as a decision: true sends the recorded audio as an alert, false discards the draft
 * and reports the SOS as sent. The fragment field is shared state and must be assigned before
 * invoke runs.
 */
package unnamed;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import com.melronix.core.entities.IGroup;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.emergency.EmergencyAlertFragment;
import com.melronix.messenger.emergency.EmergencyAlertViewModel;
import com.melronix.messenger.uicomponents.ProgressDialogFragment;
import com.melronix.messenger.uicomponents.dialog.DialogType;
import com.melronix.messenger.uicomponents.dialog.MelronixDialog;
import com.melronix.messenger.utils.extensions.ViewExtKt;
import com.visualizer.amplitude.AudioRecordView;

import java.io.File;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmergencyAlertHandler implements Function1 {
    /**
     * Fixed at construction; 1 selects the permission path and every other value the
     * send-or-discard path.
     */
    public final int branch;
    /**
     * Read on every call and used in both paths, so a null value makes invoke throw.
     */
    public EmergencyAlertFragment fragment;

    public EmergencyAlertHandler(int i) {
        this.branch = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        String groupName = null;
        Unit unit = Unit.INSTANCE;
        EmergencyAlertFragment fragment = this.fragment;
        switch (i) {
            case 1:
                ((Boolean) obj).getClass();
                EmergencyAlertFragment.Companion companion6 = EmergencyAlertFragment.Companion;
                EmergencyAlertViewModel viewModel = fragment.getViewModel();
                UiEventFlow uiEventFlow = viewModel.uiEvents;
                // Only one request is sent per call, and location takes precedence over audio.
                if (!viewModel.locationGranted) {
                    uiEventFlow.send(RequestLocationPermission.INSTANCE);
                } else if (!viewModel.audioGranted) {
                    uiEventFlow.send(RequestAudioPermission.INSTANCE);
                } else {
                    viewModel.startLocationUpdates();
                }
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                EmergencyAlertFragment.Companion companion7 = EmergencyAlertFragment.Companion;
                if (booleanValue) {
                    EmergencyAlertViewModel viewModel2 = fragment.getViewModel();
                    File file = viewModel2.recordingFile;
                    // With no recording file the true path does nothing.
                    if (file != null) {
                        viewModel2.sendEmergencyAlert(file);
                    }
                } else {
                    EmergencyAlertViewModel viewModel3 = fragment.getViewModel();
                    viewModel3.recordingFile = null;
                    viewModel3.messageText = "";
                    viewModel3.activeChat = null;
                    viewModel3.soundScope.stop();
                    IGroup iGroup = viewModel3.sosGroup;
                    if (iGroup != null) {
                        groupName = iGroup.getTitle();
                    }
                    // The event carries the SOS group's title, or null when no group is set.
                    viewModel3.uiEvents.send(new SosSent(groupName));
                }
                return unit;
        }
    }
}
