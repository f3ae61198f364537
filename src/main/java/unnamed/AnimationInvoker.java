/*
 * Stores the arguments of one AnimationUtils.animate call so that a composer can run it again.
 * invoke copies each field, casts its first argument to Composer, and unboxes the second argument
 * without using it. It then calls animate and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AnimationInvoker implements Function2 {
    public Modifier style;
    public long duration;
    public float progress;
    public long delay;
    public int count;
    public float fraction;
    public int flags;
    public int mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier2 = this.style;
        long j = this.duration;
        float f = this.progress;
        long j2 = this.delay;
        int i = this.count;
        float f2 = this.fraction;
        int i2 = this.flags;
        int i3 = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags value gets its low bit set and then passes through updateChangedFlags to
        // become the changed mask. mode is passed unchanged as the last argument.
        AnimationUtils.animate(modifier2, j, f, j2, i, f2, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }
}
