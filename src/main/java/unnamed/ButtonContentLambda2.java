/*
 * Draws one of two camera icon buttons as a Compose content lambda taking a scope, a Composer and
 * changed flags, with the icon chosen from the shared CameraUiState. Kind 0 draws the "add more"
 * button and any other kind draws the flash button. The uiState field is dereferenced with no null
 * check, so it has to be assigned before the first invocation.
 */
package unnamed;

import com.melronix.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ButtonContentLambda2 implements Function3 {
    public CameraUiState uiState;
    public final int kind;

    public ButtonContentLambda2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit result = Unit.INSTANCE;
        CameraUiState uiState = this.uiState;
        // Only 0 is matched, so every other kind, not only 1, falls through to the flash button.
        switch (kind) {
            case 0: {
                ModifierTransform row = (ModifierTransform) object;
                Composer c = (Composer) object2;
                int changed = (Integer) object3;

                // Work is skipped only when the masked bits equal 16, which means bit 4 is set and
                // the force bit 0 is clear. For example, changed 16 skips, while 17 or 0 runs.
                boolean flag = (changed & 0x11) != 16;
                ComposerImpl com = (ComposerImpl) c;
                if (com.shouldExecute(flag, changed & 1)) {
                    ComposableKey key = ComposeDefaults.key;

                    int icon;
                    // While addMoreActive is true, the active drawable is shown instead of the
                    // plain one.
                    if (!uiState.addMoreActive) {
                        icon = R.drawable.ic_add_more;
                    } else {
                        icon = R.drawable.ic_add_more_active;
                    }

                    Painter pa = PainterResources_androidKt.painterResource(icon, com, 0);
                    IconButtons.iconButton(pa, "Add more button", null, 0L, com, 56, 12);
                } else {
                    com.skipCurrentGroup();
                }
                return result;
            }

            default: {
                ModifierTransform row = (ModifierTransform) object;
                Composer c = (Composer) object2;
                int changed = (Integer) object3;

                boolean flag = (changed & 0x11) != 16;
                ComposerImpl com = (ComposerImpl) c;
                if (com.shouldExecute(flag, changed & 1)) {
                    ComposableKey key = ComposeDefaults.key;

                    FlashMode fl = uiState.flashMode;
                    int icon;

                    // Modes are tested in the order auto, off, on, each mapping to its own
                    // drawable.
                    if (TextUtils2.safeEquals(fl, AutoFlashMode.instance)) {
                        icon = R.drawable.ic_flash_auto;
                    } else if (TextUtils2.safeEquals(fl, OffFlashMode.instance)) {
                        icon = R.drawable.ic_flash_off;
                    } else {
                        // An UnsupportedFlashMode goes to throwWithMessage, and any other unknown
                        // mode goes to Failures.unexpectedBranch. In both cases the lambda returns
                        // null instead of Unit.
                        if (!TextUtils2.safeEquals(fl, OnFlashMode.instance)) {
                            boolean unsupported = TextUtils2.safeEquals(fl, UnsupportedFlashMode.instance);
                            if (unsupported) {
                                ExceptionHelpers.throwWithMessage("Unsupported flash mode");
                                return null;
                            }
                            Failures.unexpectedBranch();
                            return null;
                        }
                        icon = R.drawable.ic_flash;
                    }

                    // The painter is resolved through the same composer, so the drawable lookup
                    // joins this group and is skipped with it.
                    Painter p = PainterResources_androidKt.painterResource(icon, com, 0);
                    IconButtons.iconButton(p, "Flash button", null, 0L, com, 56, 12);
                } else {
                    com.skipCurrentGroup();
                }
                return result;
            }
        }
    }
}
