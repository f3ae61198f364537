/*
 * Holds one AuthScreenComposables.TermsAcceptanceRow call's arguments in public fields, which must
 * be filled before invoke runs. invoke replays that call with the composer it is given. The two
 * booleans pass straight through, while the three object fields go through RestartArgs.arg first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes AuthScreenComposables.TermsAcceptanceRow with the
 * arguments it captured.
 */
public final class TermsRowRestart implements Function2<Composer, Integer, Unit> {
    public Object modifier;
    public Object context;
    public boolean accepted;
    public boolean enabled;
    public Object onClick;
    public int changed;

    public TermsRowRestart() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 sets bit 0 of the captured changed flags, the Compose bit that forces the call.
        // updateChangedFlags then adjusts the flags before the call.
        AuthScreenComposables.TermsAcceptanceRow(RestartArgs.arg(modifier), RestartArgs.arg(context), accepted, enabled, RestartArgs.arg(onClick), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
