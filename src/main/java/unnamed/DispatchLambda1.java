package unnamed;

import com.melronix.inbox.presentation.onetoone.model.Tabs;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambda (caseId picks the body). 28: the one-to-one chat sheet's tab change
 * (ScreenStateContent hands it to OneToOneChatModal as onTabChange), sent to the view model as
 * SelectTabAction, beside DispatchLambda2 cases 13/14 for the sheet's other events.
 */
public final class DispatchLambda1 implements Function1 {
    public final int caseId;
    public Function1 callback;

    public DispatchLambda1(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 28: {
                Tabs tab = (Tabs) value;
                tab.getClass();
                SelectTabAction action = new SelectTabAction();
                action.tab = tab;
                VarHandle.storeStoreFence();
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            default:
                Failures.unhandled();
                return Unit.INSTANCE;
        }
    }
}
