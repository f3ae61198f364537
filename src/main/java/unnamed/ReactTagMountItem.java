/*
 * A Fabric mount item that, when executed, sets its React tag on the view state of its surface.
 */
package unnamed;

import com.facebook.react.fabric.mounting.mountitems.MountItem;

public final class ReactTagMountItem implements MountItem {
    public int mReactTag;
    public int mSurfaceId;

    @Override
    public final void execute(MountingController mountingController) {
        // A null controller throws here; a surface with no view state is skipped without error.
        mountingController.getClass();
        ReactViewState viewState = mountingController.getViewState(this.mSurfaceId);
        if (viewState != null) {
            viewState.setReactTag(this.mReactTag);
        }
    }

    @Override
    public final int getSurfaceId() {
        return this.mSurfaceId;
    }
}
