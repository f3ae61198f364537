/*
 * Builds the profile screen in three nested composable layers, one per instance, chosen by kind.
 * Kind 0 wraps AppTheme around a lambda made from a kind 1 instance. Kind 1 provides the
 * activity's imageLoader through LocalImageLoader around a kind 2 instance. Kind 2 renders the
 * profile screen with the activity's router and avatarUtils plus the title. Each layer copies
 * activity and title into its child before handing it on, and skips its body when the composer
 * allows.
 */
package unnamed;

import com.melronix.profile.presentation.profile.activity.ProfileActivity;
import com.melronix.profile.presentation.profile.component.ProfileComponentsKt;
import com.melronix.profile.presentation.profile.router.ProfileRouter;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import coil.ImageLoader;
import coil.compose.LocalImageLoaderKt;
import com.melronix.components.utils.AvatarUtils;

/**
 * Composable content of the profile screen; {@code kind} selects the nesting level
 * (theme, image loader provider, profile screen).
 */
public final class ProfileActivityContent implements Function2 {
    public ProfileActivity activity;
    public String title;
    /**
     * 0 and 1 are the outer layers; any other value renders the screen itself.
     */
    public final int kind;

    public ProfileActivityContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                // Fields are read into locals first; activity and title must already be assigned.
                ProfileActivity profileActivity = this.activity;
                String title = this.title;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                ProfileActivity.Companion profileIntents = ProfileActivity.Companion;
                // The low two bits of changed equal to 2 mean the inputs are reported unchanged,
                // which lets shouldExecute skip; the else branch then jumps past this group.
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    Object marker = Composer.Companion;
                    ProfileActivityContent content = new ProfileActivityContent(1);
                    content.activity = profileActivity;
                    content.title = title;
                    // Makes the child's fields visible before the lambda is published to the
                    // composer.
                    VarHandle.storeStoreFence();
                    // The lambda is remembered under a fixed key so recompositions reuse the same
                    // group.
                    AppThemeKt.AppTheme(false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1755126196, true, content, composerImpl, 54), composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ProfileActivity profileActivity = this.activity;
                String title = this.title;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                ProfileActivity.Companion profileIntents = ProfileActivity.Companion;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    Object marker = Composer.Companion;
                    ProvidableCompositionLocal imageLoaderLocal = LocalImageLoaderKt.getLocalImageLoader();
                    ImageLoader imageLoader = profileActivity.imageLoader;
                    // imageLoader must be set on the activity before composition; a null value
                    // throws here instead of composing without a loader.
                    if (imageLoader == null) {
                        TextUtils2.throwUninitialized("imageLoader");
                        throw null;
                    }
                    ProvidedValue provided = imageLoaderLocal.provides(imageLoader);
                    ProfileActivityContent content = new ProfileActivityContent(2);
                    content.activity = profileActivity;
                    content.title = title;
                    VarHandle.storeStoreFence();
                    // Everything inside the child lambda reads this loader from LocalImageLoader.
                    CompositionLocalKt.CompositionLocalProvider(provided, (Function2) ComposableLambdaKt.rememberComposableLambda(960728308, true, content, composerImpl, 54), composerImpl, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ProfileActivity profileActivity = this.activity;
                String title = this.title;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                ProfileActivity.Companion profileIntents = ProfileActivity.Companion;
                boolean shouldRun = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    Object marker = Composer.Companion;
                    ProfileRouter profileRouter = profileActivity.router;
                    // router and avatarUtils must both be set on the activity before this layer
                    // composes, or composition throws.
                    if (profileRouter == null) {
                        TextUtils2.throwUninitialized("router");
                        throw null;
                    }
                    AvatarUtils avatarLoader = profileActivity.avatarUtils;
                    if (avatarLoader == null) {
                        TextUtils2.throwUninitialized("avatarUtils");
                        throw null;
                    }
                    // The title given to the outermost instance reaches here unchanged through
                    // both copies.
                    ProfileComponentsKt.renderProfileScreen(null, avatarLoader, profileRouter, title, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
