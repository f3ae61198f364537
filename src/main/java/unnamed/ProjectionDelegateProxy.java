/*
 * Wraps an IBinder for the maps projection delegate interface and hands it, with that interface's
 * descriptor string, to BitmapFactoryRemote.
 */
package unnamed;

import android.os.IBinder;
import com.google.android.gms.maps.internal.IProjectionDelegate;

public final class ProjectionDelegateProxy extends BitmapFactoryRemote implements IProjectionDelegate {
    public ProjectionDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }
}
