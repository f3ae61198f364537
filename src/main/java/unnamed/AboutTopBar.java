package unnamed;

import androidx.compose.runtime.Composer;
import com.melronix.lists.presentation.about.viewmodel.AboutViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The lists about screen's top bar slot (lists AboutScreenKt's Scaffold topBar): draws AboutScreenSlots.TopBar
 * for the captured view model.
 */
public final class AboutTopBar implements Function2 {
    public AboutViewModel target;
    public final int label;

    public AboutTopBar(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            AboutScreenSlots.TopBar(target, c, 0);
        }
        return Unit.INSTANCE;
    }
}
