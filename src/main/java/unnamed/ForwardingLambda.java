package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action that forwards one intent to the screen's intent callback. Label 13 is the list
 * role-members screen's title button (ComposeContentLambda2 case 12): it sends the screen's back
 * action, RefreshRequest, which the view model answers with RefreshSignal and the router
 * (ListRoleMembersRouter init) by leaving the screen.
 */
public final class ForwardingLambda implements Function0 {
    public final int label;
    public Function1 callback;

    public ForwardingLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(RefreshRequest.INSTANCE);
        return Unit.INSTANCE;
    }
}
