package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.chat.presentation.bubbles.component.BubbleLayouts;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of BubbleLayouts' smaller composables, by label: 0 BubbleFooter, 1 SenderAvatar,
 * 2 BubbleTail, 3 LiveLocationEnded, 4 MessageBubbles.renderTail (the sent bubble's tail). The fields keep the names the call sites set; what each holds
 * depends on the label (see invoke).
 */
public final class BubbleLayoutsRestart implements Function2<Composer, Integer, Unit> {
    public static final int FOOTER = 0;
    public static final int SENDER_AVATAR = 1;
    public static final int TAIL = 2;
    public static final int LIVE_LOCATION_ENDED = 3;
    public static final int SENT_TAIL = 4;

    public final int label;
    public Object b;
    public Object b_3;
    public Object c;
    public Object c_3;
    public Object d;
    public Object d_3;
    public Object e;

    public BubbleLayoutsRestart(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (label) {
            case FOOTER:
                // d_3 labels, b_3 includeYouPrefix, e colors, c changed
                BubbleLayouts.BubbleFooter((List) d_3, (Boolean) b_3, (BubbleColors) e, composer,
                        RecomposeScopeImplKt.updateChangedFlags((Integer) c | 1));
                break;
            case SENDER_AVATAR:
                // d_3 bitmap, c_3 name, b_3 onClick
                BubbleLayouts.SenderAvatar((Bitmap) d_3, (String) c_3, (Function0) b_3, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case TAIL:
                // b_3 visible, e message, c outlineColor, d_3 changed
                BubbleLayouts.BubbleTail((Boolean) b_3, (ChatMessage) e, (Long) c, composer,
                        RecomposeScopeImplKt.updateChangedFlags((Integer) d_3 | 1));
                break;
            case SENT_TAIL:
                // b_3 hasTail, e message, d_3 changed
                MessageBubbles.renderTail((Boolean) b_3, (ChatMessage) e, composer,
                        RecomposeScopeImplKt.updateChangedFlags((Integer) d_3 | 1));
                break;
            default:
                // d addrUpdated, b edited, c changed
                BubbleLayouts.LiveLocationEnded((String) d, (Boolean) b, composer,
                        RecomposeScopeImplKt.updateChangedFlags((Integer) c | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
