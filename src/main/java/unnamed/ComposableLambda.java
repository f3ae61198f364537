package unnamed;

import com.melronix.media.presentation.camera.component.CameraComponentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda implements Function2 {

    /**
     * Selects the callback: 0 draws the camera mode button, anything else the camera scaffold.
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
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Setting bit 1 forces recomposition with the same inputs.
                ButtonUtils.CameraModeButton(showTitle, isEnabled, (CaptureMode) argument, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                CameraComponentKt.CameraScaffold(showTitle, isEnabled, (ContentState) argument, onDismiss, composer3, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
