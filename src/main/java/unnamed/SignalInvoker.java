/*
 * Calls ChatLayout.layout again with the captured field values and the Composer passed as the
 * first argument; the second argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SignalInvoker implements Function2 {
    public Modifier modifier;
    public ChatListState signalGameState;
    public long timeValue;
    public String count;
    public long title;
    public long minValue;
    public Integer selectedIndex;
    public boolean enabled;
    /**
     * Despite their names, startTime and maxValue hold the two callbacks passed as the last
     * arguments before the Composer, in that order.
     */
    public Function0 startTime;
    public Function0 maxValue;
    public int changedFlags;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Modifier modifier = this.modifier;
        ChatListState signalGameState = this.signalGameState;
        long timeValue = this.timeValue;
        String count = this.count;
        long title = this.title;
        long minValue = this.minValue;
        Integer selectedIndex = this.selectedIndex;
        boolean enabled = this.enabled;
        Function0 recoverySuccess = this.startTime;
        Function0 recoveryFailed = this.maxValue;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) p0;
        // changedFlags gets bit 1 set before it passes through
        // RecomposeScopeImplKt.updateChangedFlags into the call.
        ChatLayout.layout(modifier, signalGameState, timeValue, count, title, minValue, selectedIndex, enabled, recoverySuccess, recoveryFailed, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
