/*
 * Keeps the arguments of one AuthScreenComposables.TextActionButton call in public fields, which
 * must be set before invoke runs. invoke calls the button again with the composer it receives.
 * Packed longs and ints pass directly, while the object fields go through RestartArgs.arg.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes AuthScreenComposables.TextActionButton with the
 * arguments it captured.
 */
public final class TextActionArgs implements Function2<Composer, Integer, Unit> {
    public Object buttonModifier;
    public Object modifier;
    public Object text;
    public long fontSize;
    public int textAlign;
    public long containerColor;
    public Object icon;
    public Object onClick;
    public int changed;
    public int defaults;

    public TextActionArgs() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // defaults is passed unchanged, so parameters the first call left at their defaults stay
        // defaulted. Bit 0 of changed is set to force the call, as in the other restart lambdas.
        AuthScreenComposables.TextActionButton(RestartArgs.arg(buttonModifier), RestartArgs.arg(modifier), RestartArgs.arg(text), fontSize, textAlign, containerColor, RestartArgs.arg(icon), RestartArgs.arg(onClick), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
