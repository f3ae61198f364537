package unnamed;

import com.google.maps.android.clustering.ClusterManager;

/**
 * Merged main-thread runnable, chosen by kind. Kind 2 is MelronixMapView.animateToPosition's map
 * view: it is created on the main thread. Kind 15 is MelronixMapView.requestClusterRender's
 * task: after markers were added to or removed from the cluster managers, both managers recluster
 * (users first, then areas, in AreaClusterRefresher's order) so the map shows the change.
 */
public final class DispatchingRunnable implements Runnable {
    public Object target;
    public boolean code;
    public Object id;
    public final int kind;

    public DispatchingRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // MelronixMapView.animateToPosition: the map view is created on the main thread.
                ((MelronixMapView) this.target).createMapView();
                break;
            }
            case 15: {
                MelronixMapView mapView = (MelronixMapView) this.target;
                ClusterManager userManager = mapView.userClusterManager;
                userManager.cluster();
                ClusterManager areaManager = mapView.areaClusterManager;
                areaManager.cluster();
                break;
            }
        }
    }
}
