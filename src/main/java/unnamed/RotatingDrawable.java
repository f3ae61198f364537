/*
 * Wraps a drawable and draws it through a transform matrix when rotation is positive or
 * orientation is neither 0 nor 1. onBoundsChange builds that matrix from the new bounds and gives
 * the wrapped drawable those bounds mapped back through the inverse. Because draw only
 * concatenates the matrix, it depends on onBoundsChange having run with the current rotation and
 * orientation. The intrinsic-size getters swap width and height for orientations 5 and 7 and for
 * rotations that are not a multiple of 180. applyTransform adds the same matrix to a parent
 * transform.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Rotates and mirrors the wrapped drawable according to an orientation and a rotation.
 */
public final class RotatingDrawable extends DelegatingDrawable {
    /**
     * transform, inverseTransform and mappedBounds are not created by the constructor, so they
     * must be assigned before the first bounds change or draw.
     */
    public Matrix transform;

    /**
     * Degrees, passed straight to setRotate in the default case.
     */
    public int rotation;

    /**
     * Values 2, 4, 5 and 7 select fixed mirror setups; any other value falls back to rotation.
     */
    public int orientation;

    public Matrix inverseTransform;
    public RectF mappedBounds;

    @Override
    public final void draw(Canvas canvas) {
        if (rotation <= 0 && (orientation == 0 || orientation == 1)) {
            // Fast-path for no rotation.
            super.draw(canvas);
            return;
        }
        // Restoring to the saved count keeps the concatenated matrix from affecting whatever the
        // canvas draws next.
        int saveCount = canvas.save();
        canvas.concat(transform);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void applyTransform(Matrix matrix) {
        // The parent transform is filled in first and this matrix is pre-concatenated, so points
        // pass through it before the parent's; an identity matrix is skipped.
        getParentTransform(matrix);
        Matrix transform = this.transform;
        if (!transform.isIdentity()) {
            matrix.preConcat(transform);
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        // If the drawable is rotated by 90 or 270 degrees, the drawable's intrinsic height
        // is the same as its intrinsic width.
        if (orientation != 5 && orientation != 7 && rotation % 180 == 0) {
            return super.getIntrinsicHeight();
        } else {
            return super.getIntrinsicWidth();
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        // If the drawable is rotated by 90 or 270 degrees, the drawable's intrinsic width
        // is the same as its intrinsic height.
        if (orientation != 5 && orientation != 7 && rotation % 180 == 0) {
            return super.getIntrinsicWidth();
        } else {
            return super.getIntrinsicHeight();
        }
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        int orientation = this.orientation;
        RectF mappedBounds = this.mappedBounds;
        Matrix inverseTransform = this.inverseTransform;
        Matrix transform = this.transform;
        Drawable current = delegate;
        if (current == null) {
            return;
        }
        int rotation = this.rotation;
        // Example: bounds (0,0,200,100) with rotation 90 and orientation 0 rotate about (100,50).
        // The inverse maps the bounds to (50,-50,150,150), so the wrapped drawable is laid out 100
        // wide and 200 tall and fills 200 by 100 once rotated.
        if (rotation > 0 || orientation != 0 && orientation != 1) {
            switch (orientation) {
                case 2:
                    transform.setScale(-1, 1);
                    break;
                case 7:
                    transform.setRotate(270, bounds.centerX(), bounds.centerY());
                    transform.postScale(-1, 1);
                    break;
                case 4:
                    transform.setScale(1, -1);
                    break;
                case 5:
                    transform.setRotate(270, bounds.centerX(), bounds.centerY());
                    transform.postScale(1, -1);
                    break;
                default:
                    transform.setRotate(rotation, bounds.centerX(), bounds.centerY());
            }

            // The wrapped drawable gets the bounds mapped back through the inverse transform.
            inverseTransform.reset();
            // Reset runs first, so if invert fails the inverse stays the identity and the bounds
            // pass through unmapped.
            transform.invert(inverseTransform);
            mappedBounds.set(bounds);
            inverseTransform.mapRect(mappedBounds);

            // The int casts truncate toward zero, so a fractional edge such as 49.5 becomes 49.
            current.setBounds(
                    (int) mappedBounds.left,
                    (int) mappedBounds.top,
                    (int) mappedBounds.right,
                    (int) mappedBounds.bottom);
        } else {
            // No transform applies here, so the wrapped drawable gets the bounds unchanged.
            current.setBounds(bounds);
        }
    }

    public RotatingDrawable(Drawable drawable) {
        super(drawable);
    }
}
