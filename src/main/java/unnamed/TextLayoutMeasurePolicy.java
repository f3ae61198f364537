/*
 * Measures text for a Compose layout and keeps a shared SelectionHandleState in step with the
 * result. measure reads the cached layout inside a begin/end bracket. It reuses that layout when
 * its recorded inputs still match the current parameters and constraints, and otherwise lays out a
 * new paragraph from the precomputed intrinsics. A changed layout is published to layoutCache and
 * passed to onTextLayout. Top padding is written on every pass, and the size and both baselines go
 * to the layout call.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.text.TextStyle;
import kotlin.ranges.RangesKt;

public final class TextLayoutMeasurePolicy implements IntrinsicMeasurePolicy {
    /**
     * Shared state: measure reads its text parameters and cached layout and writes layoutCache,
     * isDragging and topPadding.
     */
    public SelectionHandleState state;
    public Function1 onTextLayout;
    public EditResult2 selectionState;
    public ItemMetrics2 coroutineScope;
    public DensityConverter density;
    /**
     * Only compared with 1, to decide whether top padding follows the first line's left edge.
     */
    public int maxLines;

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, final List list, int i) {
        TextLayoutParams textLayout = this.state.textLayout;
        LayoutDirection layoutDirection = intrinsicMeasureScope.getLayoutDirection();
        // The intrinsics must be computed for the current direction first; otherwise
        // layoutIntrinsics stays null and an IllegalState error is raised.
        textLayout.computeIntrinsics(layoutDirection);
        Paragraph paragraph = textLayout.layoutIntrinsics;
        if (paragraph != null) return FloatRounding.ceilToInt(paragraph.getMaxIntrinsicWidth());
        IllegalStateHelper.throwIllegalStateMessage("layoutIntrinsics must be called first");
        return 0;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, final List list, long j) {
        TextLayoutCacheEntry textLayoutCacheEntry;
        TextHolder textHolder;
        ClipboardHelperCompanion companion = ClipboardHelper.Companion;
        SelectionHandleState selectionHandleState = this.state;
        Function1 readObserver = null;
        companion.getClass();
        // getLayoutResult is read between begin and end on the current ClipboardHelper, and end
        // runs in finally so the bracket closes even if the read throws.
        ClipboardHelper current = ClipboardHelperCompanion.getCurrent();
        if (current != null) {
            readObserver = current.getSnapshot();
        }
        ClipboardHelper begin = ClipboardHelperCompanion.begin(current);
        try {
            textLayoutCacheEntry = selectionHandleState.getLayoutResult();
        } finally {
            ClipboardHelperCompanion.end(current, begin, readObserver);
        }
        TextHolder textHolder2 = textLayoutCacheEntry == null ? null : textLayoutCacheEntry.layout;
        SelectionUtils selectionUtils = SelectionUtilsHolder.Companion;
        TextLayoutParams textLayoutParams = selectionHandleState.textLayout;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        selectionUtils.getClass();
        int i = textLayoutParams.overflow;
        boolean z = textLayoutParams.softWrap;
        // This maxLines is the parameters' value and is used unchanged in the reuse test; the
        // fresh path may lower it to 1 for its own layout.
        int i2 = textLayoutParams.maxLines;
        // The previous layout is reused while its inputs still match the current ones
        reuse:
        {
            if (textHolder2 != null) {
                ParagraphLayout paragraphLayout = textHolder2.layout;
                TextLayoutInput textLayoutInput = textHolder2.input;
                AnnotatedText annotatedText = textLayoutParams.text;
                TextStyle spanStyle = textLayoutParams.style;
                List list2 = textLayoutParams.placeholders;
                DensityConverter density = textLayoutParams.density;
                Config fontFamilyResolver = textLayoutParams.fontFamilyResolver;
                if (!paragraphLayout.paragraph.isValid()) {
                    AnnotatedText annotatedText2 = textLayoutInput.text;
                    TextStyle spanStyle2 = textLayoutInput.style;
                    List list3 = textLayoutInput.placeholders;
                    int i3 = textLayoutInput.maxLines;
                    boolean z2 = textLayoutInput.softWrap;
                    int i4 = textLayoutInput.overflow;
                    DensityConverter density2 = textLayoutInput.density;
                    LayoutDirection layoutDirection2 = textLayoutInput.layoutDirection;
                    Config fontFamilyResolver2 = textLayoutInput.fontFamilyResolver;
                    long j2 = textLayoutInput.constraints;
                    // Every input except the maximum width and height must match, and minimum
                    // width is compared as well. Style is checked only for attributes that affect
                    // layout.
                    if (TextUtils2.safeEquals(annotatedText2, annotatedText) && spanStyle2.hasSameLayoutAttributes(spanStyle) && TextUtils2.safeEquals(list3, list2) && i3 == i2 && z2 == z && i4 == i && TextUtils2.safeEquals(density2, density) && layoutDirection2 == layoutDirection && TextUtils2.safeEquals(fontFamilyResolver2, fontFamilyResolver) && Constraints.minWidth(j) == Constraints.minWidth(j2)) {
                        // Size limits matter only when soft wrap is on or overflow is 2. For
                        // example, with soft wrap off and overflow 1, a changed maximum width
                        // still reuses the old layout.
                        boolean widthConstrained = z;
                        if (!z) {
                            TextOverflow.Companion.getClass();
                            widthConstrained = i == 2;
                        }
                        if (!widthConstrained || (Constraints.maxWidth(j) == Constraints.maxWidth(j2) && Constraints.maxHeight(j) == Constraints.maxHeight(j2))) {
                            // The reused input keeps the old values but records the current style
                            // and constraints, so the next pass compares against them.
                            TextLayoutInput reusedInput = new TextLayoutInput(annotatedText2, textLayoutParams.style, list3, i3, z2, i4, density2, layoutDirection2, fontFamilyResolver2, j);
                            int width = FloatRounding.ceilToInt(paragraphLayout.width);
                            // Width goes in the high 32 bits and height in the low 32, after
                            // rounding up, before being constrained to j. For example, 120.3 by
                            // 40.0 packs 121 and 40.
                            textHolder = new TextHolder(reusedInput, paragraphLayout, ConstraintsFactory.constrain(j, (FloatRounding.ceilToInt(paragraphLayout.height) & 4294967295L) | (((long) width) << 32)));
                            break reuse;
                        }
                    }
                }
            }
            textLayoutParams.computeIntrinsics(layoutDirection);
            int minWidth = Constraints.minWidth(j);
            boolean widthBounded = z;
            if (!z) {
                TextOverflow.Companion.getClass();
                widthBounded = i == 2;
            }
            // Without wrapping or overflow 2, the width is unbounded so the text takes its natural
            // width on one pass.
            int maxWidth = widthBounded && Constraints.hasBoundedWidth(j) ? Constraints.maxWidth(j) : Integer.MAX_VALUE;
            if (!z) {
                TextOverflow.Companion.getClass();
                // With soft wrap off and overflow 2, the paragraph is limited to a single line.
                if (i == 2) {
                    i2 = 1;
                }
            }
            // For example, an intrinsic width of 80.2 rounds to 81 and fits between 0 and 200
            // unchanged; with a minimum of 100 it becomes 100.
            if (minWidth != maxWidth) {
                Paragraph paragraph = textLayoutParams.layoutIntrinsics;
                if (paragraph != null) {
                    maxWidth = RangesKt.coerceIn(FloatRounding.ceilToInt(paragraph.getMaxIntrinsicWidth()), minWidth, maxWidth);
                } else {
                    IllegalStateHelper.throwIllegalStateMessage("layoutIntrinsics must be called first");
                    return null;
                }
            }
            Paragraph paragraph2 = textLayoutParams.layoutIntrinsics;
            if (paragraph2 != null) {
                ParagraphLayout paragraphLayout2 = new ParagraphLayout(paragraph2, CacheControlCompanion.createConstraints(0, maxWidth, 0, Constraints.maxHeight(j)), i2, textLayoutParams.overflow);
                int width2 = FloatRounding.ceilToInt(paragraphLayout2.width);
                long size = ConstraintsFactory.constrain(j, (FloatRounding.ceilToInt(paragraphLayout2.height) & 4294967295L) | (((long) width2) << 32));
                // Records the parameters' own maxLines rather than the possibly forced 1, matching
                // what the reuse test compares.
                TextLayoutInput newInput = new TextLayoutInput(textLayoutParams.text, textLayoutParams.style, textLayoutParams.placeholders, textLayoutParams.maxLines, textLayoutParams.softWrap, textLayoutParams.overflow, textLayoutParams.density, layoutDirection, textLayoutParams.fontFamilyResolver, j);
                textHolder = new TextHolder(newInput, paragraphLayout2, size);
            } else {
                IllegalStateHelper.throwIllegalStateMessage("layoutIntrinsics must be called first");
                return null;
            }
        }
        long j3 = textHolder.size;
        // Unpacks the width from the high half and the height from the low half of the packed
        // size.
        Number valueOf = (int) (j3 >> 32);
        Number valueOf2 = (int) (j3 & 4294967295L);
        int intValue = valueOf.intValue();
        int intValue2 = valueOf2.intValue();
        // Runs only when safeEquals reports a new layout. It keeps the previous cached value,
        // clears handles, stops dragging, notifies onTextLayout and then calls c.g.
        if (!TextUtils2.safeEquals(textHolder2, textHolder)) {
            CachedLayoutValue cachedValue = textLayoutCacheEntry != null ? textLayoutCacheEntry.value : null;
            TextLayoutCacheEntry textLayoutCacheEntry2 = new TextLayoutCacheEntry();
            textLayoutCacheEntry2.layout = textHolder;
            textLayoutCacheEntry2.handles = null;
            textLayoutCacheEntry2.value = cachedValue;
            // The fence orders the entry's field stores before it is published through
            // layoutCache.
            VarHandle.storeStoreFence();
            ((MutableStateFlowImpl) selectionHandleState.layoutCache).setValue(textLayoutCacheEntry2);
            selectionHandleState.isDragging = false;
            this.onTextLayout.invoke(textHolder);
            androidx.compose.foundation.text.c.g(selectionHandleState, this.selectionState, this.coroutineScope);
        }
        ((MutableStateFlowImpl) selectionHandleState.topPadding).setValue(Dp.of(this.density.pxIntToDp(this.maxLines == 1 ? FloatRounding.ceilToInt(textHolder.layout.getLineLeft(0)) : 0)));
        // Both baselines are rounded to the nearest pixel and reported as the alignment lines a.a
        // and a.b.
        Pair[] pairArr = {new Pair<>(androidx.compose.ui.layout.a.a, Integer.valueOf(Math.round(textHolder.firstBaseline))), new Pair<>(androidx.compose.ui.layout.a.b, Integer.valueOf(Math.round(textHolder.lastBaseline)))};
        return measureScope.layout(intValue, intValue2, kotlin.collections.a.i(pairArr), new LambdaDispatcher2(29));
    }
}
