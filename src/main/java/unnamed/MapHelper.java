/*
 * Static helpers for map areas and locations. createPolygon turns screen points into coordinates
 * through the map view, and closeRing closes them into a polygon ring returned as CustomLocation
 * points for a new MapAreaData. toOverlays later turns such areas into Feature overlays with
 * Polygon geometry. The other helpers pick the most accurate last known location, build a snapshot
 * cache path and project an ArcGIS point to WGS84.
 */
package unnamed;

import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;

import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.melronix.backend.models.mapoverlay.Geometry;
import com.melronix.backend.models.mapoverlay.MapOverlay;
import com.melronix.backend.models.mapoverlay.Properties;
import com.melronix.messenger.Application;
import com.melronix.messenger.maps.MelronixMapFragment;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.geom.impl.CoordinateArraySequence;
import org.locationtech.jts.geom.impl.CoordinateArraySequenceFactory;

public final class MapHelper {
    /**
     * Takes CustomLocation points and returns them as a closed ring. JTS x carries latitude and y
     * carries longitude, and the output maps x and y back the same way. An empty list makes
     * first() throw NoSuchElementException.
     */
    public static ArrayList closeRing(ArrayList list) {
        ArrayList<Coordinate> arrayList = new ArrayList<>();
        for (CustomLocation location : (List<CustomLocation>) list) {
            arrayList.add(new Coordinate(location.latitude, location.longitude));
        }
        // If the last point differs from the first, the first is repeated, so A, B, C becomes A,
        // B, C, A; a list that is already closed is left as it is.
        if (!TextUtils2.safeEquals(CollectionsKt.first(arrayList), CollectionsKt.last(arrayList))) {
            // The first point is copied, so the ring's last coordinate is a separate object from
            // its first.
            arrayList.add(CollectionsKt.first(arrayList).copy());
        }
        GeometryFactory geometryFactory = new GeometryFactory();
        Coordinate[] coordinates = arrayList.toArray(new Coordinate[0]);
        CoordinateArraySequence sequence;
        if (coordinates != null) {
            geometryFactory.getCoordinateSequenceFactory().getClass();
            sequence = (CoordinateArraySequence) CoordinateArraySequenceFactory.instance().create(coordinates);
        } else {
            sequence = null;
        }
        LinearRing ring = new LinearRing(sequence, geometryFactory);
        // The output is read back from the exterior ring of a polygon without holes built on the
        // ring, not from the list.
        Coordinate[] ringCoordinates = new Polygon(ring, new LinearRing[0], geometryFactory).getExteriorRing().getCoordinates();
        ArrayList result = new ArrayList();
        for (Coordinate coordinate : ringCoordinates) {
            result.add(new CustomLocation(coordinate.x, coordinate.y));
        }
        return result;
    }

    /**
     * Returns the last known fix with the smallest accuracy radius among enabled providers, or
     * null when no provider has a fix. Reading last known locations needs location permission, and
     * without it Android throws SecurityException.
     */
    public static Location getBestLocation(LocationManager locationManager) {
        List<String> providers = locationManager.getProviders(true);
        providers.getClass();
        Location location = null;
        for (String provider : providers) {
            Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
            if (lastKnownLocation != null) {
                if (location != null) {
                    // The comparison is strict, so on equal accuracy the earlier provider's fix is
                    // kept; between 20 m and 50 m fixes, the 20 m fix wins.
                    if (!(lastKnownLocation.getAccuracy() < location.getAccuracy())) {
                        continue;
                    }
                }
                location = lastKnownLocation;
            }
        }
        return location;
    }

    public static MapAreaData createPolygon(MelronixMapFragment melronixMapFragment, String areaName, ArrayList points) {
        ArrayList arrayList = new ArrayList<>();
        for (Point point : (List<Point>) points) {
            MapViewBase mapViewBase = melronixMapFragment.mapView;
            // The map view must be initialized before any point is converted; otherwise
            // throwUninitialized is called for mapView.
            if (mapViewBase == null) {
                TextUtils2.throwUninitialized("mapView");
                throw null;
            }
            arrayList.add(mapViewBase.screenToLatLng(point));
        }
        // Builds the area with an empty second field and false, from the closed ring of the
        // converted points.
        return new MapAreaData(areaName, "", false, closeRing(arrayList));
    }


    /**
     * One file per id and current map type under the cache dir, e.g. id 42 with map type t gives
     * <cache>/map_snapshots/42_t, so a snapshot taken for one map type is not reused for another.
     */
    public static String getSnapshotPath(Application application, long id) {
        return application.getCacheDir() + "/map_snapshots/" + id + "_" + Melronix.getDataStore().getLocationMapType();

    }

    public static com.esri.arcgisruntime.geometry.Point projectToWgs84(com.esri.arcgisruntime.geometry.Point point) {
        // The result is cast back to Point, since projecting a point yields a point.
        com.esri.arcgisruntime.geometry.Geometry projectedPoint = GeometryEngine.project(point, SpatialReferences.getWgs84());
        return (com.esri.arcgisruntime.geometry.Point) projectedPoint;
    }

    /**
     * Converts each area to a Feature overlay whose properties carry the area's title and whose
     * Polygon geometry holds one ring with no holes.
     */
    public static ArrayList toOverlays(ArrayList list) {
        ArrayList arrayList = new ArrayList();
        for (MapAreaData area : (List<MapAreaData>) list) {
            MapOverlay mapOverlay = new MapOverlay();
            mapOverlay.setType("Feature");
            Properties properties = new Properties();
            properties.setTitle(area.getTitle());

            mapOverlay.setProperties(properties);
            Geometry geometry = new Geometry();
            geometry.setType("Polygon");
            ArrayList arrayList2 = new ArrayList();
            for (CustomLocation location : (List<CustomLocation>) (List) area.getPoints()) {
                // Coordinates are written longitude first, as GeoJSON expects, so latitude 10 and
                // longitude 20 become [20.0, 10.0].
                arrayList2.add(new double[]{location.longitude, location.latitude});
            }

            geometry.setCoordinates(CollectionUtilsKt.arrayListOf(new ArrayList[]{arrayList2}));
            mapOverlay.setGeometry(geometry);
            arrayList.add(mapOverlay);
        }
        return arrayList;
    }
}
