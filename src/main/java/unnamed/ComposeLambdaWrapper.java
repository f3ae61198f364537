/*
 * Adapts stored arguments into a Compose Function2 call. invoke takes the Composer as its first
 * argument and casts the four Object fields back to their types. It then calls
 * BitmapComposables.BitmapWithCaption with those values and the two longs, and returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

public final class ComposeLambdaWrapper implements Function2 {
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;

    public long firstLong;

    public long secondLong;
    public final int kind;


    public ComposeLambdaWrapper(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        // Every kind takes the default branch, since the switch has no other cases.
        switch(this.kind) {
            default:
                // The four Object fields must hold a Modifier, a String, a Bitmap and a Function0,
                // or the casts throw ClassCastException. composerObj must be a Composer.
                Modifier modifier2 = (Modifier) this.firstArg;
                String caption = (String) this.secondArg;
                Bitmap bitmap = (Bitmap) this.thirdArg;
                long color1b = this.firstLong;
                long color2b = this.secondLong;
                Function0 callback = (Function0) this.fourthArg;
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Integer) changedObj).intValue();
                // firstLong and secondLong are passed as the fourth and fifth arguments, and the
                // changed flags are always computed from 1.
                BitmapComposables.BitmapWithCaption(modifier2, caption, bitmap, color1b, color2b, callback, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        }

        return unit;
    }
}
