/*
 * Consumer whose kind selects one of two handlers, with target holding the object that handler
 * acts on. Kind 0 reacts to camera recording events on a CameraFragment. Every other kind treats
 * the result as a surface that a video encoder session may now close. target must be set to the
 * matching type before accept is called, or the casts fail.
 */
package unnamed;

import android.content.ContentValues;
import android.net.Uri;
import android.view.Surface;

import com.melronix.messenger.media.MediaActivity;

import java.util.Map;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;

public final class ResultHandler implements androidx.core.util.Consumer {
    public final int kind;
    public Object target;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CameraFragment fragment = (CameraFragment) target;
                ConfiguredBase configuredBase = (ConfiguredBase) result;
                CameraFragment.Companion companion = CameraFragment.Companion;
                configuredBase.getClass();
                // A start event refreshes the recording UI and keeps the new timer on the
                // fragment. Events of other types are ignored.
                if (configuredBase instanceof RecordingStartedEvent) {
                    fragment.updateRecordingUi();
                    fragment.recordTimer = new AnimationStarter(fragment).start();
                    return;
                }
                if (configuredBase instanceof RecordingFinalizedEvent) {
                    RecordingFinalizedEvent finalized = (RecordingFinalizedEvent) configuredBase;
                    // A non-zero c makes the fragment stop recording. Zero opens the preview for
                    // the recorded file's path in the hosting MediaActivity.
                    if (finalized.c != 0) {
                        fragment.stopRecording();
                        return;
                    }
                    FragmentActivity activity = fragment.requireActivity();
                    activity.getClass();
                    ((MediaActivity) activity).showPreviewFragment(finalized.b.a.getPath());
                    return;
                }
                return;
            default:
                androidx.camera.video.l session = (androidx.camera.video.l) target;
                SurfaceResult result3 = (SurfaceResult) result;
                ChatUtils.debug("VideoEncoderSession", "Surface can be closed: " + result3.b.hashCode());
                Surface surface = result3.b;
                // If the surface is the session's current one, the session clears its reference
                // and runs its own cleanup. Any other surface is released directly here.
                if (surface == session.e) {
                    session.e = null;
                    session.m.b(session.d);
                    session.a();
                } else {
                    surface.release();
                }
                return;
        }
    }
}
