/*
 * Runnable that performs one of several small UI, network, lifecycle and notification actions,
 * chosen by the kind fixed at construction. Each case casts payload to the type it expects, so
 * payload must be set before run, and a mismatched type raises ClassCastException.
 */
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

public final class TaskRunner2 implements Runnable {
    /**
     * Picks the case in run; for example, 2 cancels an OkHttp Call and 16 posts a notification.
     */
    public final int kind;
    /**
     * Assigned after construction and read once at the start of each run.
     */
    public Object payload;

    public TaskRunner2(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        // A kind without its own case does nothing.
        switch (kind) {
            case 2:
                ((Call) payload).cancel();
                return;
            case 3:
                ViewPager2 viewPager = (ViewPager2) payload;
                // The pager is measured at exactly its
                // current size and laid out in place, forcing a pass without changing its bounds.
                viewPager.measure(View.MeasureSpec.makeMeasureSpec(viewPager.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(viewPager.getHeight(), View.MeasureSpec.EXACTLY));
                viewPager.layout(viewPager.getLeft(), viewPager.getTop(), viewPager.getRight(), viewPager.getBottom());
                return;
            case 6:
                com.oney.WebRTCModule.c peerObserver = (com.oney.WebRTCModule.c) payload;
                WritableMap writableMapCreateMap = Arguments.createMap();
                // The event carries the connection id from field b, so the receiver can tell which
                // peer connection needs renegotiation.
                writableMapCreateMap.putInt("pcId", peerObserver.b);
                peerObserver.i.sendEvent("peerConnectionOnRenegotiationNeeded", writableMapCreateMap);
                return;
            case 7:
                // The holder's primary must be a BaseActivity, whose strings fill the error
                // dialog.
                BaseActivity baseActivity = (BaseActivity) ((ActivityHolder) payload).primary;
                DialogHelper2.show(baseActivity, baseActivity.getString(R.string.error), baseActivity.getString(R.string.upload_error), null);
                return;
            case 9:
                PinConfirmViewModel pinConfirmViewModel = (PinConfirmViewModel) payload;
                RestrictionsObserver restrictionsObserver = pinConfirmViewModel.prefs;
                restrictionsObserver.getClass();
                // Restrictions are read from the restrictions manager only on the first run and
                // then cached on the observer, so later runs reuse that snapshot.
                if (restrictionsObserver.restrictions == null) {
                    restrictionsObserver.restrictions = SignupLinkState.fromBundle(restrictionsObserver.restrictionsManager.getApplicationRestrictions());
                }
                SignupLinkState restrictionsSnapshot = restrictionsObserver.restrictions;
                // Throws NullPointerException if the snapshot is null.
                restrictionsSnapshot.getClass();
                Logger.trace(pinConfirmViewModel.logTag, "Did get restrictions ...");
                Executor executorServiceMainThread = pinConfirmViewModel.appExecutors.getValue().mainThread();
                // Kind 23 hands the view model and the snapshot over for follow-up work on the
                // main thread.
                ActionRunnable actionRunnable = new ActionRunnable(23);
                actionRunnable.payload = pinConfirmViewModel;
                actionRunnable.argument = restrictionsSnapshot;
                // The fence orders the payload and argument writes before the runnable is handed
                // to another thread, so it cannot start with those fields unset.
                VarHandle.storeStoreFence();
                executorServiceMainThread.execute(actionRunnable);
                return;
            case 11:
                ((Refreshable) payload).refresh();
                return;
            case 14:
                LifecycleHost lifecycleHost = (LifecycleHost) payload;
                LifecycleRegistry lifecycleRegistry = lifecycleHost.lifecycleRegistry;
                // With index 0, for example, and count also 0, ON_PAUSE and then ON_STOP are both
                // sent in this one run; with a nonzero index and isVisible still false, nothing is
                // sent.
                if (lifecycleHost.index == 0) {
                    lifecycleHost.isVisible = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs count 0 and isVisible set, whether by this run or an earlier one.
                if (lifecycleHost.count == 0 && lifecycleHost.isVisible) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleHost.isActive = true;
                    return;
                }
                return;
            case 16:
                VoiceMessagePlayer voiceMessagePlayer = (VoiceMessagePlayer) payload;
                NotificationManagerCompat notificationFader = voiceMessagePlayer.timerHelper;
                // Fails fast with NullPointerException if the manager or the notification is
                // missing.
                notificationFader.getClass();
                Notification notification = voiceMessagePlayer.notification;
                notification.getClass();
                // Fixed id 1500, so each post replaces the previous notification with that id
                // instead of adding another.
                notificationFader.notify(1500, notification);
                return;
        }
    }
}
