/*
 * Two-argument function that Compose can call to redraw the camera scaffold. Each call replays the
 * visibility flags, content state, dismiss callback and change bits held in its public fields.
 */
package unnamed;

import com.melronix.media.presentation.camera.component.CameraComponentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda implements Function2 {

    /**
     * Selects the callback: the camera scaffold (case 0, the camera mode button, was another version: ButtonUtilsCases.java).
     */
    public final int arity;
    public boolean showTitle;
    public boolean isEnabled;
    public Object argument;
    public Function1 onDismiss;
    public int changedBits;

    public ComposableLambda(int i) {
        this.arity = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg){
        Unit unit;
        switch (arity) {
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // changedBits is ORed with 1, setting its lowest bit, before updateChangedFlags
                // adjusts it for this repeated call.
                CameraComponentKt.CameraScaffold(showTitle, isEnabled, (ContentState) argument, onDismiss, composer3, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
