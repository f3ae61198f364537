// Library-internal cases moved out of unnamed.BitmapInvoker: label 0, another version's restart of SendingComponentKt.bitmapImage (exists nowhere); nothing constructs BitmapInvoker(0) (only site: MultiPhotoGallery, label 1); it stays out of the build (README).
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.media.presentation.sending.component.SendingComponentKt;
import kotlin.Unit;

final class BitmapInvokerCases {
    Bitmap bitmap;

    Object invoke(int kind, Object obj) {
        Unit unit2 = Unit.INSTANCE;
        Bitmap bitmap = this.bitmap;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                SendingComponentKt.bitmapImage(bitmap, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
        }
        return null;
    }
}
