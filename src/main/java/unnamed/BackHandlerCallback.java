package unnamed;

import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The media viewer's system back handler (OpenMediaComposables.OpenMediaScreen, label 19): hands
 * the back press to the view model as BackIntent.
 */
public final class BackHandlerCallback implements Function0 {
    public final int label;
    public OpenMediaViewModel viewModel;

    public BackHandlerCallback(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onIntent(BackIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
