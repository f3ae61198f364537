package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click lambda of a poll bubble's info row (BubbleLayouts, kind 5): b_3 is the bubble's onEvent, c
 * its message, d the poll; reports PollDetailsClicked (the poll's results, where its sender can end it).
 */
public final class LambdaHolder0 implements Function0 {
    public final int kind;
    public Function1 b_3;
    public ChatMessage c;
    public Object d;

    public LambdaHolder0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        b_3.invoke(new PollDetailsClicked(c, (PollData) d));
        return Unit.INSTANCE;
    }
}
