package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/**
 * Map marker cluster exposing its members, LatLng position and size.
 */
public interface MarkerCluster {
    public Collection getMembers();

    public LatLng getPosition();

    public int getSize();
}
