package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.SurfaceTexture;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

import com.facebook.react.bridge.Promise;
import com.giphy.sdk.analytics.models.Session;
import com.giphy.sdk.analytics.network.response.PingbackResponse;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.reactnativegooglesignin.RNGoogleSigninModule;
import com.melronix.messenger.locationpicker.LocationPickerActivity;
import com.melronix.messenger.maps.MelronixMapFragment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import kotlin.jvm.functions.Function1;

// Shared implementation of several callback and type-system interfaces; the tag selects the behaviour where members differ.
public final class CallbackWrapper implements Dismissable2, ImageTransformer, MapReadyCallback, ValueObserver, Callback, StepCallback, UploadObserver, ValueProducer, TimestampStreamSource, OnCompleteListener {
    /**
     * Fixed at construction; toString, onFailure(Throwable) and onSuccess branch on it.
     */
    public final int tag;
    /**
     * What first and second hold depends on the constructor and tag; each method casts them to the
     * type it needs.
     */
    public Object first;
    public Object second;

    @Override
    public void onFailure(Call call, IOException e) {
        try {
            ((HttpCallback) this.first).onFailure((retrofit2.Call) this.second, e);
        } catch (Throwable t) {
            ErrorUtils.throwIfFatal(t);
            t.printStackTrace();
        }
    }

    public CallbackWrapper(HashMap first, EquivalenceCheck second) {
        this.tag = 16;
        this.first = first;
        this.second = second;
    }

    /**
     * Tag 0 starts with an empty map in second and nothing in first.
     */
    public CallbackWrapper() {
        this.tag = 0;
        this.second = new HashMap();
    }

    public CallbackWrapper(BoundsHolder first, BoundsHolder second) {
        this.tag = 8;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor leaves first and second null; the caller must set them before any method
     * that casts them runs.
     */
    public CallbackWrapper(final int tag) {
        this.tag = tag;
    }

    @Override
    public boolean isComplete() {
        return ((StepCallback) this.first).isComplete();
    }

    @Override
    public void reset() {
    }

    @Override
    public void executeCallback() {
        final MelronixMapView melronixMapView = (MelronixMapView) this.first;
        final ImageCacheFactory2 imageCacheFactory2 = (ImageCacheFactory2) this.second;
        final Holder2 holder2 = new Holder2(5);
        holder2.source = imageCacheFactory2;
        // The fence orders the field write above before the object is handed on, so a reader on
        // another thread sees source already set.
        VarHandle.storeStoreFence();
        final GoogleMapDelegate googleMap = melronixMapView.googleMap;
        // With no map delegate attached, the callback is never registered and nothing happens.
        if (googleMap != null) {
            final DispatchingCallback dispatchingCallback = new DispatchingCallback(22);
            dispatchingCallback.target = holder2;
            VarHandle.storeStoreFence();
            Preconditions.checkNotNull(dispatchingCallback, "Callback must not be null.");
            Preconditions.checkNotNull(dispatchingCallback, "Callback must not be null.");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                final BinderHolder binder = googleMap.binder;
                final BitmapTargetAdapter bitmapProvider = new BitmapTargetAdapter(googleMap, dispatchingCallback);
                final BitmapFactoryRemote bitmapFactoryRemote = (BitmapFactoryProxy)binder;
                final Parcel obtainParcel = bitmapFactoryRemote.obtainParcel();
                ParcelWriter.writeCallback(obtainParcel, bitmapProvider);
                obtainParcel.writeStrongBinder(null);
                bitmapFactoryRemote.transact(38, obtainParcel);
            }
            catch (RemoteException ex) {
                // A failed remote call is reported and swallowed; the caller does not see it.
                ErrorReporter.report(ex);
            }
        }
    }

    @Override
    public void onOptionSelected(final int index, final SelectionSource source) {
        // Index 0 runs first and index 1 runs second; any other index does nothing.
        if (index != 0) {
            if (index != 1) {
                return;
            }
            ((OptionAction) this.second).invoke();
            return;
        }
        ((OptionAction) this.first).invoke();
    }

    @Override
    public void dismissDialog() {
        ((ConfirmDialogFragment)this.second).dismiss();
    }

    @Override
    public void onPingbackResult(final Object o, final Throwable t) {
        final PingbackResponse pingbackResponse = (PingbackResponse)o;
        final PingbackSender pingbackSender = (PingbackSender) this.first;
        final LinkedList sessionQueue = pingbackSender.sessionQueue;
        if (t != null) {
            final PingbackConfig config = PingbackDefaults.DEFAULT;
            sessionQueue.addLast((Session) this.second);
            // The queue is kept to at most 10 sessions.
            while (sessionQueue.size() > 10) {
                final PingbackConfig trimConfig = PingbackDefaults.DEFAULT;
                sessionQueue.remove(CollectionUtilsKt.lastIndex(sessionQueue));
            }
            // Any pending flush is cancelled without interrupting it before a new one is
            // scheduled, so at most one is outstanding.
            final Future flushTask = pingbackSender.flushTask;
            if (flushTask != null && !flushTask.isCancelled()) {
                final Future flushTask2 = pingbackSender.flushTask;
                flushTask2.cancel(false);
            }
            int pendingCount = pingbackSender.pendingCount;
            if (pendingCount < 3L) {
                // The delay is 5000·3^n ms, so for n = 0, 1, 2 it is 5000, 15000 and 45000 ms.
                pingbackSender.flushTask = pingbackSender.scheduler.schedule(pingbackSender.listener, 5000L * (long)Math.pow(3.0, pendingCount), TimeUnit.MILLISECONDS);
                return;
            }
            pendingCount++;
            pingbackSender.pendingCount = pendingCount;
            return;
        }
        // A successful pingback resets the counter that the retry delay is based on.
        pingbackSender.pendingCount = 0;
        final PingbackConfig config = PingbackDefaults.DEFAULT;
    }

