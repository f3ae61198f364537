package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.react.bridge.Callback;
import com.facebook.react.fabric.FabricUIManager;
import com.facebook.react.fabric.FabricUIManagerBinding;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.core.ReactChoreographer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ocetnik.timer.BackgroundTimerModule;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runnable whose behaviour is picked by taskType; payload holds the object each case acts on and
 * is cast to a different type per case, so the type passed at construction must match the payload
 * or run() throws ClassCastException.
 */
public final class DispatchRunnable4 implements Runnable {

    public final int taskType;
    public Object payload;

    public DispatchRunnable4(int type) {
        this.taskType = type;
    }

    public DispatchRunnable4(Object data, int type) {
        this.taskType = type;
        this.payload = data;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 3:
                ScheduledDrawable drawable = (ScheduledDrawable) payload;
                drawable.unscheduleSelf(drawable.updateRunnable);
                drawable.invalidateSelf();
                return;
            case 4:
                // The flag and the time check are read and changed under the monitor's lock so
                // they cannot race with code that reschedules the check.
                synchronized ((AnimationInactivityMonitor) this.payload) {
                    AnimationInactivityMonitor inactivityMonitor =
                            (AnimationInactivityMonitor) this.payload;
                    inactivityMonitor.animationPending = false;
                    // Fires only when more than 2000 ms have passed on the clock beyond
                    // maxDuration; otherwise the check is deferred and run again.
                    boolean timeoutExpired =
                            (((RealtimeSinceBootClock) inactivityMonitor.clock).now()
                                            - inactivityMonitor.maxDuration)
                                    > 2000;
                    AnimationInactivityMonitor inactivityMonitor2 =
                            (AnimationInactivityMonitor) this.payload;
                    if (timeoutExpired) {
                        InactivityHandler inactivityHandler =
                                (InactivityHandler) inactivityMonitor2.inactivityHandler;
                        if (inactivityHandler != null) {
                            // When forwarding, the event goes to the listener and is dropped if
                            // there is none; otherwise the handler handles it itself.
                            if (inactivityHandler.forwarding) {
                                InactivityListener listener = inactivityHandler.listener;
                                if (listener != null) {
                                    listener.onInactive();
                                }
                            } else {
                                inactivityHandler.onInactive();
                            }
                        }
                    } else {
                        inactivityMonitor2.scheduleDeferred();
                    }
                }
                return;
            case 6:
                BackgroundTimerModule backgroundTimerModule = (BackgroundTimerModule) this.payload;
                BackgroundTimerModule.c(
                        backgroundTimerModule, BackgroundTimerModule.a(backgroundTimerModule));
                return;
            case 7:
                AnimatedViewHolder animatedViewHolder = (AnimatedViewHolderImpl) this.payload;
                View view2 = animatedViewHolder.view;
                if (view2 != null) {
                    Context context = animatedViewHolder.context;
                    if (context != null) {
                        int height =
                                ((WindowManager) context.getSystemService("window"))
                                        .getCurrentWindowMetrics()
                                        .getBounds()
                                        .height();
                        int[] array = new int[2];
                        view2.getLocationInWindow(array);
                        // Space left below the view: window height minus the view's bottom in the
                        // window, plus its translation.
                        int height2 =
                                height
                                        - (view2.getHeight() + array[1])
                                        + ((int) view2.getTranslationY());
                        int extraInset = animatedViewHolder.extraBottomInset;
                        // When the gap already covers the inset, only the value is recorded and
                        // the layout is left as it is.
                        if (height2 >= extraInset) {
                            animatedViewHolder.appliedBottomInset = extraInset;
                        } else {
                            ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                                Log.w(
                                        AnimatedViewHolder.TAG,
                                        "Unable to apply gesture inset because layout params are not"
                                            + " MarginLayoutParams");
                            } else {
                                animatedViewHolder.appliedBottomInset = animatedViewHolder.extraBottomInset;
                                ViewGroup.MarginLayoutParams marginLayoutParams =
                                        (ViewGroup.MarginLayoutParams) layoutParams;
                                // Raises the bottom margin by the shortfall; for example an inset
                                // of 48 with 20 px of gap adds 28.
                                marginLayoutParams.bottomMargin +=
                                        animatedViewHolder.appliedBottomInset - height2;
                                view2.requestLayout();
                            }
                        }
                    }
                }
                return;
            case 8:
                BottomSheetTask bottomSheetTask = (BottomSheetTask) this.payload;
                bottomSheetTask.pending = false;
                BottomSheetBehavior bottomSheetBehavior =
                        (BottomSheetBehavior) bottomSheetTask.behavior;
                DragHelper dragHelper = bottomSheetBehavior.O;
                // While the drag helper is still settling, it keeps settling toward targetState;
                // after that, the state is set only if N is 2.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (bottomSheetBehavior.N == 2) {
                        bottomSheetBehavior.O(bottomSheetTask.targetState);
                    }
                } else {
                    bottomSheetTask.settleTo(bottomSheetTask.targetState);
                }
                return;
            case 22:
                ((ListenableFuture2) this.payload).cancel(true);
                return;
            case 27:
                ((Callback) this.payload).invoke(Boolean.TRUE);
                return;
            default:
                Object old;
                // Takes the pending value and resets it to NOT_SET under the lock; setValue is
                // called outside the lock.
                synchronized (((ObservableValue) this.payload).dataLock) {
                    old = ((ObservableValue) this.payload).pendingData;
                    ((ObservableValue) this.payload).pendingData = ValueMarkers.NOT_SET;
                }
                ((ObservableValue) this.payload).setValue(old);
                return;
        }
    }
}
