/*
 * Gives DrawTarget a single instance whose clip, draw, transform, state and lifecycle calls each
 * end in UnsupportedOperationException, so code that reaches it fails at its first call rather
 * than drawing nothing.
 */
package unnamed;

/** Drawing target that rejects every operation. */
public final class UnsupportedCanvas implements DrawTarget {
    /**
     * The class has no fields, so a caught exception leaves nothing changed and one instance
     * serves every caller.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void clipPath(ShapePath shapePath) {
        // The throw comes before any argument is read, so a null ShapePath still gives this
        // exception rather than a NullPointerException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(RasterImage rasterImage, PaintWrapper paintWrapper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(RasterImage rasterImage, long j, long j2, long j3, long j4, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long j, long j2, PaintWrapper paintWrapper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(ShapePath shapePath, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float f, float f2, float f3, float f4, PaintWrapper paintWrapper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, PaintWrapper paintWrapper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawText(Bounds bounds, PaintWrapper paintWrapper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void finish() {
        // Even a caller that draws nothing fails here when it finishes or flushes the target.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        // save and restore both throw, so no pairing between them is ever recorded.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float f, long j, PaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotateDegrees(float f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void transform(float[] fArr) {
        // The array is never read, so a null or short array still gives
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float f, float f2) {
        throw new UnsupportedOperationException();
    }
}
