package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.melronix.core.entities.IUser;

/**
 * A clustered map marker (maps-utils ClusterItem): a user's or an area's location with the user it
 * belongs to, its label, whether it is selected, and the bitmap drawn as its icon. LocationMarker is
 * the concrete marker; ClusterMarkerRenderer draws it.
 */
public abstract class MapMarker extends UserItem implements ClusterItem {
    public final CustomLocation location;
    public final IUser user;
    public final String label;
    public Bitmap bitmap;

    public MapMarker(CustomLocation location, IUser user, String label, boolean selected, Bitmap bitmap) {
        super(location, user, label, selected, bitmap);
        this.location = location;
        this.user = user;
        this.label = label;
        this.bitmap = bitmap;
    }

    @Override
    public LatLng getPosition() {
        // (0, 0) when there is no location, as LocationMarker.getLatLng does.
        return location == null ? new LatLng(0.0d, 0.0d) : new LatLng(location.latitude, location.longitude);
    }

    @Override
    public String getTitle() {
        return label;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public Float getZIndex() {
        return null;
    }
}
