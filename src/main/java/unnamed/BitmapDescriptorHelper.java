/*
 * Turns an Android Bitmap into a BitmapDescriptor with one remote binder call through the static
 * factory. That factory must be set before fromBitmap is used.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class BitmapDescriptorHelper {
    public static BitmapFactoryInterface factory;

    private BitmapDescriptorHelper() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        // A null bitmap throws here, before any parcel is obtained.
        Preconditions.checkNotNull(bitmap, "image must not be null");
        try {
            // If the factory is still unset, the call fails here with the given message. An
            // installed factory must also be a BitmapFactoryProxy, or the cast throws.
            BinderProxyBase proxy = (BitmapFactoryProxy) Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            Parcel request = proxy.obtainRequest();
            ParcelHelper.writeParcelable(request, bitmap);
            // remote call 6 builds a descriptor from the bitmap
            Parcel reply = proxy.transact(6, request);
            WrappedObject wrapped = WrappedObjectStub.asInterface(reply.readStrongBinder());
            reply.recycle();
            return new BitmapDescriptor(wrapped);
        } catch (RemoteException e) {
            // A RemoteException is reported and null is returned, so callers must handle a null
            // descriptor.
            ErrorReporter.report(e);
            return null;
        }
    }
}
