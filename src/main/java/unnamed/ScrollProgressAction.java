/*
 * Draws a two-part bar and then passes the draw scope on to next. One segment runs from 0 to the
 * progress returned by durationProvider. The other runs from a gap's end to 1 and is drawn only
 * when that end is at most 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollProgressAction implements Function1 {

    public int mode;
    public float fraction;
    public Function0 durationProvider;
    public long startOffset;
    public long endOffset;
    public Function1 next;

    public final Object invoke(Object receiver) {
        int mode = this.mode;
        float fraction = this.fraction;
        Function0 durationProvider = this.durationProvider;
        long startOffset = this.startOffset;
        long endOffset = this.endOffset;
        Function1 next = this.next;

        DrawScope drawScope = (DrawScope)receiver;
        // The low 32 bits of the packed size are read back as a float.
        float maxWidth = Float.intBitsToFloat((int)(drawScope.getPackedSize() & 0xFFFFFFFFL));
        EmojiHolder3.Companion.getClass();

        float selectionWidth = fraction;
        // For a nonzero mode, when the low half is not greater than the high half, the converted
        // maxWidth is added to the gap.
        if (mode != 0 && !(Float.intBitsToFloat((int)(drawScope.getPackedSize() & 0xFFFFFFFFL)) > Float.intBitsToFloat((int)(drawScope.getPackedSize() >> 32)))) {
            selectionWidth += drawScope.toPx(maxWidth);
        }

        float availableWidth = Float.intBitsToFloat((int)(drawScope.getPackedSize() >> 32));
        float fractionValue = selectionWidth / drawScope.toPx(availableWidth);
        Number weight = (Number)durationProvider.invoke();
        float progress = weight.floatValue();
        // The gap is the smaller of progress and fractionValue. For progress 0.3 and fractionValue
        // 0.1, sum is 0.4, so 0.4 to 1 and 0 to 0.3 are drawn. For progress 0.6 and fractionValue
        // 0.5, sum is 1.1, so only the first segment is drawn.
        float sum = Math.min(progress, fractionValue) + progress;

        if (sum <= 1.0F) {
            ProgressDrawing.drawSegment(drawScope, sum, 1.0F, startOffset, maxWidth, mode);
        }

        ProgressDrawing.drawSegment(drawScope, 0.0F, progress, endOffset, maxWidth, mode);
        next.invoke(drawScope);

        return Unit.INSTANCE;
    }
}
