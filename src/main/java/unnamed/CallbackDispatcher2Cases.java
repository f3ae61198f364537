// Library-internal roles moved out of unnamed.CallbackDispatcher2: copies of CameraX (StillCapture apply, ImageReader onImage, CallbackToFutureAdapter.Resolver attachCompleter kinds 4/14/15/16/18/19/22/23/default), media3 CMCD create, Firebase datatransport CctTransportBackend doPostRequest and React Native BridgeDevSupportManager onSuccess internals; implements CallbackToFutureAdapter.Resolver, BundleLoadCallback, ChallengeFactory, AsyncThrowingFunction, ImageListener dropped, and ResultCallback3 (no onSuccess(Object)/onError body anywhere). Only kind 3 (AudioRecorder, handle) is constructed anywhere; they stay out of the build (README).
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.Image;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import androidx.camera.core.ImageCaptureException;
import com.facebook.react.devsupport.BridgeDevSupportManager;
import com.facebook.react.devsupport.interfaces.BundleLoadCallback;
import com.google.firebase.encoders.EncodingException;
import com.melronix.avatar.data.framework.CameraFramework;
import com.melronix.backend.models.ProgressRequestBody;
import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.calls.CallActivity;
import com.melronix.messenger.chat.AttentionMessagesActivity;
import com.melronix.messenger.dialogs.AccessCodeDialog;
import com.melronix.messenger.media.MediaActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.jitsi.meet.sdk.JitsiMeetActivity;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One object serves several callback roles. target holds the object each role works on and is cast
 * to the type that role expects, while kind picks the branch inside the methods that switch on it.
 * Methods that do not switch work on target alone.
 */
final class CallbackDispatcher2Cases {
    public Object target;
    public final int kind;

    /**
     * kind is fixed at construction. target must be set before a callback runs, since the branches
     * cast and dereference it.
     */
    CallbackDispatcher2Cases(int index) {
        this.kind = index;
    }

    @Override
    public ListenableFuture2 apply(Object object) {
        // Only a true result starts the wait. False or null returns the immediate NULL_RESULT
        // future without touching the camera handle or session.
        StillCaptureTask task = (StillCaptureTask) target;
        Boolean result = (Boolean) object;
        if (Boolean.TRUE.equals(result)) {
            long timeoutNanos = task.timeoutNanos;
            CameraHandle cameraHandle = task.cameraHandle;
            CameraControlSession controlSession = task.controlSession;
            CollectionFactory factory = new CollectionFactory(8);
            // Nanoseconds become milliseconds by integer division: 2_500_000_000 ns gives 2500 ms,
            // and anything under 1_000_000 ns gives 0.
            long timeoutMillis = timeoutNanos / 1000000L;
            FutureChain future = CapturePipeline.awaitResult(controlSession, factory);
            // The resolver carries the awaited future, the camera handle and the delay, and
            // FutureAdapter.getFuture turns it into the returned future.
            ResolverDispatcher resolver = new ResolverDispatcher(0);
            resolver.future = future;
            resolver.handle = cameraHandle;
            resolver.delayMillis = timeoutMillis;
            return FutureAdapter.getFuture(resolver);
        }
        return ImmediateFutures.NULL_RESULT;
    }

    @Override
    public CmcdSettings create(RequestSpec spec) {
        PooledHolder holder = (PooledHolder) target;
        // A fresh random UUID gives each settings object its own 36-character session id, which
        // stays inside the 64-character limit checked below.
        String sessionId = UUID.randomUUID().toString();
        String mediaId = spec.mediaId;
        ActionCallbacks requestConfig = new ActionCallbacks(12);
        requestConfig.target = holder;
        // Mode 1 keeps 1, while 0 and any other value give 0. An unknown value also logs a warning
        // first, so mode 3 logs and falls back to 0.
        int mode = ((CmcdOptions) holder.wrapped).mode;
        int transmissionMode;
        if (mode != 0) {
            if (mode == 1) {
                transmissionMode = 1;
            } else {
                Logger.warn("CMCDConfig", "Unsupported mode: " + mode + ", fallback on MODE_REQUEST_HEADER");
                transmissionMode = 0;
            }
        } else {
            transmissionMode = 0;
        }
        CmcdSettings settings = new CmcdSettings();
        // Both ids must be null or at most 64 characters, so a longer media id fails the flag
        // check before any field is written.
        Preconditions2.checkStateFlag(sessionId == null || sessionId.length() <= 64);
        Preconditions2.checkStateFlag(mediaId == null || mediaId.length() <= 64);
        settings.sessionId = sessionId;
        settings.contentId = mediaId;
        settings.requestConfig = requestConfig;
        settings.transmissionMode = transmissionMode;
        return settings;
    }

