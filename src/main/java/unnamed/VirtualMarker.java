/*
 * MarkerBase subclass whose only change is to report itself as virtual.
 */
package unnamed;

public final class VirtualMarker extends MarkerBase {
    @Override
    public final boolean isVirtual() {
        return true;
    }
}
