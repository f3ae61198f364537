/*
 * Drawable that paints a shadow around a rounded, optionally inset rectangle and never under the
 * shape itself. `draw` resolves the corner shape and insets in dp against the current bounds and
 * converts them to pixels. It then derives the content rectangle, the spread-and-offset shadow
 * rectangle and an outer rectangle widened by an elevation margin. It clips out the content and
 * fills the ring between the outer and shadow rectangles with `paint`. `setAlpha` combines the
 * requested alpha with the alpha of `shadowColor`, and `getOpacity` reports the matching pixel
 * format. `paint` must be set before any draw or alpha call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class RoundedShadowDrawable extends Drawable {
    public Paint paint;
    public ShapeProvider shape;
    public PooledHolder insets;
    public float elevation;
    public float offsetX;
    public float offsetY;
    public float spread;
    public Context context;
    public int shadowColor;

    // Subtracts an optional inset from a corner radius, never going below zero.
    public static float subtractInset(float value, Float inset) {
        float result = value - (inset != null ? inset.floatValue() : 0.0f);
        if (result < 0.0f) {
            return 0.0f;
        }
        return result;
    }

    @Override
    public final void draw(Canvas canvas) {
        Paint paint = this.paint;
        Context context = this.context;
        ShapeProvider shapeProvider = this.shape;
        ResolvedCorners resolvedCornersResolve = null;
        if (shapeProvider != null) {
            // The shape is resolved against the bounds converted to dp, so its corner values come
            // back in dp.
            resolvedCornersResolve = shapeProvider.resolve(getLayoutDirection(), context, PixelUtils.pxToDp(getBounds().width()), PixelUtils.pxToDp(getBounds().height()));
        }
        ResolvedCorners resolvedCornersA = null;
        if (resolvedCornersResolve != null) {
            CornerPoint cornerPoint = resolvedCornersResolve.topLeft;
            // Corners are used only when the resolved shape reports itself valid; otherwise
            // `resolvedCornersA` stays null and the rectangle path below is taken.
            if (resolvedCornersResolve.isValid()) {
                CornerPoint cornerPoint2 = resolvedCornersResolve.bottomRight;
                CornerPoint cornerPoint3 = resolvedCornersResolve.bottomLeft;
                CornerPoint cornerPoint4 = resolvedCornersResolve.topRight;
                resolvedCornersA = new ResolvedCorners(new CornerPoint(PixelUtils.dpToPx(cornerPoint.x), PixelUtils.dpToPx(cornerPoint.y)), new CornerPoint(PixelUtils.dpToPx(cornerPoint4.x), PixelUtils.dpToPx(cornerPoint4.y)), new CornerPoint(PixelUtils.dpToPx(cornerPoint3.x), PixelUtils.dpToPx(cornerPoint3.y)), new CornerPoint(PixelUtils.dpToPx(cornerPoint2.x), PixelUtils.dpToPx(cornerPoint2.y)));
            }
        }
        PooledHolder pooledHolder = this.insets;
        RectF insetRect = null;
        if (pooledHolder != null) {
            RectF rectFResolveLayoutBounds = pooledHolder.resolveLayoutBounds(getLayoutDirection(), context);
            insetRect = new RectF(PixelUtils.dpToPx(rectFResolveLayoutBounds.left), PixelUtils.dpToPx(rectFResolveLayoutBounds.top), PixelUtils.dpToPx(rectFResolveLayoutBounds.right), PixelUtils.dpToPx(rectFResolveLayoutBounds.bottom));
        }
        // Content rectangle: the bounds with each edge moved inward by its inset in pixels, or the
        // bounds themselves when there are no insets.
        RectF rectF = new RectF(getBounds().left + (insetRect != null ? insetRect.left : 0.0f), getBounds().top + (insetRect != null ? insetRect.top : 0.0f), getBounds().right - (insetRect != null ? insetRect.right : 0.0f), getBounds().bottom - (insetRect != null ? insetRect.bottom : 0.0f));
        float[] fArr = null;
        if (resolvedCornersA != null) {
            CornerPoint cornerPoint5 = resolvedCornersA.bottomLeft;
            CornerPoint cornerPoint6 = resolvedCornersA.bottomRight;
            CornerPoint cornerPoint7 = resolvedCornersA.topRight;
            CornerPoint cornerPoint8 = resolvedCornersA.topLeft;
            // Radii are ordered top-left, top-right, bottom-right, bottom-left as x,y pairs, the
            // order `Path.addRoundRect` expects. Each x radius loses its left or right inset and
            // each y radius its top or bottom inset.
            fArr = new float[]{subtractInset(cornerPoint8.x, insetRect != null ? Float.valueOf(insetRect.left) : null), subtractInset(cornerPoint8.y, insetRect != null ? Float.valueOf(insetRect.top) : null), subtractInset(cornerPoint7.x, insetRect != null ? Float.valueOf(insetRect.right) : null), subtractInset(cornerPoint7.y, insetRect != null ? Float.valueOf(insetRect.top) : null), subtractInset(cornerPoint6.x, insetRect != null ? Float.valueOf(insetRect.right) : null), subtractInset(cornerPoint6.y, insetRect != null ? Float.valueOf(insetRect.bottom) : null), subtractInset(cornerPoint5.x, insetRect != null ? Float.valueOf(insetRect.left) : null), subtractInset(cornerPoint5.y, insetRect != null ? Float.valueOf(insetRect.bottom) : null)};
        }
        float fDpToPx = PixelUtils.dpToPx(this.offsetX);
        float fDpToPx2 = PixelUtils.dpToPx(this.offsetY);
        float fDpToPx3 = PixelUtils.dpToPx(this.spread);
        RectF rectF2 = new RectF(rectF);
        // A positive spread grows the shadow rectangle and a negative one shrinks it, before the
        // offset is applied.
        rectF2.inset(-fDpToPx3, -fDpToPx3);
        rectF2.offset(fDpToPx, fDpToPx2);
        // Margin derived from elevation in pixels. For example, 8 px gives (8 − 0.5) / 0.57735 ≈
        // 12.99 px, which widens the outer rectangle on every side; elevation under 0.5 px makes
        // the margin negative.
        float fDpToPx4 = (PixelUtils.dpToPx(this.elevation) - 0.5f) / 0.57735f;
        RectF rectF3 = new RectF(rectF2);
        rectF3.inset(-fDpToPx4, -fDpToPx4);
        // For a negative spread the outer rectangle is shrunk again by the spread amount, on top
        // of the earlier shrink of the shadow rectangle.
        if (fDpToPx3 < 0.0f) {
            rectF3.inset(fDpToPx3, fDpToPx3);
        }
        RectF rectF4 = new RectF(rectF3);
        rectF4.offset(-fDpToPx, -fDpToPx2);
        // Unions the outer rectangle with a copy moved back by the offset, so it covers both the
        // shifted and unshifted positions.
        rectF3.union(rectF4);
        // The clip set below is undone by `restoreToCount` with this count.
        int iSave = canvas.save();
        float[] fArr2 = InitCallback.zeros;
        if (fArr != null) {
            Path path = new Path();
            path.addRoundRect(rectF, fArr, Path.Direction.CW);
            // Clipping out the rounded content path keeps the shadow from being painted beneath
            // the shape.
            canvas.clipOutPath(path);
            // Inner radii for the shadow rectangle: each content radius is passed through
            // `FloatMath.subtractClamped` with the negated spread.
            ArrayList arrayList = new ArrayList(fArr.length);
            for (float f : fArr) {
                arrayList.add(Float.valueOf(FloatMath.subtractClamped(f, -fDpToPx3)));
            }
            // Fills between the outer rectangle, using the `InitCallback.zeros` radii, and the
            // rounded shadow rectangle.
            canvas.drawDoubleRoundRect(rectF3, fArr2, rectF2, CollectionsKt.toFloatArray(arrayList), paint);
        } else {
            // Without resolved corners the content is clipped as a plain rectangle, and
            // `InitCallback.zeros` is used for both outer and inner radii.
            canvas.clipOutRect(rectF);
            canvas.drawDoubleRoundRect(rectF3, fArr2, rectF2, fArr2, paint);
        }
        canvas.restoreToCount(iSave);
    }

    @Override
    public final int getOpacity() {
        // Uses the Android `PixelFormat` values: alpha 255 gives OPAQUE (-1), alpha 0 gives
        // TRANSPARENT (-2), and 1 to 254 gives TRANSLUCENT (-3).
        int iAlpha = this.paint.getAlpha();
        if (iAlpha == 255) {
            return -1;
        }
        return (1 > iAlpha || iAlpha >= 255) ? -2 : -3;
    }

    @Override
    public final void setAlpha(int i) {
        // Scales the shadow colour's own alpha by the requested alpha. For example, colour alpha
        // 128 with request 255 gives 128, and with request 128 gives 128 × 128 / 255 ≈ 64.
        this.paint.setAlpha(MathUtils.roundToInt((Color.alpha(this.shadowColor) / 255.0f) * (i / 255.0f) * 255.0f));
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
