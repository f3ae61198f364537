/*
 * Composable content for the roles reminder activity, split into two variants. Variant 0 wraps the
 * screen in AppTheme. Any other variant reads the activity's avatarUtils and router and renders
 * RolesReminderScreen with them. Both take the Composer and changed flags from their two
 * arguments, and skip to the group end when the composer need not execute.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.melronix.roles.presentation.reminder.activity.RolesReminderActivity;
import com.melronix.roles.presentation.reminder.component.RolesReminderScreenKt;
import com.melronix.roles.presentation.reminder.router.RolesReminderScreenRouter;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class RolesReminderContentLambda
implements Function2 {
    public RolesReminderActivity activity;
    public final int variant;

    public RolesReminderContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Unit unit2 = Unit.INSTANCE;
        RolesReminderActivity activity = this.activity;
        Composer composer = (Composer) object;
        // The second argument must be a non-null Integer, since unboxing null throws
        // NullPointerException.
        int changed = (Integer) object2;
        switch (variant) {
            case 0: {
                RolesReminderActivity.Companion companion = RolesReminderActivity.Companion;
                // When the low two bits equal 2, shouldRender is false: changed = 2 gives 2 & 3 =
                // 2, while changed = 0 gives true. shouldExecute combines this with bit 0 to
                // decide between rendering and skipping.
                boolean shouldRender = (changed & 3) != 2;
                int skipped = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, skipped)) {
                    ComposableKey composerCompanion = ComposeDefaults.companion;
                    // Wraps the screen content (variant 1) in the themed container.
                    RolesReminderContentLambda content = new RolesReminderContentLambda(1);
                    // The inner lambda needs the same activity, because it reads avatarUtils and
                    // router from it.
                    content.activity = activity;
                    // The variant-1 content is remembered under key 1670817241 and handed to
                    // AppTheme with false as its first argument.
                    AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1670817241, true, content, composerImpl, 54), composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            }
            default: {
                RolesReminderActivity.Companion companion = RolesReminderActivity.Companion;
                boolean shouldRender = (changed & 3) != 2;
                int skipped = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, skipped)) {
                    ComposableKey composerCompanion = ComposeDefaults.companion;
                    com.melronix.components.utils.AvatarUtils avatarUtils = activity.avatarUtils;
                    // avatarUtils is checked before router, and a null in either throws
                    // UninitializedPropertyAccessException naming that property. Both must
                    // therefore be assigned before this content is composed.
                    if (avatarUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("avatarUtils");
                        throw null;
                    }
                    RolesReminderScreenRouter router = activity.router;
                    if (router == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("router");
                        throw null;
                    }
                    RolesReminderScreenKt.RolesReminderScreen(avatarUtils, null, router, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            }
        }
    }
}
