package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes LoginRegisterScreenKt.StartUsingMelronixTitle with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class TitleClickCapture implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object onClick;

    public TitleClickCapture(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        LoginRegisterScreenKt.StartUsingMelronixTitle(RestartArgs.arg(onClick), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
