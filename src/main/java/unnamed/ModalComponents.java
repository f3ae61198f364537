package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Modals of the edit-profile screen (EditProfileComponents.ModalState). */
public final class ModalComponents {
    private ModalComponents() {
    }

    /**
     * The loading modal: the app's loading spinner (the plainest composable; no layout of the
     * lost modal is known). The callbacks are taken as the caller hands them.
     */
    public static final void LoadingModal(int changed, Composer composer, Function0 onCancel, Function0 onError, Function0 onDismiss, Object modifier) {
        UiHelpersKt.LoadingSpinner(modifier instanceof Modifier ? (Modifier) modifier : Modifier.Companion, false, composer, 0, 2);
    }
}
