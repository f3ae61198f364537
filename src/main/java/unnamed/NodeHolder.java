package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Case 21: the chat content's reply callback (ChatScreenContent): a message id swiped to reply goes to
 * the host's menu action (ChatFragment.handleMenuAction) as ReplyAction.
 */
public final class NodeHolder implements Function1 {
    public Function2 value;
    public final int label;

    public NodeHolder(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object messageId) {
        this.value.invoke(ReplyAction.INSTANCE, messageId);
        return Unit.INSTANCE;
    }
}
