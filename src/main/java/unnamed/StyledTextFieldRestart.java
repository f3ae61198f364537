/*
 * Restart lambda for a restart scope. Its fields are filled with the arguments of one
 * StyledTextField call, and invoke replays that call with the Composer it receives. The force
 * parameter is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes TextFieldComposables.StyledTextField with the
 * arguments it captured.
 */
public final class StyledTextFieldRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Fields are set by whoever builds the lambda and are only read in invoke, so they hold the
     * values from the composition that registered the scope.
     */
    public Object state;
    public Object onValueChange;
    public Object modifier;
    public boolean enabled;
    public Object textStyle;
    public Object placement;
    public Object padding;
    public int maxLines;
    public int minLines;
    public Object cursorSize;
    public Object textDecorator;
    public Object interactionSource;
    public Object innerTextField;

    public StyledTextFieldRestart() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Object fields pass through RestartArgs.arg while primitives go in directly.
        // updateChangedFlags(1) sets only the lowest changed bit and leaves every argument's bits
        // at 0.
        TextFieldComposables.StyledTextField(RestartArgs.arg(state), RestartArgs.arg(onValueChange), RestartArgs.arg(modifier), enabled, RestartArgs.arg(textStyle), RestartArgs.arg(placement), RestartArgs.arg(padding), maxLines, minLines, RestartArgs.arg(cursorSize), RestartArgs.arg(textDecorator), RestartArgs.arg(interactionSource), RestartArgs.arg(innerTextField), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
