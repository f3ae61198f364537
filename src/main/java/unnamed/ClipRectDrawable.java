/*
 * Shaped drawable that can cut a rectangular hole out of its content. Drawing clips out the
 * rectangle held in the state before it calls the parent's drawing. setClipRect edits that
 * rectangle in place and invalidates only when a coordinate changes. mutate swaps in a copied
 * state object that keeps the same rectangle instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.lang.invoke.VarHandle;

public final class ClipRectDrawable extends ShapedDrawable {
    public static final int DEFAULT_FLAG = 0;

    public ClipRectState state;

    public ClipRectDrawable(ShapedDrawableState shapeDrawableState) {
        super(shapeDrawableState);
    }

    @Override
    public void drawContent(Canvas canvas) {
        // An empty rectangle, for example all zeros, means no hole, so the save and restore pair
        // is skipped.
        if (state.r.isEmpty()) {
            super.drawContent(canvas);
        } else {
            // Saving first lets restore undo the clip, so it does not carry over into later
            // drawing on the same canvas.
            canvas.save();
            canvas.clipOutRect(state.r);
            super.drawContent(canvas);
            canvas.restore();
        }
    }

    @Override
    public Drawable mutate() {

        ClipRectState original = state;
        ClipRectState copy = new ClipRectState(original);

        copy.r = original.r;

        // The fence orders the writes that build the copy before it is published through the state
        // field.
        VarHandle.storeStoreFence();
        state = copy;

        return this;
    }

    public void setClipRect(float left, float top, float right, float bottom) {
        RectF r = state.r;
        // Exact float comparison, so only a real change updates the rectangle and schedules a
        // redraw.
        if (left != r.left
                || top != r.top
                || right != r.right
                || bottom != r.bottom) {
            r.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
