package unnamed;

import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The profile screen's action callback (ProfileComponentsKt.renderProfileScreen, label 10): hands
 * each ProfileAction to the view model.
 */
public final class ViewModelLambdas implements Function1 {
    public final int label;
    public ProfileViewModel viewModel;

    public ViewModelLambdas(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object action) {
        this.viewModel.handleAction((ProfileAction) action);
        return Unit.INSTANCE;
    }
}
