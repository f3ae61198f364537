// Library-internal cases moved out of unnamed.EmergencyAlertHandler: another version's lambdas built on names that exist nowhere (EmergencyEvent, LongRecordingStarted, NavigateToEmptyPage, NavigateToReceiverSearch, PermissionsNeeded, RecordLayout, RecordingCountDownTimer); no compiled code constructs them; they stay out of the build (README).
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

/**
 * Dispatches on an integer label. Only label 0 has a body, which turns one emergency-screen event
 * into changes to the fragment's views, countdown timer, dialogs, permission requests and
 * navigation.
 */
final class EmergencyAlertHandlerCases {
    /**
     * Case 0 ends with Unit whatever the event is, and every other label falls through to return
     * null.
     */
    Object invoke(int label) {
        switch (label) {
            case 0:
                // The progress dialog instance is read once up front and shared by the
                // ShowProgress, SosSent and UploadSuccess cases, so dismiss targets the same
                // object that show displayed.
                ProgressDialogFragment companion = fragment.helper;
                // The event arrives untyped as obj and is cast here, so an object of another type
                // throws ClassCastException before any branch runs.
                EmergencyEvent it = (EmergencyEvent) obj;
                EmergencyAlertFragment.Companion companion2 = EmergencyAlertFragment.Companion;
                // getClass() serves as a null check: a null event passes the cast above but throws
                // NullPointerException here, so the instanceof chain never sees null.
                it.getClass();
                // Cases are tested in order by instanceof; an event type matching none of them is
                // only logged, and every path returns Unit.
                if (it instanceof TimerFinished) {
                    // The timer field may be null. In that case TimerFinished changes nothing, and
                    // RecordingDiscarded still resets its views before skipping the finish step.
                    CountDownTimer countDownTimer = fragment.countDownTimer;
                    if (countDownTimer != null) {
                        // Calling onFinish directly runs the finish logic at once instead of
                        // waiting for the countdown; the timer itself is not cancelled here.
                        countDownTimer.onFinish();
                    }
                } else if (it instanceof RecordingDiscarded) {
                    // recordLayout is read again before each use, and each read is checked for
                    // null. A null layout is reported through throwUninitialized under the name
                    // layRecords, and the branch then ends with a throw instead of touching the
                    // views.
                    RecordLayout recordLayout = fragment.recordLayout;
                    if (recordLayout == null) {
                        TextUtils2.throwUninitialized("layRecords");
                        throw null;
                    }
                    ((TextView) recordLayout.timerText).setText("0:00");
                    RecordLayout recordLayout2 = fragment.recordLayout;
                    if (recordLayout2 == null) {
                        TextUtils2.throwUninitialized("layRecords");
                        throw null;
                    }
                    ((AudioRecordView) recordLayout2.audioRecordView).setVisibility(8);
                    ((EmergencyAlertBinding) fragment.getBinding()).recordButton.setBackgroundResource(R.drawable.ic_bin_bucket);
                    CountDownTimer countDownTimer2 = fragment.countDownTimer;
                    if (countDownTimer2 != null) {
                        countDownTimer2.onFinish();
                    }
                } else if (it instanceof SosGroupChanged) {
                    // The group name comes straight from the event. Only the fallback below reads
                    // a resource.
                    String str = ((SosGroupChanged) it).groupName;
                    // A null group name means no SOS group is configured, so a localized
                    // placeholder is shown instead; the same fallback repeats in the later
                    // group-name cases.
                    if (str == null) {
                        str = fragment.getString(R.string.sos_group_not_set);
                        str.getClass();
                    }
                    // SosGroupChanged passes true here, while SosSent and SosCompleted pass false.
                    // Apart from that flag, the three events hand the group name to
                    // showRecordingState in the same way.
                    fragment.showRecordingState(str, true);
                } else if (it instanceof RecordingStarted) {
                    // Short recordings set recording to false and long ones to true; other
                    // fragment code can tell the two modes apart by this flag.
                    fragment.recording = false;
                    // 30001 ms gives a 30 second countdown; the extra millisecond lets the first
                    // tick still land on the full 30 seconds.
                    fragment.countDownTimer = new RecordingCountDownTimer(30001L, fragment).start();
                    ((EmergencyAlertBinding) fragment.getBinding()).recordingGroup.setVisibility(0);
                    // recordingActive is set before start() so the audio handler is already in
                    // active state when capture begins.
                    fragment.getAudioRecordHandler().recordingActive = true;
                    ((EmergencyAlertBinding) fragment.getBinding()).titleText.setVisibility(8);
                    ((EmergencyAlertBinding) fragment.getBinding()).descriptionText.setVisibility(8);
                    ((EmergencyAlertBinding) fragment.getBinding()).actionGroup.setVisibility(8);
                    // Visibility 0 is View.VISIBLE. By this point the recording group is shown and
                    // the title, description and action group are gone, so only the timer text and
                    // the mic-cancel icon remain to be set.
                    RecordLayout recordLayout3 = fragment.recordLayout;
                    if (recordLayout3 == null) {
                        TextUtils2.throwUninitialized("layRecords");
                        throw null;
                    }
                    ((TextView) recordLayout3.timerText).setVisibility(0);
                    ((EmergencyAlertBinding) fragment.getBinding()).recordButton.setBackgroundResource(R.drawable.ic_mic_cancel);
                    // Capture starts last, after the timer has started and every view has changed.
                    // A failure in start() therefore leaves the recording layout already on
                    // screen.
                    fragment.getAudioRecordHandler().start();
                } else if (it instanceof LongRecordingStarted) {
                    fragment.recording = true;
                    // Long recordings run for 180000 ms, which is three minutes, and also reveal
                    // the record group that short recordings leave hidden.
                    fragment.countDownTimer = new RecordingCountDownTimer(180000L, fragment).start();
                    ((EmergencyAlertBinding) fragment.getBinding()).recordingGroup.setVisibility(0);
                    fragment.getAudioRecordHandler().recordingActive = true;
                    // Compared with the short recording, this branch also shows recordGroup and
                    // gives the button the record-voice icon instead of mic-cancel. It also hides
                    // title, description and action group only after the timer and record group
                    // are visible.
                    RecordLayout recordLayout4 = fragment.recordLayout;
                    if (recordLayout4 == null) {
                        TextUtils2.throwUninitialized("layRecords");
                        throw null;
                    }
                    ((TextView) recordLayout4.timerText).setVisibility(0);
                    RecordLayout recordLayout5 = fragment.recordLayout;
                    if (recordLayout5 == null) {
                        TextUtils2.throwUninitialized("layRecords");
                        throw null;
                    }
                    ((Group) recordLayout5.recordGroup).setVisibility(0);
                    ((EmergencyAlertBinding) fragment.getBinding()).titleText.setVisibility(8);
                    ((EmergencyAlertBinding) fragment.getBinding()).descriptionText.setVisibility(8);
                    ((EmergencyAlertBinding) fragment.getBinding()).actionGroup.setVisibility(8);
                    ((EmergencyAlertBinding) fragment.getBinding()).recordButton.setBackgroundResource(R.drawable.ic_record_voice);
                    fragment.getAudioRecordHandler().start();
                } else if (it instanceof SosLocationShown) {
                    // The group name, or the placeholder when it is null, always goes into
                    // groupNameText. Only the enabling of the button and the circle description
                    // further down depend on whether the name was null.
                    String str2 = ((SosLocationShown) it).groupName;
                    TextView textView = ((EmergencyAlertBinding) fragment.getBinding()).groupNameText;
                    String displayName;
                    if (str2 != null) {
                        displayName = str2;
                    } else {
                        displayName = fragment.getString(R.string.sos_group_not_set);
                        displayName.getClass();
                    }
                    textView.setText(displayName);
                    ((EmergencyAlertBinding) fragment.getBinding()).permissionLayout.setVisibility(8);
                    ((EmergencyAlertBinding) fragment.getBinding()).recordingGroup.setVisibility(8);
                    ((EmergencyAlertBinding) fragment.getBinding()).locationLayout.setVisibility(0);
                    ((EmergencyAlertBinding) fragment.getBinding()).actionGroup.setVisibility(0);
                    ((EmergencyAlertBinding) fragment.getBinding()).statusImage.setImageResource(R.drawable.image_location_neutral);
                    ((EmergencyAlertBinding) fragment.getBinding()).titleText.setVisibility(0);
                    ((EmergencyAlertBinding) fragment.getBinding()).descriptionText.setVisibility(0);
                    ((EmergencyAlertBinding) fragment.getBinding()).titleText.setText(fragment.getString(R.string.emergency_alert_title_message));
                    // The record button and the circle-specific description only change once a
                    // group exists; without one the button keeps its previous enabled state.
                    if (str2 != null) {
                        ((EmergencyAlertBinding) fragment.getBinding()).recordButton.setEnabled(true);
                        ((EmergencyAlertBinding) fragment.getBinding()).descriptionText.setText(fragment.getString(R.string.emergency_alert_description_with_circle_message));
                    }
                } else if (it instanceof NavigateToEmptyPage) {
                    // Both navigation events use action-only directions without arguments,
                    // resolved by the fragment's NavController. If the current destination does
                    // not define the action, navigate throws IllegalArgumentException.
                    FragmentKt.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.emergency_alert_to_empty_page));
                } else if (it instanceof NavigateToReceiverSearch) {
                    FragmentKt.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.emergency_alert_to_receiver_search));
                } else if (it instanceof ShowProgress) {
                    ProgressDialogFragment.Companion companion3 = ProgressDialogFragment.Companion;
                    // The getClass() calls on the manager and the two companions only check them
                    // for null. The dialog that is shown is the single instance read into
                    // companion at the top of the case.
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    childFragmentManager.getClass();
                    companion3.getClass();
                    companion.getClass();
                    // The dialog is shown on the child fragment manager so it belongs to this
                    // fragment's lifecycle; dismissal happens in SosSent or UploadSuccess.
                    companion.show(childFragmentManager, companion.getTag());
                } else if (it instanceof PermissionsNeeded) {
                    ((EmergencyAlertBinding) fragment.getBinding()).permissionLayout.setVisibility(0);
                    ((EmergencyAlertBinding) fragment.getBinding()).actionGroup.setVisibility(0);
                    ((EmergencyAlertBinding) fragment.getBinding()).statusImage.setImageResource(R.drawable.image_switch_neutral);
                    ((EmergencyAlertBinding) fragment.getBinding()).locationLayout.setVisibility(8);
                    ((EmergencyAlertBinding) fragment.getBinding()).titleText.setText(fragment.getString(R.string.allow_mic_and_loc));
                } else if (it instanceof ShowMicLocationDialog) {
                    // This dialog event also refreshes the group name, with the same placeholder
                    // fallback, before the access dialog opens.
                    TextView textView2 = ((EmergencyAlertBinding) fragment.getBinding()).groupNameText;
                    String str3 = ((ShowMicLocationDialog) it).groupName;
                    if (str3 == null) {
                        str3 = fragment.getString(R.string.sos_group_not_set);
                        str3.getClass();
                    }
                    textView2.setText(str3);
                    // The three Integer values are string resource ids for the title, message and
                    // confirm button. The fourth slot stays null here, while SendFailed fills it
                    // with its ignore button.
                    DialogHelper dialogHelper = MelronixDialog.Companion;
                    Integer valueOf = Integer.valueOf(R.string.access_microphone_location);
                    Integer valueOf2 = Integer.valueOf(R.string.allow_mic_loc_for_emergency_alert);
                    Integer valueOf3 = Integer.valueOf(R.string.ok);
                    DialogType dialogType = DialogType.CONFIRMATION_DIALOG;
                    FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                    childFragmentManager2.getClass();
                    // Branch 1 handles the confirmation dialog result; the fence publishes the
                    // fragment field before the handler is passed to other code.
                    EmergencyAlertHandler emergencyAlertHandler = new EmergencyAlertHandler(1);
                    emergencyAlertHandler.fragment = fragment;
                    VarHandle.storeStoreFence();
                    // 24 and 16 are argument masks passed on to DialogHelper.show and are kept as
                    // they stand.
                    DialogHelper.show(dialogHelper, valueOf, valueOf2, valueOf3, null, dialogType, childFragmentManager2, emergencyAlertHandler, 24);
                } else if (it instanceof RequestLocationPermission) {
                    // Both permission requests go through the same launcher, each with a
                    // one-element array, so location and audio are requested one at a time. A null
                    // launcher is reported under the name activityResultLauncher.
                    ActivityResultLauncher activityResultLauncher = fragment.permissionLauncher;
                    if (activityResultLauncher == null) {
                        TextUtils2.throwUninitialized("activityResultLauncher");
                        throw null;
                    }
                    // The grant or denial arrives later through the launcher's registered
                    // callback, not as a return value here.
                    activityResultLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                } else if (it instanceof RequestAudioPermission) {
                    ActivityResultLauncher activityResultLauncher2 = fragment.permissionLauncher;
                    if (activityResultLauncher2 == null) {
                        TextUtils2.throwUninitialized("activityResultLauncher");
                        throw null;
                    }
                    activityResultLauncher2.launch(new String[]{"android.permission.RECORD_AUDIO"});
                } else if (it instanceof SosSent) {
                    ProgressDialogFragment.Companion companion4 = ProgressDialogFragment.Companion;
                    companion4.getClass();
                    companion.getClass();
                    // dismiss is guarded by isAdded because SosSent can arrive without
                    // ShowProgress having shown the dialog.
                    if (companion.isAdded()) {
                        companion.dismiss();
                    }
                    // The dialog is dismissed before the group name is resolved, so the progress
                    // indicator is gone by the time the recording state is redrawn.
                    String str4 = ((SosSent) it).groupName;
                    if (str4 == null) {
                        str4 = fragment.getString(R.string.sos_group_not_set);
                        str4.getClass();
                    }
                    fragment.showRecordingState(str4, false);
                } else if (it instanceof ShowCanceled) {
                    fragment.showCanceledState();
                } else if (it instanceof SendFailed) {
                    // A row-alternative dialog with try-again and ignore buttons. Its result goes
                    // to an EmergencyAlertHandler on branch 2, which is built and published in the
                    // same way as the branch 1 handler above.
                    DialogHelper dialogHelper2 = MelronixDialog.Companion;
                    Integer valueOf4 = Integer.valueOf(R.string.send_message_failed);
                    Integer valueOf5 = Integer.valueOf(R.string.sending_message_error_description);
                    Integer valueOf6 = Integer.valueOf(R.string.try_again);
                    Integer valueOf7 = Integer.valueOf(R.string.ignore);
                    DialogType dialogType2 = DialogType.ROW_ALTERNATIVE_DIALOG;
                    FragmentManager childFragmentManager3 = fragment.getChildFragmentManager();
                    childFragmentManager3.getClass();
                    EmergencyAlertHandler emergencyAlertHandler2 = new EmergencyAlertHandler(2);
                    emergencyAlertHandler2.fragment = fragment;
                    VarHandle.storeStoreFence();
                    DialogHelper.show(dialogHelper2, valueOf4, valueOf5, valueOf6, valueOf7, dialogType2, childFragmentManager3, emergencyAlertHandler2, 16);
                } else if (it instanceof UploadSuccess) {
                    ProgressDialogFragment.Companion companion5 = ProgressDialogFragment.Companion;
                    companion5.getClass();
                    companion.getClass();
                    // This is the same guard as in SosSent: dismiss is called only while the
                    // progress dialog is added.
                    if (companion.isAdded()) {
                        companion.dismiss();
                    }
                    String str5 = ((UploadSuccess) it).chatId;
                    // Without a chat id no chat screen opens, but the activity still finishes in
                    // both cases.
                    if (str5 != null) {
                        Intent intent = new Intent(fragment.requireContext(), ChatActivity.class);
                        // The chat id is passed as the string extra CHAT_ID. The chat activity is
                        // started before the current activity is finished.
                        intent.putExtra("CHAT_ID", str5);
                        fragment.startActivity(intent);
                    }
                    fragment.requireActivity().finish();
                } else if (it instanceof SelectCircle) {
                    ((EmergencyAlertBinding) fragment.getBinding()).snackbarText.setText(fragment.getString(R.string.emergency_alert_select_circle_with_lists));
                    // snackbarText is given its message first and then shown. SelectCircle and
                    // SosCompleted share this one view, so each shows its own text.
                    ViewExtKt.showBottomNotification(((EmergencyAlertBinding) fragment.getBinding()).snackbarText, fragment);
                } else if (it instanceof SosCompleted) {
                    String str6 = ((SosCompleted) it).groupName;
                    if (str6 == null) {
                        str6 = fragment.getString(R.string.sos_group_not_set);
                        str6.getClass();
                    }
                    // SosCompleted redraws the same non-recording state as SosSent, then adds the
                    // short-message notification. Unlike SosSent, it leaves the progress dialog
                    // untouched.
                    fragment.showRecordingState(str6, false);
                    ((EmergencyAlertBinding) fragment.getBinding()).snackbarText.setText(fragment.getString(R.string.emergency_alert_snackbar_short_message));
                    ViewExtKt.showBottomNotification(((EmergencyAlertBinding) fragment.getBinding()).snackbarText, fragment);
                } else {
                    // An event that matches no branch is logged at debug level under the
                    // fragment's tag, and nothing on screen changes.
                    Logger.debug(EmergencyAlertFragment.TAG, "Unhandled state");
                }
                return unit;
        }
        return null;
    }
}
