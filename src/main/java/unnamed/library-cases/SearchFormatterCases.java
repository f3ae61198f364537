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

final class SearchFormatterCases {
    public void updateSize(float left, float top, float right, float bottom) {
        SizeSource sizeSource = (SizeSource) this.target;
        Canvas2 canvas2 = sizeSource.canvas();
        // The size packs width into the high 32 bits and height into the low 32 bits, both as
        // float bits. Example: 100x50 with left 10, right 10, top 5, bottom 5 gives 80x40, then a
        // translate by (10, 5).
        float width = Float.intBitsToFloat((int) (sizeSource.size() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (sizeSource.size() & 4294967295L)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        long packedValue = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
        // The !(x >= 0) form also rejects NaN as well as negative values.
        if (!(Float.intBitsToFloat((int) (packedValue >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (packedValue & 4294967295L)) >= 0.0f)) {
            Preconditions5.fail("Width and height must be greater than or equal to zero");
        }
        sizeSource.setSize(packedValue);
        canvas2.translate(left, top);
    }

    public void applyRotation(long pivot, float degrees) {
        Canvas2 canvas2 = ((SizeSource) this.target).canvas();
        // The pivot is packed as x in the high and y in the low 32 bits. Translate, rotate,
        // translate back makes the rotation turn about the pivot instead of the origin.
        int xBits = (int) (pivot >> 32);
        float intBitsToFloat = Float.intBitsToFloat(xBits);
        int yBits = (int) (pivot & 4294967295L);
        canvas2.translate(intBitsToFloat, Float.intBitsToFloat(yBits));
        canvas2.rotate(degrees);
        canvas2.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    public void applyScale(float scaleX, float scaleY, long pivot) {
        Canvas2 canvas2 = ((SizeSource) this.target).canvas();
        // Same pivot handling as applyRotation, so scaling is centred on the pivot.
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
        // Long.MIN_VALUE + 1 from the policy means no retry. The error is then reported with
        // wasCanceled true.
        if (retryDelay == -9223372036854775807L) {
            action = SizeSource.NO_RETRY;
        } else {
            action = new RetryAction(0, 1, retryDelay);
        }
        boolean wasCanceled = !action.isRetry();
        source.events.loadError(loadInfo, dataType, iOException, wasCanceled);
        return action;
    }

    @Override
    public void onLoadStarted(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
        dt9 loadable = (dt9) task;
        DashPlaybackSource source = (DashPlaybackSource) this.target;
        zj7 loadInfo;
        // A first attempt has no stats yet, so only the request and start time are recorded.
        // Retries also include the last URI, headers and bytes loaded.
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
        source.events.loadStarted(loadInfo, loadable.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, retryCount);
    }

    @Override
    public void onLoadCanceled(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        dt9 loadable = (dt9) task;
        ((DashPlaybackSource) this.target).handleLoadCanceled(loadable, elapsedRealtimeMs, loadDurationMs);
    }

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
        ManifestData newManifest = (ManifestData) loadable.f;
        ManifestData oldManifest = source.manifest;
        int oldPeriodCount;
        // With no previous manifest there is nothing to drop, so removedPeriodCount stays 0.
        if (oldManifest == null) {
            oldPeriodCount = 0;
        } else {
            oldPeriodCount = oldManifest.periods.size();
        }
        long newStartMs = newManifest.getPeriod(0).startMs;
        // count the old periods that end before the new manifest starts
        int removedPeriodCount;
        for (removedPeriodCount = 0; removedPeriodCount < oldPeriodCount && source.manifest.getPeriod(removedPeriodCount).startMs < newStartMs; removedPeriodCount++) {}
        checkManifest: {
            if (newManifest.dynamic) {
                // A dynamic manifest must keep at least as many periods as remain from the old
                // one; otherwise it is out of sync.
                if (oldPeriodCount - removedPeriodCount > newManifest.periods.size()) {
                    Log.w("DashMediaSource", "Loaded out of sync manifest");
                } else {
                    long expiredPublishTime = source.expiredManifestPublishTimeUs;
                    // publishTimeMs is scaled by 1000 to compare in microseconds. Example: 2000 ms
                    // becomes 2,000,000 and must exceed expiredManifestPublishTimeUs. No recorded
                    // expiry accepts any manifest.
                    if (expiredPublishTime == -9223372036854775807L || newManifest.publishTimeMs * 1000L > expiredPublishTime) {
                        source.staleManifestReloadAttempt = 0;
                        break checkManifest;
                    }
                    Log.w("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + source.expiredManifestPublishTimeUs);
                }
                // Post-increment compares the count before this attempt. The delay is (attempt -
                // 1) x 1000 ms, capped at 5000: 0, 1000, 2000, and so on. After minRetryCount
                // attempts a fatal stale-manifest error is stored. The counter resets only when a
                // manifest is accepted.
                if (source.staleManifestReloadAttempt++ < source.errorPolicy.minRetryCount(loadable.c)) {
                    long delayMs = Math.min((source.staleManifestReloadAttempt - 1) * 1000, 5000);
                    source.handler.postDelayed(source.refreshRunnable, delayMs);
                    return;
                }
                source.manifestFatalError = new DashManifestStaleException();
                return;
            }
        }
        source.manifest = newManifest;
        boolean loadPending = source.manifestLoadPending;
        // A pending load flag survives only for dynamic manifests.
        source.manifestLoadPending = newManifest.dynamic & loadPending;
        // The start time is derived from the end time. Example: end 9200 with duration 200 gives
        // start 9000.
        source.manifestLoadStartMs = elapsedRealtimeMs - loadDurationMs;
        source.manifestLoadEndMs = elapsedRealtimeMs;
        // Ids of the remaining periods stay the same, because the base id advances by the number
        // of dropped leading periods.
        source.firstPeriodId += removedPeriodCount;
        synchronized (source.manifestUriLock) {
            // The URI is updated only when this load was for the current manifest URI. The
            // manifest's own location wins; otherwise the last URI actually read is used,
            // normalized.
            if (loadable.b.uri.equals(source.manifestUri) || source.manifestOverride != null && UriHelper.normalize(loadable.b.uri).equals(source.manifestUri)) {
                Uri location = source.manifest.location;
                source.manifestUri = location == null ? UriHelper.normalize(loadable.d.lastUri) : location;
            }
        }
        ManifestData manifest = source.manifest;
        // A dynamic manifest without a clock offset must resolve one from its UTC timing before
        // processing. A static manifest, or one with a known offset, is processed at once.
        if (manifest.dynamic && source.elapsedRealtimeOffsetMs == -9223372036854775807L) {
            TimingDescriptor utcTiming = manifest.utcTiming;
            if (utcTiming != null) {
                String scheme = utcTiming.schemeIdUri;
                // Both 2014 and 2012 scheme URIs are accepted. Direct is parsed inline, http-iso
                // and http-xsdate fetch the time, ntp queries NTP, and anything else reports an
                // error.
                if (!Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014")
                        && !Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                    if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                            && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                        if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                                && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                            if (!Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014")
                                    && !Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                source.onUtcTimingError(new IOException("Unsupported UTC timing scheme"));
                                return;
                            }
                            source.loadNtpTimeOffset();
                            return;
                        }
                        XsDateTimeParser parser = new XsDateTimeParser(16);
                        ManifestDataSource dataSource = source.dataSource;
                        Uri timingUri = Uri.parse(utcTiming.value);
                        Map map = Collections.EMPTY_MAP;
                        Checks.notNull(timingUri, "The uri must be set.");
                        DataRequest request = new DataRequest(timingUri, 0L, 1, null, map, 0L, -1L, null, 1);
                        dt9 timingLoadable = new dt9(dataSource, request, 5, parser);
                        UtcLoadCallback callback = new UtcLoadCallback(0);
                        callback.source = source;
                        // Publishes the callback's source field before the loader can use the
                        // callback.
                        VarHandle.storeStoreFence();
                        source.loader.startLoading(timingLoadable, callback, 1);
                        return;
                    }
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
                    // offset = parsed server time minus load end. Example: 10,000 - 9,200 = 800. A
                    // parse failure goes to the timing-error path instead of processing.
                    source.elapsedRealtimeOffsetMs = MediaUtil.parseDateTime(utcTiming.value) - source.manifestLoadEndMs;
                    source.processManifest(true);
                } catch (ParserException e) {
                    source.onUtcTimingError(e);
                }
                return;
            }
            // With no UTC timing element, NTP is used.
            source.loadNtpTimeOffset();
            return;
        }
        source.processManifest(true);
    }
    }
}
