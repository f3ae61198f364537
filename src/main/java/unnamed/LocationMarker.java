/*
 * Map marker placed at a CustomLocation, whose position and label both come from that location.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.melronix.core.entities.IUser;

public final class LocationMarker extends MapMarker {
    // each set bit of defaultsMask replaces the matching argument with its default
    public LocationMarker(CustomLocation location, IUser iUser, String label, boolean flag, Bitmap bitmap, int defaultsMask) {
        // Bit 1 is never tested, so location always passes through; with defaultsMask 6 (bits 2
        // and 4), iUser and label become null while flag and bitmap keep their values.
        super(location, (defaultsMask & 2) != 0 ? null : iUser, (defaultsMask & 4) != 0 ? null : label, (defaultsMask & 8) != 0 ? false : flag, (defaultsMask & 16) != 0 ? null : bitmap);
    }

    public final LatLng getLatLng() {
        // Without a location the marker reports 0,0 rather than null.
        if (this.location != null) {
            CustomLocation location = this.location;
            location.getClass();
            double latitude = location.latitude;
            CustomLocation location2 = this.location;
            location2.getClass();
            return new LatLng(latitude, location2.longitude);
        }
        return new LatLng(0.0d, 0.0d);
    }

    public final String getLabel() {
        CustomLocation location = this.location;
        if (location != null) {
            return location.title;
        }
        return null;
    }
}
