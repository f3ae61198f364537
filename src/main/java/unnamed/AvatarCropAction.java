/*
 * Acts as a two-argument composable lambda: the first argument is cast to Composer, the second is
 * cast to Integer only to check it, and the fixed type code picks which crop composable gets the
 * current cropRadius and cropState. Both fields are read on every call, so values assigned after
 * construction take effect.
 */
package unnamed;

import com.melronix.avatar.presentation.cropping.components.CroppingComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class AvatarCropAction implements Function2 {
    public final int type;

    public float cropRadius;

    public Function1 cropState;

    public AvatarCropAction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        // Type 0 calls CropOverlay, 1 calls CropArea, and every other code, negative ones
        // included, falls through to CropCanvas.
        switch (type) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                CroppingComposables.CropOverlay(this.cropRadius, this.cropState, composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                AvatarCropper.CropArea(this.cropRadius, this.cropState, composer2, RecomposeFlags.updateChangedFlags(1));
                return unit;
            default:
                Composer composer3 = (Composer) p0;
                ((Integer) p1).getClass();
                ImageCropper.CropCanvas(this.cropRadius, this.cropState, composer3, RecomposeFlags.updateChangedFlags(1));
                return unit;
        }
    }
}
