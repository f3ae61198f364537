/*
 * A two-argument Compose restart function whose fixed kind picks the target. Kind 0 calls
 * BubbleLayouts.MessageBubble, and every other kind calls ComposeDialogs.showDialog. Each call is
 * fed from the stored public fields and the Composer passed as the first argument. The second
 * argument is ignored, and Unit is returned.
 */
package unnamed;

import com.melronix.chat.presentation.bubbles.component.BubbleLayouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BubbleComposeLambda implements Function2 {
    public long delay;
    public int changedBits;
    public Object state;
    public Object theme;
    public Object animation;
    public Function content;
    /**
     * Fixed at construction. The other fields must be filled with types matching this branch
     * before invoke runs, or the casts throw ClassCastException.
     */
    public final int kind;

    public BubbleComposeLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Kind 0 expects AvatarLoader, ReactionItem, BubbleStyle and Callback2 in state,
                // theme, animation and content.
                AvatarLoader state = (AvatarLoader) this.state;
                ReactionItem theme = (ReactionItem) this.theme;
                BubbleStyle animation = (BubbleStyle) this.animation;
                long delay = this.delay;
                Callback2 content = (Callback2) this.content;
                int changedBits = this.changedBits;
                // Bit zero is forced on before updateChangedFlags, so a stored 6 becomes 7 and a
                // stored 7 stays 7.
                BubbleLayouts.MessageBubble(state, theme, animation, delay, content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return unit2;
            default:
                // Any kind other than 0 expects Function0, SecureDialogProperties, the animation
                // core type and ComposableLambda in those same slots.
                Function0 state2 = (Function0) this.state;
                long delay2 = this.delay;
                SecureDialogProperties theme2 = (SecureDialogProperties) this.theme;
                androidx.compose.animation.core.a animation2 = (androidx.compose.animation.core.a) this.animation;
                ComposableLambda content2 = (ComposableLambda) this.content;
                int changedBits2 = this.changedBits;
                ComposeDialogs.showDialog(state2, delay2, theme2, animation2, content2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedBits2 | 1));
                return unit2;
        }
    }
}
