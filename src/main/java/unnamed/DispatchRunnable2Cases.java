// Library-internal cases moved out of unnamed.DispatchRunnable2: copies of CameraX ImageCapture callbacks and video Recorder/output internals, media3 playback/video listener dispatch, Crashlytics UserMetadata and webrtc VideoFileRenderer/VideoSource internals, and dead duplicates of SysMessageExecutor's and UsersLocalStore's own bodies (1, 18, 19), that no compiled code constructs; they stay out of the build (README).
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

final class DispatchRunnable2Cases {
    Object invoke(int label) {
        switch (label) {
            case 1:
                SysMessageExecutor.runFetchGroup((SysMessageExecutor) receiver, (SysMessageExecutor.IFetchGroupCallback) this.argument);
                return;
            case 4:
                {
                    CaptureCallbacks callbacks = (CaptureCallbacks) receiver;
                    // The image is handed to the host's disk IO executor inside a TaskRunnable
                    // with label 10, so the capture callback thread returns at once and the image
                    // is processed off that thread.
                    CapturedImage image = (CapturedImage) this.argument;
                    CapturedImageHandler capturedCallback = callbacks.capturedCallback;
                    // Both the callback and the image must be non-null before any work is queued,
                    // so a missing value fails here on the calling thread and not later on the
                    // disk thread.
                    Objects.requireNonNull(capturedCallback);
                    Objects.requireNonNull(image);
                    CaptureHost host = (CaptureHost) capturedCallback.owner;
                    Executor executor = host.appExecutors.diskIO();
                    TaskRunnable task = new TaskRunnable(10);
                    task.receiver = host;
                    task.argument = image;
                    // The store-store fence keeps the receiver and argument writes ordered before
                    // the task is published to the executor, so the worker thread does not see a
                    // task whose fields are still unset.
                    VarHandle.storeStoreFence();
                    executor.execute(task);
                    return;
                }
            case 5:
                {
                    CaptureCallbacks callbacks = (CaptureCallbacks) receiver;
                    SavedOutput output = (SavedOutput) this.argument;
                    // A saved output goes straight to the saved callback on the current thread,
                    // unlike case 4, which moves its work to a disk thread.
                    ImageSavedHandler savedCallback = callbacks.savedCallback;
                    Objects.requireNonNull(savedCallback);
                    Objects.requireNonNull(output);
                    savedCallback.onImageSaved(output);
                    return;
                }
            case 6:
                {
                    CaptureCallbacks callbacks = (CaptureCallbacks) receiver;
                    ImageCaptureException exception = (ImageCaptureException) this.argument;
                    // hasCaptured is 1 when a captured-image callback is set and 0 when it is not.
                    CapturedImageHandler capturedCallback = callbacks.capturedCallback;
                    int hasCaptured;
                    if (capturedCallback != null) {
                        hasCaptured = 1;
                    } else {
                        hasCaptured = 0;
                    }
                    ImageSavedHandler savedCallback = callbacks.savedCallback;
                    // flag is forced to 0 when no saved callback is set, so the test below knows
                    // which of the two callbacks exists.
                    if (savedCallback == null) {
                        flag = 0;
                    }
                    // The error goes to exactly one callback: the captured one if only it is set,
                    // the saved one if only it is set; when both or neither are set the check
                    // fails with the message below.
                    if (hasCaptured != 0 && flag == 0) {
                        Objects.requireNonNull(capturedCallback);
                        capturedCallback.onError(exception);
                    } else if (flag != 0 && hasCaptured == 0) {
                        Objects.requireNonNull(savedCallback);
                        savedCallback.onError(exception);
                    } else {
                        CheckUtils.fail("One and only one callback is allowed.");
                    }
                    return;
                }
            case 10:
                {
                    DeliveryTask task = (DeliveryTask) receiver;
                    PlaybackEvent event = (PlaybackEvent) this.argument;
                    ((ListenerDispatcher) task.dispatcher).deliver(event, 3);
                    return;
                }
            case 13:
                UserMetadata.b((UserMetadata) receiver, (List) this.argument);
                return;
            case 18:
                UsersLocalStore.storeAll((UsersLocalStore) receiver, (List) this.argument);
                return;
            case 19:
                UsersLocalStore.removeById((UsersLocalStore) receiver, (String) this.argument);
                return;
            case 20:
                {
                    androidx.camera.video.j recorder = (androidx.camera.video.j) receiver;
                    // Acts only while the session passed in is still the one held in the
                    // recorder's q field, so a session that was posted earlier and has since been
                    // replaced changes nothing.
                    if ((RecordingSession) this.argument == recorder.q) {
                        recorder.I();
                    }
                    return;
                }
            case 22:
                {
                    androidx.camera.video.l output = (androidx.camera.video.l) receiver;
                    Surface surface = (Surface) this.argument;
                    output.h.a(surface);
                    return;
                }
            case 23:
                VideoFileRenderer.a((VideoFileRenderer) receiver, (VideoFrame) this.argument);
                return;
            case 24:
                VideoFileRenderer.c((VideoFileRenderer) receiver, (CountDownLatch) this.argument);
                return;
            case 25:
                {
                    ListenerDispatcher dispatcher = (ListenerDispatcher) receiver;
                    DecoderStats stats = (DecoderStats) this.argument;
                    PlayerComponentListener listener = (PlayerComponentListener) dispatcher.listener;
                    int sdkInt = PlatformInfo.SDK_INT;
                    ListenerCalls.notifyCounters(listener.player.videoListener, stats);
                    return;
                }
            case 26:
                {
                    ListenerDispatcher dispatcher = (ListenerDispatcher) receiver;
                    VideoDimensions size = (VideoDimensions) this.argument;
                    PlayerComponentListener listener = (PlayerComponentListener) dispatcher.listener;
                    int sdkInt = PlatformInfo.SDK_INT;
                    PlayerImpl player = listener.player;
                    // The new size is stored on the player before listeners are told, so a
                    // listener that reads the player during the callback sees the size that is
                    // being announced.
                    player.videoSize = size;
                    ListenerList listeners = player.listeners;
                    // Label 28 builds the invoker that carries the size to each listener, and the
                    // fence below orders its field write before sendEvent hands the invoker over
                    // with event code 25.
                    EventInvoker invoker = new EventInvoker(28);
                    invoker.receiver = size;
                    VarHandle.storeStoreFence();
                    listeners.sendEvent(25, invoker);
                    return;
                }
            case 27:
                {
                    ListenerDispatcher dispatcher = (ListenerDispatcher) receiver;
                    String name = (String) this.argument;
                    PlayerComponentListener listener = (PlayerComponentListener) dispatcher.listener;
                    int sdkInt = PlatformInfo.SDK_INT;
                    AnalyticsDispatcher analytics = listener.player.analytics;
                    // The event time is taken once and given both to the invoker and to sendEvent,
                    // so the analytics event with code 1019 and the name it carries share one
                    // timestamp.
                    EventTimestamp eventTime = analytics.currentEventTime();
                    AnalyticsEventInvoker invoker = new AnalyticsEventInvoker(1);
                    invoker.receiver = eventTime;
                    invoker.argument = name;
                    VarHandle.storeStoreFence();
                    analytics.sendEvent(eventTime, 1019, invoker);
                    return;
                }
            case 28:
                VideoSource.c((VideoSource) receiver, (VideoFrame) this.argument);
                return;
            case 9:
                {
                    BlockingTask task = (BlockingTask) receiver;
                    CountDownLatch latch = (CountDownLatch) this.argument;
                    try {
                        // The latch is counted down in finally, so a thread waiting on it is
                        // released even when the task throws; the exception still propagates to
                        // the caller.
                        task.run();
                    } finally {
                        latch.countDown();
                    }
                    return;
                }
            case 11:
                {
                    Runnable task = (Runnable) receiver;
                    CompletionSignal signal = (CompletionSignal) this.argument;
                    try {
                        task.run();
                    } finally {
                        // complete() runs in finally, so the signal fires whether the task returns
                        // normally or throws.
                        signal.complete();
                    }
                    return;
                }
        }
        return null;
    }
}
