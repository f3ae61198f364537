/*
 * Builds and shows a snackbar attached to a view tree. make walks up from the given view to pick a
 * parent and inflates the content and base layouts chosen by theme attributes. It then wires the
 * back-referencing dispatch runnable, manager callback, insets listener, accessibility delegate
 * and motion settings onto the new object. show turns the stored duration into a timeout and hands
 * the manager callback to the shared SnackbarManager, which queues it, updates the queued entry or
 * restarts the timeout if it is already showing. make must run first, since show relies on the
 * duration, managerCallback and timeoutAccessibilityManager it sets.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class Snackbar extends AnimatedViewHolder {
    public static final int[] SNACKBAR_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public AccessibilityManager timeoutAccessibilityManager;
    public boolean hasAction;

    public static Snackbar make(View view, CharSequence charSequence, int i) {
        View view2;
        ViewGroup viewGroup = null;
        // Stops at the first CoordinatorLayout or at the FrameLayout with the content id; any
        // other FrameLayout is kept as a fallback and replaced by outer ones, so with neither
        // found the outermost FrameLayout wins.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                // android.R.id.content
                if (view.getId() == 16908290) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                viewGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                // A parent that is not a View, as at the top of the hierarchy, ends the walk.
                view2 = parent instanceof View ? (View) parent : null;
            } else {
                view2 = null;
            }
            if (view2 == null) {
                break;
            }
            view = view2;
        }
        if (viewGroup != null) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            obtainStyledAttributes.recycle();
            // The mtrl content layout needs both snackbarButtonStyle and snackbarTextViewStyle set
            // in the theme; if either resolves to -1, the design layout is used.
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate((resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
            Snackbar snackbar = new Snackbar();
            // The dispatch runnable and manager callback both point back at this snackbar; each
            // fence publishes the owner field before the object is stored.
            DispatchRunnable4 dispatchRunnable4 = new DispatchRunnable4(7);
            dispatchRunnable4.owner = snackbar;
            VarHandle.storeStoreFence();
            snackbar.dispatchRunnable = dispatchRunnable4;
            StateHolder5 stateHolder5 = new StateHolder5();
            stateHolder5.owner = snackbar;
            VarHandle.storeStoreFence();
            snackbar.managerCallback = stateHolder5;
            if (snackbarContentLayout != null) {
                snackbar.targetParent = viewGroup;
                snackbar.contentView = snackbarContentLayout;
                snackbar.context = context;
                Context context2 = snackbar.context;
                // The context is checked against the AppCompat theme attributes before the base
                // layout is inflated.
                ThemeChecker.checkTheme(context2, ThemeChecker.APPCOMPAT_CHECK_ATTRS, "Theme.AppCompat");
                LayoutInflater from2 = LayoutInflater.from(context2);
                TypedArray obtainStyledAttributes2 = context2.obtainStyledAttributes(AnimatedViewHolder.LAYOUT_STYLE_ATTRS);
                int resourceId3 = obtainStyledAttributes2.getResourceId(0, -1);
                obtainStyledAttributes2.recycle();
                // The base layout is the mtrl one when the first LAYOUT_STYLE_ATTRS entry is set
                // in the theme, and the design one otherwise.
                SnackbarBaseLayout snackbarBaseLayout = (SnackbarBaseLayout) from2.inflate(resourceId3 != -1 ? R.layout.mtrl_layout_snackbar : R.layout.design_layout_snackbar, snackbar.targetParent, false);
                snackbar.view = snackbarBaseLayout;
                SnackbarBaseLayout.attach(snackbarBaseLayout, snackbar);
                float actionTextColorAlpha = snackbarBaseLayout.getActionTextColorAlpha();
                // An alpha other than 1 combines the action text colour with colorSurface at that
                // alpha.
                if (actionTextColorAlpha != 1.0f) {
                    int currentTextColor = snackbarContentLayout.actionView.getCurrentTextColor();
                    snackbarContentLayout.actionView.setTextColor(ThemeColors.layer(ThemeColors.getColor(R.attr.colorSurface, snackbarContentLayout), actionTextColorAlpha, currentTextColor));
                }
                snackbarContentLayout.setMaxInlineActionWidth(snackbarBaseLayout.getMaxInlineActionWidth());
                // The content layout becomes child 0 of the base layout, which the message lookup
                // further down depends on.
                snackbarBaseLayout.addView(snackbarContentLayout);
                // A polite live region lets accessibility services announce the message when it
                // appears.
                snackbarBaseLayout.setAccessibilityLiveRegion(1);
                snackbarBaseLayout.setImportantForAccessibility(1);
                snackbarBaseLayout.setFitsSystemWindows(true);
                InsetsCallback insetsCallback = new InsetsCallback(2);
                insetsCallback.owner = snackbar;
                VarHandle.storeStoreFence();
                WeakHashMap viewMap = ViewSupport.viewMap;
                ViewApi.setWindowInsetsListener(snackbarBaseLayout, insetsCallback);
                ViewSupport.setAccessibilityDelegate(snackbarBaseLayout, new BarAccessibilityDelegate(snackbar, 1));
                snackbar.accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
                // Durations come from theme motion attributes, with 250, 150 and 75 ms given as
                // defaults.
                snackbar.slideDuration = MotionResolver.resolveDuration(context, R.attr.motionDurationLong2, 250);
                snackbar.fadeInDuration = MotionResolver.resolveDuration(context, R.attr.motionDurationLong2, 150);
                snackbar.fadeOutDuration = MotionResolver.resolveDuration(context, R.attr.motionDurationMedium1, 75);
                snackbar.fadeInterpolator = MotionResolver.resolveInterpolator(context, R.attr.motionEasingEmphasizedInterpolator, AnimatedViewHolder.DEFAULT_FADE_INTERPOLATOR);
                snackbar.scaleInterpolator = MotionResolver.resolveInterpolator(context, R.attr.motionEasingEmphasizedInterpolator, AnimatedViewHolder.DEFAULT_SCALE_INTERPOLATOR);
                snackbar.slideInterpolator = MotionResolver.resolveInterpolator(context, R.attr.motionEasingEmphasizedInterpolator, AnimatedViewHolder.DEFAULT_SLIDE_INTERPOLATOR);
                // This second manager, taken from the parent's context, is the one show uses to
                // compute the timeout.
                snackbar.timeoutAccessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
                VarHandle.storeStoreFence();
                ((SnackbarContentLayout) snackbarBaseLayout.getChildAt(0)).getMessageView().setText(charSequence);
                // Stored unchanged; show converts it later.
                snackbar.duration = i;
                return snackbar;
            }
            Failures.fail("Transient bottom bar must have non-null content");
        } else {
            Failures.fail("No suitable parent found from the given view. Please provide a valid view.");
        }
        return null;
    }

    public final void show() {
        int i;
        SnackbarManager manager = SnackbarManager.getInstance();
        int i2 = this.duration;
        // A duration of -2 passes through untouched; any other value may be lengthened by the
        // user's accessibility timeout setting, e.g. 2000 with no action asks
        // getRecommendedTimeoutMillis(2000, 3).
        if (i2 == -2) {
            i = -2;
        } else {
            AccessibilityManager accessibilityManager = this.timeoutAccessibilityManager;
            int i3 = 0;
            if (this.hasAction) {
                i3 = 4;
            }
            // text and icon content, plus controls when an action is shown
            i = accessibilityManager.getRecommendedTimeoutMillis(i2, i3 | 3);
        }
        StateHolder5 stateHolder5 = this.managerCallback;
        // Queue state is read and changed only while holding the manager's lock.
        synchronized (manager.lock) {
            if (!manager.isCurrent(stateHolder5)) {
                SnackbarRecord ugcVar = (SnackbarRecord) manager.nextRecord;
                // If this callback is already queued next, only its duration changes; otherwise a
                // new record holding a weak reference to the callback replaces whatever was next.
                if (ugcVar != null && stateHolder5 != null && ugcVar.callback.get() == stateHolder5) {
                    ((SnackbarRecord) manager.nextRecord).duration = i;
                } else {
                    SnackbarRecord ugcVar2 = new SnackbarRecord();
                    ugcVar2.callback = new WeakReference(stateHolder5);
                    ugcVar2.duration = i;
                    VarHandle.storeStoreFence();
                    manager.nextRecord = ugcVar2;
                }
                SnackbarRecord ugcVar3 = (SnackbarRecord) manager.currentRecord;
                // The current record is cancelled with reason 4; when there is none or cancel
                // returns false, the current slot is cleared and the next record is shown at once.
                if (ugcVar3 == null || !manager.cancel(ugcVar3, 4)) {
                    manager.currentRecord = null;
                    manager.showNext();
                }
            } else {
                // Already showing: the new duration replaces the old one, pending handler messages
                // for the record are dropped and its timeout is scheduled again.
                SnackbarRecord ugcVar4 = (SnackbarRecord) manager.currentRecord;
                ugcVar4.duration = i;
                ((Handler) manager.handler).removeCallbacksAndMessages(ugcVar4);
                manager.scheduleTimeout((SnackbarRecord) manager.currentRecord);
            }
        }
    }
}
