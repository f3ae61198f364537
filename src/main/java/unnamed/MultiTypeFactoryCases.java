// Library-internal part moved out of unnamed.MultiTypeFactory (its instance part: constructor, type field and the interface
// methods): copies of esri floor wrapper callbacks, media3, Firebase and webrtc internals that only com/esri/** copies construct;
// they stay out of the build (README). The class statics stay in MultiTypeFactory.
package unnamed;

import android.content.Context;
import android.media.UnsupportedSchemeException;
import android.os.Looper;
import android.util.SparseArray;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import com.esri.arcgisruntime.geotriggers.GeotriggerMonitor;
import com.esri.arcgisruntime.internal.jni.B1;
import com.esri.arcgisruntime.internal.jni.CoreFloorFacility;
import com.esri.arcgisruntime.internal.jni.CoreFloorLevel;
import com.esri.arcgisruntime.internal.jni.CoreFloorManager;
import com.esri.arcgisruntime.internal.jni.CoreFloorSite;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerMonitor;
import com.esri.arcgisruntime.mapping.floor.FloorFacility;
import com.esri.arcgisruntime.mapping.floor.FloorLevel;
import com.esri.arcgisruntime.mapping.floor.FloorManager;
import com.esri.arcgisruntime.mapping.floor.FloorSite;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.lang.invoke.VarHandle;
import java.util.UUID;

import org.webrtc.EglThread;
import android.media.MediaDrm;

// MultiTypeFactory's implements list, moved verbatim:
// public final class MultiTypeFactory implements EglThread.ReleaseMonitor, ConstantsHolder3, ResultTransformer,
//         ActionInvoker2, Continuation, VersionExtractorHolder, LibraryVersionComponent.VersionExtractor, OnFailureListener, FailureHandler,
//         com.esri.arcgisruntime.internal.concurrent.j.a, ReleaseHandler2 {
final class MultiTypeFactoryCases {

    /**
     * Set once in the constructor, type picks the branch that each interface method takes.
     */
    public final int type;

    public MultiTypeFactoryCases(int i) {
        this.type = i;
    }



    /**
     * Types 16 to 19 each convert to their own floor wrapper type. Every other type is converted
     * as a geotrigger monitor.
     */
    @Override
    public Object a(B1 coreObject) {
        switch (this.type) {
            case 16:
                return FloorFacility.b((CoreFloorFacility) coreObject);
            case 17:
                return FloorLevel.b((CoreFloorLevel) coreObject);
            case 18:
                return FloorManager.b((CoreFloorManager) coreObject);
            case 19:
                return FloorSite.b((CoreFloorSite) coreObject);
            default:
                return GeotriggerMonitor.b((CoreGeotriggerMonitor) coreObject);
        }
    }

    /**
     * Type 4 builds a session controller, type 21 formats a pair, and any other type just casts
     * its argument.
     */
    @Override
    public Object transform(Object obj) {
        switch (this.type) {
            case 4:
                ComponentSource componentSource = (ComponentSource) obj;
                SessionController sessionController = new SessionController();
                // A null source throws before the controller has any field set.
                if (componentSource == null) {
                    throw new NullPointerException();
                }
                sessionController.source = componentSource;
                int i = BinarySearch.sdkInt;
                // The thread's own looper is used when it has one, and the main looper otherwise.
                // The listener registry is bound to that looper's thread.
                Looper looper = Looper.myLooper();
                if (looper == null) {
                    looper = Looper.getMainLooper();
                }
                sessionController.registry = new ListenerRegistry4(looper.getThread());
                // The controller and the registry bundle share this one Period instance.
                Period period = new Period();
                sessionController.period = period;
                sessionController.listeners = new ListenerRegistry2();
                RegistryBundle registryBundle = new RegistryBundle();
                registryBundle.period = period;
                registryBundle.items = ImmutableList.w();
                registryBundle.entries = ImmutableMap.d();
                // The bundle's fields are ordered before the bundle is stored on the controller.
                // The second fence does the same for the whole controller before it is returned.
                VarHandle.storeStoreFence();
                sessionController.registryBundle = registryBundle;
                sessionController.sessions = new SparseArray();
                VarHandle.storeStoreFence();
                return sessionController;
            case 21:
                NamedPair namedPair = (NamedPair) obj;
                // For example, first "x" and second "y" give "x: y".
                return namedPair.first + ": " + namedPair.second;
            default:
                return (CastedValue) obj;
        }
    }

    @Override
    public MediaExtractor2[] createExtractors() {
        switch (this.type) {
            case 15:
                return new MediaExtractor2[]{new PrimaryModule()};
            default:
                return new MediaExtractor2[]{new DefaultModule()};
        }
    }

    @Override
    public String extract(Object obj) {
        int i = this.type;
        Context context = (Context) obj;
        // Types 10 to 12 each pick their own FirebaseCommonRegistrar call, and every other type
        // falls to the last one.
        switch (i) {
            case 10:
                return FirebaseCommonRegistrar.c(context);
            case 11:
                return FirebaseCommonRegistrar.b(context);
            case 12:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override
    public MediaDrm createDrmBridge(UUID uuid) {
        // The inner catches wrap an unsupported scheme as UnsupportedDrmException code 1 and any
        // other failure as code 2. The outer catch logs the uuid and returns DummyMediaDrm, so the
        // caller never receives either exception.
        try {
            try {
                return new FrameworkDrmBridge(uuid);
            } catch (UnsupportedSchemeException e) {
                throw new UnsupportedDrmException(1, e);
            } catch (Exception e2) {
                throw new UnsupportedDrmException(2, e2);
            }
        } catch (UnsupportedDrmException e) {
            Log2.warn("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new DummyMediaDrm();
        }
    }

    @Override
    public void invoke(Object obj) {
        int i = this.type;
        PlayerHolder playerHolder = (PlayerHolder) obj;
        // Type 5 reports a playback error built around a timeout exception to the holder. Any
        // other type releases the holder directly.
        switch (i) {
            case 5:
                ExoTimeoutException exoTimeoutException = new ExoTimeoutException("Player release timed out.");
                playerHolder.reportError(new ExoPlaybackException(2, exoTimeoutException, 1003));
                return;
            default:
                playerHolder.release();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        FirebaseCrashlytics.a(exc);
    }

    @Override
    public boolean onRelease(EglThread eglThread) {
        return EglThread.b(eglThread);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        int i = this.type;
        // Type 7 continues the task with FcmBroadcastProcessor.d, and every other type with
        // FcmBroadcastProcessor.c.
        switch (i) {
            case 7:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }
}
