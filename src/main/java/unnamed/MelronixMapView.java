/*
 * Shows users and areas on a Google map. Users appear as clustered marker icons; areas appear as
 * polygons with clustered area markers. Setup runs in a set order: animateToPosition builds the
 * marker factory and posts work to the main thread, createMapView adds the map view, and
 * onMapReady stores the map and builds two cluster managers, one for user items and one for area
 * items. Most later calls need those fields and throw an uninitialized-property exception if they
 * run too early; others check the map and do nothing. User markers, area markers and areas live in
 * lists held by the base class, and changes update those lists and the matching cluster manager
 * before a cluster render is requested on the main thread. Users are matched by case-sensitive
 * user id, and areas by their point lists or their location.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserData;
import com.melronix.core.entities.LocationMapType;
import com.melronix.messenger.R;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.maps.MapMarkerFactory;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Polygon;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator;
import com.google.android.gms.maps.model.MapStyleOptions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.melronix.messenger.utils.AppUtils;
import com.melronix.messenger.utils.MapUtils$MarkerType;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MelronixMapView extends MapViewBase implements MapViewCallback, MapInteractionListener, MapStateListener {
    /**
     * Holds area marker items. It is created in onMapReady, so area methods that touch it throw
     * until the map is ready.
     */
    public ClusterManager areaClusterManager;
    /**
     * Stays null until onMapReady stores the map. Methods that check it quietly skip work; the
     * others throw.
     */
    public GoogleMap googleMap;
    /**
     * Set by animateToPosition, which must run before onMapReady because clusterManager hands this
     * field to both renderers. A later call replaces the field, but the renderers keep the factory
     * they were built with.
     */
    public MapMarkerFactory mapMarkerFactory;
    /**
     * Created by createMapView. The lifecycle-forwarding methods near the end of the class do
     * nothing while it is null.
     */
    public MapView mapView;
    /**
     * Holds one LocationMarker per user in getUserMarkers(). It is created in onMapReady.
     */
    public ClusterManager userClusterManager;

    public MelronixMapView(ContextWrapper contextWrapper) {
        super(contextWrapper);
        // The layout is attached to this view, and its container later receives the MapView at
        // child index 0.
        View view = LayoutInflater.from(contextWrapper).inflate(R.layout.layout_melronix_map, this, true);
        View findViewById = view.findViewById(R.id.mapview_container);
        setMapviewContainer((ConstraintLayout) findViewById);
        // Initialization of the Maps SDK is serialized across instances on the MapsInitializer
        // class lock.
        synchronized (MapsInitializer.class) {
            MapsInitializer.initialize(contextWrapper);
        }
        // Both lists start empty here. Methods that iterate them therefore never see null before
        // the map is ready.
        setUserMarkers(new ArrayList<>());
        setMapAreas(new ArrayList<>());
    }

    @Override
    public final void addUserMarker(IUser iUser) {
        // Re-renders an existing marker as selected. A user with no marker is ignored, so this
        // never creates one.
        updateUserMarker(iUser, true);
    }

    @Override
    public final void animateCamera(CustomLocation customLocation, boolean animated) {
        double longitude = customLocation.longitude;
        double latitude = customLocation.latitude;
        GoogleMap googleMapDelegate = this.googleMap;
        if (googleMapDelegate != null) {
            LatLng latLng = new LatLng(latitude, longitude);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16.0F);
            googleMapDelegate.moveCamera(cameraUpdate);
        }
    }

    @Override
    public final void removeUserMarker(IUser iUser) {
        // Re-renders the user's marker as unselected, and has no effect if the user has no marker.
        updateUserMarker(iUser, false);
    }

    @Override
    public final void clearMap() {
        // Iterates a copy because updateUserMarker removes and re-adds entries in the live list.
        // Each marker is redrawn with its own selection and the current user-data display flags.
        for (UserItem mapItem : new ArrayList<>(getUserMarkers())) {
            IUser iUser = mapItem.user;
            updateUserMarker(iUser, mapItem.selected);
        }
    }

    @Override
    public final void updateUserMarker(IUser iUser, boolean selected) {
        // Only the first marker whose stored user id matches, case-sensitively, is replaced. A
        // stored null user matches when the given user's id is also null.
        Iterator<UserItem> it = getUserMarkers().iterator();
        while (it.hasNext()) {
            UserItem mapItem = it.next();
            IUser iUser2 = mapItem.user;
            if (StringsKt.equals(iUser2 != null ? iUser2.getUserId() : null, iUser.getUserId(), false)) {
                ClusterManager clusterManager = this.userClusterManager;
                if (clusterManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userClusterManager");
                    throw null;
                }
                // Every user marker is cast to LocationMarker here, so getUserMarkers() must only
                // ever hold that type.
                clusterManager.removeItem((LocationMarker) mapItem);
                requestClusterRender();
                CustomLocation customLocation = mapItem.owner;
                IUserData userData = Melronix.userData();
                MapMarkerFactory mapMarkerFactory = this.mapMarkerFactory;
                if (mapMarkerFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapMarkerFactory");
                    throw null;
                }
                // The bitmap is drawn for the stored user (iUser2), not the argument. The name,
                // job title and roles flags come from the current user data, and only the
                // selection comes from the caller.
                Bitmap bitmap = mapMarkerFactory.createUserMarker(iUser2, userData.getMapShowUserName(), userData.getMapShowJobTitle(), userData.getMapShowRoles(),
                        selected);
                LocationMarker markerItem = new LocationMarker(customLocation, iUser2, null, selected, bitmap, 4);
                // The live list is changed during iteration, so the return just below is required;
                // continuing the loop would make the iterator throw
                // ConcurrentModificationException.
                getUserMarkers().remove(mapItem);
                getUserMarkers().add(markerItem);
                ClusterManager clusterManager2 = this.userClusterManager;
                if (clusterManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userClusterManager");
                    throw null;
                }
                clusterManager2.addItem(markerItem);
                requestClusterRender();
                return;
            }
        }
    }

    @Override
    public final void moveUserMarker(IUser iUser, CustomLocation customLocation) {
        // With no user markers yet, the item goes to addAreaMarker. Despite the name, that method
        // renders and adds a user marker once the map is ready.
        if (getUserMarkers().size() == 0) {
            addAreaMarker(new UserItem(customLocation, iUser, 28));
            return;
        }
        // Looping over a copy lets matches be removed from the live list without breaking the
        // iterator. If several entries match, all are removed, and the last one's selection and
        // bitmap are kept.
        ArrayList<UserItem> markers = new ArrayList<>(getUserMarkers());
        LocationMarker markerItem = new LocationMarker(customLocation, iUser, null, false, null, 28);
        Iterator<UserItem> it = markers.iterator();
        boolean replaced = false;
        while (it.hasNext()) {
            UserItem mapItem = it.next();
            IUser iUser2 = mapItem.user;
            if (StringsKt.equals(iUser2 != null ? iUser2.getUserId() : null, iUser.getUserId(), false)) {
                ClusterManager clusterManager = this.userClusterManager;
                if (clusterManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userClusterManager");
                    throw null;
                }
                LocationMarker previousItem = (LocationMarker) mapItem;
                clusterManager.removeItem(previousItem);
                getUserMarkers().remove(mapItem);
                requestClusterRender();
                // Copying the old selection and bitmap moves the marker without redrawing its
                // icon.
                markerItem.selected = previousItem.selected;
                markerItem.bitmap = previousItem.bitmap;
                replaced = true;
            }
        }
        if (replaced) {
            ClusterManager clusterManager2 = this.userClusterManager;
            if (clusterManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userClusterManager");
                throw null;
            }
            clusterManager2.addItem(markerItem);
            getUserMarkers().add(markerItem);
            requestClusterRender();
            return;
        }
        // A user with no marker is handed to addAreaMarker, which renders a fresh bitmap. No
        // matching entry is in the list at that point, so it does not call back into this method.
        addAreaMarker(markerItem);
    }

    @Override
    public final MapArea addMapArea(MapAreaData mapAreaData) {
        // contains uses equals, but the lookup below matches on points. If an equal area has
        // different points, the helper throws the Kotlin "no element" IllegalStateException.
        if (getMapAreas().contains(mapAreaData)) {
            for (Object mapAreaData2 : getMapAreas()) {
                if (Intrinsics.areEqual(((MapAreaData) mapAreaData2).getPoints(), mapAreaData.getPoints())) {
                    return (MapArea) mapAreaData2;
                }
            }
            IllegalStateHelper.throwIllegalState("Collection contains no element matching the predicate.");
            return null;
        }
        String ownerId = mapAreaData.getOwnerId();
        boolean isClosed = mapAreaData.isClosed();
        ArrayList points = mapAreaData.getPoints();
        String name = mapAreaData.getName();
        // The constructor receives the same values the next lines assign. The polygon starts null
        // until the map has drawn it.
        MapArea mapArea = new MapArea(ownerId, name, isClosed, points);
        mapArea.ownerId = ownerId;
        mapArea.name = name;
        mapArea.closed = isClosed;
        mapArea.points = points;
        mapArea.polygon = null;
        // The area is added to the list before the map check below. Calling this before onMapReady
        // therefore records the area and then throws.
        getMapAreas().add(mapArea);
        GoogleMap googleMapDelegate = this.googleMap;
        if (googleMapDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        // The area counts as the current user's when the owner id equals this user's id. That
        // choice picks the _this colour pair; any other owner, including null, gets the _other
        // pair.
        boolean isOwnArea = Intrinsics.areEqual(Melronix.getThisUserId(), ownerId);
        // Points pass through MapHelper.closeRing before being turned into LatLng vertices.
        ArrayList closedRing = MapHelper.closeRing(points);
        PolygonOptions polygonOptions = new PolygonOptions();
        ArrayList<LatLng> latLngs = new ArrayList<>();
        Iterator it = closedRing.iterator();
        while (it.hasNext()) {
            CustomLocation customLocation = (CustomLocation) it.next();
            latLngs.add(new LatLng(customLocation.latitude, customLocation.longitude));
        }
        polygonOptions.addAll(latLngs);
        if (isOwnArea) {
            polygonOptions.strokeColor(getContext().getColor(R.color.area_border_this));
            polygonOptions.fillColor(getContext().getColor(R.color.area_fill_this));
        } else {
            polygonOptions.strokeColor(getContext().getColor(R.color.area_border_other));
            polygonOptions.fillColor(getContext().getColor(R.color.area_fill_other));
        }
        polygonOptions.strokeWidth(4.0F);
        // A pattern holding a single 5 px dash draws a continuous outline for closed areas. Open
        // areas alternate 5 px dashes and 5 px gaps.
        if (mapArea.closed) {
            polygonOptions.strokePattern(CollectionsKt.listOf(new Dash(5.0F)));
        } else {
            polygonOptions.strokePattern(CollectionsKt.listOf(new PatternItem[]{new Dash(5.0F), new Gap(5.0F)}));
        }
        Polygon polygonWrapper = googleMapDelegate.addPolygon(polygonOptions);
        // Clickable polygons report taps to the map's polygon click listener. Keeping the Polygon
        // on the area lets setZoomControlsEnabled recolour it and selectMapArea remove it.
        polygonWrapper.setClickable(true);
        mapArea.polygon = polygonWrapper;
        return mapArea;
    }

    /**
     * Converts to screen pixels with the current projection, so the result changes whenever the
     * camera moves. It needs the map to be ready.
     */
    public final Point toScreenPoint(CustomLocation customLocation) {
        LatLng latLng = new LatLng(customLocation.latitude, customLocation.longitude);
        GoogleMap googleMapDelegate = this.googleMap;
        if (googleMapDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        Projection projection = googleMapDelegate.getProjection();
        Point point = projection.toScreenLocation(latLng);
        return point;
    }

    public final boolean isAreaVisible(MapAreaData mapAreaData) {
        // Unnamed areas are hidden when their bounds span less than 30 dp on screen
        if (mapAreaData.getName().length() <= 0) {
            // Named areas skip this block and always return true. An unnamed area with a missing
            // min or max corner also returns true.
            BoundingBox bounds = mapAreaData.getBounds();
            CustomLocation min = bounds.min;
            if (min != null && bounds.max != null) {
                Point minPoint = toScreenPoint(min);
                CustomLocation max = bounds.max;
                Point maxPoint = toScreenPoint(max);
                double dx = minPoint.x - maxPoint.x;
                double dy = minPoint.y - maxPoint.y;
                // This is the on-screen length of the bounds diagonal in pixels, with the fraction
                // dropped by the int cast.
                int distance = (int) Math.sqrt(dy * dy + dx * dx);
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                // Pixels are turned into dp using xdpi/160, the physical horizontal density.
                // Example: at xdpi 320, a 100 px diagonal gives 50 dp, which is at least 30, so it
                // returns false; a 50 px diagonal gives 25 dp, which returns true.
                if (Math.round(distance / (displayMetrics.xdpi / 160.0F)) >= 30) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void requestClusterRender() {
        Executor executor = Melronix.getInstance().getAppExecutors().mainThread();
        // The runnable is tagged 15 and targets this view; it runs on the main-thread executor.
        // The store-store fence orders the write of target before the runnable is handed over.
        DispatchingRunnable dispatchingRunnable = new DispatchingRunnable(15);
        dispatchingRunnable.target = this;
        VarHandle.storeStoreFence();
        executor.execute(dispatchingRunnable);
    }

    @Override
    public final void centerMap(CustomLocation customLocation) {
        // This adds a pin marker at the location and does not move the camera. It does nothing
        // before the map is ready.
        if (this.googleMap != null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title(customLocation.title);
            markerOptions.position(new LatLng(customLocation.latitude, customLocation.longitude));
            Drawable drawable = getContext().getDrawable(R.drawable.location_pin);
            // The drawable is rasterized at its intrinsic size into an ARGB_8888 bitmap, because
            // the marker icon needs a bitmap descriptor.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.draw(new Canvas(createBitmap));
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createBitmap));
            GoogleMap googleMapDelegate = this.googleMap;
            if (googleMapDelegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            }
            // The returned Marker is not stored. Each call adds one more pin.
            googleMapDelegate.addMarker(markerOptions);
        }
    }

    @Override
    public BoundingBox getMapBounds() {
        GoogleMap googleMapDelegate = this.googleMap;
        if (googleMapDelegate != null) {
            // Southwest becomes min and northeast becomes max. For a view that crosses the
            // antimeridian, min longitude is greater than max longitude. Before the map is ready
            // this returns null.
            LatLngBounds latLngBounds = googleMapDelegate.getProjection().getVisibleRegion().latLngBounds;
            BoundingBox boundingBox = new BoundingBox();
            LatLng southwest = latLngBounds.southwest;
            double southLatitude = southwest.latitude;
            double westLongitude = southwest.longitude;
            LatLng northeast = latLngBounds.northeast;
            double northLatitude = northeast.latitude;
            double eastLongitude = northeast.longitude;
            boundingBox.min = new CustomLocation(southLatitude, westLongitude);
            boundingBox.max = new CustomLocation(northLatitude, eastLongitude);
            return boundingBox;
        }
        return null;
    }

    @Override
    public CustomLocation getMapCenter() {
        GoogleMap googleMapDelegate = this.googleMap;
        if (googleMapDelegate != null) {
            // The camera target is the map's center point. This returns null before the map is
            // ready.
            LatLng latLng = googleMapDelegate.getCameraPosition().target;
            return new CustomLocation(latLng.latitude, latLng.longitude);
        }
        return null;
    }

    @Override
    public final void removeMapArea(MapAreaData mapAreaData) {
        // This first registers and draws the area through addMapArea, or gets the existing one,
        // and then adds its area marker.
        addMapArea(mapAreaData);
        CustomLocation location = mapAreaData.getLocation();
        ArrayList<UserItem> areaMarkers = getAreaMarkers();
        // An area marker already sitting at the same location (compared with equals) stops the
        // method, so each location gets at most one area marker.
        if (areaMarkers == null || !areaMarkers.isEmpty()) {
            Iterator<UserItem> it = areaMarkers.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().owner, location)) {
                    return;
                }
            }
        }
        String ownerId = mapAreaData.getOwnerId();
        MapMarkerFactory mapMarkerFactory = this.mapMarkerFactory;
        if (mapMarkerFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapMarkerFactory");
            throw null;
        }
        Bitmap bitmap = mapMarkerFactory.createAreaMarker(mapAreaData);
        LocationMarker areaItem = new LocationMarker(location, null, ownerId, false, bitmap, 10);
        // Only areas that isAreaVisible accepts go into the cluster manager. The item is still
        // kept in getAreaMarkers(), so deselectMapArea can find it later.
        if (isAreaVisible(mapAreaData)) {
            ClusterManager clusterManager = this.areaClusterManager;
            if (clusterManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("areaClusterManager");
                throw null;
            }
            clusterManager.addItem(areaItem);
            requestClusterRender();
        }
        getAreaMarkers().add(areaItem);
    }

    @Override
    public final void registerMapAreaListener(OnMapAreaClickedListener mapAreaClickListener) {
        // Stored in the base class; this method does not wire it to the map.
        setOnMapAreaClickedListener(mapAreaClickListener);
    }

    @Override
    public final void setMapOptions(LoadedItem loadedItem) {
        // Before onMapReady the callback is dropped, not queued.
        GoogleMap googleMapDelegate = this.googleMap;
        if (googleMapDelegate != null) {
            // LoadedItem is itself the map-loaded callback (the wrapper, DispatchingCallback label 21, exists nowhere).
            googleMapDelegate.setOnMapLoadedCallback(loadedItem);
        }
    }

    @Override
    public final void setOnCameraMoveListener(Updatable updatable) {
        GoogleMap googleMapDelegate = this.googleMap;
        if (googleMapDelegate != null) {
            // Both listeners are set only when the map and the user cluster manager exist, which
            // means after onMapReady. Otherwise the call has no effect.
            ClusterManager clusterManager = this.userClusterManager;
            if (clusterManager != null) {
                // Every camera move calls updatable.update on the thread that delivers map events.
                googleMapDelegate.setOnCameraMoveListener(updatable::update);
                ClusterManager clusterManager2 = this.areaClusterManager;
                if (clusterManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("areaClusterManager");
                    throw null;
                }
                if (googleMapDelegate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                    throw null;
                }
                // The refresher gets this view as its map, and the fence publishes that field
                // before the map can call the idle listener.
                AreaClusterRefresher areaClusterRefresher = new AreaClusterRefresher();
                areaClusterRefresher.map = this;
                VarHandle.storeStoreFence();
                googleMapDelegate.setOnCameraIdleListener(areaClusterRefresher);
            }
        }
    }

    @Override
    public final void attachLocationDetails(LiveLocationDetailsActivity liveLocationDetailsActivity) {
        // The activity becomes the user-marker click listener stored in the base class.
        setOnUserMarkerClickedListener(liveLocationDetailsActivity);
    }

    @Override
    public final void addAreaMarker(UserItem mapItem) {
        IUser iUser = mapItem.user;
        // Before the map is ready this does nothing at all, and the item is not remembered.
        if (this.googleMap != null) {
            Iterator<UserItem> it = getUserMarkers().iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                String userId = null;
                if (!hasNext) {
                    break;
                }
                UserItem existingItem = it.next();
                IUser existingUser = existingItem.user;
                String existingUserId = existingUser != null ? existingUser.getUserId() : null;
                if (iUser != null) {
                    userId = iUser.getUserId();
                }
                // A user who already has a marker is moved instead: moveUserMarker keeps the old
                // icon and selection and changes only the position.
                if (StringsKt.equals(existingUserId, userId, false)) {
                    CustomLocation customLocation = mapItem.owner;
                    moveUserMarker(iUser, customLocation);
                    return;
                }
            }
            CustomLocation customLocation = mapItem.owner;
            boolean selected = mapItem.selected;
            boolean markerSelected = mapItem.selected;
            IUserData userData = Melronix.userData();
            MapMarkerFactory mapMarkerFactory = this.mapMarkerFactory;
            if (mapMarkerFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapMarkerFactory");
                throw null;
            }
            // The new icon combines the item's selection with the current name, job title and
            // roles display flags.
            Bitmap bitmap = mapMarkerFactory.createUserMarker(iUser, userData.getMapShowUserName(), userData.getMapShowJobTitle(), userData.getMapShowRoles(), markerSelected);
            LocationMarker markerItem = new LocationMarker(customLocation, iUser, null, selected, bitmap, 4);
            getUserMarkers().add(markerItem);
            ClusterManager clusterManager = this.userClusterManager;
            if (clusterManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userClusterManager");
                throw null;
            }
            clusterManager.addItem(markerItem);
            requestClusterRender();
        }
    }

    @Override
    public final void setZoomControlsEnabled(boolean disabled) {
        // A true argument switches every drawn area to the _disable colours, and false restores
        // the normal ones. Areas with no polygon yet are skipped.
        for (MapAreaData mapAreaData : getMapAreas()) {
            // The cast holds because addMapArea only adds MapArea instances to this list.
            MapArea mapArea = (MapArea) mapAreaData;
            Polygon polygon = mapArea.polygon;
            if (polygon != null) {
                if (Intrinsics.areEqual(Melronix.getThisUserId(), mapArea.ownerId)) {
                    polygon.setStrokeColor(getContext().getColor(disabled ? R.color.area_border_this_disable : R.color.area_border_this));
                    polygon.setFillColor(getContext().getColor(disabled ? R.color.area_fill_this_disable : R.color.area_fill_this));
                    continue;
                }
                polygon.setStrokeColor(getContext().getColor(disabled ? R.color.area_border_other_disable : R.color.area_border_other));
                polygon.setFillColor(getContext().getColor(disabled ? R.color.area_fill_other_disable : R.color.area_fill_other));
            }
        }
    }

    @Override
    public final CustomLocation screenToLatLng(Point point) {
        GoogleMap googleMapDelegate = this.googleMap;
        if (googleMapDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        // This is the inverse of toScreenPoint: it takes a pixel on the map view and returns
        // latitude and longitude. It needs the map to be ready.
        Projection projection = googleMapDelegate.getProjection();
        LatLng screenLocation = projection.fromScreenLocation(point);
        return new CustomLocation(screenLocation.latitude, screenLocation.longitude);
    }

    @Override
    public final void animateToPosition(CustomLocation customLocation, boolean animate, boolean markerFlag) {
        // Each requireNonNull throws NullPointerException if the context or an app-level
        // dependency is missing. markerFlag is passed to the factory's constructor.
        this.mapMarkerFactory = new MapMarkerFactory(Objects.requireNonNull(getContext()),
                Objects.requireNonNull(Melronix.getInstance().getUsersHandler()),
                Objects.requireNonNull(Melronix.getInstance().getAppExecutors()),
                Objects.requireNonNull(Melronix.getInstance().getPlatformUtils()), new GsonDeserializationContext(), markerFlag);
        Executor mainThread = Melronix.getInstance().getAppExecutors().mainThread();
        // The runnable is tagged 2 and carries animate, the location and this view. It runs later
        // on the main thread, after the factory above has been assigned.
        DispatchingRunnable dispatchingTask = new DispatchingRunnable(2);
        dispatchingTask.code = animate;
        dispatchingTask.id = customLocation;
        dispatchingTask.target = this;
        VarHandle.storeStoreFence();
        mainThread.execute(dispatchingTask);
    }

    /**
     * The Google map view in the map's container (animateToPosition posts this to the main thread): created without
     * saved state, and resumed at once when its screen already is; its map comes to onMapReady.
     */
    public final void createMapView() {
        MapView view = new MapView(getContext());
        this.mapView = view;
        // Index 0 puts the map under any other children of the container, and match-parent makes
        // it fill the container.
        getMapviewContainer().addView(view, 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        view.onCreate(null);
        if (getContext() instanceof LifecycleOwner
                && ((LifecycleOwner) getContext()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            view.onStart();
            view.onResume();
        }
        view.getMapAsync(this);
    }

    /**
     * The map is there: without the my-location button; user and area markers each clustered by their own manager,
     * drawn by the marker factory's icons without animation; the dark style in dark mode; then the screen is told.
     */
    @Override
    public final void onMapReady(GoogleMap map) {
        this.googleMap = map;
        map.getUiSettings().setMyLocationButtonEnabled(false);
        // Both renderers take mapMarkerFactory from the field at this moment, so animateToPosition
        // must already have set it.
        this.userClusterManager = clusterManager(map, MapUtils$MarkerType.USER);
        this.areaClusterManager = clusterManager(map, MapUtils$MarkerType.AREA);
        if (AppUtils.isDarkMode(getContext())) {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_style));
        }
        OnMapReadyListener listener = getOnMapReadyListener();
        if (listener != null) {
            listener.onMapReady();
        }
    }

    private ClusterManager clusterManager(GoogleMap map, MapUtils$MarkerType markerType) {
        ClusterManager<LocationMarker> manager = new ClusterManager<>(getContext(), map);
        // The distance-based algorithm groups items that lie within a pixel radius of one another,
        // and the pre-caching decorator computes clusters for nearby zoom levels ahead of time.
        manager.setAlgorithm(new PreCachingAlgorithmDecorator<>(new NonHierarchicalDistanceBasedAlgorithm<>()));
        ClusterMarkerRenderer renderer = new ClusterMarkerRenderer(getContext(), map, manager, this.mapMarkerFactory, markerType);
        // Animation is turned off, so the renderer swaps markers without transition animation when
        // clusters change.
        renderer.setAnimation(false);
        manager.setRenderer(renderer);
        return manager;
    }

    @Override
    public final boolean isMapReady() {
        // Counts the areas owned by the current user and returns true once there are at least 10.
        // Example: 9 own areas give false, and 10 give true. Other users' areas are not counted.
        Iterable mapAreas = getMapAreas();
        ArrayList arrayList = new ArrayList<>();
        for (Object area : mapAreas) {
            if (Intrinsics.areEqual(((MapAreaData) area).getOwnerId(), Melronix.getThisUserId())) {
                arrayList.add(area);
            }
        }
        return arrayList.size() >= 10;
    }

    @Override
    public void setChatId(String chatId) {
        MapMarkerFactory mapMarkerFactory = this.mapMarkerFactory;
        if (mapMarkerFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapMarkerFactory");
            throw null;
        }
        // Changes the factory currently held in the field. It throws if animateToPosition has not
        // run.
        mapMarkerFactory.conversationId = chatId;
    }

    @Override
    public void setMapBounds(BoundingBox boundingBox) {
        // The guard checks the view, but the map is then required. So a call between createMapView
        // and onMapReady throws.
        if (this.mapView != null) {
            CustomLocation customLocation = boundingBox.min;
            LatLng latLng = new LatLng(customLocation.latitude, boundingBox.min.longitude);
            CustomLocation customLocation2 = boundingBox.max;
            LatLng latLng2 = new LatLng(customLocation2.latitude, boundingBox.max.longitude);
            // LatLngBounds throws IllegalArgumentException when the min latitude is greater than
            // the max latitude.
            LatLngBounds latLngBounds = new LatLngBounds(latLng, latLng2);
            GoogleMap googleMapDelegate = this.googleMap;
            if (googleMapDelegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            }
            // Uses 160 px of padding on every side. This form of newLatLngBounds needs the map
            // view to have been laid out, or moveCamera throws.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 160);
            googleMapDelegate.moveCamera(cameraUpdate);
        }
    }

    @Override
    public void setMapType(LocationMapType locationMapType) {
        if (locationMapType == LocationMapType.GOOGLE_MAP) {
            GoogleMap googleMapDelegate = this.googleMap;
            if (googleMapDelegate != null) {
                // The library constants are used here: 1 is normal, 4 is hybrid, and every other
                // type, including null, falls through to 2, which is satellite. Each branch needs
                // the map to be ready.
                googleMapDelegate.setMapType(1);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            }
        }
        LocationMapType locationMapType2 = LocationMapType.GOOGLE_HYBRID;
        GoogleMap googleMapDelegate2 = this.googleMap;
        if (locationMapType == locationMapType2) {
            if (googleMapDelegate2 != null) {
                googleMapDelegate2.setMapType(4);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            }
        }
        if (googleMapDelegate2 != null) {
            googleMapDelegate2.setMapType(2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
    }

    @Override
    public void setUserLocationEnabled(boolean enabled) {
        GoogleMap googleMapDelegate = this.googleMap;
        if (googleMapDelegate != null) {
            if (googleMapDelegate != null) {
                // Before the map is ready this does nothing. Turning the layer on without location
                // permission makes the map throw SecurityException.
                googleMapDelegate.setMyLocationEnabled(enabled);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            }
        }
    }

    @Override
    public final void zoomToFitMarkers() {
        MapView mapFrameLayout = this.mapView;
        if (mapFrameLayout != null) {
            // Forwards onDestroy to the MapView. This does nothing until createMapView has run.
            mapFrameLayout.onDestroy();
        }
    }

    @Override
    public final void removeAllMarkers() {
        MapView mapFrameLayout = this.mapView;
        if (mapFrameLayout != null) {
            if (mapFrameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapView");
                throw null;
            }
            // Forwards the low-memory signal to the MapView.
            mapFrameLayout.onLowMemory();
        }
    }

    @Override
    public final void clearMapAreas() {
        MapView mapFrameLayout = this.mapView;
        if (mapFrameLayout != null) {
            // Forwards onPause to the MapView. It pairs with refreshMap, which sends onResume.
            mapFrameLayout.onPause();
        }
    }

    @Override
    public final void refreshMap() {
        MapView mapFrameLayout = this.mapView;
        if (mapFrameLayout != null) {
            // Sends onResume to the MapView. This is how a view created while the screen was not
            // yet resumed gets resumed later.
            mapFrameLayout.onResume();
        }
    }

    @Override
    public final void loadChat(String userId) {
        // Removes only the first marker for this user id; the break is required because the live
        // list is changed inside the loop.
        Iterator<UserItem> it = getUserMarkers().iterator();
        while (it.hasNext()) {
            UserItem mapItem = it.next();
            IUser iUser = mapItem.user;
            if (!StringsKt.equals(iUser != null ? iUser.getUserId() : null, userId, false)) {
                continue;
            }
            ClusterManager clusterManager = this.userClusterManager;
            if (clusterManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userClusterManager");
                throw null;
            }
            clusterManager.removeItem((LocationMarker) mapItem);
            requestClusterRender();
            getUserMarkers().remove(mapItem);
            break;
        }
        Iterable mapAreas = getMapAreas();
        // Areas owned by this user are gathered into a separate list first, because
        // deselectMapArea removes entries from getMapAreas().
        ArrayList arrayList = new ArrayList<>();
        for (Object area : mapAreas) {
            if (Intrinsics.areEqual(((MapAreaData) area).getOwnerId(), userId)) {
                arrayList.add(area);
            }
        }
        for (MapAreaData mapAreaData : (ArrayList<MapAreaData>) arrayList) {
            // Each owned area loses its polygon, its list entry and its area marker at the area's
            // location.
            deselectMapArea(mapAreaData);
        }
    }

    @Override
    public final void selectMapArea(MapAreaData mapAreaData) {
        Iterator<MapAreaData> it = getMapAreas().iterator();
        while (it.hasNext()) {
            MapAreaData mapAreaData2 = it.next();
            // Areas are matched by equal point lists, and only the first match is handled.
            if (!Intrinsics.areEqual(mapAreaData2.getPoints(), mapAreaData.getPoints())) {
                continue;
            }
            Polygon polygon = ((MapArea) mapAreaData2).polygon;
            if (polygon != null) {
                // This takes the polygon off the map. An area that was never drawn is simply
                // dropped from the list.
                polygon.remove();
            }
            // Removing from the live list is safe only because of the break that follows.
            getMapAreas().remove(mapAreaData2);
            break;
        }
    }

    @Override
    public final void deselectMapArea(MapAreaData mapAreaData) {
        // The polygon and the area entry are removed first, then the area marker that sits at the
        // area's location.
        selectMapArea(mapAreaData);
        CustomLocation location = mapAreaData.getLocation();
        Iterator<UserItem> it = getAreaMarkers().iterator();
        while (it.hasNext()) {
            UserItem areaItem = it.next();
            // Only the first area marker whose location equals the area's is removed. The return
            // right after the removal keeps the live-list iterator from throwing.
            if (Intrinsics.areEqual(areaItem.owner, location)) {
                ClusterManager clusterManager = this.areaClusterManager;
                if (clusterManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("areaClusterManager");
                    throw null;
                }
                clusterManager.removeItem((LocationMarker) areaItem);
                requestClusterRender();
                getAreaMarkers().remove(areaItem);
                return;
            }
        }
    }
}
