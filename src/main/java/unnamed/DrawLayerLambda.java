/*
 * Restart lambda that calls TextLayoutHelper.render again with the eight values it captured,
 * passing the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DrawLayerLambda implements Function2 {
    public int index;
    public float offsetX;
    public float offsetY;
    public long durationNanos;
    public long startNanos;
    public long endNanos;
    public int flags;
    public int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        long durationNanos = this.durationNanos;
        long startNanos = this.startNanos;
        long endNanos = this.endNanos;
        int flags = this.flags;
        int count = this.count;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs bit 1 into the saved flags before updateChangedFlags adjusts them for this repeated
        // call; count is passed unchanged.
        TextLayoutHelper.render(index, offsetX, offsetY, durationNanos, startNanos, endNanos, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), count);
        return Unit.INSTANCE;
    }
}
