package unnamed;

import com.melronix.inbox.presentation.group.model.CreateGroupIntent;
import com.melronix.inbox.presentation.group.model.GroupChatIntent;
import com.melronix.inbox.presentation.group.model.ShowAvatarSheetIntent;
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
        // The create dialog's create (ComposeLambda8 2) and avatar (ActionCallbacks 8) buttons reach here too.
        if (intent instanceof FlaggedStringPair) {
            FlaggedStringPair pair = (FlaggedStringPair) intent;
            intent = new CreateGroupIntent(pair.flag, pair.first, pair.second);
        } else if (intent instanceof OpenAction) {
            intent = ShowAvatarSheetIntent.INSTANCE;
        }
        this.viewModel.onIntent((GroupChatIntent) intent);
        return Unit.INSTANCE;
    }
}
