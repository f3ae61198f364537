/*
 * One Drawable.Callback class with three behaviours chosen by callbackType. Type 0 sends
 * invalidate, schedule and unschedule to the target drawable's own self methods. Type 1 forwards
 * scheduling to a wrapped callback and ignores invalidation. Any other type treats the target as a
 * drawable painter: invalidation bumps a counter state and republishes a packed size, and
 * scheduling goes through a shared Handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    /**
     * The runtime type must match callbackType: ForwardingDrawable for 0, a Drawable.Callback or
     * null for 1, and the painter otherwise. A mismatch throws ClassCastException on the first
     * callback.
     */
    public Object target;
    public final int callbackType;

    public DrawableCallbackAdapter(int i) {
        super();
        this.callbackType = i;
    }

    private final void ignoreDrawable(Drawable what) {
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        switch (this.callbackType) {
            case 0:
                ((ForwardingDrawable) this.target).invalidateSelf();
                return;
            case 1:
                // Type 1 does nothing on invalidation; only schedule and unschedule reach the
                // wrapped callback.
                break;
            default:
                {
                    com.google.accompanist.drawablepainter.a painter = (com.google.accompanist.drawablepainter.a) this.target;
                    MutableStateHolder state = painter.f;
                    // Each invalidation writes a new count, for example 3 becomes 4, so observers
                    // of this state see a change every time.
                    Integer nextValue = ((Number) ((MutableStateFlowImpl) state).getValue()).intValue() + 1;
                    ((MutableStateFlowImpl) state).setValue(nextValue);
                    // Recomputes a packed size from painter.e and publishes it in the second state
                    // after the counter update.
                    long size = com.google.accompanist.drawablepainter.b.a(painter.e);
                    MutableStateHolder state2 = painter.g;
                    PackedSize packedSize = PackedSize.of(size);
                    ((MutableStateFlowImpl) state2).setValue(packedSize);
                    break;
                }
        }
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        switch (this.callbackType) {
            case 0:
                ((ForwardingDrawable) this.target).scheduleSelf(what, when);
                return;
            case 1:
                {
                    Drawable.Callback callback = (Drawable.Callback) this.target;
                    // A null wrapped callback makes the request a no-op instead of a crash.
                    if (callback != null) {
                        callback.scheduleDrawable(who, what, when);
                    }
                    return;
                }
            default:
                {
                    // Drawables pass when as an uptimeMillis time, which is the clock postAtTime
                    // expects.
                    Handler handler = (Handler) com.google.accompanist.drawablepainter.b.a_3.getValue();
                    handler.postAtTime(what, when);
                    return;
                }
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        switch (this.callbackType) {
            case 0:
                ((ForwardingDrawable) this.target).unscheduleSelf(what);
                return;
            case 1:
                {
                    Drawable.Callback callback = (Drawable.Callback) this.target;
                    if (callback != null) {
                        callback.unscheduleDrawable(who, what);
                    }
                    return;
                }
            default:
                {
                    ((Handler) com.google.accompanist.drawablepainter.b.a_3.getValue()).removeCallbacks(what);
                    return;
                }
        }
    }
}
