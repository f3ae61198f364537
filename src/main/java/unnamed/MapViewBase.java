/*
 * Base view for a map widget. It extends ConstraintLayout and keeps the listeners, the two
 * container layouts and three lists: user markers, area markers and map areas. Every map operation
 * is left abstract for a concrete map implementation. The lists start empty in the constructor and
 * can be replaced wholesale through their setters. Their getters hand back the stored list itself,
 * so changes made through them change the view's state. The container layouts are
 * late-initialized: they are null until their setters run, and their getters refuse to return
 * null.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Point;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melronix.core.entities.IUser;
import com.melronix.core.entities.LocationMapType;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;

import java.util.ArrayList;

abstract public class MapViewBase extends ConstraintLayout {

    public static final MapViewCompanion Companion = new MapViewCompanion();

    /**
     * Listeners start null and their setters accept null, so their getters may return null.
     */
    public OnMapReadyListener onMapReadyListener;
    public OnUserMarkerClickedListener onUserMarkerClickedListener;
    public OnMapAreaClickedListener onMapAreaClickedListener;
    /**
     * Both containers stay null until setMapContainer and setMapviewContainer run; reading them
     * earlier through their getters throws.
     */
    public ConstraintLayout mapviewContainer;
    public ConstraintLayout mapContainer;
    public ArrayList userMarkers;
    public ArrayList areaMarkers;
    public ArrayList mapAreas;

    public MapViewBase(ContextWrapper context) {
        // Passes no attribute set and no default style attribute, so XML attributes do not reach
        // this constructor.
        super(context, null, 0);
        // The three lists are created here so their getters never return null on a freshly built
        // view; the setters also reject null.
        this.userMarkers = new ArrayList<>();
        this.areaMarkers = new ArrayList<>();
        this.mapAreas = new ArrayList<>();
    }

    /**
     * Marker, camera and area operations from here on have no shared body; each map implementation
     * supplies them.
     */
    public abstract void addUserMarker(IUser user);

    public abstract void animateCamera(CustomLocation customLocation, boolean isAnimation);

    public abstract void removeUserMarker(IUser user);

    public abstract void clearMap();

    public abstract void updateUserMarker(IUser user, boolean isUnread);

    public abstract void moveUserMarker(IUser user, CustomLocation customLocation);

    public abstract void centerMap(CustomLocation customLocation);

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items here changes
     * the view's list.
     */
    public ArrayList<UserItem> getAreaMarkers() {
        return this.areaMarkers;
    }

    public ArrayList<MapAreaData> getMapAreas() {
        return this.mapAreas;
    }

    public abstract BoundingBox getMapBounds();

    public abstract CustomLocation getMapCenter();

    /**
     * Never returns null. If the field is unset, throwUninitialized is called with the field name,
     * and the following throw null raises a NullPointerException if that call returns.
     */
    public final ConstraintLayout getMapContainer() {
        ConstraintLayout constraintLayout = this.mapContainer;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        TextUtils2.throwUninitialized("mapContainer");
        throw null;
    }

    public final ConstraintLayout getMapviewContainer() {
        ConstraintLayout constraintLayout = this.mapviewContainer;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        TextUtils2.throwUninitialized("mapviewContainer");
        throw null;
    }

    public OnMapAreaClickedListener getOnMapAreaClickedListener() {
        return this.onMapAreaClickedListener;
    }

    public OnMapReadyListener getOnMapReadyListener() {
        return this.onMapReadyListener;
    }

    public OnUserMarkerClickedListener getOnUserMarkerClickedListener() {
        return this.onUserMarkerClickedListener;
    }

    public ArrayList<UserItem> getUserMarkers() {
        return this.userMarkers;
    }

    public abstract MapAreaData addMapArea(MapAreaData mapAreaData);

    public abstract void removeMapArea(MapAreaData mapAreaData);

    public abstract void registerMapAreaListener(OnMapAreaClickedListener onMapAreaClickedListener);

    public abstract void setMapOptions(LoadedItem loadedItem);

    public abstract void setOnCameraMoveListener(Updatable updatable);
    public abstract void attachLocationDetails(LiveLocationDetailsActivity locationDetails);
    public abstract void addAreaMarker(UserItem userItem);
    public abstract void setZoomControlsEnabled(boolean disabled);

    public abstract CustomLocation screenToLatLng(Point point);

    public abstract void animateToPosition(CustomLocation customLocation, boolean animate, boolean markerFlag);

    public abstract boolean isMapReady();

    public void setAreaMarkers(ArrayList<UserItem> arrayList) {
        // Calling getClass on the argument throws NullPointerException for null, so the stored
        // list can never be null.
        arrayList.getClass();
        this.areaMarkers = arrayList;
    }
    public abstract void setChatId(String chatId);

    public void setMapAreas(ArrayList<MapAreaData> arrayList) {
        arrayList.getClass();
        this.mapAreas = arrayList;
    }

    public abstract void setMapBounds(BoundingBox boundingBox);

    public final void setMapContainer(ConstraintLayout constraintLayout) {
        // Same null rejection as the list setters; the layout is stored as given.
        constraintLayout.getClass();
        this.mapContainer = constraintLayout;
    }

    public abstract void setMapType(LocationMapType locationMapType);

    public final void setMapviewContainer(ConstraintLayout constraintLayout) {
        constraintLayout.getClass();
        this.mapviewContainer = constraintLayout;
    }

    public void setOnMapAreaClickedListener(OnMapAreaClickedListener onMapAreaClickedListener) {
        this.onMapAreaClickedListener = onMapAreaClickedListener;
    }

    public void setOnMapReadyListener(OnMapReadyListener onMapReadyListener) {
        this.onMapReadyListener = onMapReadyListener;
    }

    public void setOnUserMarkerClickedListener(OnUserMarkerClickedListener onUserMarkerClickedListener) {
        this.onUserMarkerClickedListener = onUserMarkerClickedListener;
    }

    public abstract void setUserLocationEnabled(boolean bl);

    public void setUserMarkers(ArrayList<UserItem> arrayList) {
        arrayList.getClass();
        this.userMarkers = arrayList;
    }

    public abstract void zoomToFitMarkers();

    public abstract void removeAllMarkers();

    public abstract void clearMapAreas();

    public abstract void refreshMap();

    public abstract void loadChat(String userId);

    public abstract void selectMapArea(MapAreaData mapAreaData);

    public abstract void deselectMapArea(MapAreaData mapAreaData);
}