    @Override
    public String toString() {
        switch (this.tag) {
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void onAreaDiscarded() {
        final LocationPickerActivity locationPickerActivity = (LocationPickerActivity) this.first;
        final MapAreaData originalArea = locationPickerActivity.originalArea;
        if (originalArea != null) {
            final ArrayList mapAreas = locationPickerActivity.mapAreas;
            final Function1 markerPredicate = new Function1(3);
            markerPredicate.area = originalArea;
            VarHandle.storeStoreFence();
            final SwitchPredicate switchPredicate = new SwitchPredicate(6);
            switchPredicate.argument = markerPredicate;
            VarHandle.storeStoreFence();
            // The original area is dropped from the list and its overlay cleared before the area
            // fields are reset.
            mapAreas.removeIf(switchPredicate);
            final MelronixMapFragment mapFragment = locationPickerActivity.mapFragment;
            if (mapFragment == null) {
                // A missing map fragment is an uninitialised-property error, raised after the area
                // has already been removed from the list.
                Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
                throw null;
            }
            mapFragment.clearOverlay(originalArea);
        }
        locationPickerActivity.currentArea = null;
        locationPickerActivity.originalArea = null;
        // The dialog is dismissed last, after drawing mode has ended.
        locationPickerActivity.exitDrawingMode();
        ((ConfirmDialogFragment)this.second).dismiss();
    }

    @Override
    public List getItems(final Integer n) {
        // The wrapped callback is always asked with null, whatever n is passed here.
        final List items = ((StepCallback) this.first).getItems(null);
        final StepKey stepKey = (StepKey) this.second;
        final int count = stepKey.count;
        // A negative count returns the wrapped items unchanged. Otherwise the selected keys come
        // first, followed by the items.
        if (count < 0) {
            return items;
        }
        return CollectionJoiner.concat((Collection)ListOps.select(stepKey, n, count, stepKey.subKeys(count, stepKey.keys)), (Iterable)items);
    }

    @Override
    public void onComplete(final Task task) {
        RNGoogleSigninModule.e((RNGoogleSigninModule) this.second, task, (Promise) this.first);
    }

    @Override
    public void onFailure(final Throwable t) {
        switch (this.tag) {
            default: {
                ChatUtils.debug("Recorder", "Error in ReadyToReleaseFuture: " + t);
                return;
            }
            case 5: {
                // For tag 5 a failure is treated as impossible and rethrown; every other tag only
                // logs it.
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", t);
            }
        }
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        final HttpCallback httpCallback = (HttpCallback) this.first;
        final retrofit2.Call apiCall = (retrofit2.Call) this.second;
        retrofit2.Response safeParse;
        try {
            // A parse failure goes to onFailure, so the callback gets exactly one of onFailure or
            // onResponse.
            safeParse = apiCall.parseResponse(response);
        }
        catch (Throwable t) {
            // Only throwables that throwIfFatal rethrows escape; the rest are handed on or
            // printed, so callback errors do not reach the HTTP client.
            ErrorUtils.throwIfFatal(t);
            try {
                httpCallback.onFailure(apiCall, t);
                return;
            }
            catch (Throwable t2) {
                ErrorUtils.throwIfFatal(t2);
                t2.printStackTrace();
                return;
            }
        }
        try {
            httpCallback.onResponse(apiCall, safeParse);
        }
        catch (Throwable t3) {
            ErrorUtils.throwIfFatal(t3);
            t3.printStackTrace();
        }
    }

    @Override
    public void onSuccess(final Object o) {
        switch (this.tag) {
            default: {
                final androidx.camera.video.internal.encoder.f f = (androidx.camera.video.internal.encoder.f)o;
                final androidx.camera.video.h h = (androidx.camera.video.h)this.second;
                ChatUtils.debug("Recorder", "VideoEncoder can be released: " + f);
                // A null result is only logged.
                if (f != null) {
                    if (h.b0 != null && h.b0.cancel(false) && h.G != null && h.G == f) {
                        androidx.camera.video.h.q(h.G);
                    }
                    h.f0 = (androidx.camera.video.l)this.first;
                    h.B(null);
                    h.u(false);
                }
                return;
            }
            case 5: {
                // The Surface is released before the SurfaceTexture it was presumably made from.
                final Void void1 = (Void)o;
                ((Surface)this.first).release();
                ((SurfaceTexture)this.second).release();
            }
        }
    }
}
