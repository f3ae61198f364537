/*
 * Wraps an ArcGIS MapView so the messenger's map screen can show user markers, drawn map areas and
 * their area markers on one shared graphics overlay. The map view does not exist until
 * animateToPosition builds it, together with the marker factory, the ArcGISMap loaded from the
 * portal item URL and the listeners. Once the map reports LOADED, loadStatusChanged hides the
 * loading views, lays the view out and notifies the ready listener. Marker and area methods keep
 * the lists inherited from the base class in step with the overlay's graphics. Marker images
 * become PictureMarkerSymbols asynchronously, and each future's done listener receives the objects
 * it needs. Camera, bounds and screen conversions translate between CustomLocation (latitude,
 * longitude) and ArcGIS points whose x is longitude and y is latitude.
 */
package com.melronix.messenger.maps;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.DrawStatusChangedEvent;
import com.esri.arcgisruntime.mapping.view.DrawStatusChangedListener;
import com.esri.arcgisruntime.mapping.view.GeoView;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserData;
import com.melronix.core.entities.LocationMapType;
import com.melronix.messenger.R;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.uicomponents.ScreenSpinner;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.CustomArcgisMapArea;
import unnamed.ArcgisUserItem;
import unnamed.BoundingBox;
import unnamed.CompanionContainer;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import unnamed.CustomLocation;
import unnamed.DispatchTask;
import com.melronix.messenger.utils.AppUtils;
import unnamed.GsonDeserializationContext;
import unnamed.IllegalStateHelper;
import kotlinx.coroutines.JobKt;
import androidx.constraintlayout.widget.ConstraintSet;
import unnamed.LoadedItem;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import unnamed.MapAreaData;
import unnamed.MapHelper;
import unnamed.MapTouchListener;
import unnamed.MapViewBase;
import unnamed.MultiTask;
import unnamed.OnMapAreaClickedListener;
import unnamed.OnMapReadyListener;
import unnamed.SwitchRunnable;
import unnamed.TextUtils2;
import unnamed.Updatable;
import unnamed.UserItem;
import kotlin.coroutines.CoroutineContext;
import unnamed.ViewClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Custom map view based on ArcGIS maps.
 */
public final class ArcgisMapView extends MapViewBase implements LoadStatusChangedListener, DrawStatusChangedListener, CoroutineScope {

    /**
     * Parent job of every coroutine started through this view. onDetachedFromWindow cancels it,
     * which also cancels the work launched in scope.
     */
    public final Job job;
    /**
     * Scope on the main dispatcher bound to job. It is passed to the coroutine that hides the
     * loading views after the map loads.
     */
    public final CoroutineScope scope;
    /**
     * Portal item address read once at construction. animateToPosition uses it to create the
     * ArcGISMap.
     */
    public final String portalItemUrl;
    /**
     * Single overlay that holds every marker and area graphic. It is attached to the map view in
     * animateToPosition, and removals elsewhere take graphics out of this same overlay.
     */
    public final GraphicsOverlay graphicsOverlay;

    /**
     * Null until animateToPosition creates it. Every method that touches the map checks for null
     * first, so calls made before initialization do nothing or return null or default values.
     */
    public MapView mapView;
    /**
     * Map built from portalItemUrl in animateToPosition. This view listens to its load status.
     */
    public ArcGISMap arcGISMap;
    public final ScreenSpinner loadingSpinner;
    public final ImageView placeholderView;
    /**
     * Set only by animateToPosition. createUserMarkerBitmap, removeMapArea and setChatId throw
     * through throwUninitialized when it is still null, so animateToPosition must run first.
     */
    public MapMarkerFactory mapMarkerFactory;

    public ArcgisMapView(ContextWrapper context) {
        super(context);
        // The job must be assigned before the next line, because getCoroutineContext adds this.job
        // to the main dispatcher when the scope is created.
        this.job = JobKt.Job((Job) null);
        this.scope = CoroutineScopeKt.CoroutineScope(getCoroutineContext());
        this.portalItemUrl = Melronix.getPortalItemUrl();
        String license = Melronix.getLicenseString();
        this.graphicsOverlay = new GraphicsOverlay();
        // The runtime license is set here, before any MapView or ArcGISMap is created in
        // animateToPosition.
        ArcGISRuntimeEnvironment.setLicense(license);
        // Inflates the layout into this view (attachToRoot true), so the returned view is this
        // container and the lookups below search its children.
        View containerView = LayoutInflater.from(context).inflate(R.layout.layout_melronix_map, this, true);
        containerView.getClass();
        placeholderView = containerView.findViewById(R.id.iv_placeholder);
        loadingSpinner = containerView.findViewById(R.id.pb_loading);
        View mapviewContainer = containerView.findViewById(R.id.mapview_container);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapviewContainer;
        mapviewContainer.getClass();
        // The ConstraintLayout stored here is where animateToPosition inserts the MapView and
        // where layoutMapView reads its size.
        setMapviewContainer(constraintLayout);
        // Starts with an empty marker list, so moveUserMarker's empty-list branch applies until
        // the first marker is added.
        setUserMarkers(new ArrayList<>());
        graphicsOverlay.getRenderingMode();
    }

