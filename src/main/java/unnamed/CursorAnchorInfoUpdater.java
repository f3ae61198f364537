/*
 * Builds a CursorAnchorInfo for the input method from a text field's selection, composition,
 * layout and bounds, then sends it through InputMethodManager. Callers fill the public fields
 * before calling sendCursorAnchorInfo, and the four include flags decide which sections are added.
 * The matrix callback and composeView.t both receive the shared matrixValues array, which
 * MatrixMath.setFrom then copies into matrix, the transform reported with the info. The builder,
 * array and matrix are reused on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CursorAnchorInfoUpdater {
    public androidx.compose.ui.platform.c composeView;
    public ChatModifyState platformContext;
    public Object data;
    public boolean isMonitoring;
    public boolean isUpdatePending;
    public boolean includeInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeLineBounds;
    public TextFieldValue2 selection;
    public TextLayoutInfo layout;
    public OffsetMapping offsetMapping;
    public Function1 matrixCallback;
    public Bounds visibleBounds;
    public Bounds editorBounds;
    public CursorAnchorInfo.Builder anchorInfoBuilder;
    public float[] matrixValues;
    public Matrix matrix;

    public final void sendCursorAnchorInfo() {
        Matrix matrix = this.matrix;
        float[] fArr = this.matrixValues;
        ChatModifyState platformContext = this.platformContext;
        Lazy b = (Lazy) platformContext.inputMethodManager;
        InputMethodManager inputMethodManager = (InputMethodManager) b.getValue();
        View view = (View) platformContext.view;
        // The update is built only when the input method is active for this view; otherwise the
        // method returns and isUpdatePending keeps its value.
        if (inputMethodManager.isActive(view)) {
            this.matrixCallback.invoke(MatrixValues.wrap(fArr));
            this.composeView.t(fArr);
            MatrixMath.setFrom(matrix, fArr);
            CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
            TextFieldValue2 selection = this.selection;
            // These getClass calls throw NullPointerException early if selection, offsetMapping,
            // layout, visibleBounds or editorBounds was never set.
            selection.getClass();
            long selectionRange = selection.selectionRange;
            OffsetMapping offsetMapping = this.offsetMapping;
            offsetMapping.getClass();
            TextLayoutInfo layoutResult = this.layout;
            layoutResult.getClass();
            LineLayout lineLayout = layoutResult.lineLayout;
            Bounds visibleBounds = this.visibleBounds;
            visibleBounds.getClass();
            float f = visibleBounds.bottom;
            float f2 = visibleBounds.top;
            Bounds editorBounds = this.editorBounds;
            editorBounds.getClass();
            boolean z = this.includeInsertionMarker;
            boolean z2 = this.includeCharacterBounds;
            boolean z3 = this.includeEditorBounds;
            boolean z4 = this.includeLineBounds;
            // Resetting the reused builder drops everything from the previous update, so each call
            // starts from an empty info.
            builder.reset();
            builder.setMatrix(matrix);
            Selection2 composition = selection.composition;
            // Selection2.start and Selection2.end read the two selection offsets out of the long
            // selectionRange.
            int iG = Selection2.start(selectionRange);
            builder.setSelectionRange(iG, Selection2.end(selectionRange));
            // The insertion marker is set only when requested and the selection start is
            // non-negative. The offset is mapped into transformed text before the layout is
            // queried.
            if (z && iG >= 0) {
                int iV = offsetMapping.toTransformed(iG);
                Bounds bounds = layoutResult.cursorRect(iV);
                // The cursor x is clamped to between 0 and the layout width, which is taken from
                // the high 32 bits of size; e.g. x = -3 is reported as 0.
                float fCoerceFloat = RangesKt.coerceIn(bounds.left, 0.0f, (int) (layoutResult.size >> 32));
                boolean topVisible = BoundsChecker.contains(visibleBounds, fCoerceFloat, bounds.top);
                boolean bottomVisible = BoundsChecker.contains(visibleBounds, fCoerceFloat, bounds.bottom);
                int i = layoutResult.directionAt(iV) == ResolvedTextDirection.Rtl ? 1 : 0;
                // 1: partly visible, 2: not fully visible, 4: right-to-left
                int i2 = (topVisible || bottomVisible) ? (!topVisible || !bottomVisible) ? 3 : 1 : 2;
                // Worked values: with both ends visible the flag is 1, with neither visible it is
                // 2, and with only the top visible it is 3; a right-to-left cursor then turns 3
                // into 3 | 4 = 7.
                if (i != 0) {
                    i2 |= 4;
                }
                // bounds.bottom is passed as both the baseline and the bottom of the marker.
                builder.setInsertionMarkerLocation(fCoerceFloat, bounds.top, bounds.bottom, bounds.bottom, i2);
            }
            if (z2) {
                // Character bounds are sent only for a composition. Without one both ends are -1,
                // so the block is skipped, just as it is for an empty range.
                int iG2 = composition != null ? Selection2.start(composition.range) : -1;
                int iF = composition != null ? Selection2.end(composition.range) : -1;
                if (iG2 >= 0 && iG2 < iF) {
                    builder.setComposingText(iG2, selection.annotatedText.text.subSequence(iG2, iF));
                    int i3 = offsetMapping.toTransformed(iG2);
                    int i4 = offsetMapping.toTransformed(iF);
                    // The array holds four floats per transformed character (left, top, right,
                    // bottom); e.g. a composition mapped to 5..8 needs 12 slots, which
                    // fillBoundingBoxes fills.
                    float[] fArr2 = new float[(i4 - i3) * 4];
                    lineLayout.fillBoundingBoxes(TextRanges.pack(i3, i4), fArr2);
                    while (iG2 < iF) {
                        int iV2 = offsetMapping.toTransformed(iG2);
                        // Each original offset is mapped to the transformed text, and its box
                        // starts at (mapped - i3) * 4 in that array.
                        int i5 = (iV2 - i3) * 4;
                        float f3 = fArr2[i5];
                        float f4 = fArr2[i5 + 1];
                        float f5 = fArr2[i5 + 2];
                        float f6 = fArr2[i5 + 3];
                        // ANDing the four comparisons gives 1 when the box overlaps visibleBounds
                        // at all.
                        int i6 = (visibleBounds.left < f5 ? 1 : 0) & (f3 < visibleBounds.right ? 1 : 0) & (f2 < f6 ? 1 : 0) & (f4 < f ? 1 : 0);
                        // Adds 2 when the top-left or bottom-right corner lies outside
                        // visibleBounds; 4 is then added for right-to-left text.
                        if (!BoundsChecker.contains(visibleBounds, f3, f4) || !BoundsChecker.contains(visibleBounds, f5, f6)) {
                            i6 |= 2;
                        }
                        if (layoutResult.directionAt(iV2) == ResolvedTextDirection.Rtl) {
                            i6 |= 4;
                        }
                        builder.addCharacterBounds(iG2, f3, f4, f5, f6, i6);
                        iG2++;
                    }
                }
            }
            // The same editorBounds rectangle is reported as both the editor bounds and the
            // handwriting bounds.
            if (z3) {
                builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectUtils.toRectF(editorBounds)).setHandwritingBounds(RectUtils.toRectF(editorBounds)).build());
            }
            // Visible line bounds are skipped when visibleBounds is empty.
            if (z4 && !visibleBounds.isEmpty()) {
                // The upper line index is kept at 0 or above even with no lines, so coerceIn
                // always gets a valid range.
                int iE = lineLayout.lineCount - 1;
                if (iE < 0) {
                    iE = 0;
                }
                // The lines under the top and bottom of visibleBounds are clamped to existing
                // lines, and every line between them, inclusive, is added.
                int iCoerceInt = RangesKt.coerceIn(lineLayout.lineForY(f2), 0, iE);
                int iCoerceInt2 = RangesKt.coerceIn(lineLayout.lineForY(f), 0, iE);
                if (iCoerceInt <= iCoerceInt2) {
                    while (true) {
                        builder.addVisibleLineBounds(layoutResult.lineLeft(iCoerceInt), lineLayout.lineTop(iCoerceInt), layoutResult.lineRight(iCoerceInt), lineLayout.lineBottom(iCoerceInt));
                        if (iCoerceInt == iCoerceInt2) {
                            break;
                        } else {
                            iCoerceInt++;
                        }
                    }
                }
            }
            CursorAnchorInfo info = builder.build();
            ((InputMethodManager) b.getValue()).updateCursorAnchorInfo(view, info);
            // This is cleared only after an update has been sent, so a pending update stays
            // pending while the input method is inactive.
            this.isUpdatePending = false;
        }
    }
}
