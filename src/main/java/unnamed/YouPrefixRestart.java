package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.chat.presentation.bubbles.component.BubbleLayouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of BubbleLayouts.YouPrefix: recomposes the "You:" label with the colour it
 * captured.
 */
public final class YouPrefixRestart implements Function2<Composer, Integer, Unit> {
    /** color */
    public long b;

    @Override
    public Unit invoke(Composer composer, Integer force) {
        BubbleLayouts.YouPrefix(b, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
