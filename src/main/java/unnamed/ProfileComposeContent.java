package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.melronix.account.presentation.component.AccountScreenKt;
import com.melronix.account.presentation.router.AccountRouter;
import com.melronix.components.utils.AvatarUtilsImp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the settings screen's profile ComposeView (SettingsFragment, label 0): the account screen
 * (AccountScreenKt.AccountScreen) for the signed-in user in header, its avatar drawn by an AvatarUtilsImp over the
 * app; the account view model is the screen's own, accountRouter opens the avatar screen; tapping the row runs
 * dispatcher (ActionDispatcher2 14: opens EditThisProfileActivity).
 */
public final class ProfileComposeContent implements Function2<Composer, Integer, Unit> {
    public final int label;
    public AvatarLoader avatarLoader;
    public AccountRouter accountRouter;
    public ProfileHeaderState header;
    public Function0 dispatcher;

    public ProfileComposeContent(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 0x3) != 2 || !composer.getSkipping()) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object avatars = composer.rememberedValue();
            if (avatars == Composer.Companion.getEmpty()) {
                AvatarUtilsImp utils = new AvatarUtilsImp();
                utils.setApplication((com.melronix.messenger.Application) context.getApplicationContext());
                avatars = utils;
                composer.updateRememberedValue(avatars);
            }
            AppConfiguration account = new AppConfiguration(true, header.hasAvatar, header.userId,
                    header.fullName == null ? "" : header.fullName, header.email);
            AccountScreenKt.AccountScreen((AvatarUtilsImp) avatars, null, accountRouter, account, dispatcher, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
