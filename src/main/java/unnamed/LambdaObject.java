package unnamed;

import com.melronix.messenger.inbox.forward.ForwardListViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda selected by kind. 4: the forward screen's search text changed
 * (ComposeLambdaDispatcher2 case 10 hands it to ForwardSearchBar): the view model's query becomes
 * the text and the list is emitted again with the current selection, as the clear action
 * (FactoryThunk 21) does with an empty query.
 */
public final class LambdaObject implements Function1 {
    public final int kind;
    public Object target;

    public LambdaObject(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 4: {
                ForwardListViewModel viewModel = (ForwardListViewModel) this.target;
                viewModel.query = (String) value;
                java.util.List selected;
                synchronized (viewModel.selectedChats) {
                    selected = CollectionsKt.toList(viewModel.selectedChats);
                }
                ForwardListViewModel.emitState(viewModel, selected);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
