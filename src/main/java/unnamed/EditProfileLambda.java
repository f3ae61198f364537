package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.melronix.components.utils.AvatarUtils;
import com.melronix.profile.presentation.editprofile.component.EditProfileComponents;
import com.melronix.profile.presentation.editprofile.viewmodel.EditProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The role block of EditThisProfileFragment (label 0): the Compose edit-profile screen on the
 * fragment's avatar utils and EditProfileViewModel; label 2 is that screen's restart block.
 */
public final class EditProfileLambda implements Function2<Composer, Integer, Unit> {

    public final int label;
    public AvatarUtils roleState;
    public EditProfileViewModel viewModel;

    public EditProfileLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (label == 2) {
            // The restart block: recomposes the screen, forced, as its scope was invalidated (a
            // new profile state), with the captured arguments.
            EditProfileComponents.EditProfileScreen(roleState, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        } else if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EditProfileComponents.EditProfileScreen(roleState, viewModel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
