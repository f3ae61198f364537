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
 * Restart lambda of the two bubble bodies that share one parameter list: label 0 recomposes
 * BubbleLayouts.AttentionTextContent, label 1 BubbleLayouts.TimestampBubble (field names as the
 * call sites set them).
 */
public final class BubbleTextRestart implements Function2<Composer, Integer, Unit> {
    public final int label;
    /** message */
    public ChatMessage b;
    /** colors */
    public BubbleColors c;
    /** statusIcon */
    public Integer d;
    /** playback */
    public PlaybackState e;
    /** playbackPosition */
    public long f;
    /** showYouPrefix */
    public boolean g;
    /** avatarLoader */
    public AvatarUtils h;
    /** onEvent */
    public Function1 i;
    /** changed */
    public int j;

    public BubbleTextRestart(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(j | 1);
        if (label == 0) {
            BubbleLayouts.AttentionTextContent(b, c, d, e, f, g, h, i, composer, flags);
        } else {
            BubbleLayouts.TimestampBubble(b, c, d, e, f, g, h, i, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
