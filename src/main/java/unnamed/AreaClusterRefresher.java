/*
 * Camera-idle listener that rebuilds the area cluster items from what is currently visible. For
 * each map area the view reports visible, it takes the first area marker whose owner equals the
 * area's location, skipping areas that have none. The area cluster algorithm is then cleared and
 * refilled with that list, each step under the algorithm's lock, and the user and area cluster
 * managers are reclustered in that order.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.Algorithm;

import java.util.ArrayList;
import java.util.Iterator;

public final class AreaClusterRefresher implements GoogleMap.OnCameraIdleListener {
    /**
     * Must be set before the camera first goes idle.
     */
    public MelronixMapView map;

    @Override
    public final void onCameraIdle() {
        MelronixMapView mapView = this.map;
        ArrayList<LocationMarker> arrayList = new ArrayList<>();
        Iterator<MapAreaData> it = mapView.getMapAreas().iterator();
        it.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            next.getClass();
            MapAreaData mapAreaData = (MapAreaData) next;
            if (mapView.isAreaVisible(mapAreaData)) {
                LocationMarker locationMarker = null;
                // Linear scan per visible area, so work grows with areas times markers.
                for (UserItem userItem : mapView.getAreaMarkers()) {
                    if (TextUtils2.safeEquals(userItem.owner, mapAreaData.getLocation())) {
                        // The first item with a matching owner is cast to LocationMarker, so it
                        // must be one.
                        locationMarker = (LocationMarker) userItem;
                        break;
                    }
                }
                if (locationMarker != null) {
                    arrayList.add(locationMarker);
                }
            }
        }
        ClusterManager clusterManager = mapView.areaClusterManager;
        // An unset manager ends the method with an exception before any clustering runs.
        if (clusterManager == null) {
            TextUtils2.throwUninitialized("areaClusterManager");
            throw null;
        }
        Algorithm algorithm = clusterManager.getAlgorithm();
        algorithm.lock();
        try {
            // Clearing first leaves the algorithm holding only the markers collected above; the
            // finally blocks release the lock even if clearing or adding throws.
            algorithm.clearItems();
        } finally {
            algorithm.unlock();
        }
        ClusterManager clusterManager2 = mapView.areaClusterManager;
        if (clusterManager2 == null) {
            TextUtils2.throwUninitialized("areaClusterManager");
            throw null;
        }
        Algorithm algorithm2 = clusterManager2.getAlgorithm();
        algorithm2.lock();
        try {
            algorithm2.addItems(arrayList);
        } finally {
            algorithm2.unlock();
        }
        ClusterManager clusterManager3 = mapView.userClusterManager;
        if (clusterManager3 == null) {
            TextUtils2.throwUninitialized("userClusterManager");
            throw null;
        }
        clusterManager3.cluster();
        ClusterManager clusterManager4 = mapView.areaClusterManager;
        if (clusterManager4 == null) {
            TextUtils2.throwUninitialized("areaClusterManager");
            throw null;
        }
        clusterManager4.cluster();
    }
}
