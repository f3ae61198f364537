// Library-internal cases moved out of unnamed.DispatchTask2: copies of react-native-screens, material SideSheetBehavior/TextInputLayout, media3/CameraX surface release, react-native-splash-screen, React Native SurfaceMountingManager, Firebase Crashlytics metadata and Giphy sheet internals, plus another version's lambdas on names that exist nowhere (DeferredAction, StateSyncer, LoadTrigger, PendingFlush, UpdateNotifier, RefreshScheduler, MapViewController) and dead duplicates of TextMessageModel.store / UserModel.store's transaction lambdas; no compiled code constructs them (only DispatchTask2(16) is built); they stay out of the build (README).
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.core.widget.NestedScrollView;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.swmansion.rnscreens.ScreenFragment;
import com.melronix.core.SignupHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;
import com.melronix.messenger.maps.MapMarkerFactory;
import com.melronix.persistance.models.TextMessageModel;
import com.melronix.persistance.models.UserModel;
import com.melronix.twandroid.Melronix;
import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * invoke dispatches on an integer label against the single target field. Each case casts target to
 * the type it expects, so a label paired with the wrong target fails with ClassCastException.
 */
final class DispatchTask2Cases {
    Object target;

    Object invoke(int label) {
        Object obj = this.target;
        switch (label) {
            case 0:
                ((DeferredAction) obj).perform();
                return;
            case 1:
                // A null fragment ends the case without any action.
                ScreenFragmentHandle fragment = (ScreenFragmentHandle) obj;
                if (fragment != null) {
                    ((ScreenFragment) fragment).I().bringToFront();
                    return;
                }
                return;
            case 2:
                SettlingTracker tracker = (SettlingTracker) obj;
                // The posted flag is cleared before anything else, so a repost made through
                // continueSettlingTo starts from false.
                tracker.posted = false;
                DragHelper dragHelper = ((SideSheetBehavior) tracker.behavior).i;
                // While the drag helper is still settling, settling continues toward the same
                // targetState. Otherwise x is called only when h is 2, and any other value ends
                // the case.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingTo(tracker.targetState);
                    return;
                } else if (((SideSheetBehavior) tracker.behavior).h == 2) {
                    ((SideSheetBehavior) tracker.behavior).x(tracker.targetState);
                    return;
                }
                return;
            case 4:
                SurfaceTextureHolder holder = (SurfaceTextureHolder) obj;
                Surface surface = holder.surface;
                if (surface != null) {
                    // Every listener's consumer is handed a null surface before the texture and
                    // surface are released, so no consumer is left holding a released surface.
                    for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) holder.listeners) {
                        listener.consumer.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = holder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled afterwards. A second run then finds surface and
                // surfaceTexture null, skips the listener loop and both releases, and does
                // nothing.
                holder.surfaceTexture = null;
                holder.surface = null;
                return;
            case 5:
                Activity activity = (Activity) obj;
                Dialog dialog = SplashScreenHelper.splashDialog;
                // A new dialog is created only when none is stored or the stored one is no longer
                // showing. A dialog that is already showing is left alone.
                if (dialog == null || !dialog.isShowing()) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.launch_screen, null);
                    view.getClass();
                    int identifier = activity.getResources().getIdentifier("SplashViewTheme", "style", activity.getPackageName());
                    // getIdentifier returns 0 when the package has no style named SplashViewTheme,
                    // and in that case the built-in splash theme is used.
                    if (identifier == 0) {
                        identifier = R.style.SplashScreen_SplashTheme;
                    }
                    Dialog splashDialog = new Dialog(activity, identifier);
                    splashDialog.setContentView(view);
                    splashDialog.setCancelable(false);
                    Window window = splashDialog.getWindow();
                    if (window != null) {
                        // A value of -1 is MATCH_PARENT, so the window fills both width and
                        // height.
                        window.setLayout(-1, -1);
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        // 512 is FLAG_LAYOUT_NO_LIMITS and Integer.MIN_VALUE is
                        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. Together with a status bar color of
                        // 0, content can draw under a transparent status bar.
                        window.setFlags(512, 512);
                        window.addFlags(Integer.MIN_VALUE);
                        window.setStatusBarColor(0);
                        window.setDecorFitsSystemWindows(false);
                    }
                    splashDialog.show();
                    // The dialog is stored statically, so a later run sees it showing and skips
                    // creating another.
                    SplashScreenHelper.splashDialog = splashDialog;
                    return;
                }
                return;
            case 6:
                ((StateSyncer) obj).sync();
                return;
            case 7:
                ((LoadTrigger) obj).trigger();
                return;
            case 8:
                ((PendingFlush) obj).flush();
                return;
            case 10:
                SurfaceMounter manager = (SurfaceMounter) obj;
                // Views are recycled only when the feature flag is on. The registry's views are
                // copied under its lock so the UI task works on a stable snapshot.
                if (((FeatureFlagProvider) FeatureFlagStore.provider).enableViewRecycling()) {
                    ViewRegistry registry = manager.viewRegistry;
                    int surfaceId = manager.surfaceId;
                    ArrayList views;
                    synchronized (registry) {
                        views = new ArrayList<>(registry.views.values());
                    }
                    UiTask recycleTask = new UiTask(17);
                    recycleTask.target = views;
                    recycleTask.index = surfaceId;
                    VarHandle.storeStoreFence();
                    // The recycle task runs inline when already on the UI thread and is posted
                    // there otherwise.
                    if (UiThreadUtil.isOnUiThread()) {
                        recycleTask.run();
                    } else {
                        UiThreadUtil.runOnUiThread(recycleTask);
                    }
                }
                // A fresh TagRegistry maps every tag still in tagToViewState to this manager, and
                // each of those view states is released in the same loop.
                manager.tagRegistry = new TagRegistry(0);
                for (Map.Entry entry : (Set<Map.Entry>) manager.tagToViewState.entrySet()) {
                    manager.tagRegistry.put((Integer) entry.getKey(), manager);
                    SurfaceMounter.releaseViewState((MountedViewState) entry.getValue());
                }
                // This case must run at most once per manager. After it, tagToViewState is null,
                // so iterating it again would throw NullPointerException.
                manager.tagToViewState = null;
                manager.viewManagerRegistry = null;
                manager.responderHandler = null;
                manager.rootViewManager = null;
                manager.context = null;
                manager.pendingOperations.clear();
                Log3.errorTag("zxc", "Surface [" + manager.surfaceId + "] was stopped on SurfaceMountingManager.");
                return;
            case 11:
                AbstractMap outputs = (SurfaceProcessorNode.Out) ((ProcessorOutputHolder) obj).outputs;
                // A null outputs map ends the case. Otherwise every SurfaceEdge in it is released.
                if (outputs != null) {
                    for (SurfaceEdge edge : (Collection<SurfaceEdge>) outputs.values()) {
                        edge.release();
                    }
                    return;
                }
                return;
            case 12:
                ((UpdateNotifier) obj).notifyUpdate();
                return;
            case 13:
                ((RefreshScheduler) obj).refresh();
                return;
            case 15:
                MapViewController mapController = (MapViewController) obj;
                ClusterHandler userClusters = mapController.userClusterManager;
                // Both cluster managers are required. User clustering runs first, so if only
                // areaClusterManager is missing, the user clusters have already been updated when
                // the error is raised.
                if (userClusters == null) {
                    TextUtils2.throwUninitialized("userClusterManager");
                    // If throwUninitialized ever returns, throw null still raises
                    // NullPointerException, so the case never continues with a null manager.
                    throw null;
                }
                userClusters.cluster();
                ClusterHandler areaClusters = mapController.areaClusterManager;
                if (areaClusters != null) {
                    areaClusters.cluster();
                    return;
                } else {
                    TextUtils2.throwUninitialized("areaClusterManager");
                    throw null;
                }
            case 17:
                ((TextInputLayout) obj).e.requestLayout();
                return;
            case 18:
                // The store is delegated to the model's static executeStore.
                TextMessageModel.executeStore((TextMessageModel) obj);
                return;
            case 19:
                UserMetadata.a((UserMetadata) obj);
                return;
            case 20:
                UserModel.executeStore((UserModel) obj);
                return;
            case 21:
                AttachmentButtonsHolder attachmentButtonsHolder = ((com.giphy.sdk.ui.views.i) obj).a_3;
                ((TextView) attachmentButtonsHolder.descriptionView).setMaxLines(Integer.MAX_VALUE);
                NestedScrollView nestedScrollView = (NestedScrollView) attachmentButtonsHolder.scrollView;
                BottomSheetBehavior.C(nestedScrollView).M(nestedScrollView.getHeight());
                BottomSheetBehavior.C(nestedScrollView).N(3);
                return;
        }
        // Labels 3, 9, 14, 16 and anything above 21 have no case and return null.
        return null;
    }
}
