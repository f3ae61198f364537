/*
 * SurfaceView whose attached state is added as a callback on its surface holder; the setter keeps
 * that registration in step with the field, so holder events go to the state set last.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;

public final class AttachedSurfaceView extends SurfaceView {
    public androidx.camera.viewfinder.compose.internal.b attachedState;

    public final androidx.camera.viewfinder.compose.internal.b getAttachedState() {
        return this.attachedState;
    }

    /**
     * The old callback is removed before the new one is added, so the holder never reports to
     * both, and setting the same state again leaves one registration; null only unregisters the
     * current one.
     */
    public final void setAttachedState(androidx.camera.viewfinder.compose.internal.b state) {
        if (state == null) {
            androidx.camera.viewfinder.compose.internal.b previous = this.attachedState;
            if (previous != null) {
                this.getHolder().removeCallback(previous);
            }
        } else {
            if (this.attachedState != null) {
                this.getHolder().removeCallback(this.attachedState);
            }
            this.getHolder().addCallback(state);
        }
        this.attachedState = state;
    }

    public AttachedSurfaceView(Context context) {
        super(context);
    }
}
