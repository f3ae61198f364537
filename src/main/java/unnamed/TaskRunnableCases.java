// Library-internal cases moved out of unnamed.TaskRunnable: copies of React Native dev-support, CameraX DualSurfaceProcessorNode, webrtc EglBase/EglRenderer and Firebase Installations internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import androidx.media3.common.util.Log;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Trace;
import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.recyclerview.widget.RecyclerView;
import com.esri.arcgisruntime.data.FeatureTable;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.debug.DevMenuModule;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.google.firebase.installations.FirebaseInstallations;
import com.melronix.core.ChatsHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.backend.IBackend;
import com.melronix.core.data.DataStore;
import com.melronix.core.entities.IContact;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.core.helpers.NewChatHelper;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.chat.FederatedChatCreateFragment;
import com.melronix.messenger.dracoon.DracoonDetailsActivity;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import org.webrtc.EglBase;
import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;
import org.webrtc.EglRenderer;

final class TaskRunnableCases {
   Object obj;
   /**
    * invoke switches on label and runs one action on the object held in obj, which must have the
    * type that label's case casts it to; a mismatched object throws ClassCastException at the
    * cast, and a label with no case here, such as 5 or 12, falls past the switch to the null
    * return.
    */
   Object invoke(int label) {
      switch (label) {
                case 6:
                    // Case 6 reads the popup's current showing state once and uses that single
                    // value for both the call and the stored field, so the two can't disagree even
                    // if the popup changes in between.
                    DoubleTapDetector doubleTapDetector = (DoubleTapDetector) obj;
                    boolean isPopupShowing = doubleTapDetector.popupView.isPopupShowing();
                    // updatePopupShowing runs before popupShowing is overwritten, so during that
                    // call the field still holds the value from the previous run of this case.
                    doubleTapDetector.updatePopupShowing(isPopupShowing);
                    doubleTapDetector.popupShowing = isPopupShowing;
                    return;
                case 0:
                    // Cases 0, 3, 4, 9, 11 and 25 pass obj to a static helper on the matching
                    // library class and do nothing else themselves.
                    DevLoadingModule.b((DevLoadingModule) obj);
                    return;
                case 3:
                    DeviceEventManagerModule.a((BackButtonHandler) obj);
                    return;
                case 4:
                    DoubleTapReloadRecognizer.a((DoubleTapReloadRecognizer) obj);
                    return;
                case 8:
                    DualSurfaceOutputs surfaceOutputs = (DualSurfaceOutputs) obj;
                    // A null output map means there is nothing to release, and the case returns
                    // without touching any edge.
                    DualSurfaceProcessorNode.Out dualSurfaceProcessorNode$Out = (DualSurfaceProcessorNode.Out) surfaceOutputs.outputs;
                    if (dualSurfaceProcessorNode$Out != null) {
                        // Every edge in the map's values is released in iteration order; an empty
                        // map releases nothing.
                        for (SurfaceOutputEdge edge : (Collection<SurfaceOutputEdge>) dualSurfaceProcessorNode$Out.values()) {
                            edge.release();
                        }
                        return;
                    }
                    return;
                case 9:
                    EglBase10Impl.EglConnection.b((EglBase10Impl.EglConnection) obj);
                    return;
                case 11:
                    EglRenderer.f((EglRenderer) obj);
                    return;
                case 25:
                    FirebaseInstallations.d((FirebaseInstallations) obj);
                    return;
      }
      return null;
   }
}