    /**
     * Does not insert a new marker. It flags the user's existing marker as selected and redraws
     * it, and does nothing if that user has no marker.
     */
    @Override
    public final void addUserMarker(IUser user) {
        user.getClass();
        updateUserMarker(user, true);
    }

    @Override
    public final void animateCamera(CustomLocation lat, boolean animate) {
        lat.getClass();
        View view = mapView;
        if (animate) {
            if (view != null) {
                Viewpoint viewpoint = new Viewpoint(lat.latitude, lat.longitude, 10000.0);
                ((GeoView) view).setViewpointAsync(viewpoint);
            }
            return;
        }
        if (view != null) {
            Viewpoint viewpoint = new Viewpoint(lat.latitude, lat.longitude, 10000.0);
            ((GeoView) view).setViewpoint(viewpoint);
        }
    }

    /**
     * Counterpart of addUserMarker: the marker stays in the list and on the overlay, but it is
     * redrawn with selected set to false.
     */
    @Override
    public final void removeUserMarker(IUser user) {
        user.getClass();
        updateUserMarker(user, false);
    }

    @Override
    public final void clearMap() {

        for (UserItem marker : getUserMarkers()) {
            IUser user = marker.user;
            if (user == null) {
                continue;
            }
            // updateUserMarker looks up the marker again by user id, so if two markers share an id
            // only the first is refreshed.
            updateUserMarker(user, marker.selected);
        }
    }

