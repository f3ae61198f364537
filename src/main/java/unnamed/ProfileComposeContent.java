package unnamed;

import androidx.compose.runtime.Composer;
import com.melronix.account.presentation.router.AccountRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the settings screen's profile ComposeView (SettingsFragment, label 0): the profile
 * header (ProfileHeaderKt) for header, its avatar bound through avatarLoader; tapping it runs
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
            ProfileHeaderKt.ProfileHeader(header, avatarLoader, dispatcher, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
