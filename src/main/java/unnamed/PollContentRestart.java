/*
 * Holds every argument one PollUi.PollContent call received, so that when its scope is invalidated
 * the composition can call it again with the same values. The fields are read only when invoke
 * runs, and invoke ignores its force argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PollUi.PollContent: recomposes the poll with the arguments of the call that
 * registered it (both changed masks forced, the defaults mask kept).
 */
public final class PollContentRestart implements Function2<Composer, Integer, Unit> {
    public Modifier modifier;
    public PollData poll;
    public String timeText;
    public long titleTextColor;
    public long seenTextColor;
    public Integer indexFromEndForSeen;
    public boolean seenStatusFullyVisible;
    public boolean isOwnVote;
    public Function0 onClick;
    public Function0 onInvalidClick;
    public Function1 onOptionClick;
    public Function0 onVoteClick;
    public int changed;
    public int changed1;
    public int defaults;

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing 1 into the first mask forces this call to recompose instead of skipping. The
        // second mask goes through updateChangedFlags without that bit, and defaults is passed
        // unchanged, so parameters left to their defaults stay defaulted.
        PollUi.PollContent(modifier, poll, timeText, titleTextColor, seenTextColor, indexFromEndForSeen,
                seenStatusFullyVisible, isOwnVote, onClick, onInvalidClick, onOptionClick, onVoteClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }
}
