/*
 * Function2 taking a Composer that re-renders with saved arguments: mOpId 0 calls
 * IconComposable.render, any other value calls ContextModule.render, and the result is always
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LayoutInvoker
implements Function2 {
    /**
     * This and the fields below are the saved render arguments; they must be filled before invoke,
     * which passes them on unchanged.
     */
    public Modifier content;
    public int width;
    public float scale;
    public BrushValue brush;
    public float cornerRadius;
    public float borderWidth;
    public float alpha;
    public int flags;
    public int modifierFlags;
    public final int mOpId;

    public LayoutInvoker(int n) {
        this.mOpId = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mOpId) {
            case 0: {
                // The second argument is ignored; flags gets its low bit set before
                // updateChangedFlags, while modifierFlags passes as is.
                IconComposable.render(this.content, this.width, this.scale, this.brush, this.cornerRadius, this.borderWidth, this.alpha, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.modifierFlags);
                return unit;
            }
            default: {
                ContextModule.render(this.content, this.width, this.scale, this.brush, this.cornerRadius, this.borderWidth, this.alpha, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.modifierFlags);
                return unit;
            }
        }
    }
}
