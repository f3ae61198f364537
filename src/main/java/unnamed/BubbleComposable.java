/*
 * Function2 that stores a chat bubble's arguments in public fields and, each time the composer
 * invokes it, forwards them unchanged to ChatMessageBubbleKt.ChatBubble with fixed change flags.
 * Every field must be filled before it is invoked, since the values are read as they stand at call
 * time.
 */
package unnamed;

import com.melronix.chat.presentation.bubbles.component.TailPosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that calls ChatMessageBubbleKt.ChatBubble with its captured arguments.
 */
public final class BubbleComposable implements Function2 {
    public Modifier colors;
    public BubbleShape shape;
    public boolean selected;
    public TailPosition tailPosition;
    public long offsetX;
    public long offsetY;
    public long elevation;
    public Function0 content;

    @Override
    @SuppressWarnings("rawtypes")
    public Object invoke(Object composer, Object changed) {
        Modifier colors = this.colors;
        BubbleShape shape = this.shape;
        boolean selected = this.selected;
        TailPosition tailPosition = this.tailPosition;
        long offsetX = this.offsetX;
        long offsetY = this.offsetY;
        long elevation = this.elevation;
        Function0 content = this.content;
        // The second argument is unboxed only to enforce its Integer type; a non-Integer fails
        // with ClassCastException and its value is otherwise ignored.
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();

        // The change flags come from the constant 3079, not from the incoming argument.
        ChatMessageBubbleKt.ChatBubble(colors, shape, selected, tailPosition,
                offsetX, offsetY, elevation, content,
                c, RecomposeScopeImplKt.updateChangedFlags(3079));
        return Unit.INSTANCE;
    }
}
