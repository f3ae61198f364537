/*
 * Click handler for a message option, chosen by the constant kind given at construction. Invoking
 * it passes one fixed singleton and the message held in state to action, then calls onDone.
 * action, state and onDone must be assigned before invoke, or a NullPointerException is thrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionClickAction implements Function0 {
    public Function2 action;
    public MessageState state;
    public Function0 onDone;
    public final int kind;

    /**
     * kind is final, so one object always reports the same option.
     */
    public OptionClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The kind picks the first argument for action; for example, kind 2 passes
        // OptionEntry.INSTANCE and kind 3 passes OptionItem.INSTANCE.
        switch (kind) {
            case 0:
                {
                    Function2 action = this.action;
                    MessageState state = this.state;
                    Function0 onDone = this.onDone;
                    // action runs before onDone, so any state it changes is already in place when
                    // onDone is called.
                    action.invoke(ModalDrawerHelper2.INSTANCE, state.message);
                    onDone.invoke();
                    return unit;
                }
            case 1:
                {
                    Function2 action = this.action;
                    MessageState state = this.state;
                    Function0 onDone = this.onDone;
                    action.invoke(HsvColor.INSTANCE, state.message);
                    onDone.invoke();
                    return unit;
                }
            case 2:
                {
                    Function2 action = this.action;
                    MessageState state = this.state;
                    Function0 onDone = this.onDone;
                    action.invoke(OptionEntry.INSTANCE, state.message);
                    onDone.invoke();
                    return unit;
                }
            case 3:
                {
                    Function2 action = this.action;
                    MessageState state = this.state;
                    Function0 onDone = this.onDone;
                    action.invoke(OptionItem.INSTANCE, state.message);
                    onDone.invoke();
                    return unit;
                }
            // Every kind other than 0 to 3, including negatives, ends up here.
            default:
                {
                    Function2 action = this.action;
                    MessageState state = this.state;
                    Function0 onDone = this.onDone;
                    action.invoke(OffsetPx.INSTANCE, state.message);
                    onDone.invoke();
                    return unit;
                }
        }
    }

}
