/*
 * Captured call of ContentComposables.content for Compose to run again: invoke copies the stored
 * size, weight, limit, three callbacks and flags, calls content with the composer passed in, and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambdaInvoker implements Function2 {
    public long size;
    public TextWeight weight;
    public int limit;
    public Function1 firstCallback;
    public Function1 secondCallback;
    public Function1 thirdCallback;
    public int changed;

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        long size = this.size;
        TextWeight weight = this.weight;
        int limit = this.limit;
        Function1 firstCallback = this.firstCallback;
        Function1 secondCallback = this.secondCallback;
        Function1 thirdCallback = this.thirdCallback;
        int changed = this.changed;
        Composer handle = (Composer) composer;
        // ORing 1 sets the lowest bit of the stored changed flags before updateChangedFlags
        // adjusts them for this repeat call.
        ContentComposables.content(size, weight, limit, firstCallback, secondCallback, thirdCallback, handle, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
