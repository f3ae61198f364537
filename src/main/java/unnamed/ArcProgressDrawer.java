/*
 * Draws a circular progress indicator made of a progress arc and a background arc, with a gap on
 * each side between them. Progress, offset and length come from animated states that are read on
 * every invocation. The canvas is rotated around the centre by length plus offset before either
 * arc is drawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcProgressDrawer
implements Function1 {
    public AnimatedState progressState;
    public int mode;
    public float baseAngle;
    public float gapAngle;
    public AnimatedState offsetState;
    public AnimatedState lengthState;
    public long backgroundColor;
    public StrokeSpec stroke;
    public long progressColor;

    @Override
    public final Object invoke(Object object) {
        DrawingScope drawScope = (DrawingScope) object;
        float sweep = ((Number) progressState.getValue()).floatValue() * 360.0F;
        // The gap uses baseAngle + gapAngle only when mode is non-zero and the height (low 32 bits
        // of the packed size) does not exceed the width (high 32 bits). For example, a gap of 10
        // over a toPixels width of 100 becomes 10 / (100 × π) × 360 ≈ 11.5 degrees.
        EmojiHolder3.Companion.getClass();
        // Angle taken up by the gap, relative to the circumference of the drawing width.
        float gap = (mode != 0
                && !(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))
                ? baseAngle + gapAngle : baseAngle) / (float) (drawScope.toPixels(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) * 3.141592653589793) * 360.0F;
        float offset = ((Number) offsetState.getValue()).floatValue();
        float rotation = ((Number) lengthState.getValue()).floatValue() + offset;
        long center = drawScope.getCenter();
        DrawingContext drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            ((CanvasTransform) drawContext.transform).rotate(center, rotation);
            // The background starts past the progress arc plus the gap and stops the same gap
            // short of it, with the gap capped at the sweep. At sweep 90 and gap 10 it runs from
            // 100 for 250 degrees, ending at 350. At sweep 0 it fills the whole circle.
            ArcDrawing.drawArc(drawScope, Math.min(sweep, gap) + sweep, 360.0F - sweep - Math.min(sweep, gap) * 2.0F, backgroundColor, stroke);
            ArcDrawing.drawArc(drawScope, 0.0F, sweep, progressColor, stroke);
        } finally {
            StringFormatter.restore(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
