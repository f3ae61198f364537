package unnamed;

import com.google.android.gms.maps.model.Polygon;

import java.util.ArrayList;

/**
 * A map area of MelronixMapView (the Google map counterpart of CustomArcgisMapArea): the area data
 * with the polygon that draws it. The polygon is null until addMapArea has drawn it.
 */
public final class MapArea extends MapAreaData {
    public String ownerId;
    public String name;
    public boolean closed;
    public ArrayList points;
    public Polygon polygon;

    public MapArea(String ownerId, String name, boolean closed, ArrayList points) {
        super(ownerId, name, closed, points);
        this.ownerId = ownerId;
        this.name = name;
        this.closed = closed;
        this.points = points;
    }
}
