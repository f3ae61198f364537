/*
 * Supplies the avatar camera scaffold's composable slots: one instance per kind, with state,
 * content and theme set before Compose invokes it. As a two-argument lambda it draws the top bar
 * for kind 0 and the bottom bar otherwise. As a three-argument lambda it draws the preview inside
 * the scaffold padding.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import com.melronix.avatar.presentation.camera.components.AvatarCameraBarsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The avatar camera scaffold's slots (CameraComposablesKt.CameraContent): 0 top bar, 1 bottom bar
 * (Function2), 2 the preview content (Function3 over the scaffold padding); content is the
 * screen's action callback, theme the snackbar host state.
 */
public final class CameraContentLambda implements Function2<Composer, Integer, Unit>, Function3<PaddingValues, Composer, Integer, Unit> {
    public final int kind;
    public AvatarCameraScreenState state;
    public Function1 content;
    public SnackbarHostState theme;

    public CameraContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The low two bits equal 2 only when nothing changed, so the group is skipped only if the
        // composer also allows skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Any kind other than 0, not just 1, draws the bottom bar.
            if (kind == 0) {
                AvatarCameraBarsKt.AvatarCameraTopBar(state, content, composer, 0);
            } else {
                AvatarCameraBarsKt.AvatarCameraBottomBar(state, content, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // The preview is skipped only when the flags masked with 0x11 equal 16 and the composer is
        // skipping; otherwise it redraws with the current padding.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            AvatarCameraBarsKt.AvatarCameraPreview(padding, state, theme, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
