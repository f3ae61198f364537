/*
 * Turns a confirmed single tap on the ArcGIS map into an edit request for a drawn area. The tap's
 * screen position becomes a map point, is projected to WGS84, and is tested against each area
 * outline in the view's list order. The first area that contains it goes to the listener's
 * onEditArea and the tap is consumed; otherwise the default handling runs.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.melronix.messenger.maps.ArcgisMapView;

import java.util.List;

/**
 * The ArcGIS map's touch listener (ArcgisMapView.registerMapAreaListener): a single tap inside a
 * drawn area reports that area to the view's OnMapAreaClickedListener.
 */
public final class MapTouchListener extends DefaultMapViewOnTouchListener {
    public final ArcgisMapView view;

    public MapTouchListener(ArcgisMapView view, Context context, MapView mapView) {
        super(context, mapView);
        this.view = view;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        OnMapAreaClickedListener listener = view.getOnMapAreaClickedListener();
        Point tapped = mMapView.screenToLocation(new android.graphics.Point(Math.round(event.getX()), Math.round(event.getY())));
        if (listener == null || tapped == null) {
            return super.onSingleTapConfirmed(event);
        }
        // WGS84 makes Y the latitude and X the longitude in degrees, matching the CustomLocation
        // outline points.
        Point location = (Point) GeometryEngine.project(tapped, SpatialReferences.getWgs84());
        // Where areas overlap, the one earlier in getMapAreas wins.
        for (MapAreaData area : view.getMapAreas()) {
            if (contains(area.getPoints(), location.getY(), location.getX())) {
                listener.onEditArea(area);
                return true;
            }
        }
        return super.onSingleTapConfirmed(event);
    }

    /** Ray casting over the area's outline (CustomLocation points). */
    private static boolean contains(List<?> outline, double latitude, double longitude) {
        boolean inside = false;
        int count = outline.size();
        // j trails i and starts at the last point, so the closing edge is tested too. An empty
        // outline skips the loop and returns false.
        for (int i = 0, j = count - 1; i < count; j = i++) {
            CustomLocation a = (CustomLocation) outline.get(i);
            CustomLocation b = (CustomLocation) outline.get(j);
            // An edge counts only if it straddles the tap's latitude, which also rules out a zero
            // division. Each crossing east of the tap flips the result, so an odd count means
            // inside.
            if ((a.latitude > latitude) != (b.latitude > latitude)
                    && longitude < (b.longitude - a.longitude) * (latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
