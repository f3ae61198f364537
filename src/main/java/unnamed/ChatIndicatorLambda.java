package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler of one forward-screen chat row (ForwardScreenKt.ChatItem): hands the row's item to
 * the screen's onClick. Kind 0 is the row with unread alerts (red background), kind 1 the plain
 * row; both do the same.
 */
public final class ChatIndicatorLambda implements Function0 {
    public final int kind;
    public Function1 onClick;
    public ChatItemData item;

    public ChatIndicatorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
