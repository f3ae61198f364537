/*
 * Implements mp9 by delegation: each method reads the current value of state through hic, casts it
 * to mp9, and forwards the same call and argument. state must be assigned, and must hold an mp9,
 * before any call.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;

public final class DensityStateDelegate implements mp9 {
    public MutableState state;

    @Override
    public final float a() {
        return ((mp9) ((hic) state).getValue()).a();
    }

    @Override
    public final float b(LayoutDirection layoutDirection) {
        return ((mp9) ((hic) state).getValue()).b(layoutDirection);
    }

    @Override
    public final float c(LayoutDirection layoutDirection) {
        return ((mp9) ((hic) state).getValue()).c(layoutDirection);
    }

    @Override
    public final float d() {
        return ((mp9) ((hic) state).getValue()).d();
    }
}
