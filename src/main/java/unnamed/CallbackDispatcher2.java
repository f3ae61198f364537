/*
 * Dispatches several kinds of app callbacks through one object: the constructor's integer kind
 * picks the branch, and the public target must be set to an object of the type that branch casts
 * to before any callback arrives. Permission results either start audio recording with audio
 * focus, open a settings dialog after a denial, or launch the media picker. The perform method
 * restarts into the loading screen from the access-code dialog. Result callbacks push into a state
 * flow, and upload progress goes to one of three backend upload callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.Image;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.camera.core.ImageCaptureException;

import com.facebook.react.devsupport.BridgeDevSupportManager;
import com.facebook.react.devsupport.interfaces.BundleLoadCallback;
import com.google.firebase.encoders.EncodingException;
import com.melronix.avatar.data.framework.CameraFramework;
import com.melronix.backend.models.ProgressRequestBody;
import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.chat.AttentionMessagesActivity;
import com.melronix.messenger.dialogs.AccessCodeDialog;
import com.melronix.messenger.media.MediaActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;
import kotlinx.coroutines.flow.MutableStateFlow;

// A single callback class whose behaviour is selected by "kind"; "target" holds the object it acts on.
public final class CallbackDispatcher2
implements Action,
OnResultListener,
ProgressRequestBody.Listener,
ResultCallback2 {
    /**
     * Cast to a different type in each branch, so a target that does not match the kind fails with
     * ClassCastException when the callback runs.
     */
    public Object target;
    /**
     * Fixed at construction; every interface method reads it to choose its branch.
     */
    public final int kind;

    public CallbackDispatcher2(int index) {
        this.kind = index;
    }

    @Override
    public void handle(PermissionRequest request) {
        // Kind 3 drives audio recording; every other kind treats the target as a media permission
        // handler.
        switch (this.kind) {
            case 3: {
                AudioRecorder audioRecorder = (AudioRecorder) target;
                if (request.isGranted("android.permission.RECORD_AUDIO")) {
                    // Locking the recorder makes the check of focusRequested and active, and the
                    // start of the task, happen together, so repeated grants start at most one
                    // recording task.
                    synchronized (audioRecorder) {
                        if (!audioRecorder.focusRequested && audioRecorder.active) {
                            // The AudioManager is fetched lazily and cached on the recorder for
                            // later calls.
                            if (audioRecorder.audioManager == null) {
                                Object systemService = audioRecorder.activity.getSystemService("audio");
                                audioRecorder.audioManager = (AudioManager) systemService;
                            }
                            AudioManager audioManager = audioRecorder.audioManager;
                            List entries = AudioFocusDefaults.entries;
                            audioManager.requestAudioFocus(new AudioFocusRequest.Builder(4).build());
                            // Set after the focus request so that a later grant skips this block.
                            audioRecorder.focusRequested = true;
                            // The recording task runs on the disk I/O executor, not on the thread
                            // that delivered the permission result.
                            Executor executor = audioRecorder.executors.diskIO();
                            RecordingTask recordingTask = new RecordingTask(0);
                            recordingTask.owner = audioRecorder;
                            executor.execute(recordingTask);
                        }
                    }
                } else {
                    Activity activity = audioRecorder.activity;
                    // The settings dialog appears only when the system would not show a rationale,
                    // which is the case where asking again cannot bring the permission prompt
                    // back.
                    if (!activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                        Dialog dialog = audioRecorder.dialog;
                        // A new dialog is built only if none exists or the previous one is no
                        // longer showing, so dialogs do not stack.
                        if (dialog == null || !dialog.isShowing()) {
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                            builder.setTitle(R.string.permissions_required);
                            builder.setMessage(R.string.microphone_permission_required);
                            // The positive button gets a kind-2 listener bound to the recorder,
                            // and the negative button a kind-0 listener with no target.
                            DialogClickListener clickListener = new DialogClickListener(2);
                            clickListener.target = audioRecorder;
                            builder.setPositiveButton(R.string.settings, clickListener);
                            DialogClickListener dismissAction = new DialogClickListener(0);
                            builder.setNegativeButton(R.string.ok, dismissAction);
                            audioRecorder.dialog = builder.create();
                            DialogHelper.track(audioRecorder.dialog);
                            Dialog created = audioRecorder.dialog;
                            created.show();
                        }
                    }
                }
                return;
            }
            default: {
                MediaPermissionHandler handler = (MediaPermissionHandler) target;
                // Nothing happens on denial; on a grant the media screen is opened for a result.
                if (request.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ActivityHolder activityHolder = handler.activityHolder;
                    Bundle bundle = new Bundle();
                    bundle.putInt("type-of-photo", 2);
                    bundle.putInt("type-of-request", 1);
                    androidx.activity.ComponentActivity activity = (BaseActivity) activityHolder.primary;
                    Intent intent = new Intent(activity, MediaActivity.class);
                    intent.putExtras(bundle);
                    // The result comes back to the activity's onActivityResult under request code
                    // 2.
                    activity.startActivityForResult(intent, 2);
                }
                return;
            }
        }
    }

    /**
     * Kind 0 restarts into LoadingActivity from the access-code dialog. Kind 10 restarts from
     * LoadingActivity itself.
     */
    @Override
    public void perform() {
        // Only kind 0 has a branch here; every other kind returns without doing anything.
        switch (this.kind) {
            case 0: {
                Fragment accessCodeDialog = (AccessCodeDialog) target;
                Intent intent = new Intent(accessCodeDialog.getActivity(), LoadingActivity.class);
                Context activity = accessCodeDialog.getActivity();
                // getActivity returns null once the fragment is detached, so each use is checked
                // on its own.
                if (activity != null) {
                    activity.startActivity(intent);
                }
                Activity hostActivity = accessCodeDialog.getActivity();
                if (hostActivity != null) {
                    // Runs after startActivity so the new LoadingActivity is already launched when
                    // finishAffinity closes this activity and the ones below it in the task.
                    hostActivity.finishAffinity();
                }
                return;
            }
        }
    }

    /**
     * Ignores kind; the target must be a MutableStateFlow, which then emits the result to its
     * collectors.
     */
    @Override
    public void onResult(ResultData result) {
        ((MutableStateFlow) target).setValue(result);
    }

    @Override
    public void onProgress(double d) {
        // Kind 6 reports profile-picture progress, kind 7 asset progress, and any other kind
        // chat-avatar progress; the value is passed on unchanged.
        switch (this.kind) {
            case 6: {
                ((IBackend.IUploadProfilePictureCallback) target).profilePictureUploadProgress(d);
                return;
            }
            case 7: {
                ((IBackend.IUploadAssetCallback) target).assetUploadProgress(d);
                return;
            }
            default: {
                ((IBackend.IUploadChatAvatarCallback) target).chatAvatarUploadProgress(d);
                return;
            }
        }
    }

}
