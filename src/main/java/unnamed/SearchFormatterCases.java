// Library-internal method moved out of unnamed.SearchFormatter: copies of Compose's DrawTransform inset, rotate and scale (updateSize, applyRotation, applyScale) that no code calls; it stays out of the build (README).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.dash.DashManifestStaleException;
import com.melronix.messenger.inbox.chatlist.ChatsListFragment;
import com.melronix.messenger.settings.ChangePasswordPinActivity;
import com.melronix.messenger.uicomponents.PhotoAttachmentItem;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;
import kotlinx.coroutines.flow.MutableStateFlow;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

/**
 * Draw-transform helpers that act on the canvas and packed size of the SizeSource held in target;
 * each call fetches the canvas anew, and a size is one long with the width's float bits in the
 * high 32 bits and the height's in the low 32.
 */
final class SearchFormatterCases {
    /**
     * Shrinks the drawing area by the four insets and moves the origin to the inset corner.
     * Example: a 100x50 size with left 10, top 5, right 10, bottom 5 becomes 80x40, and the canvas
     * is translated by (10, 5).
     */
    public void updateSize(float left, float top, float right, float bottom) {
        SizeSource sizeSource = (SizeSource) this.target;
        Canvas2 canvas2 = sizeSource.canvas();
        float width = Float.intBitsToFloat((int) (sizeSource.size() >> 32)) - (right + left);
        // The mask 4294967295L keeps only the low 32 bits, which is where the height's float bits
        // sit.
        float height = Float.intBitsToFloat((int) (sizeSource.size() & 4294967295L)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        // The height's bits are masked because the int-to-long widening sign-extends a negative
        // float's bits, which would otherwise overwrite the width in the high half; the width's
        // extension bits are shifted out by the left shift.
        long packedValue = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
        // Unpacks the new size again and rejects a negative width or height; the negated >= form
        // also rejects NaN, because any comparison with NaN is false.
        if (!(Float.intBitsToFloat((int) (packedValue >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (packedValue & 4294967295L)) >= 0.0f)) {
            Preconditions5.fail("Width and height must be greater than or equal to zero");
        }
        sizeSource.setSize(packedValue);
        // Only left and top move the origin; right and bottom affect the size alone.
        canvas2.translate(left, top);
    }

    /**
     * Rotates about a pivot packed as x in the high 32 bits and y in the low 32 bits: translate to
     * the pivot, rotate, translate back, so the pivot point stays fixed. Example: pivot (50, 50)
     * and 90 degrees gives translate(50, 50), rotate(90), translate(-50, -50).
     */
    public void applyRotation(long pivot, float degrees) {
        Canvas2 canvas2 = ((SizeSource) this.target).canvas();
        int xBits = (int) (pivot >> 32);
        float intBitsToFloat = Float.intBitsToFloat(xBits);
        int yBits = (int) (pivot & 4294967295L);
        canvas2.translate(intBitsToFloat, Float.intBitsToFloat(yBits));
        canvas2.rotate(degrees);
        canvas2.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    /**
     * Scales about the packed pivot in the same translate, scale, translate-back pattern. Example:
     * scale 2 about (10, 10) leaves (10, 10) in place and maps (20, 10) to (30, 10).
     */
    public void applyScale(float scaleX, float scaleY, long pivot) {
        Canvas2 canvas2 = ((SizeSource) this.target).canvas();
        int xBits = (int) (pivot >> 32);
        float intBitsToFloat = Float.intBitsToFloat(xBits);
        int yBits = (int) (pivot & 4294967295L);
        canvas2.translate(intBitsToFloat, Float.intBitsToFloat(yBits));
        canvas2.scale(scaleX, scaleY);
        canvas2.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    // Also moved out: its media3 DASH manifest Loader.Callback role (LoadEventListener, used by no other class; dropped from the
    // implements list, which read:
    // public final class SearchFormatter implements ImageRequest.Listener, ImageTransformer, StoppableSource, Task3, ResultCallback, EventCallback, HttpCallback, LoadEventListener {
    static final class LoadEventListenerRole implements LoadEventListener {
    /**
     * Builds a load-info record from the loadable's request and its stats (last URI, headers,
     * bytes loaded), asks the error policy for a retry delay, reports the error, and returns the
     * chosen action to the loader.
     */
    @Override
    public RetryAction onLoadError(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, IOException iOException, int errorCount) {
        dt9 loadable = (dt9) task;
        DashPlaybackSource source = (DashPlaybackSource) this.target;
        Object idSource = zj7.g;
        long loadTaskId = loadable.a;
        DataRequest dataRequest = loadable.b;
        StatsSource statsSource = loadable.d;
        Uri uri = statsSource.lastUri;
        Map headers = statsSource.lastHeaders;
        long bytesLoaded = statsSource.bytesLoaded;
        zj7 loadInfo = new zj7(dataRequest, uri, headers, elapsedRealtimeMs, loadDurationMs, bytesLoaded);
        int dataType = loadable.c;
        DecoderContext errorInfo = new DecoderContext(iOException, errorCount, 12);
        long retryDelay = source.errorPolicy.retryDelay(errorInfo);
        RetryAction action;
        // The policy's sentinel delay means give up; any other delay becomes a retry action after
        // that many milliseconds.
        if (retryDelay == -9223372036854775807L) {
            action = SizeSource.NO_RETRY;
        } else {
            action = new RetryAction(0, 1, retryDelay);
        }
        // The error event is flagged as canceled exactly when no retry follows, so listeners can
        // tell a final failure from a retried one.
        boolean wasCanceled = !action.isRetry();
        source.events.loadError(loadInfo, dataType, iOException, wasCanceled);
        return action;
    }

    @Override
    public void onLoadStarted(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
        dt9 loadable = (dt9) task;
        DashPlaybackSource source = (DashPlaybackSource) this.target;
        zj7 loadInfo;
        // On the first attempt the two-argument record is built without URI, headers or bytes; on
        // retries the stats left by the previous attempt are included.
        if (retryCount == 0) {
            Object idSource = zj7.g;
            long loadTaskId = loadable.a;
            DataRequest dataRequest = loadable.b;
            loadInfo = new zj7(dataRequest, elapsedRealtimeMs);
        } else {
            Object idSource = zj7.g;
            long loadTaskId = loadable.a;
            DataRequest dataRequest = loadable.b;
            StatsSource statsSource = loadable.d;
            Uri uri = statsSource.lastUri;
            Map headers = statsSource.lastHeaders;
            long bytesLoaded = statsSource.bytesLoaded;
            loadInfo = new zj7(dataRequest, uri, headers, elapsedRealtimeMs, loadDurationMs, bytesLoaded);
        }
        // Only the data type and retry count carry real values here; the track fields are -1, null
        // and 0, and both media times are the unset sentinel, since a manifest load has no media
        // position.
        source.events.loadStarted(loadInfo, loadable.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, retryCount);
    }

    /**
     * Hands the cancellation to the source; the released flag is not passed on.
     */
    @Override
    public void onLoadCanceled(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        dt9 loadable = (dt9) task;
        ((DashPlaybackSource) this.target).handleLoadCanceled(loadable, elapsedRealtimeMs, loadDurationMs);
    }

    /**
     * Reports completion, then decides whether the new manifest replaces the current one; once it
     * is accepted, load timing and the manifest URI are updated, and the manifest is either
     * processed at once or after the wall-clock offset has been resolved.
     */
    @Override
    public void onLoadCompleted(LoadTask task, long elapsedRealtimeMs, long loadDurationMs) {
        dt9 loadable = (dt9) task;
        DashPlaybackSource source = (DashPlaybackSource) this.target;
        Object idSource = zj7.g;
        long loadTaskId = loadable.a;
        DataRequest dataRequest = loadable.b;
        StatsSource statsSource = loadable.d;
        Uri uri = statsSource.lastUri;
        Map headers = statsSource.lastHeaders;
        long bytesLoaded = statsSource.bytesLoaded;
        zj7 loadInfo = new zj7(dataRequest, uri, headers, elapsedRealtimeMs, loadDurationMs, bytesLoaded);
        source.errorPolicy.getClass();
        source.events.loadCompleted(loadInfo, loadable.c);
        // The parsed result sits in the loadable's f field and is cast to a manifest.
        ManifestData newManifest = (ManifestData) loadable.f;
        ManifestData oldManifest = source.manifest;
        int oldPeriodCount;
        // With no current manifest there are no periods to drop, so the loop below never runs.
        if (oldManifest == null) {
            oldPeriodCount = 0;
        } else {
            oldPeriodCount = oldManifest.periods.size();
        }
        long newStartMs = newManifest.getPeriod(0).startMs;
        // count the old periods that end before the new manifest starts
        int removedPeriodCount;
        // Example: old periods start at 0, 10 and 20 s and the new manifest starts at 10 s, so
        // removedPeriodCount is 1.
        for (removedPeriodCount = 0; removedPeriodCount < oldPeriodCount && source.manifest.getPeriod(removedPeriodCount).startMs < newStartMs; removedPeriodCount++) {}
        // Only a dynamic manifest is checked; a static one falls straight through to acceptance.
        checkManifest: {
            if (newManifest.dynamic) {
                // If the old manifest, after its dropped periods, still has more periods than the
                // new one, the new one is behind. Example: 5 old periods, 1 removed, 3 new gives 4
                // > 3, an out-of-sync manifest.
                if (oldPeriodCount - removedPeriodCount > newManifest.periods.size()) {
                    Log.w("DashMediaSource", "Loaded out of sync manifest");
                } else {
                    long expiredPublishTime = source.expiredManifestPublishTimeUs;
                    // Accepted when no expiry publish time is recorded or when the new publish
                    // time, converted from ms to µs by the factor 1000, is later; acceptance
                    // resets the stale-reload counter.
                    if (expiredPublishTime == -9223372036854775807L || newManifest.publishTimeMs * 1000L > expiredPublishTime) {
                        source.staleManifestReloadAttempt = 0;
                        break checkManifest;
                    }
                    Log.w("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + source.expiredManifestPublishTimeUs);
                }
                // The post-increment compares the count before this attempt with the policy's
                // minimum retry count; the reload delay grows by one second per attempt up to 5 s,
                // so attempts 1, 2 and 3 wait 0, 1000 and 2000 ms.
                if (source.staleManifestReloadAttempt++ < source.errorPolicy.minRetryCount(loadable.c)) {
                    long delayMs = Math.min((source.staleManifestReloadAttempt - 1) * 1000, 5000);
                    source.handler.postDelayed(source.refreshRunnable, delayMs);
                    return;
                }
                // Once the retries run out, the stale manifest is not applied and a fatal error is
                // stored instead.
                source.manifestFatalError = new DashManifestStaleException();
                return;
            }
        }
        // The manifest is stored first because the URI update below reads its location.
        source.manifest = newManifest;
        boolean loadPending = source.manifestLoadPending;
        // A pending load flag survives only when the new manifest is dynamic.
        source.manifestLoadPending = newManifest.dynamic & loadPending;
        // The load start time is derived by subtracting the load duration from the completion
        // time.
        source.manifestLoadStartMs = elapsedRealtimeMs - loadDurationMs;
        source.manifestLoadEndMs = elapsedRealtimeMs;
        // Period ids advance by the number of dropped periods so the remaining periods keep their
        // ids.
        source.firstPeriodId += removedPeriodCount;
        // The lock serialises access to manifestUri. It is changed only if this load was for the
        // current URI, compared directly or, when an override is set, after normalising; it then
        // takes the manifest's own location, else the normalised last URI of the load.
        synchronized (source.manifestUriLock) {
            if (loadable.b.uri.equals(source.manifestUri) || source.manifestOverride != null && UriHelper.normalize(loadable.b.uri).equals(source.manifestUri)) {
                Uri location = source.manifest.location;
                source.manifestUri = location == null ? UriHelper.normalize(loadable.d.lastUri) : location;
            }
        }
        ManifestData manifest = source.manifest;
        // A dynamic manifest needs a wall-clock offset; when none is known, the UTC timing element
        // chooses how to obtain it and processing waits for that result, and with no element NTP
        // is used.
        if (manifest.dynamic && source.elapsedRealtimeOffsetMs == -9223372036854775807L) {
            TimingDescriptor utcTiming = manifest.utcTiming;
            if (utcTiming != null) {
                String scheme = utcTiming.schemeIdUri;
                // Scheme checks fall through in order: direct, http-iso, xs:dateTime, NTP; any
                // scheme that matches none of them reaches the error branch.
                if (!Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014")
                        && !Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                    if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                            && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                        if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                                && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                            if (!Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014")
                                    && !Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                // An unknown scheme is reported as a timing error and the manifest
                                // is not processed here.
                                source.onUtcTimingError(new IOException("Unsupported UTC timing scheme"));
                                return;
                            }
                            source.loadNtpTimeOffset();
                            return;
                        }
                        // The xs:dateTime scheme fetches the time from the element's URI with a
                        // date-time parser; the callback keeps the source so it can finish
                        // processing once the time arrives.
                        XsDateTimeParser parser = new XsDateTimeParser(16);
                        ManifestDataSource dataSource = source.dataSource;
                        Uri timingUri = Uri.parse(utcTiming.value);
                        Map map = Collections.EMPTY_MAP;
                        Checks.notNull(timingUri, "The uri must be set.");
                        DataRequest request = new DataRequest(timingUri, 0L, 1, null, map, 0L, -1L, null, 1);
                        dt9 timingLoadable = new dt9(dataSource, request, 5, parser);
                        UtcLoadCallback callback = new UtcLoadCallback(0);
                        callback.source = source;
                        // The store-store fence orders the write of the callback's source field
                        // before the callback is handed to the loader, which may run it on another
                        // thread.
                        VarHandle.storeStoreFence();
                        source.loader.startLoading(timingLoadable, callback, 1);
                        return;
                    }
                    // The http-iso scheme fetches the time the same way, with an ISO time parser.
                    IsoTimeParser parser = new IsoTimeParser();
                    ManifestDataSource dataSource = source.dataSource;
                    Uri timingUri = Uri.parse(utcTiming.value);
                    Map map = Collections.EMPTY_MAP;
                    Checks.notNull(timingUri, "The uri must be set.");
                    DataRequest request = new DataRequest(timingUri, 0L, 1, null, map, 0L, -1L, null, 1);
                    dt9 timingLoadable = new dt9(dataSource, request, 5, parser);
                    UtcLoadCallback callback = new UtcLoadCallback(0);
                    callback.source = source;
                    VarHandle.storeStoreFence();
                    source.loader.startLoading(timingLoadable, callback, 1);
                    return;
                }
                try {
                    // Direct schemes carry the time in the value itself: the offset is that server
                    // time minus the moment the manifest finished loading, and a parse failure
                    // goes to the timing-error path instead of processing.
                    source.elapsedRealtimeOffsetMs = MediaUtil.parseDateTime(utcTiming.value) - source.manifestLoadEndMs;
                    source.processManifest(true);
                } catch (ParserException e) {
                    source.onUtcTimingError(e);
                }
                return;
            }
            // No timing element: the offset is fetched over NTP.
            source.loadNtpTimeOffset();
            return;
        }
        // Reached for static manifests and when the offset is already known.
        source.processManifest(true);
    }
    }
}

// Library-internal roles moved out of unnamed.SearchFormatter: copies of Fresco (leak reporter, bitmap consumer), Material snackbar swipe, typeface callback, Compose draw-scope statics and vector arc interpolation (ArcSegment), coil/okhttp request bookkeeping (FetchState, pending requests, Call callbacks), protobuf message-info factory, CameraX capture-session failure and another version's back action (ChangePasswordPinActivity), which no compiled code constructs (SearchFormatter is built only as 7, AssetLoadHandler's coil listener for PhotoAttachmentItem, 25 and 9 in androidx.core/Material copies, and 13/19/26 in the unreached RepositoryComponent); they stay out of the build (README).
// was: public final class SearchFormatter implements ImageRequest.Listener, ImageTransformer, StoppableSource, Task3, ResultCallback, EventCallback, HttpCallback {
final class SearchFormatterRolesCases {
    /**
     * One shared message-info factory, created when the class is loaded.
     */
    public static final ProtoMessageInfoFactory messageInfoFactory = new ProtoMessageInfoFactory(1);

    /**
     * Passes the bitmap to the consumer and recycles it in finally, so it is freed even when
     * handling throws; the consumer must not keep the bitmap after returning.
     */
    @Override
    public void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        try {
            ((BitmapConsumer) this.target).handle(bitmap);
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * Logs identity hashes of this object and of the reference, the class name of the referenced
     * value (or a placeholder once it is gone), and the given throwable's stack trace, or an empty
     * string when it is null.
     */
    @Override
    public void reportLeak(TrackedReference reference, Throwable th) {
        ((Dispatcher2) this.target).getClass();
        reference.getClass();
        Object obj = reference.get();
        String valueOf = obj != null ? obj.getClass().getName() : "<value is null>";
        Log3.warnFormatted("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", Integer.valueOf(System.identityHashCode(this)), Integer.valueOf(System.identityHashCode(reference)), valueOf, th == null ? "" : Log.getStackTraceString(th));
    }

    @Override
    public void onReleased() {
        ((Dispatcher2) this.target).getClass();
    }

    /**
     * Hides the view only while it is still attached to a parent (8 is View.GONE); the holder's
     * state is reset to 0 in either case.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((AnimatedViewHolder) this.target).setState(0);
    }

    /**
     * The text is refreshed only when applying the typeface reports a change.
     */
    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        FontTarget fontTarget = (FontTarget) this.target;
        if (fontTarget.applyTypeface(typeface)) {
            fontTarget.refresh(false);
        }
    }

    @Override
    public void onBack() {
        ((ChangePasswordPinActivity) this.target).onBackPressed();
    }

    /**
     * Reads the flow's current value without suspending.
     */
    public FetchState currentState() {
        return (FetchState) ((MutableStateFlow) this.target).getValue();
    }

    public void ensureTarget() {
        ((ScheduledTask) this.target).getClass();
    }

    /**
     * Walks the indices of the range from 0 to the list size, resuming each request's continuation
     * with Unit, and clears the list after the last one; when the range is empty, only the clear
     * runs.
     */
    public void resumeAll() {
        ObjectArrayList2 requests = (ObjectArrayList2) this.target;
        IntRange1 intRange = ChatMembersEmptyStateKt.intRangeTo(0, requests.size);
        int i = intRange.first;
        int last = intRange.last;
        if (i <= last) {
            while (true) {
                ((PendingRequest) requests.elements[i]).continuation.resumeWith(Unit.INSTANCE);
                if (i != last) {
                    i++;
                } else {
                    requests.clear();
                    return;
                }
            }
        } else {
            requests.clear();
        }
    }

    /**
     * The continuations are copied out first because cancelling is expected to take each request
     * out of the list while it is being walked; afterwards the list has to be empty.
     */
    public void cancelAll(CancellationException cancellationException) {
        ObjectArrayList2 requests = (ObjectArrayList2) this.target;
        int count = requests.size;
        ImageDecoderCallbacks[] callbacks = new ImageDecoderCallbacks[count];
        for (int i = 0; i < count; i++) {
            callbacks[i] = ((PendingRequest) requests.elements[i]).continuation;
        }
        for (int i = 0; i < count; i++) {
            callbacks[i].cancel(cancellationException);
        }
        if (requests.size != 0) {
            IllegalArgumentHelper.fail("uncancelled requests present");
        }
    }

    public void onItemClicked(int position, View view) {
        // getClass() on a null view throws, so it acts as a null check.
        view.getClass();
        // The chat at the position is removed only while the item-actions flag is on.
        if (AppFlags.itemActionsEnabled) {
            ((ChatsListFragment) this.target).onChatRemoved(position);
        }
    }

    /**
     * Retries a compare-and-set until it succeeds. The new state replaces NONE or a throwable
     * holder, replaces an in-progress state only with higher progress, and never replaces a
     * finished one. Example: current progress 40 and new 30 keeps 40; new 60 replaces it.
     */
    public void updateState(FetchState newState) {
        newState.getClass();
        MutableStateFlow state = (MutableStateFlow) this.target;
        Object expected;
        FetchState next;
        // compare-and-set loop; "continue" keeps the current value
        do {
            Object value;
            expected = value = state.getValue();
            next = (FetchState) value;
            if (next instanceof ThrowableHolder ? false : !TextUtils2.safeEquals(next, FetchStates.NONE)) {
                if (!(next instanceof InProgressState)) {
                    if (next instanceof FinishedState) {
                        continue;
                    }
                    Failures.unreachable();
                    return;
                }
                if (newState.progress <= next.progress) {
                    continue;
                }
            }
            next = newState;
        } while (!state.compareAndSet(expected, next));
    }

    /**
     * Clips the target's canvas to the path.
     */
    public static void drawContent(SearchFormatter searchFormatter, DrawPath path) {
        novaDispatcher2.Companion.getClass();
        ((SizeSource) searchFormatter.target).canvas().clipPath(path);
    }

    /**
     * Clips the target's canvas to the given rectangle.
     */
    public static void drawRect(SearchFormatter searchFormatter, float left, float top, float right, float bottom) {
        novaDispatcher2.Companion.getClass();
        ((SizeSource) searchFormatter.target).canvas().clipRect(left, top, right, bottom, 1);
    }

    /**
     * Builds the type-27 variant around the state node; the context is not kept.
     */
    public SearchFormatter(StateNode stateNode, StateContext context) {
        this.type = 27;
        this.target = stateNode;
    }

    /**
     * Completes the subscription exceptionally with the call's failure.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        ((Subscription) this.target).completeExceptionally(th);
    }

    /**
     * Completes the subscription with the whole response, whatever its status code.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ((Subscription) this.target).complete(response);
    }

    @Override
    public void onSuccess(Object obj) {
        // The Void result carries nothing, so success needs no further step.
        Void result = (Void) obj;
    }

    /**
     * Under the session's lock, and only while the session state has ordinal 4, 5 or 6, a failure
     * other than cancellation is logged and e() is called; cancellations pass silently.
     */
    @Override
    public void onFailure(Throwable th) {
        androidx.camera.camera2.internal.n session = (androidx.camera.camera2.internal.n) this.target;
        synchronized (session.a_3) {
            session.d.r();
            int ordinal = session.j.ordinal();
            if (ordinal == 4 || ordinal == 5 || ordinal == 6) {
                if (!(th instanceof CancellationException)) {
                    ChatUtils.warn("CaptureSession", "Opening session with fail " + session.j, th);
                    session.e();
                }
            }
        }
    }

    /**
     * Builds, for each pair of consecutive keyframes, one arc per x,y coordinate pair. Mode codes:
     * 0 gives a straight line, 1 and 2 fixed arc directions, 3 alternates from the previous arc
     * direction, and 4 and 5 pick the direction from the sign of dy.
     */
    public SearchFormatter(int[] modes, float[] times, float[][] points) {
        this.type = 5;
        // There is one segment per pair of consecutive times, so 3 times give 2 segments; points
        // needs one row per time.
        int segmentCount = times.length - 1;
        ArcSegment[][] arcs = new ArcSegment[segmentCount][];
        int lastArcMode = 1;
        int mode = 1;
        int next;
        for (int segment = 0; segment < segmentCount; segment = next) {
            // A code outside 0 to 5 leaves the mode as the previous segment had it.
            int requested = modes[segment];
            if (requested != 0) {
                if (requested != 1) {
                    if (requested != 2) {
                        if (requested != 3) {
                            if (requested != 4) {
                                if (requested == 5) {
                                    mode = 5;
                                }
                            } else {
                                mode = 4;
                            }
                        } else {
                            // alternate the arc direction
                            if (lastArcMode != 1) {
                                lastArcMode = 1;
                            } else {
                                lastArcMode = 2;
                            }
                            mode = lastArcMode;
                        }
                    } else {
                        lastArcMode = 2;
                        mode = lastArcMode;
                    }
                } else {
                    lastArcMode = 1;
                    mode = lastArcMode;
                }
            } else {
                mode = 3;
            }
            float[] from = points[segment];
            next = segment + 1;
            float[] to = points[next];
            float startTime = times[segment];
            float endTime = times[next];
            // Each x,y pair gets its own arc, so a row of length 4 gives 2 arcs.
            int half = from.length / 2;
            int arcCount = from.length % 2 + half;
            ArcSegment[] segmentArcs = new ArcSegment[arcCount];
            for (int k = 0; k < arcCount; k++) {
                int xIndex = k * 2;
                float x1 = from[xIndex];
                int yIndex = xIndex + 1;
                float y1 = from[yIndex];
                float x2 = to[xIndex];
                float y2 = to[yIndex];
                ArcSegment arc = new ArcSegment();
                arc.startTime = startTime;
                arc.endTime = endTime;
                arc.startX = x1;
                arc.startY = y1;
                arc.endX = x2;
                arc.endY = y2;
                float dx = x2 - x1;
                float dy = y2 - y1;
                int flip;
                // flip is set for mode 1, for mode 4 when dy > 0 and for mode 5 when dy < 0; it
                // makes the direction -1.
                if (mode != 1 && (mode != 4 ? mode != 5 || !(dy < 0.0F) : !(dy > 0.0F))) {
                    flip = 0;
                } else {
                    flip = 1;
                }
                float direction;
                if (flip != 0) {
                    direction = -1.0F;
                } else {
                    direction = 1.0F;
                }
                arc.direction = direction;
                // timeScale turns time elapsed in the segment into a 0..1 fraction; equal start
                // and end times give an infinite scale.
                float timeScale = arc.timeScale = 1.0F / (endTime - startTime);
                // The 101 entries map each 1% of arc length to a fraction of the quarter turn.
                float[] lookup = arc.lookup = new float[101];
                boolean linear;
                if (mode == 3) {
                    linear = true;
                } else {
                    linear = false;
                }
                // A curved arc needs a non-linear mode and both |dx| and |dy| of at least 0.001;
                // anything else is handled as a straight line.
                if (!linear && !(Math.abs(dx) < 0.001F) && !(Math.abs(dy) < 0.001F)) {
                    // The radii take their signs from the direction, and the center is the
                    // bounding-box corner the quarter ellipse bends around: (x2, y1) when flipped,
                    // else (x1, y2).
                    arc.radiusX = dx * direction;
                    arc.radiusY = dy * -direction;
                    arc.centerX = flip != 0 ? x2 : x1;
                    arc.centerY = flip != 0 ? y1 : y2;
                    float height = y1 - y2;
                    float prevY = height;
                    float prevX = 0.0F;
                    float length = 0.0F;
                    int step = 1;
                    float[] lengths;
                    // accumulate the arc length over 90 one-degree steps
                    while (true) {
                        // Samples the quarter ellipse at x = dx·sin, y = height·cos and adds each
                        // chord length into the shared lengths table from index 1 up to 90.
                        double angle = (float) (step * 90.0 / 90.0 * 0.017453292519943295);
                        float sin = (float) Math.sin(angle);
                        float cos = (float) Math.cos(angle);
                        float x = dx * sin;
                        float stepX = x - prevX;
                        float y = cos * height;
                        prevX = x;
                        length += (float) Math.hypot(stepX, y - prevY);
                        lengths = ArcCurveCache.lengths;
                        lengths[step] = length;
                        if (step == 90) {
                            break;
                        }
                        step++;
                        prevY = y;
                    }
                    arc.arcLength = length;
                    int index = 1;
                    while (true) {
                        // Divides by the total length, so lengths[90] becomes 1 and the table
                        // holds length fractions.
                        lengths[index] /= length;
                        if (index == 90) {
                            break;
                        }
                        index++;
                    }
                    // Inverts the table: each length fraction i/100 is binary-searched and
                    // interpolated between neighbours into a fraction of the 90 steps. Example: a
                    // fraction a third of the way from lengths[44] to lengths[45] gives (44 + 1/3)
                    // / 90.
                    for (int i = 0; i < 101; i++) {
                        float fraction = i / 100.0F;
                        int binarySearch = Arrays.binarySearch(lengths, 0, 91, fraction);
                        if (binarySearch >= 0) {
                            lookup[i] = binarySearch / 90.0F;
                        } else if (binarySearch == -1) {
                            lookup[i] = 0.0F;
                        } else {
                            int insertion = -binarySearch;
                            int low = insertion - 2;
                            float lowValue = lengths[low];
                            lookup[i] = ((fraction - lowValue) / (lengths[insertion - 1] - lowValue) + low) / 90.0F;
                        }
                    }
                    // Velocity is the constant speed, in length per unit time, over the segment.
                    arc.velocity = arc.arcLength * arc.timeScale;
                } else {
                    // A straight segment keeps its length, puts its per-time x and y velocities in
                    // the center fields, and marks the radii NaN.
                    arc.velocity = (arc.arcLength = (float) Math.hypot(dy, dx)) * timeScale;
                    arc.centerX = dx * timeScale;
                    arc.centerY = dy * timeScale;
                    arc.radiusX = Float.NaN;
                    arc.radiusY = Float.NaN;
                    linear = true;
                }
                arc.linear = linear;
                // The fence orders the arc's field writes before the arc is stored into the array.
                VarHandle.storeStoreFence();
                segmentArcs[k] = arc;
            }
            arcs[segment] = segmentArcs;
        }
        // target ends up holding the arcs indexed by segment and then by coordinate pair.
        this.target = arcs;
    }
}

// SearchFormatter.translate, a Compose DrawTransform copy (canvas translate); its only caller is
// unnamed/AsyncImageNode.java (coil's AsyncImage node copy, outside the build).
final class SearchFormatterTranslate {
    /**
     * The SizeSource whose canvas translate moves; it has to be set before translate is called.
     */
    Object target;
    /**
     * Moves the canvas origin by (dx, dy), so all later drawing is shifted by that amount.
     */
    public void translate(float dx, float dy) {
        ((SizeSource) this.target).canvas().translate(dx, dy);
    }
}
