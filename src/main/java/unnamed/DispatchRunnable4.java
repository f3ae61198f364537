/*
 * Runs one of several small deferred actions, chosen by an integer task type fixed at
 * construction, on the object held in payload. Type 6 treats the payload as a
 * BackgroundTimerModule and passes it to that class's static helpers. Type 22 cancels a
 * ListenableFuture2 with the argument true. Type 27 invokes a Callback with Boolean.TRUE. Any
 * other type returns without doing anything.
 */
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

public final class DispatchRunnable4 implements Runnable {

    public final int taskType;
    /**
     * Must be of the type its task type expects, or the cast in run throws ClassCastException; the
     * single-argument constructor leaves it null.
     */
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
            case 6:
                BackgroundTimerModule backgroundTimerModule = (BackgroundTimerModule) this.payload;
                BackgroundTimerModule.c(
                        backgroundTimerModule, BackgroundTimerModule.a(backgroundTimerModule));
                return;
            case 22:
                ((ListenableFuture2) this.payload).cancel(true);
                return;
            case 27:
                ((Callback) this.payload).invoke(Boolean.TRUE);
                return;
        }
    }
}
