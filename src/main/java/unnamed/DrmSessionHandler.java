/*
 * Runs DRM provisioning and key requests on a handler thread and posts each result or error back
 * to the session manager's response handler. sendRequest wraps the request with a fresh id, a
 * retry flag and a start time. handleMessage executes the request through the manager's DRM
 * callback and reports load events to the manager's listener. It re-posts failed requests with a
 * growing delay while retries remain. The final outcome is posted as a pair of the original
 * request and either the response or the exception, unless released is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Pair;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSession;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;
import androidx.media3.exoplayer.upstream.Loader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.invoke.VarHandle;

public final class DrmSessionHandler extends Handler {

    public final DrmSessionManager manager;
    /**
     * Once true, no further retries or results are posted. It is read under this object's lock.
     */
    public boolean released;

    public DrmSessionHandler(DrmSessionManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    public final void sendRequest(int what, Object request, boolean allow) {
        long andAdd = LoadEventInfo.idCounter.getAndIncrement();
        long realtime = SystemClock.elapsedRealtime();
        DrmRequestInfo drmRequestInfo = new DrmRequestInfo();

        drmRequestInfo.id = andAdd;
        drmRequestInfo.allowRetry = allow;
        drmRequestInfo.startTimeMs = realtime;
        drmRequestInfo.request = request;
        // Orders the field stores before the info object is handed to the handler thread inside
        // the message.
        VarHandle.storeStoreFence();

        obtainMessage(what, drmRequestInfo).sendToTarget();
    }

    @Override
    public final void handleMessage(Message msg) {
        DrmRequestInfo info = (DrmRequestInfo) msg.obj;

        Object m;

        try {
            // A what of 1 carries a provisioning payload and a what of 2 carries a key request.
            // Any other code throws, is caught by the generic catch below, and is posted as the
            // result.
            switch (msg.what) {
                case 1:
                    m = this.manager.mediaDrmCallback.executeProvisionRequest((BinaryPayload2) info.request);
                    break;
                case 2:
                    DrmSessionManager manager = this.manager;
                    DrmKeyResponse response = manager.mediaDrmCallback.executeKeyRequest(manager.uuid, (KeyRequestData) info.request);
                    EventListenerHolder listenerHolder;
                    synchronized (this.manager.eventLock) {
                        listenerHolder = this.manager.listenerHolder;
                        if (listenerHolder != null) {
                            LoadEventInfo loadEventInfo = response.loadEventInfo;
                            if (loadEventInfo != null) {
                                // Copies the response's load info and replaces only the load
                                // duration, which becomes the time elapsed since sendRequest
                                // stamped startTimeMs.
                                LoadEventInfo loadEventInfo2 = new LoadEventInfo(loadEventInfo.dataSpec, loadEventInfo.uri, loadEventInfo.responseHeaders, loadEventInfo.elapsedRealtimeMs, SystemClock.elapsedRealtime() - info.startTimeMs, loadEventInfo.bytesLoaded);
                                listenerHolder.listener.onLoadEvent(loadEventInfo2);
                            }
                        }
                    }

                    m = response;
                    break;
                default:
                    throw new RuntimeException();
            }
        } catch (MediaDrmCallbackException ex) {
            m = ex;

            DrmRequestInfo drmInfo = (DrmRequestInfo) msg.obj;
            boolean is_exception = true;

            // errorCount is bumped only when retries are allowed, because the || short-circuits.
            // Retrying stops once the count exceeds the number the load error policy returns for
            // the argument 3.
            if (!drmInfo.allowRetry || ++drmInfo.errorCount > this.manager.loadErrorPolicy.getMinimumRetryCount(3)) {
                is_exception = false;
            }

            if (is_exception) {
                LoadEventInfo loadInfo = new LoadEventInfo(ex.dataSpec, ex.uriAfterRedirects, ex.responseHeaders, SystemClock.elapsedRealtime(), SystemClock.elapsedRealtime() - drmInfo.startTimeMs, ex.bytesLoaded);
                Throwable cause = ex.getCause();
                // Causes that are not IOExceptions are wrapped, so the cause-chain walk below
                // always starts from an IOException.
                IOException iOException = cause instanceof IOException ? (IOException) cause : new DefaultDrmSession.UnexpectedDrmSessionException(ex.getCause());
                int errorCount = drmInfo.errorCount;
                long toPass;
                // Non-retryable errors anywhere in the cause chain stop retrying; otherwise back off up to 5 s
                Throwable current = iOException;
                while (true) {
                    if (current == null) {
                        // For a retryable error the delay grows by one second per earlier failure
                        // and is capped at five seconds. For example, errorCount 1 gives 0 ms, 3
                        // gives 2000 ms, and 7 gives min(6000, 5000) = 5000 ms.
                        toPass = Math.min((errorCount - 1) * 1000, 5000);
                        break;
                    }
                    if (current instanceof ParserException || current instanceof FileNotFoundException
                            || current instanceof HttpDataSource.CleartextNotPermittedException
                            || current instanceof Loader.UnexpectedLoaderException
                            || current instanceof DataSourceException && ((DataSourceException) current).reason == 2008) {
                        // Sentinel meaning no retry. The check after the loop then lets the
                        // exception fall through and be posted as the result.
                        toPass = -9223372036854775807L;
                        break;
                    }
                    current = current.getCause();
                }

                if (toPass != -9223372036854775807L) {
                    synchronized (this.manager.eventLock) {
                        EventListenerHolder listenerHolder = this.manager.listenerHolder;
                        if (listenerHolder != null) {
                            listenerHolder.listener.onLoadEvent(loadInfo);
                        }
                    }
                    synchronized (this) {
                        if (!this.released) {
                            // The message is copied because the looper recycles the original after
                            // handleMessage returns. Returning here skips posting a result until
                            // the retried request finishes.
                            sendMessageDelayed(Message.obtain(msg), toPass);
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log2.warn("DefaultDrmSession", "Key/provisioning request produced an unexpected exception. Not retrying.", e);
            m = e;
        }

        Object policy = this.manager.loadErrorPolicy;
        long taskId = info.id;
        synchronized (this) {
            if (!this.released) {
                // Checked under the same lock as the retry path, so no result is posted once
                // released is true.
                this.manager.responseHandler.obtainMessage(msg.what, Pair.create(info.request, m)).sendToTarget();
            }
        }
    }
}
