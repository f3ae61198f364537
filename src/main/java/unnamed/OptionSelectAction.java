package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The choice handler of a poll (PollUi.PollContent, kind 1): while the poll is open, a tapped choice
 * becomes the shown selection and goes to onOptionClick (the vote); an ended poll takes no votes.
 */
public final class OptionSelectAction implements Function1 {
    public final int kind;
    public PollData poll;
    public Function1 onOptionClick;
    public State selectedState;

    public OptionSelectAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object choice) {
        if (!poll.hasEnded) {
            ((MutableState) selectedState).setValue(((PollChoice) choice).id);
            onOptionClick.invoke(choice);
        }
        return Unit.INSTANCE;
    }
}
