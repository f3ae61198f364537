/*
 * Ties a binder to the Google Maps polygon delegate interface name, reusing the shared remote-call
 * base class.
 */
package unnamed;

import android.os.IBinder;

public final class PolygonDelegateProxy extends BitmapFactoryRemote implements PolygonDelegate {
    public PolygonDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }
}
