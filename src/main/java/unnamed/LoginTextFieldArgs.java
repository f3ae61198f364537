/*
 * Stores every argument of one LoginTextField call so the recompose scope can replay that same
 * call later with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes AuthScreenComposables.LoginTextField with the
 * arguments it captured.
 */
public final class LoginTextFieldArgs implements Function2<Composer, Integer, Unit> {
    /**
     * Object-typed fields are passed through RestartArgs.arg when the call is replayed.
     */
    public Object modifier;
    public Object value;
    public Object label;
    public int maxLength;
    public boolean isError;
    public boolean enabled;
    public Object errorText;
    public Object trailingIcon;
    public Object onValueChange;
    public Object onFocusLost;
    public Object keyboardOptions;
    public Object keyboardActions;
    public int changed;
    public int changed1;
    public int defaults;

    public LoginTextFieldArgs() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The first flag word gets bit 0 set (changed | 1) before updateChangedFlags, forcing the
        // replayed call to recompose; the second word goes through updateChangedFlags without it,
        // and defaults is passed unchanged.
        AuthScreenComposables.LoginTextField(RestartArgs.arg(modifier), RestartArgs.arg(value), RestartArgs.arg(label), maxLength, isError, enabled, RestartArgs.arg(errorText), RestartArgs.arg(trailingIcon), RestartArgs.arg(onValueChange), RestartArgs.arg(onFocusLost), RestartArgs.arg(keyboardOptions), RestartArgs.arg(keyboardActions), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
