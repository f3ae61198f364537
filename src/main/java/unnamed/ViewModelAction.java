package unnamed;

import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel;

/**
 * Action 0 sends a show intent; every other value sends a hide intent.
 */
public final class ViewModelAction implements NoArgFunction {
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
                viewModel.onIntent(ShowAction.instance);
                return Unit2.instance;
            default:
                viewModel.onIntent(HideAction.instance);
                return Unit2.instance;
        }
    }
}
