package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The handlers of the reactions under a message (MessageUtils.renderMessage): firstCapture is the
 * row's onEvent, secondCapture its message. Kind 5 takes a tapped reaction chip's Emoji and reports
 * ReactionClicked; kind 13 is the long press and reports ReactionsLongClicked.
 */
public final class ReactionRowAction implements Function0, Function1 {
    public final int kind;
    public Object firstCapture;
    public Object secondCapture;

    public ReactionRowAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object emoji) {
        ((Function1) firstCapture).invoke(new ReactionClicked((ChatMessage) secondCapture, (Emoji) emoji));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        ((Function1) firstCapture).invoke(new ReactionsLongClicked((ChatMessage) secondCapture));
        return Unit.INSTANCE;
    }
}
