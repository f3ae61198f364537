/*
 * Painter that draws a vector group. It keeps the alpha and colour filter given through applyAlpha
 * and applyColorFilter, and reads its size and auto-mirror flag from snapshot state. onDraw picks
 * a filter, mirrors the drawing for right-to-left layouts when auto-mirroring is on, and calls
 * vectorGroup.e with the scope, alpha and filter.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class VectorPainterNode extends PainterDrawer {
    public StateRef sizeState;
    public StateRef autoMirrorState;
    public float intrinsicAlpha;
    public PaintColorFilter intrinsicColorFilter;
    public androidx.compose.ui.graphics.vector.b vectorGroup;
    public StateRef tintState;

    @Override
    public final void applyAlpha(float alpha) {
        this.intrinsicAlpha = alpha;
    }

    @Override
    public final void applyColorFilter(PaintColorFilter colorFilter) {
        this.intrinsicColorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        // The intrinsic size is the packed long inside the PackedSize held by sizeState.
        return ((PackedSize) ((SnapshotState) sizeState).getValue()).packed;
    }

    @Override
    public final void onDraw(DrawingScope drawScope) {
        androidx.compose.ui.graphics.vector.b bVar = this.vectorGroup;
        PaintColorFilter colorFilter = this.intrinsicColorFilter;
        // An applied filter takes precedence; only when none was applied is the group's own filter
        // read from its g state.
        if (colorFilter == null) {
            colorFilter = (PaintColorFilter) ((SnapshotState) bVar.g).getValue();
        }
        PaintColorFilter filter = colorFilter;
        // Mirror horizontally around the centre for right-to-left layouts
        if (((Boolean) ((SnapshotState) autoMirrorState).getValue()).booleanValue() && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            long center = drawScope.getCenter();
            DrawingContext context = drawScope.getDrawContext();
            long size = context.getSize();
            // The canvas is saved before scaling, and DrawHelpers.restore runs in finally with the
            // saved size, even if drawing throws.
            context.getCanvas().save();
            try {
                ((CanvasTransform) context.transform).scale(-1.0F, 1.0F, center);
                bVar.e(drawScope, this.intrinsicAlpha, filter);
            } finally {
                DrawHelpers.restore(context, size);
            }
        } else {
            bVar.e(drawScope, this.intrinsicAlpha, filter);
        }
        ((SnapshotState) this.tintState).getValue();
    }
}
