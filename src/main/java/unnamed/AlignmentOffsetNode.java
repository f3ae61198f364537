/*
 * Measures one child so that a chosen alignment line lands a set distance from the start edge, and
 * adds padding before and after the child to do it. When the alignment is a FragmentStateHolder
 * the work runs along the height, and otherwise along the width. measure reads the three public
 * fields and measures the child with constraints copied from the incoming ones. It then clamps the
 * start and end padding to the free space and hands the sizes, the paddings and the placeable to
 * layout through an AlignmentLayoutState.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.Modifier;
import kotlin.ranges.RangesKt;

public final class AlignmentOffsetNode extends Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode {
    
    public AlignmentLine alignment;
    /**
     * Both offsets are converted to pixels with roundToPx, and a NaN value in either one means it
     * is unset and counts as 0.
     */
    public float startOffset;
    public float endOffset;
    
    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        
        AlignmentLine alignmentLine;
        float start;
        float end;
        int startPx;
        int startPadding;
        int width;
        int iMaxHeight;
        
        int widthPlaceable;
        
        alignmentLine = this.alignment;
        start = this.startOffset;
        end = this.endOffset;
        boolean z = alignmentLine instanceof FragmentStateHolder;
        LineSpacing placeable = measurable.measure(z ? Constraints.copyConstraints(0, 0, 0, 0, 11, j) : Constraints.copyConstraints(0, 0, 0, 0, 14, j));
        int alignmentLinePosition = placeable.getAlignmentLinePosition(alignmentLine);
        
        // A MIN_VALUE result means the child gives no position for the line, so it is treated as 0
        // and the padding math below still works.
        if (alignmentLinePosition == Integer.MIN_VALUE) {
            
            alignmentLinePosition = 0;
            
        }
        
        widthPlaceable = z ? placeable.height : placeable.width;
        width = z ? Constraints.maxHeight(j) : Constraints.maxWidth(j);
        startPx = !Float.isNaN(start) ? measureScope.roundToPx(start) : 0;
        iMaxHeight = width - widthPlaceable;
        // Example: a max width of 200 and a child 80 wide leave 120 free; with start at 40px and
        // the line at 10, startPadding is clamp(30, 0, 120) = 30.
        startPadding = RangesKt.coerceIn(startPx - alignmentLinePosition, 0, iMaxHeight);
        // The end padding is the end offset minus the distance from the line to the child's far
        // edge, capped so that both paddings fit the free space; continuing the example, an end of
        // 100px gives 100-80+10=30, clamped to [0, 90], so 30.
        int endPadding = RangesKt.coerceIn((!Float.isNaN(end) ? measureScope.roundToPx(end) : 0) - widthPlaceable + alignmentLinePosition, 0, iMaxHeight - startPadding);
        int layoutWidth = placeable.width;
        
        // Only the aligned axis grows by the padding and honours the min constraint, while the
        // other axis keeps the child's own size.
        if (!z) {
            
            layoutWidth = Math.max(layoutWidth + startPadding + endPadding, Constraints.minWidth(j));
            
        }
        
        int layoutHeight = placeable.height;
        
        if (z) {
            
            layoutHeight = Math.max(layoutHeight + startPadding + endPadding, Constraints.minHeight(j));
            
        }
        
        AlignmentLayoutState alignmentLayoutState = new AlignmentLayoutState();
        alignmentLayoutState.alignment = alignmentLine;
        alignmentLayoutState.startOffset = start;
        alignmentLayoutState.startPadding = startPadding;
        alignmentLayoutState.width = layoutWidth;
        alignmentLayoutState.endPadding = endPadding;
        alignmentLayoutState.placeable = placeable;
        alignmentLayoutState.height = layoutHeight;
        // The fence orders the field writes before the state object is handed to layout, so a
        // reader never sees it half filled.
        VarHandle.storeStoreFence();
        
        return MeasureScope.layout(measureScope, layoutWidth, layoutHeight, alignmentLayoutState);
        
    }
    
}
