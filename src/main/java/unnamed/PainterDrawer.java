package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * A painter that caches its alpha, filter and direction so that the apply hooks run only when
 * those values change.
 */
public abstract class PainterDrawer {

    public DrawPaint layerPaint;
    public DrawColorFilter colorFilter;
    public float alpha = 1.0f;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    /**
     * Draws at full opacity, so the alpha is 1.
     */
    public static void drawOpaque(PainterDrawer painter, DrawScope scope,
                                  long size, PresetColorFilter colorFilter) {
        painter.drawPainter(scope, size, 1.0F, colorFilter);
    }

    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(DrawColorFilter colorFilter);

    public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
    }

    /**
     * Draws this painter's content into the given scope at the given size.
     *
     * @param alpha       The alpha 0.0f to 1.0f to apply to the painter before it is
     *                    rendered.
     * @param colorFilter Optional color filter to apply to the painter before it is
     *                    rendered
     */
    public final void drawPainter(DrawScope scope,
                                  long size, float alpha, DrawColorFilter colorFilter) {

        // Compares exactly. Only a changed alpha calls applyAlpha.
        if (this.alpha != alpha) {
            applyAlpha(alpha);
            this.alpha = alpha;
        }

        DrawColorFilter otherFilter = colorFilter;
        if (!TextUtils2.safeEquals(this.colorFilter, otherFilter)) {
            DrawColorFilter cf = colorFilter;
            applyColorFilter(cf);
            this.colorFilter = colorFilter;
        }

        LayoutDirection dir = scope.getLayoutDirection();
        if (layoutDirection != dir) {
            onLayoutDirectionChanged(dir);
            layoutDirection = dir;
        }

        // Inset the right and bottom edges so the drawing area matches the requested size
        float visibleSize = Float.intBitsToFloat(
                (int) (scope.getSize() >> 32));
        // The high 32 bits hold the width float and the low 32 bits hold the height float. For
        // example, scope 100 and size 60 give an inset tx of 40.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float tx = visibleSize - width;

        float visibleSize2 = Float.intBitsToFloat(
                (int) (scope.getSize() & 0xFFFFFFFFL));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));

        float ty = visibleSize2 - height;

        ((SearchFormatter) scope.getDrawContext().transform)
                .inset(0.0F, 0.0F, tx, ty);

        // A zero alpha or an empty size skips onDraw, but the inset is still undone below.
        if (alpha > 0.0F) {
            try {
                if (width > 0.0F && height > 0.0F) {
                    onDraw(scope);
                }
            } catch (Throwable e) {
                ((SearchFormatter) scope.getDrawContext().transform)
                        .inset(-0.0f, -0.0f, -tx, -ty);
                throw e;
            }
        }
        ((SearchFormatter) scope.getDrawContext().transform)
                .inset(-0.0f, -0.0f, -tx, -ty);
    }

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope scope);
}
