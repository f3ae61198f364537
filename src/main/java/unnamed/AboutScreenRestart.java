package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.lists.presentation.about.component.AboutScreenKt;
import com.melronix.lists.presentation.about.router.AboutRouter;
import com.melronix.lists.presentation.about.viewmodel.AboutViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of the lists about screen (lists AboutScreenKt.AboutScreen's updateScope): calls it again with the
 * resolved view model (first) and router (second).
 */
public final class AboutScreenRestart implements Function2 {
    public AboutViewModel first;
    public AboutRouter second;
    public final int label;

    public AboutScreenRestart(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AboutScreenKt.AboutScreen(first, second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
