/*
 * Keeps the arguments of one message-row composition and, when the runtime invokes it with a
 * composer, calls MessageUtils.renderMessage again with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.melronix.chat.data.framework.PlaybackState;
import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of MessageUtils.renderMessage: recomposes the message row with the arguments it captured. */
public final class RenderMessageRestart implements Function2<Composer, Integer, Unit> {
    public AvatarUtils avatarLoader;
    public ChatMessage message;
    public boolean isFirstInGroup;
    public PlaybackState searchInfo;
    public long color;
    public Function1 onClick;
    public Modifier modifier;

    @Override
    public Unit invoke(Composer composer, Integer force) {
        MessageUtils.renderMessage(avatarLoader, message, isFirstInGroup, searchInfo, color, onClick, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
