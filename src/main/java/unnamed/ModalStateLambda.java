/*
 * The label, fixed at construction, picks which edit-profile composable a restart calls, and only
 * that call's fields need setting: the typed state, snackbar, modal and callback fields for
 * ModalState, the two untyped captures for label 22.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.components.utils.AvatarUtils;
import com.melronix.profile.presentation.editprofile.component.EditProfileComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts of the edit-profile composables: label 0 EditProfileComponents.ModalState, label 22
 * EditProfileComponents.UserListState (capturedA = state, capturedB = onRoleAction).
 */
public final class ModalStateLambda implements Function2 {
    public final int label;
    public AvatarUtils state;
    public SnackbarHostState snackbarHostState;
    public FlowModal modalState;
    public Function0 onDismissModal;
    public Function1 onModalIntent;
    public Object capturedA;
    public Object capturedB;

    public ModalStateLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any label other than 22, not just 0, falls through to ModalState.
        if (label == 22) {
            // The casts throw ClassCastException if the captures hold other types.
            EditProfileComponents.UserListState((EditProfileUiState) capturedA, (Function1) capturedB, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        } else {
            // Only bit 1 is passed; no changed flags of the original call are kept.
            EditProfileComponents.ModalState(state, snackbarHostState, modalState, onDismissModal, onModalIntent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        }
        return Unit.INSTANCE;
    }
}
