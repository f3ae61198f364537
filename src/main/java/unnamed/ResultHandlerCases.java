// Library-internal cases moved out of unnamed.ResultHandler: copies of CameraX internals (video Recorder output uri and MediaStore cleanup,
// rotation receivers, SurfaceViewImpl release, completer) that no compiled code constructs; they stay out of the build (README).
package unnamed;

import android.content.ContentValues;
import android.net.Uri;
import android.view.Surface;
import com.melronix.messenger.media.MediaActivity;
import java.util.Map;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;

/**
 * Each kind casts target to a type of its own, so kind and target must be set together; accept
 * returns null for every kind, including kinds it does not handle.
 */
final class ResultHandlerCases {
    int kind;
    Object target;

    Object accept(Object result) {
        switch (kind) {
            // Stores the received Uri on the target.
            case 1:
                ((androidx.camera.video.h) target).L = (Uri) result;
                return null;
            case 2:
                UriCleanup cleanup = (UriCleanup) target;
                Uri uri = (Uri) result;
                // Uri.EMPTY carries no entry to update, so the update is skipped.
                if (uri.equals(Uri.EMPTY)) {
                    return null;
                }
                ContentValues values = new ContentValues();
                // Clearing MediaStore's is_pending flag makes the entry visible to other apps.
                values.put("is_pending", 0);
                cleanup.c.f.update(uri, values, null, null);
                return null;
            case 3:
                Map<SlotKey, ResultReceiver> map = (Map) target;
                ResultData data = (ResultData) result;
                for (Map.Entry<SlotKey, ResultReceiver> entry : map.entrySet()) {
                    SlotKey key = entry.getKey();
                    // When key.g is set the difference is negated: b of 90 and f of 30 give -60
                    // before normalizing, otherwise 60.
                    int degrees = key.g ? -(data.b - key.f) : data.b - key.f;
                    entry.getValue().h(ImageRotationUtils.normalizeDegrees(degrees), -1);
                }
                return null;
            case 4:
                SurfaceReleaser releaser = (SurfaceReleaser) target;
                SurfaceResult result2 = (SurfaceResult) result;
                ChatUtils.debug("SurfaceViewImpl", "Safe to release surface.");
                // With a null releaser this case only logs.
                if (releaser != null) {
                    releaser.b();
                    return null;
                }
                return null;
            case 5:
                ((CallbackToFutureAdapter.Completer) target).set((SurfaceResult) result);
                return null;
        }
        return null;
    }
}
