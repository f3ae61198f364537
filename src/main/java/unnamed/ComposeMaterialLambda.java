/*
 * Holds the arguments of one composable call and replays them when invoked. The first argument
 * must be the Composer; the second is ignored. The public fields must be set before invoke runs,
 * which passes them to androidx.compose.material3.r.b and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

public final class ComposeMaterialLambda implements Function2 {
    public ComposableLambda content;
    public boolean enabled;
    public int extraFlags;
    public int flags;

    public Modifier modifier;

    public Function1 callback;

    public RequestContext2 context;
    public int mask;

    public StyleSpec style;

    public Function3 slot;

    public LayoutSpec layout;
    public float paddingStart;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // flags has its lowest bit forced on before going through updateChangedFlags. mask goes
        // through updateChangedFlags as it is, and extraFlags is passed raw.
        androidx.compose.material3.r.b(this.paddingStart, this.callback, this.modifier, this.enabled, this.style, this.context, this.slot, this.content, this.layout, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.mask), this.extraFlags);
        return Unit.INSTANCE;
    }
}