    @Override
    public final void updateUserMarker(IUser user, boolean selected) {
        user.getClass();
        Iterator<UserItem> iterator = getUserMarkers().iterator();
        UserItem found;

        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            UserItem next = iterator.next();
            IUser markerUser = next.user;
            // Markers with no user contribute a null id, so they match only when the given user's
            // id compares equal to null under safeEquals.
            String markerUserId = markerUser != null ? markerUser.getUserId() : null;
            if (TextUtils2.safeEquals(markerUserId, user.getUserId())) {
                found = next;
                break;
            }
        }
        UserItem markerItem = found;
        if (markerItem != null) {
            // The flag is stored before the asynchronous symbol work starts, so a later clearMap
            // sees the new state even if the symbol has not finished yet.
            markerItem.selected = selected;
            Bitmap markerBitmap = createUserMarkerBitmap(user, selected);
            Context context = getContext();
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), markerBitmap);
            ListenableFuture<PictureMarkerSymbol> future = PictureMarkerSymbol.createAsync(drawable);
            // The done listener gets the future, this view, the new bitmap and the marker item
            // through the four fields below. They must be written before the listener is
            // registered.
            DispatchTask callback = new DispatchTask(20);
            callback.first = future;
            callback.second = this;
            callback.third = markerBitmap;
            callback.fourth = markerItem;
            // Keeps the field stores above from being reordered after the registration that
            // follows, because the done listener may run on another thread and read those fields.
            VarHandle.storeStoreFence();
            future.addDoneListener(callback);
        }
    }

    @Override
    public final void moveUserMarker(IUser user, CustomLocation newLocation) {

        if (getUserMarkers().isEmpty()) {
            // The avatar is null here, so the block below always renders one from the user. If the
            // user is null the method returns before anything is added.
            UserItem markerItem = new ArcgisUserItem(newLocation, user, null, false, null, 32);
            Bitmap bitmap = markerItem.avatar;
            if (bitmap == null) {
                IUser markerUser = markerItem.user;
                if (markerUser == null) {
                    return;
                }
                markerItem.avatar = createUserMarkerBitmap(markerUser, markerItem.selected);
            }
            // The item is put in the list before its symbol exists. The done listener attaches the
            // graphic once PictureMarkerSymbol.createAsync completes.
            getUserMarkers().add(markerItem);
            Context context = getContext();
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), markerItem.avatar);
            ListenableFuture<PictureMarkerSymbol> future = PictureMarkerSymbol.createAsync(drawable);
            SwitchRunnable doneListener = new SwitchRunnable(11);
            doneListener.target = future;
            doneListener.firstArg = this;
            doneListener.secondArg = markerItem;
            VarHandle.storeStoreFence();
            future.addDoneListener(doneListener);
        } else {
            Iterator<UserItem> iterator = getUserMarkers().iterator();
            UserItem markerItem = null;
            while (iterator.hasNext()) {
                UserItem element = iterator.next();
                IUser markerUser = element.user;
                String markerUserId = markerUser != null ? markerUser.getUserId() : null;
                if (TextUtils2.safeEquals(markerUserId, user.getUserId())) {
                    markerItem = element;
                    break;
                }
            }
            if (markerItem != null) {
                ArcgisUserItem graphicItem = (ArcgisUserItem) markerItem;
                // The graphic can still be null while the symbol future is pending. In that case
                // only owner is updated, and the visible marker is not moved.
                Graphic graphic = graphicItem.graphic;
                if (graphic != null) {
                    CustomLocation location = newLocation;
                    // ArcGIS points take x first, so longitude goes before latitude, in WGS84 to
                    // match the stored coordinates.
                    Point point = new Point(location.longitude, location.latitude, SpatialReferences.getWgs84());
                    graphic.setGeometry(point);
                }
                markerItem.owner = newLocation;
            }
        }

    }

    @Override
    public final CustomArcgisMapArea addMapArea(MapAreaData item) {
        {
            item.getClass();
            // This check uses contains (equals). The search below then matches on the point list
            // instead, so an element that is equal but has a different point list ends in
            // IllegalStateHelper.fail.
            if (getMapAreas().contains(item)) {
                for (Object element : getMapAreas()) {
                    if (TextUtils2.safeEquals(((MapAreaData) element).getPoints(), item.getPoints())) {
                        return (CustomArcgisMapArea) element;
                    }
                }
                IllegalStateHelper.fail("Collection contains no element matching the predicate.");
                return null;
            }
            String owner = item.getOwnerId();
            boolean closed = item.isClosed();
            ArrayList points = item.getPoints();
            String label = item.getLabel();
            {
                // requireNonNull throws NullPointerException when the owner id, label or point
                // list is null, before anything is added to getMapAreas().
                CustomArcgisMapArea mapArea = new CustomArcgisMapArea(Objects.requireNonNull(owner), Objects.requireNonNull(label), closed, Objects.requireNonNull(points));
                mapArea.userId = owner;
                mapArea.label = label;
                mapArea.selected = closed;
                mapArea.locations = points;
                mapArea.graphic = null;
                getMapAreas().add(mapArea);
                {
                    // Areas owned by the signed-in user get the "this" colors, and all others get
                    // the "other" colors. The symbol is created enabled here, and
                    // setZoomControlsEnabled can restyle it later.
                    boolean isMyArea = TextUtils2.safeEquals(Melronix.getThisUserId(), owner);
                    SimpleFillSymbol symbol = createAreaSymbol(isMyArea, false);
                    PointCollection pointCollection = new PointCollection(SpatialReferences.getWgs84());
                    {
                        Iterator iterator = points.iterator();
                        iterator.getClass();
                        while (iterator.hasNext()) {
                            {
                                Object next = iterator.next();
                                next.getClass();
                                // Every element of the point list must be a CustomLocation. Each
                                // one becomes a WGS84 vertex with x as longitude and y as
                                // latitude, in list order.
                                CustomLocation point = (CustomLocation) next;
                                Point geometryPoint = new Point(point.longitude, point.latitude, SpatialReferences.getWgs84());
                                pointCollection.add(geometryPoint);
                            }
                        }
                    }
                    Polygon polygon = new Polygon(pointCollection);
                    Graphic shape = new Graphic(polygon, symbol);
                    // Z-index 0 keeps area polygons at the base drawing level of the shared
                    // overlay.
                    shape.setZIndex(0);
                    GraphicsOverlay graphicsOverlay = this.graphicsOverlay;
                    graphicsOverlay.getGraphics().add(shape);
                    // The stored graphic is what setZoomControlsEnabled restyles and what
                    // selectMapArea removes from the overlay.
                    mapArea.graphic = shape;
                    return mapArea;
                }
            }
        }
    }

    /**
     * Picks one of four color pairs from the two flags: owner (this user or other) times disabled.
     * It always uses a solid 2-pixel border and a solid fill. For example, isMyArea false with
     * disabled true uses area_border_other_disable and area_fill_other_disable.
     */
    public final SimpleFillSymbol createAreaSymbol(boolean isMyArea, boolean disabled) {
        {
            if (isMyArea) {
                {
                    SimpleLineSymbol.Style style = SimpleLineSymbol.Style.SOLID;
                    Context context = getContext();
                    int borderColorRes = disabled ? R.color.area_border_this_disable : R.color.area_border_this;
                    int borderColor = context.getColor(borderColorRes);
                    SimpleLineSymbol border = new SimpleLineSymbol(style, borderColor, 2.0F);
                    SimpleFillSymbol.Style fillStyle = SimpleFillSymbol.Style.SOLID;
                    Context context2 = getContext();
                    int fillColorRes = disabled ? R.color.area_fill_this_disable : R.color.area_fill_this;
                    int fillColor = context2.getColor(fillColorRes);
                    return new SimpleFillSymbol(fillStyle, fillColor, border);
                }
            } else {
                SimpleLineSymbol.Style style = SimpleLineSymbol.Style.SOLID;
                Context context = getContext();
                int borderColorRes = disabled ? R.color.area_border_other_disable : R.color.area_border_other;
                int borderColor = context.getColor(borderColorRes);
                SimpleLineSymbol border = new SimpleLineSymbol(style, borderColor, 2.0F);
                SimpleFillSymbol.Style fillStyle = SimpleFillSymbol.Style.SOLID;
                Context context2 = getContext();
                int fillColorRes = disabled ? R.color.area_fill_other_disable : R.color.area_fill_other;
                int fillColor = context2.getColor(fillColorRes);
                return new SimpleFillSymbol(fillStyle, fillColor, border);
            }
        }
    }

    /**
     * Delegates to the marker factory. The signed-in user's map settings decide whether the name,
     * job title and roles appear, and selected is passed through unchanged.
     */
    public final Bitmap createUserMarkerBitmap(IUser user, boolean selected) {
        {
            final IUserData userData = Melronix.userData();
            MapMarkerFactory markerFactory = mapMarkerFactory;
            if (markerFactory == null) {
                TextUtils2.throwUninitialized("mapMarkerFactory");
                throw null;
            }
            final IUser user1 = user;
            boolean showName = userData.getMapShowUserName();
            boolean showJobTitle = userData.getMapShowJobTitle();
            boolean showRoles = userData.getMapShowRoles();
            final boolean isSelected = selected;
            return markerFactory.createUserMarker(user1, showName, showJobTitle, showRoles, isSelected);
        }
    }

    /**
     * Forces the MapView to measure and lay out at the container's size. When the container has
     * not been sized yet (width or height 0 or less), it uses a fixed 1000 by 1000 pixel box so
     * the map never has a zero size.
     */
    public final void layoutMapView() {
        {
            View mapView = this.mapView;
            if (mapView != null) {
                if (getMapviewContainer().getWidth() <= 0 || getMapviewContainer().getHeight() <= 0) {
                    mapView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
                    mapView.layout(0, 0, 1000, 1000);
                    return;
                }
                mapView.measure(View.MeasureSpec.makeMeasureSpec(getMapviewContainer().getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(getMapviewContainer().getHeight(), View.MeasureSpec.EXACTLY));
                mapView.layout(0, 0, getMapviewContainer().getWidth(), getMapviewContainer().getHeight());
            }
        }
    }

    /**
     * Converts a WGS84 location to pixel coordinates on the map view. A null input gives null,
     * while a missing map view or a point locationToScreen cannot place gives (0, 0) instead of
     * null.
     */
    public final android.graphics.Point toScreenPoint(CustomLocation point) {
        if (point != null) {
            final CustomLocation point1 = point;
            Point geometryPoint = new Point(point1.longitude, point1.latitude, SpatialReferences.getWgs84());
            {
                View mapView = this.mapView;
                if (mapView != null) {
                    android.graphics.Point localPoint = ((MapView) mapView).locationToScreen(geometryPoint);
                    if (localPoint != null) {
                        return localPoint;
                    }
                }
                return new android.graphics.Point(0, 0);
            }
        }
        return null;
    }

    /**
     * Areas with a non-empty label always return true. For an empty label, it returns true only
     * when both bounds corners convert to screen points lying less than 30 dp apart, and false
     * otherwise.
     */
    public final boolean isAreaLabelVisible(MapAreaData data) {
        {
            boolean labelEmpty = data.getLabel().length() <= 0;
            if (labelEmpty) {
                android.graphics.Point minPoint = toScreenPoint(data.getBounds().min);
                if (minPoint != null) {
                    android.graphics.Point maxPoint = toScreenPoint(data.getBounds().max);
                    if (maxPoint != null) {
                        List items = AppUtils.items;
                        double dx = minPoint.x - maxPoint.x;
                        double dy = minPoint.y - maxPoint.y;
                        // Example: corners 30 px apart horizontally and 40 px vertically give a
                        // distance of 50 px. With xdpi 320 the density factor is 2.0, so 50 / 2.0
                        // = 25 dp, which rounds to 25 and is below 30, so the method returns true.
                        int distance = (int) Math.sqrt(dy * dy + dx * dx);
                        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                        displayMetrics.getClass();
                        // Distance between the bounds corners in dp
                        if (Math.round(distance / (displayMetrics.xdpi / 160.0F)) < 30) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }
    }

    @Override
    public final void drawStatusChanged(DrawStatusChangedEvent drawStatusChangedEvent) {
        if (mapView != null && mapView.getWidth() == 0 || mapView != null && mapView.getHeight() == 0) {
            layoutMapView();
        }
    }

    @Override
    public final void centerMap(final CustomLocation point) {
        int pinResId = R.drawable.location_pin;
        View targetView = this;

        Bitmap bitmap = AppUtils.loadBitmap(pinResId, getContext());
        BitmapDrawable drawable = new BitmapDrawable(targetView.getContext().getResources(), bitmap);
        ListenableFuture<PictureMarkerSymbol> future = PictureMarkerSymbol.createAsync(drawable);
        SwitchRunnable doneListener = new SwitchRunnable(12);
        doneListener.target = future;
        doneListener.firstArg = point;
        doneListener.secondArg = targetView;
        VarHandle.storeStoreFence();
        future.addDoneListener(doneListener);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        return mainDispatcher.plus(this.job);
    }

    @Override
    public BoundingBox getMapBounds() {
        View mapView = this.mapView;
        if (mapView != null) {
            Geometry visibleArea = ((MapView) mapView).getVisibleArea();
            Geometry geometry = visibleArea;
            if (geometry != null) {
                Envelope envelope = visibleArea.getExtent();
                if (envelope != null) {
                    MapHelper companion = CompanionContainer.Companion;
                    Point min = new Point(envelope.getXMin(), envelope.getYMin(), SpatialReferences.getWebMercator());
                    Point wgs84Min = MapHelper.projectToWgs84(min);
                    Point wgs84Max = MapHelper.projectToWgs84(new Point(envelope.getXMax(), envelope.getYMax(), SpatialReferences.getWebMercator()));
                    BoundingBox boundingBox = new BoundingBox();
                    double lat1 = wgs84Min.getY();
                    double lng1 = wgs84Min.getX();
                    double lat2 = wgs84Max.getY();
                    double lng2 = wgs84Max.getX();
                    boundingBox.min = new CustomLocation(lat1, lng1);
                    boundingBox.max = new CustomLocation(lat2, lng2);

                    return boundingBox;
                }
            }
        }
        return null;
    }

    @Override
    public CustomLocation getMapCenter() {
        View mapView = this.mapView;
        if (mapView != null) {
            Geometry visibleArea = ((MapView) mapView).getVisibleArea();
            Geometry geometry = visibleArea;
            if (geometry != null) {
                Envelope envelope = visibleArea.getExtent();
                if (envelope != null) {
                    Point center = envelope.getCenter();
                    Point point = center;
                    if (center != null) {
                        MapHelper companion = CompanionContainer.Companion;
                        Geometry wgsGeometry = MapHelper.projectToWgs84(point);
                        double longitude = wgsGeometry.getExtent().getCenter().getX();
                        double wgsLatitude = wgsGeometry.getExtent().getCenter().getY();
                        {
                            final CustomLocation result = new CustomLocation(wgsLatitude, longitude);
                            return result;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void removeMapArea(MapAreaData item) {
        item.getClass();
        CustomLocation point = item.getMarkerLocation();
        ArrayList<UserItem> areaMarkers = getAreaMarkers();
        // With no area markers there is nothing to compare against, so the marker is always
        // created.
        if (areaMarkers.isEmpty()) {
            String owner = item.getOwnerId();
            MapMarkerFactory markerFactory = mapMarkerFactory;
            if (markerFactory == null) {
                TextUtils2.throwUninitialized("mapMarkerFactory");
                throw null;
            }
            MapAreaData areaData = item;
            Bitmap bitmap = markerFactory.createAreaMarker(areaData);

            // The item carries no user, only the owner id, and already holds the factory bitmap,
            // so markerItem.avatar is non-null when the drawable is built.
            ArcgisUserItem markerItem = new ArcgisUserItem(point, null, owner, false, bitmap, 42);

            ListenableFuture<PictureMarkerSymbol> symbolFuture = PictureMarkerSymbol.createAsync(new BitmapDrawable(getContext().getResources(), markerItem.avatar));
            // The done listener receives the symbol future, the marker item, this view and the
            // area. The item is not added to getAreaMarkers() here.
            DispatchTask symbolCallback = new DispatchTask(21);
            symbolCallback.first = symbolFuture;
            symbolCallback.second = markerItem;
            symbolCallback.third = this;
            symbolCallback.fourth = item;


            VarHandle.storeStoreFence();
            symbolFuture.addDoneListener(symbolCallback);
            addMapArea(item);
        } else {
            for (UserItem areaMarker : areaMarkers) {
                UserItem marker = areaMarker;
                CustomLocation owner = marker.owner;
                CustomLocation point2 = point;
                // An area marker that already exists at this location means only the area polygon
                // is added. No second marker is created for the same spot.
                if (TextUtils2.safeEquals(owner, point2)) {
                    addMapArea(item);
                    return;
                }
            }
            String owner = item.getOwnerId();
            MapMarkerFactory markerFactory = mapMarkerFactory;
            if (markerFactory == null) {
                TextUtils2.throwUninitialized("mapMarkerFactory");
                throw null;
            }
            MapAreaData areaData = item;
            Bitmap bitmap = markerFactory.createAreaMarker(areaData);

            ArcgisUserItem markerItem = new ArcgisUserItem(point, null, owner, false, bitmap, 42);

            ListenableFuture<PictureMarkerSymbol> symbolFuture = PictureMarkerSymbol.createAsync(new BitmapDrawable(getContext().getResources(), markerItem.avatar));
            DispatchTask symbolCallback = new DispatchTask(21);
            symbolCallback.first = symbolFuture;
            symbolCallback.second = markerItem;
            symbolCallback.third = this;
            symbolCallback.fourth = item;


            VarHandle.storeStoreFence();
            symbolFuture.addDoneListener(symbolCallback);
            addMapArea(item);
        }
    }

    @Override
    public final void registerMapAreaListener(OnMapAreaClickedListener listener) {
        setOnMapAreaClickedListener(listener);
        View mapView = this.mapView;
        if (mapView != null) {
            Context context = getContext();
            View mapViewv = this.mapView;
            MapTouchListener geoElementTouchListener = new MapTouchListener(this, context, (MapView) mapViewv);
            ((MapView) mapView).setOnTouchListener(geoElementTouchListener);
        }
    }

    @Override
    public final void setMapOptions(LoadedItem item) {
        {
            {
                View mapView = this.mapView;
                if (mapView != null) {
                    ViewClickListener listener = new ViewClickListener(15);
                    listener.loadedItem = item;
                    VarHandle.storeStoreFence();
                    ((MapView) mapView).setOnClickListener(listener);
                }
            }
        }
    }


    @Override
    public final void loadStatusChanged(LoadStatusChangedEvent loadStatusChangedEvent) {
        LoadStatus newLoadStatus = loadStatusChangedEvent != null ? loadStatusChangedEvent.getNewLoadStatus() : null;
        // Throws NullPointerException if the event or its new status is null.
        newLoadStatus.getClass();
        if (TextUtils2.safeEquals(newLoadStatus.name(), "LOADED") && isAttachedToWindow()) {
            HideLoadingViewsKt.launchHideLoadingViews(this, scope);
            layoutMapView();
            OnMapReadyListener onMapReadyListener = getOnMapReadyListener();
            if (onMapReadyListener != null) {
                onMapReadyListener.onMapReady();
            }
        }
    }

    @Override
    public final void setOnCameraMoveListener(Updatable listener) {
        {
            {
                View mapView = this.mapView;
                if (mapView != null) {
                    MultiTask viewpointListener = new MultiTask(8);
                    viewpointListener.target = listener;
                    viewpointListener.argument = this;
                    VarHandle.storeStoreFence();
                    ((GeoView) mapView).addViewpointChangedListener(viewpointListener);
                }
            }
        }
    }

    @Override
    public final void attachLocationDetails(LiveLocationDetailsActivity activity) {
        setOnUserMarkerClickedListener(activity);
    }

    @Override
    public final void addAreaMarker(UserItem item) {
        {
            {
                CustomLocation owner = item.owner;
                IUser user = item.user;
                String displayName = item.displayName;
                boolean selected = item.selected;
                Bitmap bitmap = item.avatar;
                ArcgisUserItem markerItem = new ArcgisUserItem(owner, user, displayName, selected, bitmap, 32);
                Bitmap avatar = markerItem.avatar;
                if (avatar == null) {
                    IUser targetUser = markerItem.user;
                    if (targetUser == null) {
                        // An item with neither an avatar nor a user cannot be drawn, so it is
                        // dropped without being added to any list.
                        return;
                    }
                    markerItem.avatar = createUserMarkerBitmap(targetUser, markerItem.selected);
                }
                {
                    ArrayList<UserItem> markers = getUserMarkers();
                    UserItem item1 = markerItem;
                    markers.add(item1);
                    Context context = getContext();
                    BitmapDrawable drawable1 = new BitmapDrawable(context.getResources(), item1.avatar);
                    ListenableFuture<PictureMarkerSymbol> symbolFuture = PictureMarkerSymbol.createAsync(drawable1);
                    ListenableFuture<PictureMarkerSymbol> future = symbolFuture;
                    SwitchRunnable doneListener = new SwitchRunnable(11);
                    doneListener.target = future;
                    doneListener.firstArg = this;
                    doneListener.secondArg = item1;
                    VarHandle.storeStoreFence();
                    symbolFuture.addDoneListener(doneListener);
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        Job job2 = this.job;
        job2.cancel(null);
        super.onDetachedFromWindow();
    }

    @Override
    public final void setZoomControlsEnabled(boolean enabled) {
        {
            {
                for (MapAreaData item : getMapAreas()) {
                    MapAreaData data = item;
                    {
                        SimpleFillSymbol symbol = createAreaSymbol(TextUtils2.safeEquals(Melronix.getThisUserId(), data.getOwnerId()), enabled);
                        // Every stored area is cast to CustomArcgisMapArea, which holds for areas
                        // created by addMapArea.
                        Graphic graphic = ((CustomArcgisMapArea) data).graphic;
                        if (graphic != null) {
                            graphic.setSymbol(symbol);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final CustomLocation screenToLatLng(android.graphics.Point point) {
        CustomLocation result;
        {
            {
                View mapView = this.mapView;
                if (mapView == null) {
                    result = null;
                } else {
                    Point projectedPoint = ((MapView) mapView).screenToLocation(point);
                    if (projectedPoint != null) {
                        {
                            MapHelper companion = CompanionContainer.Companion;
                            Point point1 = MapHelper.projectToWgs84(projectedPoint);
                            result = new CustomLocation(point1.getY(), point1.getX());
                        }
                    } else {
                        result = null;
                    }
                }
                if (result == null) {
                    result = new CustomLocation(0.0D, 0.0D);
                }
                return result;
            }
        }
    }

    @Override
    public final void animateToPosition(CustomLocation point, boolean animate, boolean includeRoles) {
        {
            {
                MapMarkerFactory markerFactory = new MapMarkerFactory(
                        Objects.requireNonNull(getContext()),
                        Objects.requireNonNull(Melronix.getInstance().getUsersHandler()),
                        Objects.requireNonNull(Melronix.getInstance().getAppExecutors()),
                        Objects.requireNonNull(Melronix.getInstance().getPlatformUtils()),
                        new GsonDeserializationContext(),
                        includeRoles);

                // From here on, the methods that depend on mapMarkerFactory stop throwing.
                this.mapMarkerFactory = markerFactory;
            }
            ImageView placeholder = this.placeholderView;
            if (placeholder != null) {
                int portraitResId = R.drawable.image_arcgis_placeholder_portrait;
                placeholder.setImageResource(portraitResId);
                placeholder.setVisibility(View.VISIBLE);
            }
            {
                View spinner = this.loadingSpinner;
                if (spinner != null) {
                    String text = spinner.getContext().getString(R.string.arcgis_loading);
                    text.getClass();
                    ((ScreenSpinner) spinner).setLoadingText(text);
                    spinner.setVisibility(View.VISIBLE);
                }
            }
            {
                // Each call creates a new MapView and replaces the field. Listeners installed
                // earlier through the old view (touch, click, camera) stay on that old instance.
                MapView mapView = new MapView(getContext());
                this.mapView = mapView;
                ConstraintSet constraintSet = new ConstraintSet();
                int id = View.generateViewId();
                mapView.setId(id);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                // Added at child index 0 so the map view is drawn first, beneath the container's
                // other children.
                getMapviewContainer().addView(mapView, 0, layoutParams);
                constraintSet.clone(getMapviewContainer());
                // Side constants 3, 7, 4 and 6 are ConstraintSet TOP, END, BOTTOM and START, and
                // id 0 is PARENT_ID. The map is pinned to all four edges of the container.
                constraintSet.connect(mapView.getId(), 3, 0, 3);
                constraintSet.connect(mapView.getId(), 7, 0, 7);
                constraintSet.connect(mapView.getId(), 4, 0, 4);
                constraintSet.connect(mapView.getId(), 6, 0, 6);
                constraintSet.applyTo(getMapviewContainer());
            }
            ArcGISMap map = new ArcGISMap(this.portalItemUrl);
            this.arcGISMap = map;
            // Load status drives loadStatusChanged, which hides the loading views once the map is
            // LOADED. The listener is added before setMap so those changes are observed.
            map.addLoadStatusChangedListener(this);
            View mapview = this.mapView;
            if (mapview != null) {
                ((GeoView) mapview).addDrawStatusChangedListener(this);
            }
            if (mapview != null) {
                ((MapView) mapview).setMap(this.arcGISMap);
            }
            View mapViewForOverlay = this.mapView;
            if (mapViewForOverlay != null) {
                List overlays = ((GeoView) mapViewForOverlay).getGraphicsOverlays();
                if (overlays != null) {
                    // Without this overlay on the map view, none of the markers or areas added
                    // through graphicsOverlay would be drawn.
                    overlays.add(this.graphicsOverlay);
                }
            }
        }
    }


    @Override
    public final boolean isMapReady() {

        List<Object> drawnAreas = new ArrayList<>();
        for (Object area : getMapAreas()) {
            if (TextUtils2.safeEquals(((MapAreaData) area).getOwnerId(), Melronix.getThisUserId())) {
                drawnAreas.add(area);
            }
        }
        return drawnAreas.size() >= 10;
    }

    @Override
    public void setChatId(String chatId) {
        {
            {
                {
                    {
                        MapMarkerFactory markerFactory = this.mapMarkerFactory;
                        if (markerFactory == null) {
                            TextUtils2.throwUninitialized("mapMarkerFactory");
                            throw null;
                        }
                        markerFactory.conversationId = chatId;
                    }
                }
            }
        }
    }

    @Override
    public void setMapBounds(BoundingBox box) {
        box.getClass();
        CustomLocation point = box.min;
        if (point != null && box.max != null) {
            point.getClass();
            double lat1 = point.latitude;
            CustomLocation targetPoint = box.max;
            targetPoint.getClass();

            if (lat1 == targetPoint.latitude) {
                CustomLocation point2 = box.min;
                point2.getClass();
                double lng1 = point2.longitude;
                CustomLocation targetPoint1 = box.max;
                targetPoint1.getClass();

                if (lng1 == targetPoint1.longitude) {
                    CustomLocation point3 = box.min;
                    point3.getClass();
                    animateCamera(point3, true);
                    return;
                }
            }
            CustomLocation point2 = box.min;
            point2.getClass();
            double lng1 = point2.longitude;
            CustomLocation point3 = box.min;
            point3.getClass();
            double lat2 = point3.latitude;
            CustomLocation targetPoint1 = box.max;
            targetPoint1.getClass();

            double lng2 = targetPoint1.longitude;
            CustomLocation targetPoint2 = box.max;
            targetPoint2.getClass();

            double lat3 = targetPoint2.latitude;
            SpatialReference spatialReference = SpatialReferences.getWgs84();
            // Envelope arguments are xMin, yMin, xMax, yMax, so longitudes go in the x slots and
            // latitudes in the y slots, taken from min and max as given.
            Envelope envelope = new Envelope(lng1, lat2, lng2, lat3, spatialReference);
            {
                {
                    View mapView = this.mapView;
                    if (mapView != null) {
                        ((GeoView) mapView).setViewpointGeometryAsync(envelope, 40.0);
                    }
                }
            }
        }
    }

    @Override
    public void setMapType(LocationMapType mapType) {

    }

    @Override
    public void setUserLocationEnabled(boolean enabled) {
        View view = mapView;
        if (enabled) {
            if (view != null) {
                LocationDisplay locDisplay = ((MapView) view).getLocationDisplay();
                if (locDisplay != null) {
                    locDisplay.startAsync();
                }
            }
        } else {
            if (view != null) {
                LocationDisplay locDisplay = ((MapView) view).getLocationDisplay();
                if (locDisplay != null && locDisplay.isStarted()) {
                    View currentView = mapView;
                    if (currentView != null) {
                        LocationDisplay currentDisplay = ((MapView) currentView).getLocationDisplay();
                        if (currentDisplay != null) {
                            currentDisplay.stop();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void zoomToFitMarkers() {
        View mapView = this.mapView;
        if (mapView != null) {
            ((MapView) mapView).dispose();
        }
    }

    @Override
    public final void removeAllMarkers() {
    }

    @Override
    public final void clearMapAreas() {
        View mapView = this.mapView;
        if (mapView != null) {
            ((MapView) mapView).pause();
        }
    }

    @Override
    public final void refreshMap() {
        View mapView = this.mapView;
        if (mapView != null) {
            ((MapView) mapView).resume();
        }
    }

    @Override
    public final void loadChat(String chatId) {

        Iterable markers = getUserMarkers();
        Object foundMarker = null;
        for (Object element : markers) {
            UserItem userItem = (UserItem) element;
            String userId = userItem.user != null ? userItem.user.getUserId() : null;
            if (TextUtils2.safeEquals(userId, chatId)) {
                foundMarker = element;
                break;
            }
        }
        UserItem marker = (UserItem) foundMarker;
        if (marker != null) {
            this.graphicsOverlay.getGraphics().remove(((ArcgisUserItem) marker).graphic);
            getUserMarkers().remove(marker);
        }
        // Matching areas are collected first because deselectMapArea removes entries from
        // getMapAreas(), which must not change while it is being iterated.
        List ownedAreas = new ArrayList();
        for (Object element : getMapAreas()) {
            MapAreaData area = (MapAreaData) element;
            if (TextUtils2.safeEquals(area.getOwnerId(), chatId)) {
                ownedAreas.add(element);
            }
        }
        for (MapAreaData area : (List<MapAreaData>) ownedAreas) {
            deselectMapArea(area);
        }
    }

    @Override
    public final void selectMapArea(MapAreaData item) {
        item.getClass();

        Object foundArea = null;
        for (Object element : getMapAreas()) {
            MapAreaData area = (MapAreaData) element;
            Object areaPoints = area.getPoints();
            MapAreaData target = item;
            Object targetPoints = target.getPoints();
            if (TextUtils2.safeEquals(areaPoints, targetPoints)) {
                foundArea = element;
                break;
            }
        }
        MapAreaData possible = foundArea instanceof MapAreaData ? (MapAreaData) foundArea : null;
        if (possible != null) {
            // The graphic removed is the one on the passed item, which must itself be a
            // CustomArcgisMapArea, not necessarily the one on the stored entry that was found.
            CustomArcgisMapArea marker = (CustomArcgisMapArea) item;
            Graphic graphic = marker.graphic;
            this.graphicsOverlay.getGraphics().remove(graphic);
            getMapAreas().remove(possible);
        }
    }

    @Override
    public final void deselectMapArea(MapAreaData item) {
        item.getClass();
        selectMapArea(item);

        CustomLocation point = item.getMarkerLocation();

        Object foundMarker = null;
        for (Object element : getAreaMarkers()) {
            UserItem areaMarker = (UserItem) element;
            CustomLocation owner = areaMarker.owner;
            CustomLocation compareTo = point;
            if (TextUtils2.safeEquals(owner, compareTo)) {
                foundMarker = element;
                break;
            }
        }
        UserItem marker = (UserItem) foundMarker;
        if (marker != null) {
            // Area markers are expected to be ArcgisUserItem instances, as created in
            // removeMapArea, so their graphic can be taken off the overlay.
            ArcgisUserItem castMarker = (ArcgisUserItem) marker;
            Graphic graphic = castMarker.graphic;
            this.graphicsOverlay.getGraphics().remove(graphic);
            getAreaMarkers().remove(marker);
        }
    }
}
