package unnamed;

import android.graphics.Bitmap;

import com.melronix.media.presentation.sending.component.SendingComponentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that draws the stored bitmap; kind 0 uses the sending image, anything else the
 * gallery.
 */
public final class BitmapInvoker implements Function2 {
    public final int kind;
    public Bitmap bitmap;

    public BitmapInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit2 = Unit.INSTANCE;
        Bitmap bitmap = this.bitmap;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                SendingComponentKt.bitmapImage(bitmap, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            default:
                MultiPhotoGallery.drawBitmap(bitmap, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
        }
    }
}
