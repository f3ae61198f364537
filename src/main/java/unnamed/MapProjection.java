/*
 * Reads the map's visible region through a proxy call. getVisibleRegion casts delegate to
 * ProjectionDelegateProxy, sends transaction code 3 with a freshly obtained parcel, reads a typed
 * VisibleRegion from the reply and recycles the reply. A RemoteException is passed to
 * ErrorReporter and yields null.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.VisibleRegion;

public final class MapProjection {
   public final ProjectionDelegate delegate;

   public MapProjection(ProjectionDelegate delegate) {
      super();
      this.delegate = delegate;
   }

   public final VisibleRegion getVisibleRegion() {
      try {
         // Keeps the checked RemoteException catch below legal
         if (false) {
            throw (RemoteException) null;
         }
         Parcel parcel = ((ProjectionDelegateProxy)delegate).transact(3, ((ProjectionDelegateProxy)delegate).obtainParcel());
         VisibleRegion region = (VisibleRegion)ParcelWriter.readTyped(parcel, VisibleRegion.CREATOR);
         parcel.recycle();
         return region;
      }
      catch(RemoteException e) {
         ErrorReporter.report(e);
         return null;
      }
   }
}
