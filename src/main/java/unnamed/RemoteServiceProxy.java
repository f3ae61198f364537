package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * AIDL proxy wrapper for a remote service binder.
 */
public class RemoteServiceProxy implements IInterface {
    public final IBinder binder;

    /**
     * The descriptor is accepted but not stored; only the binder is kept.
     */
    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
