/*
 * A view that passes itself, its insets and its bounds to a three-argument handler. It checks
 * before every draw while attached, on attach, and whenever a handler is set, and it calls the
 * handler only when either snapshot differs from the last pair delivered.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import kotlin.jvm.functions.Function3;

public final class InsetsChangeView extends InsetsBaseView implements ViewTreeObserver.OnPreDrawListener {
    public Function3 insetsListener;

    public InsetsSnapshot lastInsets;
    public BoundsSnapshot lastBounds;

    public final void updateInsets() {
        Function3 listener = this.insetsListener;
        if (listener != null) {
            InsetsSnapshot insets = InsetsUtils.getInsets(this);
            // A null snapshot ends the check without touching the stored pair, so the next
            // non-null result is still compared with the last delivered one.
            if (insets == null) {
                return;
            }
            View rootView = getRootView();
            rootView.getClass();
            BoundsSnapshot bounds = InsetsUtils.getBounds((ViewGroup) rootView, this);
            if (bounds == null) {
                return;
            }
            if (!TextUtils2.safeEquals(lastInsets, insets) || !TextUtils2.safeEquals(lastBounds, bounds)) {
                listener.invoke(this, insets, bounds);
                lastInsets = insets;
                lastBounds = bounds;
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
        updateInsets();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnPreDrawListener(this);
    }

    @Override
    public final boolean onPreDraw() {
        updateInsets();
        // Returning true lets the draw go ahead.
        return true;
    }

    /**
     * The stored pair is not reset here, so a new handler is called at once only if the snapshot
     * changed since the last delivery.
     */
    public final void setOnInsetsChangeHandler(Function3 handler) {
        this.insetsListener = handler;
        updateInsets();
    }

    public InsetsChangeView(Context context) {
        super(context);
    }
}
