/*
 * Compose content lambda with two stages chosen by mode. Mode 0 wraps the avatar screen in the app
 * theme, and every other mode draws the screen itself. The mode-0 stage builds a mode-1 instance
 * that carries the same activity and screen. It remembers that instance as a composable lambda and
 * hands it to AppTheme, so both stages read the same two fields. Callers must set activity and
 * screen before the lambda first runs.
 */
package unnamed;

import com.melronix.avatar.presentation.activity.AvatarActivity;
import com.melronix.avatar.presentation.camera.router.CameraRouter;
import com.melronix.avatar.presentation.components.AvatarControllerScreenKt;
import com.melronix.avatar.presentation.cropping.router.CroppingScreenRouter;
import com.melronix.avatar.presentation.gallery.router.GalleryRouter;
import com.melronix.avatar.presentation.model.Screens;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AvatarScreenContent implements Function2 {

    /**
     * Read on every invocation; in the non-zero mode its gallery, camera and cropping router
     * fields must already be set, or the call throws before anything is drawn.
     */
    public AvatarActivity activity;
    public Screens screen;
    public final int mode;

    public AvatarScreenContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (mode) {
            case 0: {
                AvatarActivity activity = this.activity;
                Screens screen = this.screen;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                AvatarActivity.Companion companion = AvatarActivity.Companion;
                // Only a low-two-bit value of 2 in the changed mask lets the composer skip; for
                // example, changed = 6 gives 6 & 3 = 2, so shouldRender is false.
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    ComposableKey local = ComposeDefaults.defaultLocal;
                    // The theme's content is a fresh mode-1 instance that copies activity and
                    // screen, so the inner stage renders exactly what this stage was given.
                    AvatarScreenContent avatarScreenContent = new AvatarScreenContent(1);
                    avatarScreenContent.activity = activity;
                    avatarScreenContent.screen = screen;
                    // Orders the two field writes before the instance is handed to the runtime,
                    // which may call it later and must see both values.
                    VarHandle.storeStoreFence();
                    // rememberComposableLambda under the fixed key lets recompositions reuse the
                    // remembered lambda instead of building a new one each time.
                    AppThemeKt.AppTheme(false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1291521137, true, avatarScreenContent, composerImpl, 54), composerImpl, 384, 0);
                }
                else composerImpl.skipToGroupEnd();
                return unit;
            }
            // Any mode other than 0 lands here, so mode 1 and any other value render the
            // controller screen.
            default: {
                AvatarActivity activity2 = this.activity;
                Screens screen2 = this.screen;
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                AvatarActivity.Companion companion2 = AvatarActivity.Companion;
                boolean shouldRender2 = (changed2 & 3) != 2 ? true : z;
                int force2 = changed2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldRender2, force2)) {
                    ComposableKey local2 = ComposeDefaults.defaultLocal;
                    androidx.compose.ui.Modifier modifier = SizeModifiers.fillMaxSize(androidx.compose.ui.Modifier.Companion);
                    GalleryRouter galleryScreenRouter = activity2.galleryScreenRouter;
                    // Each router is checked in order, and the first null one is reported by field
                    // name; if throwUninitialized ever returns, throw null still raises a
                    // NullPointerException, so a null router never reaches the screen.
                    if (galleryScreenRouter == null) {
                        TextUtils2.throwUninitialized("galleryScreenRouter");
                        throw null;
                    }
                    CameraRouter cameraScreenRouter = activity2.cameraScreenRouter;
                    if (cameraScreenRouter == null) {
                        TextUtils2.throwUninitialized("cameraScreenRouter");
                        throw null;
                    }
                    CroppingScreenRouter croppingScreenRouter = activity2.croppingScreenRouter;
                    if (croppingScreenRouter == null) {
                        TextUtils2.throwUninitialized("croppingScreenRouter");
                        throw null;
                    }
                    // The modifier makes the controller fill all available space, and the three
                    // routers and the screen are passed straight through.
                    AvatarControllerScreenKt.AvatarControllerScreen(modifier, galleryScreenRouter, cameraScreenRouter, croppingScreenRouter, screen2, composerImpl2, 0);
                }
                else composerImpl2.skipToGroupEnd();
                return unit;
            }
        }
    }
}
