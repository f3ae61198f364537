/*
 * A no-argument function whose action depends on kind. Kind 0 returns the main executor of the
 * owner's context. Any other kind closes and clears the owner's active recording, then returns
 * Unit. owner must be set before invoke.
 */
package unnamed;

import com.melronix.media.data.framework.CameraFramework;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResourceSupplier implements Function0 {

    public CameraFramework owner;

    public final int kind;

    public ResourceSupplier(int i) {
        kind = i;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.context.getMainExecutor();

            default:
                androidx.camera.video.i recording;
                recording = owner.activeRecording;
                if (recording != null)
                    recording.close();
                // The field is cleared even when no recording was active, so a second call finds
                // null and only resets it.
                owner.activeRecording = null;
                return Unit.INSTANCE;
        }
    }

}
