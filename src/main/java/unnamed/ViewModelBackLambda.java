package unnamed;

import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back of the group screen's surface (new ViewModelBackLambda(2) in GroupComponentsKt.GroupScreen):
 * resets the view model (tab, cached list members, selection), which outlives the screen in the
 * activity's store, then runs the screen's onBack.
 */
public final class ViewModelBackLambda implements Function0<Unit> {
    public final int label;
    public GroupChatViewModel viewModel;
    public Function0 onBack;

    public ViewModelBackLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        this.viewModel.reset();
        this.onBack.invoke();
        return Unit.INSTANCE;
    }
}
