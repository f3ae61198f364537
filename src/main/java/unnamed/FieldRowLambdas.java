package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.profile.presentation.profile.component.ProfileComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope (kind 15): recomposes
 * ProfileComponentsKt.renderFieldRow with the row's icon, label, value and click.
 */
public final class FieldRowLambdas implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public int icon;
    public String label;
    public String value;
    public Function0 onClick;

    public FieldRowLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        ProfileComponentsKt.renderFieldRow(this.icon, this.label, this.value, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
