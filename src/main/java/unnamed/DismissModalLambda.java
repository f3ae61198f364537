package unnamed;

import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The lists overview's modal dismiss (ListsListScreenKt, label 7): ListDetailsClosed to the view model. */
public final class DismissModalLambda implements Function0 {
    public final int label;
    public ListsListViewModel viewModel;

    public DismissModalLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        viewModel.onIntent(ListDetailsClosed.INSTANCE);
        return Unit.INSTANCE;
    }
}
