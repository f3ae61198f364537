package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.profile.presentation.profile.component.ProfileComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope (kind 14): recomposes
 * ProfileComponentsKt.renderProfileFields with the profile, the action callback and the caller's
 * changed flags.
 */
public final class FieldListLambdas implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public UserProfileUi profile;
    public Function1 callback;
    public int changed;

    public FieldListLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        ProfileComponentsKt.renderProfileFields(this.profile, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
