/*
 * Handler callback whose `kind` is fixed at construction. Kind 0 drives a bottom bar: message what
 * 0 brings an AnimatedViewHolder to attach and show, and message what 1 brings a holder plus an
 * event code in arg1 to hide. Any other what returns false. Any other kind only handles what 1,
 * recycling the RecyclableItem in `obj`. Showing sets the view up once in its target parent, then
 * either shows it at once or leaves `pendingShow` set until layout. Hiding fades or slides the
 * view out with the event passed to SnackbarAnimationListener, or calls `onViewHidden` directly.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class SnackbarAnimationHandler implements Handler.Callback {
    public final int kind;

    @Override
    public final boolean handleMessage(Message msg) {
        int kind = this.kind;
        boolean handled = true;
        int anchorOffset = 0;
        switch (kind) {
            case 0:
                switch (msg.what) {
                    case 0:
                        AnimatedViewHolder holder = (AnimatedViewHolder) msg.obj;
                        BottomBarLayout view = holder.view;
                        ViewGroup parent = holder.targetParent;
                        // Setup runs only for a detached view; a view that already has a parent
                        // goes straight to the show step, so a repeated show message never adds it
                        // twice.
                        if (view.getParent() == null) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            // A swipe Behavior can only be attached when the view's params are
                            // CoordinatorLayoutParams; otherwise the view is added without one.
                            if (layoutParams instanceof CoordinatorLayoutParams) {
                                CoordinatorLayoutParams coordinatorParams = (CoordinatorLayoutParams) layoutParams;
                                BaseTransientBottomBar.Behavior behavior = new BaseTransientBottomBar.Behavior();
                                // The behaviour reports through the holder's manager callback. Its
                                // swipe listener is a SearchFormatter of kind 9 aimed at the
                                // holder, and the fence publishes that target before the listener
                                // is installed.
                                behavior.i.callback = holder.managerCallback;
                                SearchFormatter swipeListener = new SearchFormatter(9);
                                swipeListener.target = holder;
                                VarHandle.storeStoreFence();
                                behavior.b = swipeListener;
                                coordinatorParams.setBehavior(behavior);
                                // Edge gravity is set only when there is no anchor view; with an
                                // anchor, placement comes from the anchor offset worked out after
                                // the add.
                                if (holder.getAnchorView() == null) {
                                    coordinatorParams.edgeGravity = 80;
                                }
                            }
                            // `isAddingToParent` is true only for the duration of `addView` and is
                            // reset right after.
                            view.isAddingToParent = true;
                            parent.addView(view);
                            view.isAddingToParent = false;
                            if (holder.getAnchorView() != null) {
                                int[] anchorLocation = new int[2];
                                holder.getAnchorView().getLocationOnScreen(anchorLocation);
                                int anchorY = anchorLocation[1];
                                int[] parentLocation = new int[2];
                                parent.getLocationOnScreen(parentLocation);
                                // The offset is the distance from the anchor's top to the parent's
                                // bottom in screen coordinates. For example, a parent whose top is
                                // at 100 with height 1000 and an anchor at 900 gives 100 + 1000 -
                                // 900 = 200. Without an anchor the offset stays 0.
                                anchorOffset = (parentLocation[1] + parent.getHeight()) - anchorY;
                            }
                            holder.anchorOffset = anchorOffset;
                            // `updateMargins` is called after the offset is stored, so the margins
                            // it sets take the new value into account.
                            holder.updateMargins();
                            // The view is added in state 4 and only becomes visible through the
                            // show path that follows.
                            view.setVisibility(4);
                        }
                        // A view that has not been laid out cannot be shown yet, so `pendingShow`
                        // marks the show to be done later.
                        if (view.isLaidOut()) {
                            holder.showView();
                            return true;
                        }
                        holder.pendingShow = true;
                        return true;
                    case 1:
                        AnimatedViewHolder hideHolder = (AnimatedViewHolder) msg.obj;
                        int event = msg.arg1;
                        BottomBarLayout hideView = hideHolder.view;
                        AccessibilityManager accessibilityManager = hideHolder.accessibilityManager;
                        // Animate only when no spoken-feedback accessibility service is enabled
                        List<AccessibilityServiceInfo> services = accessibilityManager != null
                                ? accessibilityManager.getEnabledAccessibilityServiceList(1)
                                : null;
                        // Animation runs when there is no AccessibilityManager or when it returns
                        // an empty list. A manager that returns null or any service skips the
                        // animation and goes straight to `onViewHidden`.
                        if (accessibilityManager == null || (services != null && services.isEmpty())) {
                            // Only a view in visibility state 0 is animated out; in any other
                            // state the view is finished off at once through `onViewHidden`.
                            if (hideView.getVisibility() == 0) {
                                // Animation mode 1 fades from full to zero over `fadeDuration`
                                // with the fade interpolator; every other mode slides instead.
                                if (hideView.getAnimationMode() == 1) {
                                    ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                                    fadeAnimator.setInterpolator(hideHolder.fadeInterpolator);
                                    AnimatedViewUpdater fadeUpdater = new AnimatedViewUpdater(0);
                                    fadeUpdater.target = hideHolder;
                                    VarHandle.storeStoreFence();
                                    fadeAnimator.addUpdateListener(fadeUpdater);
                                    fadeAnimator.setDuration(hideHolder.fadeDuration);
                                    // The hide event from arg1 travels with the listener, whose
                                    // variant 0 marks the fade path, so it is still available when
                                    // the animation ends.
                                    fadeAnimator.addListener(new SnackbarAnimationListener(hideHolder, event, 0));
                                    fadeAnimator.start();
                                    return handled;
                                }
                                ValueAnimator slideAnimator = new ValueAnimator();
                                View slideView = hideHolder.view;
                                // The slide distance is the view's height plus its bottom margin,
                                // when the params carry margins. For example, height 120 and
                                // margin 16 animate from 0 to 136.
                                int translation = slideView.getHeight();
                                ViewGroup.LayoutParams slideParams = slideView.getLayoutParams();
                                if (slideParams instanceof ViewGroup.MarginLayoutParams) {
                                    translation += ((ViewGroup.MarginLayoutParams) slideParams).bottomMargin;
                                }
                                slideAnimator.setIntValues(new int[]{0, translation});
                                slideAnimator.setInterpolator(hideHolder.slideInterpolator);
                                slideAnimator.setDuration(hideHolder.slideDuration);
                                // The slide uses listener variant 2 and updater kind 3, compared
                                // with variant 0 and kind 0 for the fade.
                                slideAnimator.addListener(new SnackbarAnimationListener(hideHolder, event, 2));
                                AnimatedViewUpdater slideUpdater = new AnimatedViewUpdater(3);
                                slideUpdater.target = hideHolder;
                                VarHandle.storeStoreFence();
                                slideAnimator.addUpdateListener(slideUpdater);
                                slideAnimator.start();
                                return handled;
                            }
                        }
                        // Reached when no animation runs, so the hidden state is applied without
                        // any transition.
                        hideHolder.onViewHidden();
                        return true;
                }
                return false;
            default:
                // Other kinds ignore every message except what 1 and return false for the rest.
                if (msg.what != 1) {
                    return false;
                }
                ((RecyclableItem) msg.obj).recycle();
                return true;
        }
    }

    public SnackbarAnimationHandler(int i) {
        super();
        kind = i;
    }
}
