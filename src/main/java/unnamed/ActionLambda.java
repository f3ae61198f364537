package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ActionLambda implements Function2, Function0 {
    public String $contentDescription;
    // Label 27: the reactions screen's activity, closed by its back arrow (ReactionsSheetContent).
    public Object capture;
    public int $icon;
    // Labels 3 and 16 as a Function0 (AddMembersModalKt's sheet dismiss, NewGroupScreenContent's avatar button).
    public Function0 action;
    public final int variant;

    public ActionLambda(int i) {
        this.variant = i;
    }

    /** Label 27 (ReactionsSheetContent's onBackClick): the screen's back arrow closes the activity; labels 3 and 16 run action. */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 27:
                ((android.app.Activity) capture).finish();
                return Unit.INSTANCE;
            case 3:
            case 16:
                // 3: the add-members sheet's onDismissRequest (AddMembersModalKt); 16: the new-group
                // screen's avatar button (NewGroupScreenContent). Each runs the caller's callback.
                action.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no action for label " + this.variant);
        }
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bits 0 and 1 of the changed flags set to 2 mean unchanged, in which case the
                // composable may skip the redraw.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    Modifier h = SizeModifiers.withSize(Modifier.Companion, 24.0f);
                    String str = this.$contentDescription;
                    IconButtons.drawIcon(PainterResources_androidKt.painterResource(this.$icon, composerImpl, 0), str, h,
                            DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkIconTint : ColorTokens2.lightIconTint,
                            composerImpl, 392, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
