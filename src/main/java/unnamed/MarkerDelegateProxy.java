/*
 * Binds a remote IBinder to the IMarkerDelegate interface descriptor through its base class and
 * adds nothing else.
 */
package unnamed;

import android.os.IBinder;

public final class MarkerDelegateProxy extends BitmapFactoryRemote implements MarkerDelegateApi {
    public MarkerDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
