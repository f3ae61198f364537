/*
 * Stores an option row's choice, vote total, colours, selection flag and callbacks, so a restart
 * redraws the row from these saved values. Invoke ignores its force argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PollUi.PollOptionRow: recomposes the option row with the arguments of the call
 * that registered it.
 */
public final class PollOptionRowRestart implements Function2<Composer, Integer, Unit> {
    public PollChoice choice;
    public int totalVotes;
    public long backgroundColor;
    public long textColor;
    public long percentColor;
    public Function1 onSelect;
    public boolean selected;
    public Function0 onVoteClick;
    public int changed;

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // There is a single changed mask, and ORing 1 into it forces recomposition. With no
        // defaults mask, every parameter is passed explicitly.
        PollUi.PollOptionRow(choice, totalVotes, backgroundColor, textColor, percentColor, onSelect, selected,
                onVoteClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
