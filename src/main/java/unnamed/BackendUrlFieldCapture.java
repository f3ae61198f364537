/*
 * Keeps the arguments of one BackendUrlField call so the Compose runtime can run that composable
 * again with the same values when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes LoginRegisterScreenKt.BackendUrlField with the
 * arguments it captured.
 */
public final class BackendUrlFieldCapture implements Function2<Composer, Integer, Unit> {
    /**
     * The constructor sets nothing, so these fields are filled in after construction; the two
     * booleans are passed on as they are, and the rest through RestartArgs.arg.
     */
    public Object onBackendUrlChange;
    public Object focusRequester;
    public Object backendUrl;
    public boolean isError;
    public boolean enabled;
    public Object onDone;

    public BackendUrlFieldCapture() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read; the changed flags are rebuilt from 1 with
        // updateChangedFlags.
        LoginRegisterScreenKt.BackendUrlField(RestartArgs.arg(onBackendUrlChange), RestartArgs.arg(focusRequester), RestartArgs.arg(backendUrl), isError, enabled, RestartArgs.arg(onDone), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
