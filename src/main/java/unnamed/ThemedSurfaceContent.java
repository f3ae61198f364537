/*
 * A Function2 that Compose calls with a composer. It forwards its four stored fields to
 * androidx.compose.material3.k.c and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThemedSurfaceContent implements Function2 {
    public long color;
    public Function0 shape;
    public boolean enabled;
    public boolean checked;

    @Override
    public final Object invoke(Object composer, Object changed) {
        long arg1 = this.color;
        Function0 arg3 = this.shape;
        boolean arg4 = this.enabled;
        boolean arg5 = this.checked;
        Composer c = (Composer) composer;

        // The incoming changed argument is ignored. updateChangedFlags(1) supplies only bit 0,
        // leaving every argument slot at 0.
        androidx.compose.material3.k.c(arg1, arg3, arg4, arg5, c, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
