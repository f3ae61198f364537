package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The choice handler of a poll bubble (BubbleLayouts, kind 10): b is the bubble's onEvent, c its
 * message, d the poll; a tapped choice is reported as PollOptionClicked.
 */
public final class PollVoteHandler implements Function1 {
    public final int kind;
    public Function1 b;
    public ChatMessage c;
    public Object d;

    public PollVoteHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object choice) {
        b.invoke(new PollOptionClicked(c, (PollData) d, choice));
        return Unit.INSTANCE;
    }
}
