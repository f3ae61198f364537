package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that draws the stored bitmap in the gallery (kind 1, MultiPhotoGallery); kind 0
 * (another version's sending image, SendingComponentKt exists nowhere) is in BitmapInvokerCases.java.
 */
public final class BitmapInvoker implements Function2 {
    public final int kind;
    public Bitmap bitmap;

    public BitmapInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit2 = Unit.INSTANCE;
        Bitmap bitmap = this.bitmap;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            default:
                MultiPhotoGallery.drawBitmap(bitmap, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
        }
    }
}
