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
import androidx.lifecycle.LifecycleRegistry;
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

/**
 * One Runnable type serves many unrelated tasks; kind picks the branch in run() and payload must
 * already hold the object that branch casts to, or run() throws ClassCastException.
 */
public final class TaskRunner2 implements Runnable {
    public final int kind;
    public Object payload;

    public TaskRunner2(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        // Any kind above 28, not just one value, falls to the default branch and is treated as a
        // DeferredAction.
        switch (i) {
            case 0:
                NetworkStateTracker networkStateTracker = (NetworkStateTracker) obj;
                // A SecurityException from reading the capabilities is swallowed, so neither the
                // capabilities nor the network state is updated on that run.
                try {
                    networkStateTracker.capabilities = networkStateTracker.connectivityManager.getNetworkCapabilities(networkStateTracker.network);
                    networkStateTracker.refreshNetworkState();
                } catch (SecurityException unused) {
                }
                return;
            case 1:
                NetworkUpdateTask networkUpdateTask = (NetworkUpdateTask) obj;
                // The owner is held weakly; if it has been collected, the task does nothing.
                StateHolder stateHolder = (StateHolder) networkUpdateTask.ownerRef.get();
                if (stateHolder != null) {
                    int iCurrentType = networkUpdateTask.typeProvider.currentType();
                    ImageLoader imageLoader = stateHolder.loader;
                    // All reads and writes of the loader's sampling state happen under its lock,
                    // so this reset cannot interleave with another update.
                    synchronized (imageLoader) {
                        int previousType = imageLoader.networkType;
                        boolean hasActiveTransfers = false;
                        // Only the first observed type, or any type change when resetOnTypeChange
                        // is set, passes; an unchanged type passes only while countryCode is still
                        // null.
                        if (previousType == 0 || imageLoader.resetOnTypeChange) {
                            if (previousType != iCurrentType || imageLoader.countryCode == null) {
                                imageLoader.networkType = iCurrentType;
                                // Types 0, 1 and 8 record the new type but skip the country
                                // lookup, the estimate and the sample reset.
                                if (iCurrentType != 1 && iCurrentType != 0 && iCurrentType != 8) {
                                    if (imageLoader.countryCode == null) {
                                        Context context = imageLoader.context;
                                        int sdkInt = BinarySearch.sdkInt;
                                        String country;
                                        TelephonyManager telephonyManager;
                                        String networkCountryIso;
                                        // The network country from TelephonyManager wins; if there
                                        // is no context, no service or an empty ISO code, the
                                        // default locale's country is used instead.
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
                                    // Elapsed time is reported only while transfers are in flight;
                                    // with none it is sent as 0.
                                    if (imageLoader.activeTransfers > 0) {
                                        hasActiveTransfers = true;
                                    }
                                    // The cast to int truncates; a sample window longer than about
                                    // 24.8 days (Integer.MAX_VALUE ms) would overflow.
                                    imageLoader.reportChange(hasActiveTransfers ? (int) (jElapsedRealtime - imageLoader.sampleStartTimeMs) : 0, imageLoader.sampleBytesTransferred, imageLoader.bitrateEstimate);
                                    // After reporting, the sample window restarts at now with zero
                                    // bytes, so the next report covers only traffic under the new
                                    // type.
                                    imageLoader.sampleStartTimeMs = jElapsedRealtime;
                                    imageLoader.sampleBytesTransferred = 0L;
                                    imageLoader.totalElapsedTimeMs = 0L;
                                    imageLoader.totalBytesTransferred = 0L;
                                    // The buffer is emptied by hand; sortOrder -1 and index 0 put
                                    // it back in its starting state.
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
            case 2:
                ((Call) obj).cancel();
                return;
            case 3:
                ViewPager2 viewPager = (ViewPager2) obj;
                // 1073741824 is MeasureSpec.EXACTLY, so the pager is measured at exactly its
                // current size and laid out in place, forcing a pass without changing its bounds.
                viewPager.measure(View.MeasureSpec.makeMeasureSpec(viewPager.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(viewPager.getHeight(), 1073741824));
                viewPager.layout(viewPager.getLeft(), viewPager.getTop(), viewPager.getRight(), viewPager.getBottom());
                return;
            case 6:
                com.oney.WebRTCModule.c peerObserver = (com.oney.WebRTCModule.c) obj;
                WritableMap writableMapCreateMap = Arguments.createMap();
                writableMapCreateMap.putInt("pcId", peerObserver.b);
                peerObserver.i.sendEvent("peerConnectionOnRenegotiationNeeded", writableMapCreateMap);
                return;
            case 7:
                BaseActivity baseActivity = (BaseActivity) ((ActivityHolder) obj).primary;
                DialogHelper2.show(baseActivity, baseActivity.getString(R.string.error), baseActivity.getString(R.string.upload_error), null);
                return;
            case 9:
                PinConfirmViewModel pinConfirmViewModel = (PinConfirmViewModel) obj;
                RestrictionsObserver restrictionsObserver = pinConfirmViewModel.prefs;
                restrictionsObserver.getClass();
                // The restrictions snapshot is read from the RestrictionsManager once and cached;
                // later runs reuse it.
                if (restrictionsObserver.restrictions == null) {
                    restrictionsObserver.restrictions = SignupLinkState.fromBundle(restrictionsObserver.restrictionsManager.getApplicationRestrictions());
                }
                SignupLinkState restrictionsSnapshot = restrictionsObserver.restrictions;
                restrictionsSnapshot.getClass();
                Logger.trace(pinConfirmViewModel.logTag, "Did get restrictions ...");
                Executor executorServiceMainThread = ((IAppExecutors) pinConfirmViewModel.appExecutors.getValue()).mainThread();
                // Kind 23 on ActionRunnable carries the view model and snapshot to the main
                // thread.
                ActionRunnable actionRunnable = new ActionRunnable(23);
                actionRunnable.payload = pinConfirmViewModel;
                actionRunnable.argument = restrictionsSnapshot;
                // The fence publishes the fields set above before the runnable is handed to
                // another thread.
                VarHandle.storeStoreFence();
                executorServiceMainThread.execute(actionRunnable);
                return;
            case 11:
                ((Refreshable) obj).refresh();
                return;
            case 14:
                LifecycleHost lifecycleHost = (LifecycleHost) obj;
                LifecycleRegistry lifecycleRegistry = lifecycleHost.lifecycleRegistry;
                // Index 0 marks the host visible and sends ON_PAUSE; ON_STOP follows only if count
                // is also 0 and the host is visible.
                if (lifecycleHost.index == 0) {
                    lifecycleHost.isVisible = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleHost.count == 0 && lifecycleHost.isVisible) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleHost.isActive = true;
                    return;
                }
                return;
            case 16:
                VoiceMessagePlayer voiceMessagePlayer = (VoiceMessagePlayer) obj;
                NotificationManagerCompat notificationFader = voiceMessagePlayer.timerHelper;
                notificationFader.getClass();
                Notification notification = voiceMessagePlayer.notification;
                notification.getClass();
                // The notification must be non-null; getClass() throws before scheduling
                // otherwise.
                notificationFader.notify(1500, notification);
                return;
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
    }
}
