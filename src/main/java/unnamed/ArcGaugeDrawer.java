/*
 * Draws a horizontal gauge into a Compose DrawScope: 31 evenly spaced tick bars, a needle bar
 * placed by value, a circle when value is nonzero, and the value's integer label above the needle.
 * The caller sets the fields before invoke runs, and invoke reads each of them once. Positions and
 * sizes are packed longs: the high 32 bits hold the x or width float and the low 32 bits hold the
 * y or height float.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.TextStyle;

public final class ArcGaugeDrawer implements Function1 {

    public float width;

    public float inset;

    public float value;

    public float offsetX;

    public float strokeWidth;

    public float padding;

    public TextMeasurer textMeasurer;

    public TextStyle textStyle;

    @Override
    public final Object invoke(Object obj) {
        float f = this.width;
        float f2 = this.inset;
        float f3 = this.value;
        float f4 = this.offsetX;
        float f5 = this.strokeWidth;
        float f6 = this.padding;
        TextMeasurer textMeasurer = this.textMeasurer;
        TextStyle layoutModifier = this.textStyle;
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        // The baseline y is the canvas height (the low 32 bits of the packed size) minus 4 dp, and
        // ticks and needle extend upward from it.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - drawScope.toPx(4.0f);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        // Spacing for ticks at i = 0..30, so the first tick is centered at x = 0 and the last at
        // the full canvas width.
        float f7 = intBitsToFloat2 / 30.0f;
        for (int i = 0; i < 31; i++) {
            DrawScope.drawRect$default(drawScope, ColorTokens2.TRACK_COLOR, ((long) Float.floatToRawIntBits((i * f7) + 0.0f - (f / 2.0f)) << 32) | (Float.floatToRawIntBits(intBitsToFloat - f2) & 4294967295L), ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L), 0.0f, null, 120);
        }
        // Maps value linearly from -45..45 onto 0..1 of the canvas width. On a 300 px canvas,
        // value 0 gives 0.5 and x = 150, and value 45 gives x = 300. Values outside that range
        // land off the canvas.
        float f8 = (f3 + 45.0f) / 90.0f;
        float f9 = f8 * intBitsToFloat2;
        long j = ColorTokens2.NEEDLE_COLOR;
        DrawScope.drawRect$default(drawScope, j, ((long) Float.floatToRawIntBits(f9 - (f / 2.0f)) << 32) | (Float.floatToRawIntBits(intBitsToFloat - f4) & 4294967295L), ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L), 0.0f, null, 120);
        if (f3 != 0.0f) {
            DrawScope.drawCircle$default(drawScope, j, f5, ((long) Float.floatToRawIntBits(intBitsToFloat2 / 2.0f) << 32) | (Float.floatToRawIntBits((intBitsToFloat - f2) - f6) & 4294967295L), 120);
        }
        // The label is the value truncated toward zero, so 12.7 shows 12 and -3.9 shows -3.
        int i2 = (int) f3;
        float textWidth = (int) (TextMeasurer.measure(textMeasurer, String.valueOf(i2), LayoutModifier.copy(layoutModifier, j, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), 0L, 1020).size >> 32);
        float halfTextWidth = textWidth / 2.0f;
        // With a 300 px canvas, needle x 295 and text width 20, the right edge would be 305, so
        // the label starts at 280 instead.
        float textLeft = f9 - halfTextWidth;
        // keep the label inside the horizontal bounds of the canvas
        float textX = !(textLeft < 0.0f)
                ? f9 + halfTextWidth > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) ? Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - textWidth
                : textLeft : 0.0f;
        String valueOf = String.valueOf(i2);
        TextStyle copy = LayoutModifier.copy(layoutModifier, j, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214);
        // Places the label 20 dp above the needle's top edge.
        float textY = intBitsToFloat - f4 - drawScope.toPx(20.0f);
        long textOffset = ((long) Float.floatToRawIntBits(textX) << 32) | (Float.floatToRawIntBits(textY) & 4294967295L);
        AnnotatedText annotatedText = new AnnotatedText(valueOf);
        float canvasWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        int xBits = (int) (textOffset >> 32);
        // The layout limits are the space to the right of and below the label origin, each rounded
        // up and floored at 0.
        int maxWidth = Math.round((float) Math.ceil(canvasWidth - Float.intBitsToFloat(xBits)));
        int clampedMaxWidth = maxWidth < 0 ? 0 : maxWidth;
        float canvasHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        int yBits = (int) (textOffset & 4294967295L);
        int maxHeight = Math.round((float) Math.ceil(canvasHeight - Float.intBitsToFloat(yBits)));
        TextLayout textLayout = TextMeasurer.layout(textMeasurer, annotatedText, copy, LayoutConstraints.of(0, clampedMaxWidth, 0, maxHeight < 0 ? 0 : maxHeight), drawScope.getLayoutDirection(), drawScope, null, 1568);
        DrawContextImpl drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize();
        // The save and the restore in finally keep the translate and clip out of later drawing,
        // even if painting throws.
        drawContext.getCanvas().save();
        try {
            CanvasTransform transform = (CanvasTransform) drawContext.transform;
            transform.translate(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            ClipKt.clip(transform, textLayout);
            MultiParagraphs.paint(textLayout.paragraph, drawScope.getDrawContext().getCanvas(), 0L, null, null, null, 30);
        } finally {
            CanvasStates.restore(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
