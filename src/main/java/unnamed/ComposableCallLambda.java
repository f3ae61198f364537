/*
 * Function2 that replays a composable call: when invoked with a composer, it calls b on the
 * captured receiver with every captured argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableCallLambda implements Function2 {
    public androidx.compose.material3.o receiver;
    public androidx.compose.material3.s state;
    public ModifierChain modifier;
    public boolean enabled;
    public ItemColors colors;
    public Function2 content;
    public Func3 decoration;
    public float firstDimension;
    public float secondDimension;
    public int changed;

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming changed argument is only unboxed. The captured changed flags are used
        // instead, with bit 0 set, and are passed through updateChangedFlags.
        this.receiver.b(this.state, this.modifier, this.enabled, this.colors, this.content, this.decoration, this.firstDimension, this.secondDimension, (ComposerImpl) composer, ComposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
