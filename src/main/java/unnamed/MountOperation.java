/*
 * A queued item that, when executed, asks the host's mounting manager to update the inherited tag
 * to the stored surface id.
 */
package unnamed;

import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.bridge.RetryableMountingLayerException;

public final class MountOperation extends BaseItem {
    public final MountingHost host;
    public final int updatedToSurfaceId;

    public MountOperation(MountingHost host, int tag, int updatedToSurfaceId) {
        super(tag);
        this.host = host;
        this.updatedToSurfaceId = updatedToSurfaceId;
    }

    @Override
    public final void execute() {
        try {
            this.host.mountingManager.update(this.tag, this.updatedToSurfaceId);
        } catch (RetryableMountingLayerException e) {
            ReactSoftExceptionLogger.logSoftException("pvd", e);
        }
    }
}
