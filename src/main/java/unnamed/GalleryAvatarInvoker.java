/*
 * Composable lambda that, when invoked with a Composer, renders GalleryComposables.GalleryContent
 * with the stored modifier, settings and action callback.
 */
package unnamed;

import com.melronix.avatar.presentation.gallery.components.GalleryComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GalleryAvatarInvoker
implements Function2 {
    public Modifier modifier;
    public GallerySettingsSuccess settings;
    public Function1 onAction;
    public final int variant;

    /**
     * Both switch branches make the same call, so the variant passed here does not change what is
     * rendered.
     */
    public GalleryAvatarInvoker(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Unit unit2 = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) object;
                // The second argument is ignored and the flag input is a fixed 1, so no caller
                // state reaches GalleryContent through the flags.
                GalleryComposables.GalleryContent(this.modifier, this.settings, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            }
            default: {
                Composer composer = (Composer) object;
                GalleryComposables.GalleryContent(this.modifier, this.settings, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            }
        }
    }
}