    public SampleHolder doPostRequest(SizeSource request) throws IOException {
        CctBackend backend = (CctBackend) target;
        URL url = (URL) request.url;
        String requestTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", url));
        }
        // The connection posts gzip-compressed JSON with a 30-second connect timeout and the
        // backend's read timeout. Redirects are not followed automatically, so the caller receives
        // them as results.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when the request carries a key.
        String apiKey = (String) request.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the gzip stream at the end of this block writes the gzip trailer before
        // getResponseCode reads the reply.
        try (OutputStream outputStream = connection.getOutputStream();
                OutputStream stream = new GZIPOutputStream(outputStream)) {
            backend.encoder.encode((BatchedRequest) request.payload, new BufferedWriter(new OutputStreamWriter(stream)));
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new SampleHolder(500, null, 0L);
        } catch (EncodingException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new SampleHolder(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        Integer code = responseCode;
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", code));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // 301, 302 and 307 fall through to the redirect path. Any other code except 200 returns as
        // is without reading a body, so 503 gives (503, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new SampleHolder(responseCode, null, 0L);
            }
            // A 200 body is gunzipped only when the server marks it as gzip. It is then parsed for
            // the delay in milliseconds that the result carries.
            try (InputStream inputStream = connection.getInputStream();
                    InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                            ? new GZIPInputStream(inputStream)
                            : inputStream) {
                long delayMillis = ServerResponse.parse(new BufferedReader(new InputStreamReader(stream))).delayMillis;
                return new SampleHolder(responseCode, null, delayMillis);
            }
        }
        // Redirect: hand the new location back to the caller.
        String location = connection.getHeaderField("Location");
        return new SampleHolder(responseCode, new URL(location), 0L);
    }

    @Override
    public void onImage(MediaSource source) {
        // Kind 25 takes the next image for a pending capture request. Every other kind forwards
        // the latest frame to an image writer.
        switch (this.kind) {
            case 25: {
                CodecRequest codecRequest = (CodecRequest) target;
                try {
                    ImageHandle image = source.acquireNextImage();
                    // A null image and an IllegalStateException from the source both complete the
                    // pending request, if there is one, with an ImageCaptureException under that
                    // request's tag; only the exception path keeps a cause.
                    if (image != null) {
                        codecRequest.handleImage(image);
                    } else {
                        TagMapping tagMapping = (TagMapping) codecRequest.pendingRequest;
                        if (tagMapping != null) {
                            codecRequest.complete(CaptureError.of(tagMapping.tag, new ImageCaptureException("Failed to acquire latest image", null)));
                        }
                    }
                } catch (IllegalStateException illegalStateException) {
                    TagMapping tagMapping = (TagMapping) codecRequest.pendingRequest;
                    if (tagMapping != null) {
                        codecRequest.complete(CaptureError.of(tagMapping.tag, new ImageCaptureException("Failed to acquire latest image", illegalStateException)));
                    }
                }
                return;
            }
            default: {
                VideoFrameState videoFrameState = (VideoFrameState) target;
                Object lock = videoFrameState.owner;
                // All frame handling runs under the owner's lock, and no image is acquired once
                // ready is set.
                synchronized (lock) {
                    if (!videoFrameState.ready) {
                        ImageHandle handle = source.acquireLatestImage();
                        if (handle != null) {
                            Image image = handle.getImage();
                            if (image != null) {
                                // When released is set, a stored timestamp other than -1
                                // overwrites the image's own before the image is queued.
                                if (videoFrameState.released) {
                                    long timestamp = videoFrameState.timestamp;
                                    if (timestamp != -1L) {
                                        image.setTimestamp(timestamp);
                                    }
                                }
                                videoFrameState.imageWriter.queueInputImage(image);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess() {
        BridgeDevSupportManager.D((BridgeDevSupportManager) target);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Each case stores the completer or hands it to the work that can complete it. It then
        // returns a string naming the operation, which the adapter keeps as its debug tag.
        switch (this.kind) {
            case 4: {
                androidx.camera.video.internal.audio.d audioSource = (androidx.camera.video.internal.audio.d) target;
                androidx.camera.core.impl.utils.executor.c executor = audioSource.a_3;
                androidx.camera.video.internal.audio.c releaseTask = new androidx.camera.video.internal.audio.c();
                releaseTask.a = audioSource;
                releaseTask.b = completer;
                executor.execute(releaseTask);
                return "AudioSource-release";
            }
            case 14: {
                // The completer goes to the AE precapture trigger, and the result is marked as
                // triggered right after that call.
                AePreCaptureTask preCaptureTask = (AePreCaptureTask) target;
                preCaptureTask.camera.focusControl.triggerAePrecapture(completer);
                preCaptureTask.result.triggered = true;
                return "AePreCapture";
            }
            case 15: {
                ((PostCaptureTask) target).camera.controller.onPostCapture();
                completer.set(null);
                return "invokePostCaptureFuture";
            }
            case 16: {
                CapturePipeline pipeline = (CapturePipeline) target;
                // The still-capture callback holds the completer and is submitted to the pipeline,
                // so whatever invokes the callback can complete the future.
                StillCaptureCallback callback = new StillCaptureCallback(0);
                callback.completer = completer;
                pipeline.submit(callback);
                return "submitStillCapture";
            }
            case 18: {
                ((ResultWaiter) target).completer = completer;
                return "waitFor3AResult";
            }
            case 19: {
                CameraAvailabilityFetcher fetcher = (CameraAvailabilityFetcher) target;
                Executor executor = fetcher.executor;
                // A kind-7 task carrying the fetcher and the completer is run on the fetcher's
                // executor.
                TaskDispatcher fetchTask = new TaskDispatcher(7);
                fetchTask.target = fetcher;
                fetchTask.argument = completer;
                executor.execute(fetchTask);
                return "FetchData for CameraAvailability";
            }
            case 22: {
                CameraRegistry registry = (CameraRegistry) target;
                // The completer is stored under the registry lock, the same lock case 23 holds
                // while it reads and replaces the deinit future.
                synchronized (registry.lock) {
                    registry.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            }
            case 23: {
                androidx.camera.core.b cameraX = (androidx.camera.core.b) target;
                cameraX.n.e();
                CameraRegistry registry = cameraX.a;
                ListenableFuture2 deinitFuture;
                // Under the registry lock, an empty registry uses the existing deinit future, or
                // NULL_RESULT if there is none. Otherwise a deinit future is made once through a
                // kind-22 dispatcher, whose completer lands in deinitCompleter, and it is cached
                // in registry.deinitFuture so a second shutdown reuses it.
                synchronized (registry.lock) {
                    boolean empty = registry.cameras.isEmpty();
                    deinitFuture = registry.deinitFuture;
                    if (empty) {
                        if (deinitFuture == null) {
                            deinitFuture = ImmediateFutures.NULL_RESULT;
                        }
                    } else {
                        if (deinitFuture == null) {
                            CallbackDispatcher2 dispatcher = new CallbackDispatcher2(22);
                            dispatcher.target = registry;
                            FutureChain future = FutureAdapter.getFuture(dispatcher);
                            deinitFuture = future;
                            registry.deinitFuture = future;
                        }
                        // Each camera moves to releasingCameras and gets a kind-13 task that runs
                        // when its release future finishes. Clearing the map afterwards lets a
                        // later call take the empty branch.
                        registry.releasingCameras.addAll(registry.cameras.values());
                        for (CameraUnit camera : (Collection<CameraUnit>) registry.cameras.values()) {
                            ListenableFuture2 releaseFuture = camera.release();
                            TaskDispatcher releaseTask = new TaskDispatcher(13);
                            releaseTask.target = registry;
                            releaseTask.argument = camera;
                            releaseFuture.addListener(releaseTask, androidx.camera.core.impl.utils.executor.a.a());
                        }
                        registry.cameras.clear();
                    }
                }
                // The kind-14 task receives this completer and is registered on the deinit future,
                // so the returned future depends on deinit finishing first.
                TaskDispatcher shutdownTask = new TaskDispatcher(14);
                shutdownTask.target = cameraX;
                shutdownTask.argument = completer;
                deinitFuture.addListener(shutdownTask, cameraX.d);
                return "CameraX shutdownInternal";
            }
            default: {
                androidx.camera.camera2.internal.n session = (androidx.camera.camera2.internal.n) target;
                String tag;
                // A second call while a completer is still stored fails the null check. The
                // returned tag includes the target's string form.
                synchronized (session.a_3) {
                    StateChecks.checkState(session.l == null, "Release completer expected to be null");
                    session.l = completer;
                    tag = "Release[session=" + session + "]";
                }
                return tag;
            }
        }
    }

    // Another version, nothing constructs it (only kind 3 exists): emit (ResultCallback4; CapturedImage, AvatarCaptureRequest,
    // captureState exist nowhere), notifyValue (ResultCallback4), configureTab (TabConfigurator/TabItem; dead duplicate of
    // AttentionMessagesActivity's TabTitleStrategy).
    @Override
    public void emit(CapturedImage image) {
        // Both kinds publish a capture request to the framework's captureState. Kind 20 builds the
        // avatar request; any other kind builds the media request with the selected items and the
        // capture mode.
        switch (this.kind) {
            case 20: {
                CameraFramework cameraFramework = (CameraFramework) target;
                boolean hasBothCameras = cameraFramework.hasBothCameras;
                CaptureUseCase imageCapture = cameraFramework.imageCapture;
                // A missing imageCapture throws through throwUninitialized, so no request is built
                // before the use case is set.
                if (imageCapture == null) {
                    ChatIdUtils.throwUninitialized("imageCapture");
                    throw null;
                }
                int flashMode = imageCapture.getFlashMode();
                // Flash mode 0 maps to Auto, 1 to On, 2 to Off, and anything else to Other; for
                // example, 1 gives AvatarFlashOn.
                AvatarFlashMode mode = flashMode != 0
                        ? flashMode != 1 ? flashMode != 2 ? AvatarFlashOther.INSTANCE : AvatarFlashOff.INSTANCE : AvatarFlashOn.INSTANCE
                        : AvatarFlashAuto.INSTANCE;
                AvatarCaptureRequest request = new AvatarCaptureRequest(image, hasBothCameras, mode, 1.0F, false, "");
                AvatarCaptureEvent event = new AvatarCaptureEvent();
                event.request = request;
                MutableStateFlow captureState = cameraFramework.captureState;
                captureState.setValue(event);
                return;
            }
            default: {
                com.melronix.media.data.framework.CameraFramework cameraFramework = (com.melronix.media.data.framework.CameraFramework) target;
                boolean hasBothCameras = cameraFramework.hasBothCameras;
                boolean allowMultiple = cameraFramework.allowMultiple;
                Iterable items = (Iterable) cameraFramework.selectedItems.value;
                // The list is presized to the items' size, or to 10 when the iterable does not
                // report one. It keeps each selected item's value in iteration order.
                int capacity = Collections2.collectionSizeOrDefault(10, items);
                ArrayList list = new ArrayList<>(capacity);
                for (EditRequest item : (Iterable<EditRequest>) items) {
                    list.add(item.value);
                }
                CaptureMode captureMode = cameraFramework.captureMode;
                CaptureUseCase imageCapture = cameraFramework.imageCapture;
                if (imageCapture == null) {
                    ChatIdUtils.throwUninitialized("imageCapture");
                    throw null;
                }
                int flashMode = imageCapture.getFlashMode();
                // This uses the same flash mapping as kind 20, with the media flash types.
                MediaFlashMode mode = flashMode != 0
                        ? flashMode != 1 ? flashMode != 2 ? MediaFlashOther.INSTANCE : MediaFlashOff.INSTANCE : MediaFlashOn.INSTANCE
                        : MediaFlashAuto.INSTANCE;
                MediaCaptureRequest request = new MediaCaptureRequest(image, hasBothCameras, allowMultiple, list, captureMode, mode, 1.0F, false, "");
                MediaCaptureSource source = MediaCaptureSource.INSTANCE;
                MediaCaptureEvent event = new MediaCaptureEvent(request, source, false);
                // StateFlow's setValue replaces the current event, and an event equal to the
                // current one is not emitted again to collectors.
                MutableStateFlow captureState = cameraFramework.captureState;
                captureState.setValue(event);
                return;
            }
        }
    }

    /**
     * The function is read from the state on each call, so whichever function is stored there at
     * that moment receives the value.
     */
    @Override
    public void notifyValue(Object object) {
        ((Function1) ((MutableState) target).getValue()).invoke(object);
    }

    @Override
    public void configureTab(TabItem tab, int n) {
        // Position 0 gets the alerts label in the selected colour, 1 announcements and 2 notes in
        // gray. Any other position returns without changing the label.
        AttentionMessagesActivity attentionMessagesActivity = (AttentionMessagesActivity) target;
        AttentionMessagesActivityCompanion companion = AttentionMessagesActivity.Companion;
        tab.prepare();
        TextView view = (TextView) tab.view.findViewById(R.id.tv_tab);
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return;
                }
                view.setTextColor(attentionMessagesActivity.getBaseContext().getColor(R.color.armour_gray));
                view.setText(attentionMessagesActivity.getString(R.string.notes));
                return;
            }
            view.setTextColor(attentionMessagesActivity.getBaseContext().getColor(R.color.armour_gray));
            view.setText(attentionMessagesActivity.getString(R.string.announcements));
            return;
        }
        view.setTextColor(attentionMessagesActivity.getBaseContext().getColor(R.color.tab_selected_color));
        view.setText(attentionMessagesActivity.getString(R.string.alerts));
    }


    // perform() case 10 (another version, nothing constructs kind 10: AppRestartHelper exists nowhere).
    public void perform() {
        // Only kind 10 does anything; every other kind returns at once.
        switch (this.kind) {
            case 10: {
                LoadingActivity loadingActivity = (LoadingActivity) ((InitCallback2) target).argument;
                // The restart is prepared first, then every activity in the task is finished with
                // finishAffinity, and LoadingActivity is started again from the finishing
                // activity's context.
                AppRestartHelper.prepareRestart(loadingActivity);
                loadingActivity.finishAffinity();
                loadingActivity.startActivity(new Intent(loadingActivity, LoadingActivity.class));
                return;
            }
        }
    }

    // perform()'s default branch: finishes messenger/calls/TwJitsiMeetActivity, another version's call
    // screen that stays out. The only constructions, CallbackDispatcher2(3) (AudioRecorder) and (9) (ActivityHolder),
    // are handed to BaseActivity.requestPermissionsSafely as its OnResultListener and never run as an Action.
    void performDefault(Object target) {
        // target must be a TwJitsiMeetActivity, or the cast fails; the activity is then simply
        // finished.
        JitsiMeetActivity callActivity = (TwJitsiMeetActivity) target;
        TwJitsiMeetActivity.Companion companion = TwJitsiMeetActivity.Companion;
        callActivity.finish();
    }
}
