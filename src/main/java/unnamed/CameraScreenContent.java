package unnamed;

import androidx.compose.runtime.Composer;
import com.melronix.media.presentation.camera.component.CameraComponentKt;
import com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of the media flow's camera destination (the graph MediaScreenRegistrar builds for
 * MediaNavigation.setup): the camera screen with its view model; cameraAvailable is the activity's
 * VIDEO_ENABLED flag, handed to the screen's boolean parameter.
 */
public final class CameraScreenContent implements Function4 {
    public CameraScreenViewModel cameraViewModel;
    public boolean cameraAvailable;

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        CameraComponentKt.CameraScreen(this.cameraViewModel, this.cameraAvailable, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
