package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Surface content of ForwardScreenKt.FABItem (label 1, the only one built): the item's drawable
 * {@code iconRes} drawn as an Image with the item's colour filter {@code icon}.
 */
public final class ProviderState implements Function2<Composer, Integer, Unit> {
    public final int label;
    public int iconRes;
    public ColorFilter icon;

    public ProviderState(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, Modifier.Companion,
                Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1.0f, icon, composer, 48, 0);
        return Unit.INSTANCE;
    }
}
