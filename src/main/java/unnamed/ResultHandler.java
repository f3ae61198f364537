package unnamed;

import android.content.ContentValues;
import android.net.Uri;
import android.view.Surface;

import com.melronix.messenger.media.MediaActivity;

import java.util.Map;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;

/**
 * kind fixes the type target must have; a mismatched target fails at the cast.
 */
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
                CameraFragment_ companion = CameraFragment.Companion;
                configuredBase.getClass();
                if (configuredBase instanceof RecordingStartedEvent) {
                    fragment.updateRecordingUi();
                    fragment.recordTimer = new AnimationStarter(fragment).start();
                    return;
                }
                if (configuredBase instanceof RecordingFinalizedEvent) {
                    RecordingFinalizedEvent finalized = (RecordingFinalizedEvent) configuredBase;
                    // Any non-zero c stops recording instead of opening the preview.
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
            case 1:
                ((androidx.camera.video.h) target).L = (Uri) result;
                return;
            case 2:
                UriCleanup cleanup = (UriCleanup) target;
                Uri uri = (Uri) result;
                // Uri.EMPTY stands for no item, so nothing is updated.
                if (uri.equals(Uri.EMPTY)) {
                    return;
                }
                ContentValues values = new ContentValues();
                // Setting is_pending to 0 ends the MediaStore pending state, so other apps can see
                // the item.
                values.put("is_pending", 0);
                cleanup.c.f.update(uri, values, null, null);
                return;
            case 3:
                Map<SlotKey, ResultReceiver> map = (Map) target;
                ResultData data = (ResultData) result;
                for (Map.Entry<SlotKey, ResultReceiver> entry : map.entrySet()) {
                    SlotKey key = entry.getKey();
                    // The rotation is data.b minus key.f, negated when key.g is set. For example,
                    // b = 90 and f = 270 give -180, or 180 with g set, before normalizing.
                    int degrees = key.g ? -(data.b - key.f) : data.b - key.f;
                    entry.getValue().h(ImageRotationUtils.normalizeDegrees(degrees), -1);
                }
                return;
            case 4:
                SurfaceReleaser releaser = (SurfaceReleaser) target;
                SurfaceResult result2 = (SurfaceResult) result;
                ChatUtils.debug("SurfaceViewImpl", "Safe to release surface.");
                // A null releaser leaves only the log entry.
                if (releaser != null) {
                    releaser.b();
                    return;
                }
                return;
            case 5:
                ((CallbackToFutureAdapter.Completer) target).set((SurfaceResult) result);
                return;
            default:
                androidx.camera.video.l session = (androidx.camera.video.l) target;
                SurfaceResult result3 = (SurfaceResult) result;
                ChatUtils.debug("VideoEncoderSession", "Surface can be closed: " + result3.b.hashCode());
                Surface surface = result3.b;
                // The session's own current surface is handed back through m and the session is
                // reset. Any other surface is released directly.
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
