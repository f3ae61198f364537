package unnamed;

import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The lists screen's intent callback (ListsListScreenKt.ListsListScreen, label 24): hands each
 * intent of the lists overview to the view model.
 */
public final class ScreenIntentLambda implements Function1 {
    public final int label;
    public ListsListViewModel viewModel;

    public ScreenIntentLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object intent) {
        this.viewModel.onIntent((ListsIntent) intent);
        return Unit.INSTANCE;
    }
}
