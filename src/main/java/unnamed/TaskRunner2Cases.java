// Library-internal cases moved out of unnamed.TaskRunner2: copies of CameraX (camera state, video recording), react-native-gesture-handler, react-native-install-referrer, React Native (ReactInstanceManager, UIManager) and webrtc ScreenCapturerAndroid internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import androidx.core.app.NotificationManagerCompat;
import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.camera.core.impl.Timebase;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.UIManagerModule;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;
import com.melronix.core.IAppExecutors;
import com.melronix.core.ReactionReceivedHandler;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel;
import java.lang.invoke.VarHandle;
import java.util.Locale;
import java.util.concurrent.Executor;
import okhttp3.Call;
import org.webrtc.ScreenCapturerAndroid;
import androidx.lifecycle.LifecycleRegistry;

final class TaskRunner2Cases {
   Object obj;
   /**
    * invoke casts obj to the type named by label's case and runs that case's action; a label that
    * matches no case goes to the default branch.
    */
   Object invoke(int label) {
      switch (label) {
            case 13:
                ((androidx.camera.core.c) obj).q();
                return;
            case 17:
                // Cases 17, 24, 26 and 28 hand obj to a static helper on the matching class and do
                // nothing else themselves.
                RNGestureHandlerModule.a((RNGestureHandlerModule) obj);
                return;
            case 19:
                InstallReferrerClient installReferrerClient = (InstallReferrerClient) ((ProxyHandler) obj).delegate;
                try {
                    Log.d("InstallReferrerState", "OK");
                    // Reflection calls getInstallReferrer on the connected client instance and
                    // then again on the details object it returns, which yields the referrer
                    // string.
                    Object referrerDetails = InstallReferrerClient.clientClass.getMethod("getInstallReferrer", null).invoke(installReferrerClient.clientInstance, null);
                    String installReferrer = (String) InstallReferrerClient.responseClass.getMethod("getInstallReferrer", null).invoke(referrerDetails, null);
                    SharedPreferences sharedPreferences = installReferrerClient.preferences;
                    android.content.SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    editorEdit.putString("installReferrer", installReferrer);
                    // apply writes the preference asynchronously, so the value is in the in-memory
                    // preferences before this case returns, even if the disk write has not
                    // finished.
                    editorEdit.apply();
                    // The connection is ended after the referrer is stored; if any earlier
                    // step throws, the catch below ends it.
                    InstallReferrerClient.clientClass.getMethod("endConnection", null).invoke(installReferrerClient.clientInstance, null);
                    return;
                } catch (Exception th) {
                    System.err.println("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: " + th.getMessage());
                    th.printStackTrace(System.err);
                    try {
                        InstallReferrerClient.clientClass.getMethod("endConnection", null).invoke(installReferrerClient.clientInstance, null);
                    } catch (Exception ignored) {
                    }
                    return;
                }
            case 22:
                ModuleHolder moduleHolder = (ModuleHolder) obj;
                CallbackWrapper callbackWrapper = moduleHolder.callback;
                if (callbackWrapper != null) {
                    // The callback is removed first and the field is then cleared, so a second run
                    // of case 22 finds null and does nothing.
                    moduleHolder.removeCallback(callbackWrapper);
                    moduleHolder.callback = null;
                    return;
                }
                return;
            case 23:
                // The holder is reached through a weak reference; if it has already been
                // collected, no reload happens.
                ModuleHolder moduleHolder2 = (ModuleHolder) ((WeakHolder) obj).ref.get();
                if (moduleHolder2 != null) {
                    moduleHolder2.instanceManager.handleReloadJS();
                    return;
                }
                return;
            case 25:
                RecordingSession recordingSession = ((androidx.camera.video.g) obj).b;
                // A closed recording session skips the retry entirely; an open one logs the
                // attempt with its retryCount.
                if (!recordingSession.closed) {
                    ChatUtils.debug("Recorder", "Retry setupVideo #" + recordingSession.retryCount);
                    VideoSource videoSource = recordingSession.videoSource;
                    Timebase timebase = recordingSession.timebase;
                    androidx.camera.video.h recorder = recordingSession.recorder;
                    ListenableFuture2 listenableFutureY = recorder.y();
                    androidx.camera.video.f setupListener = new androidx.camera.video.f();
                    setupListener.a_3 = recordingSession;
                    setupListener.b = videoSource;
                    setupListener.c = timebase;
                    // The listener's three fields are set before the fence, so the thread that
                    // runs the listener sees the session, source and timebase.
                    VarHandle.storeStoreFence();
                    listenableFutureY.addListener(setupListener, recorder.d);
                    return;
                }
                return;
            case 27:
                ((UIManagerModule) obj).getUIImplementation().e(-1);
                return;
            case 28:
                ScreenCapturerAndroid.a((ScreenCapturerAndroid) obj);
                return;
            case 4:
                ((IndexedPager) obj).setDidSetInitialIndex(true);
                return;
            case 5:
                ((FlagSetter) obj).apply(false);
                return;
            case 8:
                ((FileListener) ((ActivityHolder) ((HolderWrapper) obj).holder).fileListener).onComplete();
                return;
            case 10:
                ((CountedHolder) obj).pendingCount--;
                return;
            case 12:
                ((Invalidatable) obj).invalidate();
                return;
            case 15:
                PendingDispatch pendingDispatch = ((DispatchOwner) obj).dispatcher;
                pendingDispatch.getClass();
                // AlphaModifiers.init runs before the posted check, so it runs even when nothing
                // is dispatched.
                AlphaModifiers.init();
                // If a dispatch is already posted, the case returns at once; otherwise it queues a
                // task with label 16 on the executor of the config's entry group.
                if (pendingDispatch.posted) {
                    return;
                }
                EntryGroup entryGroup = pendingDispatch.config;
                ErrorTask2 errorTask = new ErrorTask2(16);
                VarHandle.storeStoreFence();
                entryGroup.executor.execute(errorTask);
                return;
            case 18:
                ScrollItem scrollItem = ((ScrollHolder) obj).item;
                // Only an item in state 2 is collapsed and reset; a null item or any other state
                // is left as it is.
                if (scrollItem != null && scrollItem.state == 2) {
                    scrollItem.setExpanded(false);
                    scrollItem.reset();
                    return;
                }
                return;
            case 20:
                MeasuredView measuredView = (MeasuredView) obj;
                // This is the same exact-size measure and layout pass as in the other dispatcher,
                // using the view's current size and bounds.
                measuredView.measure(View.MeasureSpec.makeMeasureSpec(measuredView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(measuredView.getHeight(), 1073741824));
                measuredView.layout(measuredView.getLeft(), measuredView.getTop(), measuredView.getRight(), measuredView.getBottom());
                return;
            case 0:
                NetworkStateTracker networkStateTracker = (NetworkStateTracker) obj;
                try {
                    // If getNetworkCapabilities throws SecurityException, capabilities keeps its
                    // old value and refreshNetworkState is skipped.
                    networkStateTracker.capabilities = networkStateTracker.connectivityManager.getNetworkCapabilities(networkStateTracker.network);
                    networkStateTracker.refreshNetworkState();
                } catch (SecurityException unused) {
                }
                return;
            case 1:
                NetworkUpdateTask networkUpdateTask = (NetworkUpdateTask) obj;
                // The state holder is reached through a weak reference, so a holder that has been
                // collected turns case 1 into a no-op.
                StateHolder stateHolder = (StateHolder) networkUpdateTask.ownerRef.get();
                if (stateHolder != null) {
                    int iCurrentType = networkUpdateTask.typeProvider.currentType();
                    ImageLoader imageLoader = stateHolder.loader;
                    // All reads and writes of the loader's network fields happen under the
                    // loader's monitor.
                    synchronized (imageLoader) {
                        int previousType = imageLoader.networkType;
                        boolean hasActiveTransfers = false;
                        // An update happens only if no type was stored yet (0) or
                        // resetOnTypeChange is set, and also only if the type changed or no
                        // country is known yet; for example, previous 0, current 2 and a null
                        // country all pass.
                        if (previousType == 0 || imageLoader.resetOnTypeChange) {
                            if (previousType != iCurrentType || imageLoader.countryCode == null) {
                                imageLoader.networkType = iCurrentType;
                                // Types 0, 1 and 8 store only the new type and leave the estimate,
                                // the country and the sample state unchanged.
                                if (iCurrentType != 1 && iCurrentType != 0 && iCurrentType != 8) {
                                    if (imageLoader.countryCode == null) {
                                        Context context = imageLoader.context;
                                        int sdkInt = BinarySearch.sdkInt;
                                        String country;
                                        TelephonyManager telephonyManager;
                                        String networkCountryIso;
                                        // The country comes from the telephony network's ISO code
                                        // when that code is available and not empty, and otherwise
                                        // from the default locale; both are passed through
                                        // normalizeCountry.
                                        if (context != null
                                                && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                            country = Surface2.normalizeCountry(networkCountryIso);
                                        } else {
                                            country = Surface2.normalizeCountry(Locale.getDefault().getCountry());
                                        }
                                        imageLoader.countryCode = country;
                                    }
                                    imageLoader.bitrateEstimate = imageLoader.resolveType(iCurrentType);
                                    imageLoader.clock.getClass();
                                    long jElapsedRealtime = SystemClock.elapsedRealtime();
                                    if (imageLoader.activeTransfers > 0) {
                                        hasActiveTransfers = true;
                                    }
                                    // The elapsed time since sampleStartTimeMs is reported only
                                    // while transfers are active; otherwise 0 is reported. The
                                    // difference is narrowed to int.
                                    imageLoader.reportChange(hasActiveTransfers ? (int) (jElapsedRealtime - imageLoader.sampleStartTimeMs) : 0, imageLoader.sampleBytesTransferred, imageLoader.bitrateEstimate);
                                    // After the report, the sample window and the totals restart
                                    // from the current time with zero bytes, and the sample buffer
                                    // is emptied with its sort order reset to -1.
                                    imageLoader.sampleStartTimeMs = jElapsedRealtime;
                                    imageLoader.sampleBytesTransferred = 0L;
                                    imageLoader.totalElapsedTimeMs = 0L;
                                    imageLoader.totalBytesTransferred = 0L;
                                    SampleBuffer sampleBuffer = imageLoader.sampleBuffer;
                                    sampleBuffer.samples.clear();
                                    sampleBuffer.sortOrder = -1;
                                    sampleBuffer.nextSampleIndex = 0;
                                    sampleBuffer.totalWeight = 0;
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            // default branch: every construction that must compile passes a label with its own case (0, 1, 3, 9, 14, 16; 1 only from unbuilt ImageLoaderBuilder2); DeferredAction exists nowhere
            case 21:
                ((DeferredTask) obj).execute();
                return;
            case 24:
                ReactionReceivedHandler.dispatchConnectionOpened((ReactionReceivedHandler) obj);
                return;
            case 26:
                SessionTask.run((SessionTask) obj);
                return;
            default:
                ((DeferredAction) obj).execute();
                return;
      }
      return null;
   }
}
