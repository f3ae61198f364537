/*
 * Resolver that, when the future adapter calls it, stores the given completer in one of two fields
 * of owner, chosen by mode, and returns a label naming that future.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterAttacher implements CallbackToFutureAdapter.Resolver {
    public androidx.camera.video.l owner;
    public final int mode;

    public CompleterAttacher(int n) {
        this.mode = n;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer k) {
        int n = mode;
        // owner must be assigned before this runs, since it is dereferenced without a check.
        androidx.camera.video.l owner = this.owner;
        // Mode 0 fills field k; any other mode value fills field m.
        switch (n) {
            case 0:
                owner.k = k;
                return "ReleasedFuture " + owner;
            default:
                owner.m = k;
                return "ReadyToReleaseFuture " + owner;
        }
    }
}
