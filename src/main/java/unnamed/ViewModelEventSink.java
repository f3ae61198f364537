package unnamed;

import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The media viewer's event callback (OpenMediaComposables.OpenMediaScreen, label 1): hands each
 * screen event to the view model's onIntent.
 */
public final class ViewModelEventSink implements Function1 {
    public final int label;
    public OpenMediaViewModel viewModel;

    public ViewModelEventSink(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object event) {
        this.viewModel.onIntent((MediaIntent) event);
        return Unit.INSTANCE;
    }
}
