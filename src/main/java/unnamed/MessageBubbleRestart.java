package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.chat.data.framework.PlaybackState;
import com.melronix.chat.presentation.bubbles.component.BubbleLayouts;
import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of BubbleLayouts.MessageBubble: recomposes it with the arguments it captured
 * (field names as the call site sets them).
 */
public final class MessageBubbleRestart implements Function2<Composer, Integer, Unit> {
    /** playbackPosition */
    public long b;
    /** changed */
    public int c;
    /** avatarLoader */
    public AvatarUtils d;
    /** message */
    public ChatMessage e;
    /** playback */
    public PlaybackState f;
    /** onEvent */
    public Function1 g;

    @Override
    public Unit invoke(Composer composer, Integer force) {
        BubbleLayouts.MessageBubble(d, e, f, b, g, composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
        return Unit.INSTANCE;
    }
}
