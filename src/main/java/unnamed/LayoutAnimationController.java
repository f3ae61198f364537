/*
 * Runs React Native layout animations for removed views and tracks when a batch of them ends.
 * applyConfig loads the create, update and delete settings from a config map and wraps the
 * completion callback in pendingRunnable. animateView starts each delete animation and reposts
 * that runnable so it fires after the longest one. scheduleDeferred posts the runnable once after
 * 1000 ms, and isAnimatingView reports whether a view is still covered by a batch.
 */
package unnamed;

import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.layoutanimation.LayoutAnimationType;

import java.lang.invoke.VarHandle;
import java.util.concurrent.TimeUnit;

public final class LayoutAnimationController {
    /**
     * Animators and scheduler are held as Object and cast at each use, so each must hold the type
     * its users cast it to.
     */
    public Object createAnimator;
    public Object updateAnimator;
    public Object deleteAnimator;
    public Object scheduler;
    /**
     * Longest delete duration seen since the last reset; a null config sets it to -1, so the first
     * animation always exceeds it.
     */
    public long maxDuration;
    public Runnable pendingRunnable;
    /**
     * Set when applyConfig finds any animation type or when scheduleDeferred fires; it stops
     * scheduleDeferred from scheduling twice.
     */
    public boolean animationPending;

    /**
     * Recurses through the whole subtree so that no child of a leaving view takes clicks.
     */
    public static void disableClickability(View view) {
        view.setClickable(false);
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                disableClickability(viewGroup.getChildAt(i));
            }
        }
    }

    public void animateView(View view, AnimationCallback callback) {
        UiThreadUtil.assertOnUiThread();
        // Built from the view's current bounds; a null result means no delete animation applies,
        // and the callback then runs at once.
        final Animation anim = ((LayoutDeleteAnimation) deleteAnimator)
                .createAnimation(view, view.getLeft(), view.getTop(), view.getWidth(), view.getHeight());
        if (anim != null) {
            disableClickability(view);
            AnimationEndListener listener = new AnimationEndListener(0);
            listener.callback = callback;
            // Orders the callback write before the listener is handed to the animation.
            VarHandle.storeStoreFence();
            anim.setAnimationListener(listener);
            long delay = anim.getDuration();
            // Example: durations 300 and then 500 first post the runnable 300 ms out, then repost
            // it 500 ms from the second call; a later 200 changes nothing.
            if (delay > maxDuration) {
                if ((CallbackRunnable) pendingRunnable != null) {
                    Handler handler = UiThreadUtil.getUiThreadHandler();
                    handler.removeCallbacks((CallbackRunnable) pendingRunnable);
                    handler.postDelayed((CallbackRunnable) pendingRunnable, delay);
                }
                maxDuration = delay;
            }
            view.startAnimation(anim);
        } else {
            callback.onComplete();
        }
    }

    public int getCreateCount() {
        return ((IndexedSource) createAnimator).inner.getCount();
    }

    public int getIndexedValue(int index) {
        return ((IndexTable) ((IndexedSource) createAnimator).inner.table).values[index];
    }

    public int getDeleteCount() {
        return ((IndexedSource) createAnimator).inner.getSize();
    }

    /**
     * A null config clears all three animations and the batch state. Otherwise the top-level
     * duration, 0 if absent, goes to each type present, and pendingRunnable is replaced only when
     * some type is present and callback is non-null.
     */
    public void applyConfig(ReadableMap config, Callback callback) {
        BaseLayoutAnimation delete = (LayoutDeleteAnimation) deleteAnimator;
        BaseLayoutAnimation update = (LayoutUpdateAnimation) updateAnimator;
        BaseLayoutAnimation create = (LayoutCreateAnimation) createAnimator;
        int duration = 0;
        if (config == null) {
            create.property = null;
            create.duration = 0;
            create.delay = 0;
            create.interpolator = null;
            update.property = null;
            update.duration = 0;
            update.delay = 0;
            update.interpolator = null;
            delete.property = null;
            delete.duration = 0;
            delete.delay = 0;
            delete.interpolator = null;
            pendingRunnable = null;
            animationPending = false;
            maxDuration = -1;
            return;
        }
        animationPending = false;
        if (config.hasKey("duration")) {
            duration = config.getInt("duration");
        }
        LayoutAnimationType type = LayoutAnimationType.CREATE;
        if (config.hasKey(LayoutAnimationType.toString(type))) {
            create.initialize(duration, config.getMap(LayoutAnimationType.toString(type)));
            animationPending = true;
        }
        type = LayoutAnimationType.UPDATE;
        if (config.hasKey(LayoutAnimationType.toString(type))) {
            update.initialize(duration, config.getMap(LayoutAnimationType.toString(type)));
            animationPending = true;
        }
        type = LayoutAnimationType.DELETE;
        if (config.hasKey(LayoutAnimationType.toString(type))) {
            delete.initialize(duration, config.getMap(LayoutAnimationType.toString(type)));
            animationPending = true;
        }
        if (animationPending && callback != null) {
            CallbackRunnable runnable = new CallbackRunnable(27);
            runnable.payload = callback;
            VarHandle.storeStoreFence();
            pendingRunnable = runnable;
        }
    }

    /**
     * Synchronized, so concurrent callers schedule the runnable only once until applyConfig clears
     * animationPending.
     */
    public synchronized void scheduleDeferred() {
        if (!animationPending) {
            animationPending = true;
            ((TaskScheduler) scheduler).schedule((CallbackRunnable) pendingRunnable, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * A non-null view counts as animating if a batch is pending and the view is still attached, or
     * if the scheduler's SparseArray holds an entry under its id.
     */
    public boolean isAnimatingView(View view) {
        return view != null && (animationPending && view.getParent() != null
                || ((SparseArray<?>) scheduler).get(view.getId()) != null);
    }
}
