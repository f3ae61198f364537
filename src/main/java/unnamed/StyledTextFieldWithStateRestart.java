/*
 * Restart lambda for a restart scope. Its fields hold the arguments and masks of one
 * StyledTextFieldWithState call, and invoke repeats that call with the Composer it receives,
 * ignoring force.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes TextFieldComposables.StyledTextFieldWithState with the
 * arguments it captured.
 */
public final class StyledTextFieldWithStateRestart implements Function2<Composer, Integer, Unit> {
    public Object text;
    public Object onValueChange;
    public Object modifier;
    public boolean enabled;
    public Object textStyle;
    public Object placement;
    public Object padding;
    public boolean singleLine;
    public int maxLines;
    public int minLines;
    public Object size;
    public Object decorator;
    public Object semanticsKey;
    public Object interactionSource;
    public Object innerTextField;
    /**
     * The changed mask from the original call, reused on restart with its lowest bit set.
     */
    public int changedFlags;
    /**
     * The defaults mask from the original call, passed on unchanged so parameters that used their
     * defaults then use them again.
     */
    public int defaultFlags;

    public StyledTextFieldWithStateRestart() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changedFlags | 1 sets the lowest bit on top of the stored mask, so stored 6 becomes 7
        // before updateChangedFlags.
        TextFieldComposables.StyledTextFieldWithState(RestartArgs.arg(text), RestartArgs.arg(onValueChange), RestartArgs.arg(modifier), enabled, RestartArgs.arg(textStyle), RestartArgs.arg(placement), RestartArgs.arg(padding), singleLine, maxLines, minLines, RestartArgs.arg(size), RestartArgs.arg(decorator), RestartArgs.arg(semanticsKey), RestartArgs.arg(interactionSource), RestartArgs.arg(innerTextField), composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
