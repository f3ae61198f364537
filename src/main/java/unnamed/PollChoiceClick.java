package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click of a poll option row (PollUi.PollOptionRow): hands the row's choice to onSelect. The poll row
 * built it under the name OptionClickAction, whose own cases are the message-option actions.
 */
public final class PollChoiceClick implements Function0 {
    public Function1 onSelect;
    public PollChoice choice;

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.choice);
        return Unit.INSTANCE;
    }
}
