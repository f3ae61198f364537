package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel;
import kotlin.jvm.functions.Function1;

/**
 * The profile screen's lifecycle effect (ProfileComponentsKt.renderProfileScreen, label 21, keyed on
 * the lifecycle owner): while the screen is composed, its ON_START and ON_RESUME reach the view model
 * as OnStart and OnResume; the observer is removed when the effect leaves.
 */
public final class LifecycleLambdas implements Function1 {
    public final int label;
    public LifecycleOwner lifecycleOwner;
    public ProfileViewModel viewModel;

    public LifecycleLambdas(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        final LifecycleOwner owner = this.lifecycleOwner;
        final ProfileViewModel model = this.viewModel;
        final LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                model.handleAction(OnStart.INSTANCE);
            } else if (event == Lifecycle.Event.ON_RESUME) {
                model.handleAction(OnResume.INSTANCE);
            }
        };
        owner.getLifecycle().addObserver(observer);
        return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
    }
}
