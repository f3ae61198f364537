// Library-internal cases moved out of unnamed.DispatchRunnable4: copies of Glide/Fresco, media3 (Amazon TV connectivity check), Compose ui hover resend, RecyclerView auto-scroll, WorkManager, androidx.fragment (dialog dismiss, special effects, transactions, FragmentStateAdapter), DrawerLayout peek, soft input, React Native (Fabric, timers, state), scrollbar fader, ItemTouchHelper drag scroll, kotlinx Handler task removal and CameraX futures internals that no compiled code constructs; they stay out of the build (README).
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

final class DispatchRunnable4Cases {
    Object invoke(int label) {
        switch (label) {
            // Labels 3, 4 (Fresco animated drawable unschedule / inactivity check), 7 (material BaseTransientBottomBar copy unnamed.Snackbar), 8 (material BottomSheetBehavior settle): their only sites are AnimatedDrawableFactory (built only by FrescoInitializer, which nothing references), unnamed.Snackbar (referenced only by its own copies StateHolder5/HeldState/SnackbarAnimationListener) and SheetOffsetUpdater (nothing references it)
            case 3:
                ScheduledDrawable drawable = (ScheduledDrawable) payload;
                // The pending update runnable is unscheduled before invalidation, so the redraw
                // that follows does not also run a stale scheduled update.
                drawable.unscheduleSelf(drawable.updateRunnable);
                drawable.invalidateSelf();
                return;
            case 4:
                synchronized ((AnimationInactivityMonitor) this.payload) {
                    AnimationInactivityMonitor inactivityMonitor =
                            (AnimationInactivityMonitor) this.payload;
                    // The pending flag is cleared first, so a later check may schedule again
                    // whatever this run decides.
                    inactivityMonitor.animationPending = false;
                    // Inactivity is reached when the clock reading minus maxDuration exceeds 2000;
                    // for example, a reading of 10,000 with maxDuration 7,500 gives 2,500, which
                    // is inactive, while 9,000 gives 1,500 and the check is deferred.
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
                            // A forwarding handler passes the event on to its listener when one is
                            // set; a handler that does not forward handles the event itself.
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
                        // Below the threshold the monitor schedules another deferred check, so the
                        // test repeats until the gap passes 2000.
                        inactivityMonitor2.scheduleDeferred();
                    }
                }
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
                        // height2 is the space left between the view's bottom and the window
                        // bottom, with translationY added back; for example, a window 2000 tall
                        // and a view 300 tall at y 1600 with no translation gives 2000 - 1900 =
                        // 100.
                        int height2 =
                                height
                                        - (view2.getHeight() + array[1])
                                        + ((int) view2.getTranslationY());
                        int extraInset = animatedViewHolder.extraBottomInset;
                        // When the free space already covers the extra inset, the inset is only
                        // recorded and no margin is changed.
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
                                // The margin grows by just the shortfall: with an extra inset of
                                // 120 and 100 px of free space, bottomMargin rises by 20.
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
                // The pending flag is cleared before the settle check, so settleTo below can post
                // this task again.
                bottomSheetTask.pending = false;
                BottomSheetBehavior bottomSheetBehavior =
                        (BottomSheetBehavior) bottomSheetTask.behavior;
                DragHelper dragHelper = bottomSheetBehavior.O;
                // While the drag helper still reports that it is settling, the task continues
                // toward targetState; once settling stops, the target state is applied only when
                // the behavior's N field equals 2.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (bottomSheetBehavior.N == 2) {
                        bottomSheetBehavior.O(bottomSheetTask.targetState);
                    }
                } else {
                    bottomSheetTask.settleTo(bottomSheetTask.targetState);
                }
                return;
            // Else branch: androidx.lifecycle LiveData postValue runnable (pendingData/dataLock/NOT_SET internals); sites only 3, 4 (AnimatedDrawableFactory), 7 (Snackbar), 8 (SheetOffsetUpdater), each with its own case
            default:
                Object old;
                // The pending value is taken and reset to NOT_SET under the lock, so a value
                // posted while setValue runs starts a new pending cycle and is not lost, and
                // setValue itself runs outside the lock.
                synchronized (((ObservableValue) this.payload).dataLock) {
                    old = ((ObservableValue) this.payload).pendingData;
                    ((ObservableValue) this.payload).pendingData = ValueMarkers.NOT_SET;
                }
                ((ObservableValue) this.payload).setValue(old);
                return;
            case 0:
                LoaderRegistry registry = (LoaderRegistry) this.payload;
                // Blocks on the reference queue until the thread is interrupted, so this case must
                // only run on a dedicated thread.
                while (true) {
                    try {
                        registry.onReferenceCleared(
                                (TrackedReference) ((ReferenceQueue) registry.referenceQueue).remove());
                    } catch (InterruptedException ignored) {
                        // Restores the interrupt flag and leaves the loop, so an interrupt stops
                        // this thread.
                        Thread.currentThread().interrupt();
                        return null;
                    }
                }
            case 1:
                ConnectivityChecker task = (ConnectivityChecker) this.payload;
                // The broadcast is sent and the check reposted every 10,000 ms for as long as
                // running stays true; clearing running ends the cycle at the next tick.
                if (task.running) {
                    Intent intent = new Intent("com.amazon.tv.networkmonitor.CONNECTIVITY_CHECK");
                    task.context.sendBroadcast(intent);
                    task.handler.postDelayed(task.checkRunnable, 10000L);
                }
                return;
            case 2:
                androidx.compose.ui.platform.c composeView = (androidx.compose.ui.platform.c) payload;
                // This runnable's own pending posts are removed first, so a resend already queued
                // does not run a second time.
                composeView.removeCallbacks(this);
                MotionEvent pendingHoverEvent = composeView.v0;
                if (pendingHoverEvent != null) {
                    int actionMasked = pendingHoverEvent.getActionMasked();
                    // Hover exit (10) and up (1) are never resent. Hover enter (9) and hover move
                    // (7) are sent again as hover move, and any other action as move (2), at the
                    // stored pointer position.
                    if (actionMasked != 10 && actionMasked != 1) {
                        int action = (actionMasked == 7 || actionMasked == 9) ? 7 : 2;
                        composeView.K(pendingHoverEvent, action, composeView.w0, false);
                    }
                }
                return;
            case 5:
                ListAutoScroller task2 = (ListAutoScroller) this.payload;
                View view = task2.targetView;
                ClampedScroller scroller = task2.scroller;
                if (task2.animating) {
                    // A reset restarts the ramp from the current animation time with no stop time
                    // and sets stopValue to 0.5.
                    if (task2.needsReset) {
                        task2.needsReset = false;
                        long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = startTime;
                        scroller.stopValue = 0.5f;
                    }
                    // Scrolling stops once the ramp-down has passed its stop time plus
                    // rampDownDuration, or once the target no longer wants to animate.
                    if ((scroller.stopTime > 0
                                    && AnimationUtils.currentAnimationTimeMillis()
                                            > (scroller.stopTime + scroller.rampDownDuration))
                            || !task2.shouldAnimate()) {
                        task2.animating = false;
                    } else {
                        // One ACTION_CANCEL event (action 3) is sent before scrolling begins, so a
                        // touch already in progress on the view ends and does not fight the
                        // scroll.
                        if (task2.needsCancel) {
                            task2.needsCancel = false;
                            long time = SystemClock.uptimeMillis();
                            MotionEvent event =
                                    MotionEvent.obtain(time, time, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(event);
                            event.recycle();
                        }
                        if (scroller.deltaTime != 0) {
                            long time2 = AnimationUtils.currentAnimationTimeMillis();
                            float interpolation = scroller.getValueAt(time2);
                            // The ramp factor is 4v - 4v², which is 0 at v = 0 and v = 1 and peaks
                            // at 1 when v = 0.5; for example, v = 0.25 gives 0.75.
                            float rampFactor =
                                    (interpolation * 4.0f)
                                            + ((-4.0f) * interpolation * interpolation);
                            long elapsed = time2 - scroller.deltaTime;
                            scroller.deltaTime = time2;
                            // The scroll step is elapsed ms times the ramp factor times deltaY;
                            // for example, 16 ms at a factor of 1 with deltaY 2 scrolls 32 px. The
                            // cast truncates the fractional part.
                            int scrollDelta = (int) (((float) elapsed) * rampFactor * scroller.deltaY);
                            task2.listView.scrollListBy(scrollDelta);
                            // The runnable posts itself on the next animation frame, which keeps
                            // the scroll going until the stop test above clears animating.
                            view.postOnAnimation(this);
                        } else {
                            // A deltaTime of 0 means the ramp never started, so no step can be
                            // measured.
                            Checks.fail("Cannot compute scroll delta before calling start()");
                        }
                    }
                }
                return;
            case 9:
                ConstrainedExecutor executor = (ConstrainedExecutor) this.payload;
                AtomicInteger atomicInteger = executor.pendingWorkers;
                String str = executor.name;
                LinkedBlockingQueue linkedBlockingQueue = executor.workQueue;
                try {
                    // Each worker run takes at most one queued task, and an empty poll only logs.
                    Runnable runnable = (Runnable) linkedBlockingQueue.poll();
                    if (runnable != null) {
                        runnable.run();
                    } else {
                        Log3.verbose(
                                ConstrainedExecutor.class, str, "%s: Worker has nothing to run");
                    }
                } finally {
                    // The worker count is decremented in finally, even when the task throws; if
                    // work is still queued, another worker is started, so the queue keeps
                    // draining.
                    int andDecrement = atomicInteger.decrementAndGet();
                    if (linkedBlockingQueue.isEmpty()) {
                        Log3.verboseFormatted(
                                ConstrainedExecutor.class,
                                "%s: worker finished; %d workers left",
                                str,
                                andDecrement);
                    } else {
                        executor.startWorkerIfNeeded();
                    }
                }
                return;
            case 10:
                // The two lists are swapped under the lock and the callbacks then run outside it,
                // so callbacks queued during the run go into the other list and wait for the next
                // pass.
                synchronized (((CallbackQueue) this.payload).lock) {
                    CallbackQueue queue = (CallbackQueue) this.payload;
                    ArrayList arrayList = (ArrayList) queue.processing;
                    ArrayList arrayList2 = (ArrayList) queue.incoming;
                    queue.processing = arrayList2;
                    queue.incoming = arrayList;
                }
                CallbackQueue queue2 = (CallbackQueue) this.payload;
                ArrayList arrayList4 = (ArrayList) queue2.processing;
                int size = arrayList4.size();
                // The size is read once before the loop, so entries added to this list during the
                // loop are not run in this pass, and the clear below then discards them.
                for (int index = 0; index < size; index++) {
                    ((QueuedCallback) arrayList4.get(index)).invoke();
                }
                arrayList4.clear();
                return;
            case 11:
                androidx.fragment.app.i dismissTarget = (androidx.fragment.app.i) payload;
                dismissTarget.mOnDismissListener.onDismiss(dismissTarget.mDialog);
                return;
            case 12:
                StatefulDrawable stateDrawable = (StatefulDrawable) payload;
                // The drawable state is updated before invalidateSelf, so the redraw uses the new
                // state.
                stateDrawable.updateState(true);
                stateDrawable.invalidateSelf();
                return;
            case 13:
                DrawerPeekTask openTask = (DrawerPeekTask) payload;
                DrawerContainer drawerContainer = openTask.drawer;
                int edgeSize = openTask.dragHelper.edgeSize;
                int gravity = openTask.gravity;
                // Gravity 3 means the left edge and 5 the right. For the left edge, the peek
                // target is the drawer's negative width plus the edge size, so a 300 px drawer
                // with a 20 px edge peeks at -280; for the right edge it is the container width
                // minus the edge, 1060 for 1080.
                boolean leftEdge = gravity == 3;
                View drawerView;
                int right;
                if (leftEdge) {
                    drawerView = drawerContainer.findDrawer(3);
                    right = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
                } else {
                    drawerView = drawerContainer.findDrawer(5);
                    right = drawerContainer.getWidth() - edgeSize;
                }
                // The drawer peeks only when it is more hidden than that target and its lock mode
                // is 0.
                if (drawerView != null
                        && ((leftEdge && drawerView.getLeft() < right)
                                || (!leftEdge && drawerView.getLeft() > right))
                        && drawerContainer.getLockMode(drawerView) == 0) {
                    DrawerLayoutParams drawerParams = (DrawerLayoutParams) drawerView.getLayoutParams();
                    openTask.dragHelper.smoothSlideViewTo(drawerView, right, drawerView.getTop());
                    drawerParams.peeking = true;
                    drawerContainer.invalidate();
                    // The opposite drawer is closed, so only one drawer peeks at a time.
                    View otherDrawer = drawerContainer.findDrawer(gravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerContainer.closeDrawer(otherDrawer);
                    }
                    // ACTION_CANCEL (action 3) is sent to each child once per gesture, and
                    // touchCancelled blocks a second round.
                    if (!drawerContainer.touchCancelled) {
                        long time2 = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent =
                                MotionEvent.obtain(time2, time2, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerContainer.getChildCount();
                        for (int childIndex = 0; childIndex < childCount; childIndex++) {
                            drawerContainer.getChildAt(childIndex).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();
                        drawerContainer.touchCancelled = true;
                    }
                }
                return;
            case 14:
                SoftInputRequester requester = (SoftInputRequester) this.payload;
                DispatchRunnable4 showRunnable = requester.showRunnable;
                long requestTime = requester.requestTime;
                // The show request stays live for 1000 ms after requestTime, measured with
                // SystemClock.currentThreadTimeMillis(); a requestTime of -1 means no request is
                // pending.
                if (requestTime != -1 && requestTime + 1000 > SystemClock.currentThreadTimeMillis()) {
                    View view4 = requester.view;
                    if (view4 != null && view4.isFocused()) {
                        InputMethodManager inputMethodManager =
                                (InputMethodManager)
                                        requester.view.getContext().getSystemService("input_method");
                        // When showSoftInput fails, the request is retried after 50 ms, with any
                        // earlier retry removed first so only one stays queued; success or a loss
                        // of focus sets requestTime back to -1.
                        if (inputMethodManager.showSoftInput(requester.view, 0)) {
                            requester.requestTime = -1L;
                        } else {
                            requester.view.removeCallbacks(showRunnable);
                            requester.view.postDelayed(showRunnable, 50L);
                        }
                    } else {
                        requester.requestTime = -1L;
                    }
                }
                return;
            case 15:
                FrameCallbackScheduler scheduler = (FrameCallbackScheduler) this.payload;
                // The scheduled flag allows only one frame callback to be posted until it is
                // cleared again.
                if (!scheduler.scheduled) {
                    scheduler.scheduled = true;
                    // When the Fabric-only flag is set, scheduled still becomes true but no frame
                    // callback is posted.
                    if (!((FeatureFlagsProvider) FeatureFlags.provider).enableFabricRendererExclusively()) {
                        ReactChoreographer.getInstance()
                                .postFrameCallback(
                                        ReactChoreographer.CallbackType.TIMERS_EVENTS,
                                        ((com.facebook.react.uimanager.events.a) scheduler.owner).j);
                    }
                }
                return;
            case 16:
                FrameCallbackScheduler scheduler2 = (FrameCallbackScheduler) this.payload;
                if (!scheduler2.scheduled) {
                    scheduler2.scheduled = true;
                    ReactChoreographer.getInstance()
                            .postFrameCallback(
                                    ReactChoreographer.CallbackType.TIMERS_EVENTS,
                                    ((com.facebook.react.uimanager.events.b) scheduler2.owner).e);
                }
                return;
            case 17:
                MultiAdapter multiAdapter = (MultiAdapter) this.payload;
                FabricUIManager.j((FabricUIManager) multiAdapter.uiManager);
                FabricUIManager fabricUIManager = (FabricUIManager) multiAdapter.uiManager;
                FabricUIManagerBinding binding = FabricUIManager.b(fabricUIManager);
                // Each pending surface id is reported only while the binding exists and the check
                // on the manager's c field returns false; in every case the list is cleared, so
                // ids are not reported twice.
                if (binding != null && !FabricUIManager.c(fabricUIManager)) {
                    for (Integer integer : (List<Integer>) FabricUIManager.h(fabricUIManager)) {
                        binding.reportMount(integer);
                    }
                    FabricUIManager.h(fabricUIManager).clear();
                } else {
                    FabricUIManager.h(fabricUIManager).clear();
                }
                return;
            case 18:
                ScrollbarFader fader = (ScrollbarFader) this.payload;
                ValueAnimator valueAnimator = fader.fadeAnimator;
                int state = fader.animationState;
                // State 1 cancels the running animation and then fades out, state 2 fades out
                // directly, and any other state does nothing.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // The fade always starts from the current animated value and reaches 0 over 500
                // ms, so a fade cut off partway continues from where it stopped.
                fader.animationState = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 19:
                androidx.fragment.app.g0 controller = (androidx.fragment.app.g0) payload;
                // e() is called on the controller only when its b collection is not empty.
                if (!controller.b.isEmpty()) {
                    controller.e();
                }
                return;
            case 20:
                TransactionManager transactionManager = (TransactionManager) this.payload;
                transactionManager.execPendingActions(true);
                return;
            case 21:
                FragmentPagerBase fragmentPagerBase = (FragmentPagerBase) this.payload;
                // The flag is cleared before update runs, so a change made during the update can
                // schedule another one.
                fragmentPagerBase.updateScheduled = false;
                fragmentPagerBase.update();
                return;
            case 23:
                ChatModifyState chatState = (ChatModifyState) this.payload;
                CancellableTask pendingTask = (CancellableTask) chatState.pending;
                // getAndSet(null) lets only the first caller remove the pending callback, so later
                // runs of this case do nothing.
                if (pendingTask.target.getAndSet(null) != null) {
                    ((Handler) (chatState.handler)).removeCallbacks(pendingTask);
                }
                return;
            case 24:
                java.util.Iterator it2 =
                        ((CopyOnWriteArraySet<JavaTimerManager>)
                                        ((ReactStateRegistry) this.payload).listeners)
                                .iterator();
                while (it2.hasNext()) {
                    JavaTimerManager listener = (JavaTimerManager) it2.next();
                    // A timer manager is left alone while its registry still has event listeners;
                    // otherwise its i flag is set to false and a() and c() are called on it.
                    if (ReactStateRegistry.getInstance(listener.a)
                            .eventListeners.size()
                            > 0) {
                        continue;
                    }
                    listener.i.set(false);
                    listener.a();
                    listener.c();
                }
                return;
            case 25:
                DragScrollHelper helper = (DragScrollHelper) payload;
                if (helper.selected == null) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // scrollDuration counts from the first frame of this drag scroll; Long.MIN_VALUE
                // marks no scroll in progress and gives 0.
                long scrollDuration =
                        helper.dragScrollStartTime != Long.MIN_VALUE
                                ? currentTimeMillis - helper.dragScrollStartTime
                                : 0L;
                LayoutManagerBase layoutManager = helper.recyclerView.getLayoutManager();
                if (helper.tmpRect == null) {
                    helper.tmpRect = new Rect();
                }
                layoutManager.calculateItemDecorationsForChild(helper.selected.itemView, helper.tmpRect);
                int scrollX;
                if (layoutManager.canScrollHorizontally()) {
                    int curX = (int) (helper.selectedStartX + helper.dX);
                    scrollX = curX - helper.tmpRect.left - helper.recyclerView.getPaddingLeft();
                    float dx = helper.dX;
                    // A negative scrollX is kept only when dragging left past the left edge;
                    // dragging right measures the overshoot past the right edge instead, and any
                    // other case scrolls 0 horizontally.
                    if (!(dx < 0.0f) || scrollX >= 0) {
                        if (!(dx > 0.0f)) {
                            scrollX = 0;
                        } else {
                            // For example, a 200 px item at curX 900 with no decoration, in a 1080
                            // px list with no padding, overshoots by 1100 - 1080 = 20.
                            scrollX =
                                    ((helper.selected.itemView.getWidth() + curX
                                                            + helper.tmpRect.right)
                                                    - (helper.recyclerView.getWidth()
                                                            - helper.recyclerView.getPaddingRight()));
                            if (scrollX <= 0) {
                                scrollX = 0;
                            }
                        }
                    }
                } else {
                    scrollX = 0;
                }
                int scrollY = 0;
                if (layoutManager.canScrollVertically()) {
                    int curY = (int) (helper.selectedStartY + helper.dY);
                    int topDiff = curY - helper.tmpRect.top - helper.recyclerView.getPaddingTop();
                    float dy = helper.dY;
                    // Vertical scrolling follows the same rule: upward when dragging up past the
                    // top, downward by the overshoot past the bottom when dragging down.
                    if (dy < 0.0f && topDiff < 0) {
                        scrollY = topDiff;
                    } else if (dy > 0.0f) {
                        int bottomDiff =
                                ((helper.selected.itemView.getHeight() + curY
                                                        + helper.tmpRect.bottom)
                                                - (helper.recyclerView.getHeight()
                                                        - helper.recyclerView.getPaddingBottom()));
                        if (bottomDiff > 0) {
                            scrollY = bottomDiff;
                        }
                    }
                }
                if (scrollX != 0) {
                    int width = helper.selected.itemView.getWidth();
                    helper.recyclerView.getWidth();
                    // The callback scales the raw overshoot by item size and elapsed time, so the
                    // speed can build up the longer the item is held past the edge.
                    scrollX =
                            helper.callback.interpolateOutOfBoundsScroll(
                                    helper.recyclerView, width, scrollX, scrollDuration);
                }
                if (scrollY != 0) {
                    int height = helper.selected.itemView.getHeight();
                    helper.recyclerView.getHeight();
                    scrollY =
                            helper.callback.interpolateOutOfBoundsScroll(
                                    helper.recyclerView, height, scrollY, scrollDuration);
                }
                if (scrollX != 0 || scrollY != 0) {
                    // The start time is set only on the first scrolling frame, so scrollDuration
                    // keeps growing while the drag stays past an edge.
                    if (helper.dragScrollStartTime == Long.MIN_VALUE) {
                        helper.dragScrollStartTime = currentTimeMillis;
                    }
                    helper.recyclerView.scrollBy(scrollX, scrollY);
                    if (helper.selected != null) {
                        // After scrolling, the selected item may now sit over another item, so a
                        // move is checked at once.
                        helper.moveIfNecessary(helper.selected);
                    }
                    // The runnable reposts itself each frame while a scroll is needed; once
                    // neither axis needs one, the start time is reset.
                    helper.recyclerView.removeCallbacks(helper.scrollRunnable);
                    helper.recyclerView.postOnAnimation(this);
                } else {
                    helper.dragScrollStartTime = Long.MIN_VALUE;
                }
                return;
            case 26:
                com.facebook.imagepipeline.producers.b producer =
                        (com.facebook.imagepipeline.producers.b) payload;
                producer.a.execute(producer.c);
                return;
            case 28:
                CombinedResultHolder combinedFuture = (CombinedResultHolder) this.payload;
                // Both references are set to null once the combined result is done, so the results
                // and futures are no longer held.
                combinedFuture.results = null;
                combinedFuture.futures = null;
                return;
        }
        return null;
    }
}
