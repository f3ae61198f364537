/*
 * Packs a task number, a receiver and an argument into one Runnable so that many small jobs can be
 * scheduled through a single class. The caller builds it with a type, fills the public receiver
 * and argument fields, and run switches on the type, casts both fields to what that case needs and
 * does the job. The jobs include forwarding UI actions to view models, handing a refreshed
 * messaging token to the application, removing listeners or entries from collections, calling
 * user-account operations, clearing a finished tracked request, wiring up a Google Maps view and
 * starting a wake-lock thread. The map case is by far the longest: it talks to the map through
 * Binder transactions on Parcels, builds two marker cluster managers and sizes the map view. Each
 * run reads only its own two fields and the objects they point to.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.ImageCaptureException;

import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.melronix.core.SysMessageExecutor;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;
import com.melronix.messenger.maps.MapMarkerFactory;
import com.melronix.messenger.notification.TWFirebaseMessagingService;
import com.melronix.messenger.signup.syncdata.SyncDataViewModel;
import com.melronix.messenger.signup.userdata.UserDataViewModel;
import com.melronix.messenger.utils.MapUtils$MarkerType;
import com.melronix.persistance.models.UsersLocalStore;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

/**
 * Runs one of several small tasks, selected by {@code type}, on the stored receiver and argument.
 */
public final class DispatchRunnable2 implements Runnable {
    /**
     * Object the selected case acts on; run casts it to a different class per case, so it must
     * match the type chosen at construction or run throws ClassCastException.
     */
    public Object receiver;
    /**
     * Second input for the case, such as a UI action, a token, a callback or a flag; in case 21 it
     * holds the owner while receiver holds the entry, the reverse of the other cases.
     */
    public Object argument;
    /**
     * Fixed at construction and picks the branch in run; any value without its own case runs the
     * default wake-lock branch.
     */
    public final int type;

