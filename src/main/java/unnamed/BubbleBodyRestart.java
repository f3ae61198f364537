/*
 * Recomposes one of BubbleLayouts' bubble bodies, or MessageBubbles.renderBubbleContent, when
 * Compose restarts its scope. The label picks the composable, and the untyped fields hold its
 * arguments, which invoke casts back to their types. The field after each composable's last
 * argument holds the caller's changed mask, which goes through flags() before it is passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.melronix.chat.data.framework.PlaybackState;
import com.melronix.chat.presentation.bubbles.component.BubbleLayouts;
import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of BubbleLayouts' bubble bodies, by label: BubbleContent, LiveLocationContent,
 * LiveLocationProgress, LocationContent, ReceivedBubble, and MessageBubbles.renderBubbleContent (the
 * sent bubble). The fields keep the names the call sites
 * set, in each composable's parameter order (a_3 first, then b, c, ...).
 */
public final class BubbleBodyRestart implements Function2<Composer, Integer, Unit> {
    public static final int BUBBLE_CONTENT = 0;
    public static final int LIVE_LOCATION = 1;
    public static final int LIVE_LOCATION_PROGRESS = 2;
    public static final int LOCATION = 3;
    public static final int RECEIVED_BUBBLE = 4;
    public static final int SENT_BUBBLE = 5;

    public final int label;
    /**
     * Each label reads its own run of these fields in the composable's parameter order; fields a
     * label does not read stay unused.
     */
    public Object a_3, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t;

    public BubbleBodyRestart(int label) {
        this.label = label;
    }

    /**
     * Sets bit 0 of the stored mask so the restarted call runs its body instead of skipping, then
     * passes it through updateChangedFlags; a stored 6 enters as 7.
     */
    private static int flags(Object changed) {
        return RecomposeScopeImplKt.updateChangedFlags((Integer) changed | 1);
    }

    /**
     * The force argument is not read; every call forces its body through flags().
     */
    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (label) {
            // BubbleContent takes two masks and a defaults word: r gets bit 0, s only passes
            // through updateChangedFlags, and t goes on unchanged.
            case BUBBLE_CONTENT:
                BubbleLayouts.BubbleContent((Modifier) a_3, (AvatarUtils) b, (ChatMessage) c, (Long) d, (Long) e, (Long) f,
                        (Long) g, (Long) h, (Long) i, (Long) j, (Long) k, (Integer) l, (PlaybackState) m, (Long) n,
                        (Boolean) o, (Boolean) p, (Function1) q, composer, flags(r),
                        RecomposeScopeImplKt.updateChangedFlags((Integer) s), (Integer) t);
                break;
            case LIVE_LOCATION:
                BubbleLayouts.LiveLocationContent((Modifier) a_3, (AvatarUtils) b, (LiveLocationContent) c, (String) d,
                        (String) e, (Long) f, (String) g, (Long) h, (Long) i, (Long) j, (Boolean) k, (Boolean) l,
                        (Function0) m, (Function0) n, (Function0) o, (Function0) p, composer, flags(q));
                break;
            case LIVE_LOCATION_PROGRESS:
                BubbleLayouts.LiveLocationProgress((LiveLocationContent) a_3, (Long) b, (Long) c, (Long) d, (Boolean) e,
                        (Function0) f, composer, flags(g));
                break;
            case LOCATION:
                BubbleLayouts.LocationContent((Modifier) a_3, (LocationContent) b, (String) c, (String) d, (Long) e,
                        (Long) f, (Integer) g, (Boolean) h, (Function0) i, (Function0) j, (Function0) k, composer, flags(l));
                break;
            // The sent and received bubbles share one parameter list that starts at b, so a_3 is
            // not read.
            case SENT_BUBBLE:
                MessageBubbles.renderBubbleContent((AvatarUtils) b, (ChatMessage) c, (Boolean) d, (PlaybackState) e, (Long) f,
                        (Function1) g, composer, flags(h));
                break;
            // Handles RECEIVED_BUBBLE and also any label outside 0 to 5.
            default:
                BubbleLayouts.ReceivedBubble((AvatarUtils) b, (ChatMessage) c, (Boolean) d, (PlaybackState) e, (Long) f,
                        (Function1) g, composer, flags(h));
                break;
        }
        return Unit.INSTANCE;
    }
}
