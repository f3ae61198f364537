/*
 * Draws a tinted painter layer behind a node's content and publishes the painter as the node's
 * semantic shape. A layer is reused while size, layout direction and painter stay the same;
 * otherwise a rebuild task is scheduled and the pending layer is taken. flush drops the cached
 * keys so the next draw rebuilds.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.layout.LayoutInfo;

public final class PainterModifier extends ModifierNodeBase implements DrawingNode, FlushableScheduler, SemanticsProvider {
    public ShapeValue lastPainter;
    public LayoutDirection lastLayoutDirection;
    public long lastSize;
    public long tint;
    public StringSetHolder pendingLayer;
    public StringSetHolder cachedLayer;
    public ShapeValue painter;

    @Override
    public final void applySemantics(SemanticsChangeListener receiver) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setShape(receiver, painter);
        return;
    }

    @Override
    public final void draw(LayoutInfo scope) {
        CanvasScope context = scope.context;
        // The UNSET painter means a plain rectangle filled with tint, and a zero colour draws
        // nothing.
        if (painter == AlignmentValues.UNSET) {
            long color = tint;
            Color2.Companion.getClass();
            if (!Color2.areEqual(color, Color2.ZERO_SRGB)) {
                CanvasScope.drawRectDefault(scope, tint, 0L, 0L, 0.0F, null, 126);
            }
        } else {
            StringSetHolder layer;
            if ((SizeUtils.sameSize(context.getSize(), lastSize)) && (scope.getLayoutDirection() == lastLayoutDirection) && (ObjectUtils.areEqual(lastPainter, painter))) {
                layer = this.cachedLayer;
                layer.getClass();
            } else {
                DispatchingLambda task = new DispatchingLambda(3);
                task.target = this;
                task.argument = scope;
                VarHandle.storeStoreFence();
                DrawScheduler.schedule(this, task);
                // The pending layer is taken once and cleared, so a later rebuild cannot pick it
                // up again.
                layer = this.pendingLayer;
                this.pendingLayer = null;
            }
            this.cachedLayer = layer;
            lastSize = context.getSize();
            lastLayoutDirection = scope.getLayoutDirection();
            lastPainter = painter;
            // Throws NullPointerException if neither the cache nor the pending slot supplied a
            // layer.
            layer.getClass();
            long color = this.tint;
            Color2.Companion.getClass();
            if (!Color2.areEqual(color, Color2.ZERO_SRGB)) {
                DrawUtils.drawPainter(scope, layer, this.tint);
            }
        }
        // Content is drawn after the background in every branch.
        scope.drawContent();
        return;
    }

    @Override
    public final void flush() {
        SizeUtils.Companion.getClass();
        // Resetting the size, direction and painter keys makes the cache check in draw fail on the
        // next call.
        lastSize = 9205357640488583168L;
        lastLayoutDirection = null;
        cachedLayer = null;
        lastPainter = null;
        Dispatcher2.schedule(this);
        return;
    }

    @Override
    public final boolean usesCompositing() {
        return false;
    }
}
