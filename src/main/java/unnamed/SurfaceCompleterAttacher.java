/*
 * Stores a future completer on a surface under the surface's lock and returns a label naming it:
 * switchId 0 sets the termination completer, any other value the close completer.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SurfaceCompleterAttacher implements CompleterResolver {
    /**
     * Must be set before attachCompleter runs; its lock guards both completer fields here.
     */
    public ManagedSurface surface;
    public final int switchId;

    public SurfaceCompleterAttacher(int i) {
        this.switchId = i;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer bVar) {
        int switchId = this.switchId;
        ManagedSurface surface = this.surface;
        switch (switchId) {
            case 0:
                synchronized (surface.lock) {
                    surface.terminationCompleter = bVar;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            default:
                synchronized (surface.lock) {
                    surface.closeCompleter = bVar;
                }
                return "DeferrableSurface-close(" + surface + ")";
        }
    }
}
