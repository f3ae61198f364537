package unnamed;

import com.melronix.inbox.presentation.group.model.GroupChatIntent;
import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The group screen surface's change callback (new ViewModelCallbackLambda(13) in
 * GroupComponentsKt.GroupScreen, handed to GroupModalSurface as onGroupChanged): passes the
 * surface's intent (tab, search, selection, load) to the view model.
 */
public final class ViewModelCallbackLambda implements Function1<Object, Unit> {
    public final int label;
    public GroupChatViewModel viewModel;

    public ViewModelCallbackLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Object intent) {
        this.viewModel.onIntent((GroupChatIntent) intent);
        return Unit.INSTANCE;
    }
}
