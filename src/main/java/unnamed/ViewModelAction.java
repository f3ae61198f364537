package unnamed;

import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action 0 (the back handler) sends the close intent; every other value (the modal's dismiss)
 * sends the dismissed intent, which hides the modal.
 */
public final class ViewModelAction implements Function0 {
    /**
     * Must be set before invoke, or it fails on the null view model.
     */
    public ListMembersViewModel viewModel;
    public final int actionType;

    public ViewModelAction(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                viewModel.onIntent(CloseIntent.INSTANCE);
                return Unit.INSTANCE;
            default:
                viewModel.onIntent(SnackbarDismissedIntent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
