package unnamed;

import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss of the group avatar's action sheet (new ViewModelActionLambda(1) in GroupComponentsKt.GroupScreen, handed to
 * ChatAvatarActions as onChangeAvatarClicked: the sheet's dismiss, and run before each of its rows): hides the sheet.
 */
public final class ViewModelActionLambda implements Function0<Unit> {
    public final int label;
    public GroupChatViewModel viewModel;

    public ViewModelActionLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        this.viewModel.dismissAvatarSheet();
        return Unit.INSTANCE;
    }
}