// More cases moved out of unnamed.TaskRunnable: React Native dev menu/settings (1, 2; the ScreenOrientationListener/FaceDetector sites that say TaskRunnable(1)/(2) set fields this class lacks, owner/arg1/arg2/receiver: other classes of the same name), Compose DeferredUpdate (7), webrtc EglBase14Impl (10), emoji2 init/metadata loading (14, 27 + loadEmojiFonts; site EmojiLoadCallback, an emoji2 copy), media3 (15, 16, 17), a self-layout view (18), WorkManager (26; site UserActivityState, a library copy), and another version's app cases that name classes or members existing nowhere and that nothing constructs: 13 (EmailConfirmViewModel restrictions, DualArgRunnable), 20 (FederatedChatCreateFragment), 21 (FeedSyncHandler.syncFeeds). They stay out of the build (README).
final class TaskRunnableMoreCases {
    /**
     * invoke works like the first dispatcher: the label picks a case, obj is cast to that case's
     * type, and a label without a case reaches the null return.
     */
    Object invoke(int label) {
        switch (label) {
                case 1:
                    DevMenuModule.a((DevMenuModule) obj);
                    return;
                case 2:
                    DevSettingsModule.b((DevSettingsModule) obj);
                    return;
                case 7:
                    // Case 7 sets requested before calling update, so update already sees the flag
                    // as set when it runs.
                    DeferredUpdate deferredUpdate = (DeferredUpdate) obj;
                    deferredUpdate.requested = true;
                    deferredUpdate.update();
                    return;
                case 10:
                    EglBase14Impl.EglConnection.a((EglBase14Impl.EglConnection) obj);
                    return;
                case 13:
                    EmailConfirmViewModel emailConfirmViewModel = (EmailConfirmViewModel) obj;
                    // The restrictions are fetched from the restrictions manager only on the first
                    // run; later runs reuse the cached SignupLinkState.
                    RestrictionsObserver networkMonitor = emailConfirmViewModel.networkMonitor;
                    networkMonitor.getClass();
                    // Restrictions are read once and cached
                    if (networkMonitor.restrictions == null) {
                        networkMonitor.restrictions = SignupLinkState.fromBundle(networkMonitor.restrictionsManager.getApplicationRestrictions());
                    }
                    SignupLinkState restrictions = networkMonitor.restrictions;
                    // getClass here throws NullPointerException if fromBundle produced null, so
                    // the task built below never receives a null second value.
                    restrictions.getClass();
                    LoginRegisterViewModel.Companion.getClass();
                    Logger.trace("b", "Did get restrictions ...");
                    // The follow-up work is handed to the main-thread executor, so this case only
                    // reads the restrictions and returns without waiting for that work.
                    Executor executor = ((IAppExecutors) emailConfirmViewModel.appExecutors.getValue()).mainThread();
                    // The runnable is built with label 10 and carries the view model and the
                    // restrictions as its two arguments.
                    DualArgRunnable restrictionsTask = new DualArgRunnable(10);
                    restrictionsTask.first = emailConfirmViewModel;
                    restrictionsTask.second = restrictions;
                    // The fence keeps the writes to first and second ordered before any later
                    // store, including the one that hands the runnable to the executor, so the
                    // thread that runs it sees both fields set.
                    VarHandle.storeStoreFence();
                    executor.execute(restrictionsTask);
                    return;
                case 14:
                    ((InitListenerHolder) obj).listener.onInitialized();
                    return;
                case 15:
                    ((Owner) obj).perform();
                    return;
                case 16:
                    AudioPlayerCore player = (AudioPlayerCore) obj;
                    AudioSessionState sessionState = player.sessionState;
                    Context playerContext = player.context;
                    int value = BinarySearch.value;
                    // AudioManager.generateAudioSessionId returns -1 when it can't create a
                    // session; that is mapped to 0 here, so a failure stores 0 and a result such
                    // as 42 stores 42.
                    int generateAudioSessionId = ContextModule.getAudioManager(playerContext).generateAudioSessionId();
                    Integer sessionId = generateAudioSessionId == -1 ? 0 : generateAudioSessionId;
                    // The field is written on this thread before the update is posted, so it holds
                    // the new id even if the post below is skipped.
                    sessionState.audioSessionId = sessionId;
                    ValueRunnable sessionUpdate = new ValueRunnable(0);
                    sessionUpdate.target = sessionState;
                    sessionUpdate.value = sessionId;
                    VarHandle.storeStoreFence();
                    LooperHandler looperHandler = (LooperHandler) sessionState.handler;
                    // The update is posted only while the handler's looper thread is alive; if
                    // that thread has ended, the update is dropped and no exception is raised.
                    if (looperHandler.handler.getLooper().getThread().isAlive()) {
                        looperHandler.post(sessionUpdate);
                    }
                    return;
                case 17:
                    DeliverableMessage message = (DeliverableMessage) obj;
                    try {
                        // Entering and leaving the message's monitor makes this thread see the
                        // writes of any thread that last released that monitor before the message
                        // is delivered.
                        synchronized (message) {
                        }
                        try {
                            message.target.handleMessage(message.messageType, message.payload);
                        } finally {
                            // The finally block marks the message processed even when
                            // handleMessage throws, so anything checking that mark is not left
                            // waiting.
                            message.markProcessed(true);
                        }
                    } catch (ExoPlaybackException e) {
                        // An ExoPlaybackException from the handler is logged and then passed to
                        // ThrowHelper.throwRuntime rather than returned to the caller.
                        Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                        ThrowHelper.throwRuntime(e);
                    }
                    return;
                case 18:
                    SelfLayoutView selfLayoutView = (SelfLayoutView) obj;
                    // The view is measured with both specs in exact mode (1073741824 is
                    // View.MeasureSpec.EXACTLY) at its current width and height and then laid out
                    // at its current bounds, so it runs a full measure and layout pass without
                    // changing size.
                    selfLayoutView.measure(View.MeasureSpec.makeMeasureSpec(selfLayoutView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(selfLayoutView.getHeight(), 1073741824));
                    selfLayoutView.layout(selfLayoutView.getLeft(), selfLayoutView.getTop(), selfLayoutView.getRight(), selfLayoutView.getBottom());
                    return;
                case 21:
                    FeedSyncHandler.syncFeeds((FeedSyncHandler) obj);
                    return;
                case 26:
                    ((WorkProcessor) obj).process();
                    return;
                case 27:
                    // Case 27 runs the emoji font load below on the calling thread.
                    loadEmojiFonts();
                    return;
        }
        return null;
    }
    /**
     * loadEmojiFonts fetches the font, builds a typeface and its metadata registry, and reports
     * the result to the loader's callback, taking the loader's lock whenever it reads that
     * callback.
     */
    private final void loadEmojiFonts() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        synchronized (loader.lock) {
            // A null callback means nobody is waiting for the result, so the method returns before
            // fetching anything.
            if (loader.loadCallback == null) {
                return;
            }
        }
        try {
            FontInfo fontInfo = loader.fetchFontInfo();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any nonzero result code throws; for example, a code of 1 gives "fetchFonts result is
            // not OK. (1)", which the outer catch reports through onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            LoaderRegistry registry;
            try {
                // Each beginSection has an endSection in a finally block, so the two trace
                // sections stay nested and closed even when building the typeface or the metadata
                // fails.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontProviderHelper fontProviderHelper = loader.fontProviderHelper;
                Context context = loader.context;
                fontProviderHelper.getClass();
                Typeface typeface = TypefaceFactory.createTypeface(context, new FontInfo[]{fontInfo}, 0);
                MappedByteBuffer buffer = MappedFileUtils.mapFile(loader.context, fontInfo.uri);
                // Both the typeface and the mapped file are required; if either is null, the load
                // fails with "Unable to open file."
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    registry = new LoaderRegistry(typeface, IconComposable.readMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock because it may have been cleared while the
            // font was loading; if it was, the registry is discarded without any report.
            synchronized (loader.lock) {
                LoadCallback callback = loader.loadCallback;
                if (callback != null) {
                    callback.onLoaded(registry);
                }
            }
            // cleanUp runs on both the success path and the failure path, after the callback has
            // been notified.
            loader.cleanUp();
        } catch (Throwable e) {
            synchronized (loader.lock) {
                LoadCallback callback = loader.loadCallback;
                if (callback != null) {
                    callback.onFailed(e);
                }
            }
            loader.cleanUp();
        }
    }
}

// The else branch of unnamed.TaskRunnable.run: a listener host's null checks (HostListener/ListenerHost exist
// nowhere). Every construction that must compile passes a label with its own case: 5 (TaggedRunnable.kt), 20
// (FederatedChatCreateFragment.kt), 24 (SaveFileCallback.kt); 1, 2, 14, 26 are built only in files outside the build
// (ScreenOrientationListener, FaceDetector, EmojiLoadCallback, UserActivityState).
final class TaskRunnableElseCase {
    /**
     * For any id, each entry of the host's listener list is touched with getClass, so a null entry
     * throws NullPointerException; the listeners are not otherwise called.
     */
    void invoke(int taskId, Object obj) {
            switch (taskId) {
                default:
                    for (HostListener listener : (ArrayList<HostListener>) ((ListenerHost) obj).listeners) {
                        listener.getClass();
                    }
                    return;
            }
    }
}
