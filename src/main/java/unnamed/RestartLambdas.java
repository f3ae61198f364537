package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.profile.presentation.profile.component.ProfileComponentsKt;
import com.melronix.profile.presentation.profile.component.ProfileImageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ProfileComponentsKt.renderProfileScreen (label 22)
 * or ProfileImageKt.renderProfileImage (label 21) with the arguments it captured. The label is the merged-lambda case
 * it was created under.
 */
public final class RestartLambdas implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object subject;
    public Object avatarLoader;
    public Object argument;
    public Object text;

    public RestartLambdas(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        if (label == 21) {
            ProfileImageKt.renderProfileImage(RestartArgs.arg(avatarLoader), RestartArgs.arg(argument), RestartArgs.arg(text), RestartArgs.arg(subject), composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
        ProfileComponentsKt.renderProfileScreen(RestartArgs.arg(subject), RestartArgs.arg(avatarLoader), RestartArgs.arg(argument), RestartArgs.arg(text), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