    /**
     * Only the type is set here; receiver and argument stay null until the caller assigns them,
     * and a null receiver makes case 0, for example, throw NullPointerException when run.
     */
    public DispatchRunnable2(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        int type = this.type;
        // Used by case 6: becomes 0 when no saved-image callback is set.
        int flag = 1;
        // Values 1, 4, 5, 6, 9, 10, 11, 13, 18, 19 and 20, like any other unlisted value, fall to
        // default and are treated as wake-lock tasks.
        switch (type) {
            case 0:
                ((SyncDataViewModel) receiver).onAction((UiAction) this.argument);
                return;
            case 2:
                {
                    // The service serves only to reach its Application; the argument carries the
                    // new token.
                    Service service = (TWFirebaseMessagingService) receiver;
                    String token = (String) this.argument;
                    TWFirebaseMessagingService.Companion companion = TWFirebaseMessagingService.Companion;
                    Application application = service.getApplication();
                    // getClass() is called only so that a null Application throws
                    // NullPointerException here.
                    application.getClass();
                    ((com.melronix.messenger.Application) application).sendTokenRefresh(token, null);
                    return;
                }
            case 3:
                {
                    ListenerRegistry registry = (ListenerRegistry) receiver;
                    RegisteredListener listener = (RegisteredListener) this.argument;
                    registry.listeners.remove(listener);
                    return;
                }
            case 7:
                {
                    LocationMapView mapHost = (LocationMapView) receiver;
                    MapController map = (MapController) this.argument;
                    // Stored first because each later step reads mapHost.googleMap back through a
                    // Kotlin Intrinsics check that throws UninitializedPropertyAccessException,
                    // naming the field, while it is still null.
                    mapHost.googleMap = map;
                    UiSettingsController uiSettings;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // UI settings are fetched once and cached on the map: transaction 25
                        // returns a binder that becomes a delegate inside a new controller, and
                        // later runs reuse map.uiSettings.
                        if (map.uiSettings == null) {
                            BitmapFactoryRemote delegate = (GoogleMapDelegateProxy) map.delegate;
                            Parcel reply = delegate.transact(25, delegate.obtainData());
                            IBinder binder = reply.readStrongBinder();
                            UiSettingsDelegate settingsDelegate;
                            if (binder == null) {
                                settingsDelegate = null;
                            } else {
                                // queryLocalInterface yields the in-process implementation when
                                // the binder lives in this process; otherwise a proxy wraps the
                                // remote binder, and a null binder leaves a null delegate in the
                                // controller.
                                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                                settingsDelegate = local instanceof UiSettingsDelegate ? (UiSettingsDelegate) local : new UiSettingsDelegateProxy(binder);
                            }
                            // The reply Parcel is recycled only after the binder has been read
                            // from it.
                            reply.recycle();
                            map.uiSettings = new UiSettingsController(settingsDelegate);
                        }
                        uiSettings = map.uiSettings;
                    } catch (RemoteException ex) {
                        // Any binder failure goes to RemoteErrors.rethrow and the case stops
                        // before the cluster setup.
                        RemoteErrors.rethrow(ex);
                        return;
                    }
                    uiSettings.getClass();
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Sends a single int 0 to the UI settings delegate as transaction 3
                        // through transactOneway; no reply is read.
                        BitmapFactoryRemote delegate = (UiSettingsDelegateProxy) uiSettings.delegate;
                        Parcel data = delegate.obtainData();
                        int loaded = ParcelCodec.loaded;
                        data.writeInt(0);
                        delegate.transactOneway(3, data);
                    } catch (RemoteException ex) {
                        RemoteErrors.rethrow(ex);
                        return;
                    }
                    Context context = mapHost.getContext();
                    context.getClass();
                    MapController googleMap = mapHost.googleMap;
                    if (googleMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                        throw null;
                    }
                    // Two cluster managers are built the same way, first for user markers and then
                    // for area markers, each created and stored on mapHost in one expression; each
                    // gets its own algorithm instances, so neither shares an algorithm object with
                    // the other.
                    MarkerClusterManager createdUserManager = mapHost.userClusterManager = new MarkerClusterManager(context, googleMap);
                    DistanceAlgorithm userAlgorithm = new DistanceAlgorithm();
                    createdUserManager.setAlgorithm(new CachingAlgorithm(userAlgorithm));
                    MarkerClusterManager userManager = mapHost.userClusterManager;
                    if (userManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userClusterManager");
                        throw null;
                    }
                    Context rendererContext = mapHost.getContext();
                    rendererContext.getClass();
                    MarkerClusterManager rendererUserManager = mapHost.userClusterManager;
                    if (rendererUserManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userClusterManager");
                        throw null;
                    }
                    MapMarkerFactory userMarkerFactory = mapHost.mapMarkerFactory;
                    if (userMarkerFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mapMarkerFactory");
                        throw null;
                    }
                    MapUtils$MarkerType userMarkerType = MapUtils$MarkerType.USER;
                    // The renderer gets the map, the manager, the marker factory and MarkerType
                    // USER, which sets it apart from the AREA renderer below; mapMarkerFactory
                    // must already be set on mapHost or the check throws.
                    userManager.setRenderer(new MapMarkerRenderer(rendererContext, map, rendererUserManager, userMarkerFactory, userMarkerType));
                    MarkerClusterManager configuredUserManager = mapHost.userClusterManager;
                    if (configuredUserManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userClusterManager");
                        throw null;
                    }
                    // The renderer is read back from the manager after setRenderer; animation is
                    // turned off and mapHost receives cluster clicks from both the manager and the
                    // renderer.
                    ClusterRendererBase userRenderer = configuredUserManager.renderer;
                    userRenderer.animate = false;
                    configuredUserManager.clusterClickListener = mapHost;
                    userRenderer.clusterClickListener = mapHost;
                    Context areaContext = mapHost.getContext();
                    areaContext.getClass();
                    MapController areaGoogleMap = mapHost.googleMap;
                    if (areaGoogleMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                        throw null;
                    }
                    MarkerClusterManager createdAreaManager = mapHost.areaClusterManager = new MarkerClusterManager(areaContext, areaGoogleMap);
                    DistanceAlgorithm areaAlgorithm = new DistanceAlgorithm();
                    createdAreaManager.setAlgorithm(new CachingAlgorithm(areaAlgorithm));
                    MarkerClusterManager areaManager = mapHost.areaClusterManager;
                    if (areaManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("areaClusterManager");
                        throw null;
                    }
                    Context areaRendererContext = mapHost.getContext();
                    areaRendererContext.getClass();
                    MarkerClusterManager rendererAreaManager = mapHost.areaClusterManager;
                    if (rendererAreaManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("areaClusterManager");
                        throw null;
                    }
                    MapMarkerFactory areaMarkerFactory = mapHost.mapMarkerFactory;
                    if (areaMarkerFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mapMarkerFactory");
                        throw null;
                    }
                    MapUtils$MarkerType areaMarkerType = MapUtils$MarkerType.AREA;
                    areaManager.setRenderer(new MapMarkerRenderer(areaRendererContext, map, rendererAreaManager, areaMarkerFactory, areaMarkerType));
                    MarkerClusterManager configuredAreaManager = mapHost.areaClusterManager;
                    if (configuredAreaManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("areaClusterManager");
                        throw null;
                    }
                    ClusterRendererBase areaRenderer = configuredAreaManager.renderer;
                    areaRenderer.animate = false;
                    configuredAreaManager.clusterClickListener = mapHost;
                    areaRenderer.clusterClickListener = mapHost;
                    // Only in dark mode is a style loaded from the raw map_style resource and sent
                    // to the map; otherwise no style is sent.
                    if (ThemeUtils.isDarkMode(mapHost.getContext())) {
                        MapController styledMap = mapHost.googleMap;
                        if (styledMap == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                        Context styleContext = mapHost.getContext();
                        Parcelable.Creator<MapStyleOptions> creator = MapStyleOptions.CREATOR;
                        InputStream stream = styleContext.getResources().openRawResource(R.raw.map_style);
                        MapStyleOptions options;
                        try {
                            // The whole resource is read into memory and decoded as UTF-8 text,
                            // which MapStyleOptions takes as its JSON.
                            byte[] bytes = IOUtils.readInputStreamFully(stream);
                            Charset charset = StandardCharsets.UTF_8;
                            String json = new String(bytes, charset);
                            options = new MapStyleOptions(json);
                        } catch (IOException ex) {
                            // A read failure becomes Resources.NotFoundException whose message
                            // carries the resource id and the IOException text.
                            String message = TextUtil.concat("Failed to read resource 2131951642: ", ex.toString());
                            throw new Resources.NotFoundException(message);
                        }
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            BitmapFactoryRemote delegate = (GoogleMapDelegateProxy) styledMap.delegate;
                            Parcel data = delegate.obtainData();
                            // The options are written as a Parcelable and sent as transaction 91,
                            // then the reply is recycled.
                            ParcelCodec.writeParcelable(data, options);
                            Parcel reply = delegate.transact(91, data);
                            reply.readInt();
                            reply.recycle();
                        } catch (RemoteException ex) {
                            RemoteErrors.rethrow(ex);
                            return;
                        }
                    }
                    // The map view is measured and laid out by hand to the container's size; if
                    // either side is 0, for example a 1080 by 0 container, a fixed 1000 by 1000
                    // size is used instead. The mode 1073741824 is MeasureSpec.EXACTLY, so the
                    // view must take exactly that size.
                    if (mapHost.getMapviewContainer().getWidth() > 0 && mapHost.getMapviewContainer().getHeight() > 0) {
                        View mapView = mapHost.mapView;
                        if (mapView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mapView");
                            throw null;
                        }
                        mapView.measure(View.MeasureSpec.makeMeasureSpec(mapHost.getMapviewContainer().getWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(mapHost.getMapviewContainer().getHeight(), 1073741824));
                        View sizedMapView = mapHost.mapView;
                        if (sizedMapView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mapView");
                            throw null;
                        }
                        // Places the view at the parent's top-left corner, 0,0, with the
                        // container's width and height.
                        sizedMapView.layout(0, 0, mapHost.getMapviewContainer().getWidth(), mapHost.getMapviewContainer().getHeight());
                    } else {
                        View mapView = mapHost.mapView;
                        if (mapView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mapView");
                            throw null;
                        }
                        mapView.measure(View.MeasureSpec.makeMeasureSpec(1000, 1073741824),
                                View.MeasureSpec.makeMeasureSpec(1000, 1073741824));
                        View sizedMapView = mapHost.mapView;
                        if (sizedMapView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mapView");
                            throw null;
                        }
                        sizedMapView.layout(0, 0, 1000, 1000);
                    }
                    MapController eventMap = mapHost.googleMap;
                    if (eventMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                        throw null;
                    }
                    GoogleMapDelegate eventDelegate = eventMap.delegate;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Registers for map events by sending a binder stub holding both the map
                        // and mapHost as transaction 42 through transactOneway.
                        MapEventStub eventStub = new MapEventStub(eventMap, mapHost);
                        BitmapFactoryRemote remote = (GoogleMapDelegateProxy) eventDelegate;
                        Parcel data = remote.obtainData();
                        ParcelCodec.writeStrongBinder(data, eventStub);
                        remote.transactOneway(42, data);
                    } catch (RemoteException ex) {
                        RemoteErrors.rethrow(ex);
                        return;
                    }
                    MapController callbackMap = mapHost.googleMap;
                    if (callbackMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                        throw null;
                    }
                    GoogleMapDelegate callbackDelegate = callbackMap.delegate;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // A second stub, also pointing at mapHost, is registered the same way with
                        // transaction 85; a failure goes to RemoteErrors.rethrow, after which the
                        // case returns as usual.
                        MapCallbackStub callbackStub = new MapCallbackStub(callbackMap, mapHost);
                        BitmapFactoryRemote remote = (GoogleMapDelegateProxy) callbackDelegate;
                        Parcel data = remote.obtainData();
                        ParcelCodec.writeStrongBinder(data, callbackStub);
                        remote.transactOneway(85, data);
                    } catch (RemoteException ex) {
                        RemoteErrors.rethrow(ex);
                    }
                    return;
                }
            case 8:
                {
                    RequestTracker tracker = (RequestTracker) receiver;
                    TrackedRequest request = (TrackedRequest) this.argument;
                    // The active request is cleared only when it is the very same object as the
                    // finished one (reference equality), so a different active request stays set
                    // along with its handler.
                    TrackedRequest active = tracker.activeRequest;
                    if (active != null && active == request) {
                        tracker.activeRequest = null;
                        tracker.activeHandler = null;
                    }
                    // Any pending cancel runs and is dropped whether or not the request matched,
                    // so pendingCancel is null when this case returns normally.
                    PendingCancel pending = tracker.pendingCancel;
                    if (pending != null) {
                        pending.cancel();
                        tracker.pendingCancel = null;
                    }
                    return;
                }
            case 12:
                ((UserDataViewModel) receiver).onAction((UiAction) this.argument);
                return;
            // Cases 14 to 17 each forward to a static UsersHandler method, passing receiver as the
            // handler and argument as the callback type that call expects.
            case 14:
                UsersHandler.fetchUserSessions((UsersHandler) receiver, (UsersHandler.IGetUserSessionsCallback) this.argument);
                return;
            case 15:
                UsersHandler.fetchUserSettings((UsersHandler) receiver, (IBackend.IGetUserSettingsCallback) this.argument);
                return;
            case 16:
                UsersHandler.changePassword((UsersHandler) receiver, (IBackend.IChangePasswordCallback) this.argument);
                return;
            case 17:
                UsersHandler.deleteAllSessions((UsersHandler) receiver, (IBackend.IDeleteAllSessionsCallback) this.argument);
                return;
            case 21:
                {
                    // Roles are reversed here: the entry to drop is the receiver and its owner is
                    // the argument.
                    ChildEntry entry = (ChildEntry) receiver;
                    EntryOwner owner = (EntryOwnerImpl) this.argument;
                    ((ArrayList) owner.registry.items).remove(entry);
                    owner.activeEntries.remove(entry);
                    return;
                }
            default:
                {
                    WakeLockTask task = (WakeLockTask) receiver;
                    AtomicBoolean enabled = (AtomicBoolean) this.argument;
                    WakeLockController controller = (WakeLockController) task.controller;
                    // getClass() serves only to throw NullPointerException when the task has no
                    // controller.
                    controller.getClass();
                    // The flag is read once: if false nothing starts; if true a WakeLockRunnable
                    // of type 0 gets the controller and the very same AtomicBoolean object, not a
                    // copy of its value.
                    if (enabled.get()) {
                        WakeLockRunnable runnable = new WakeLockRunnable(0);
                        runnable.receiver = controller;
                        runnable.argument = enabled;
                        // storeStoreFence orders the two field stores on the runnable before any
                        // later store, including those that hand it to the new thread.
                        VarHandle.storeStoreFence();
                        // Each run with the flag set starts a fresh named thread; none is reused.
                        new Thread(runnable, "ExoPlayer:WakeLockManager").start();
                    }
                    return;
                }
        }
    }
}
