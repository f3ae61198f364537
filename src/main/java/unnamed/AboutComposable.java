/*
 * Acts as a two-argument Compose callback whose branch is picked by label. Label 0 wraps a new
 * label 1 instance, sharing the same activity, in a remembered composable lambda and hands it to
 * ComposeHelper.render. Any other label draws AboutScreen with the activity's router. Both
 * branches skip their group when shouldExecute says no.
 */
package unnamed;

import com.melronix.roles.presentation.about.activity.AboutActivity;
import com.melronix.roles.presentation.about.component.AboutScreenKt;
import com.melronix.roles.presentation.about.router.AboutRouter;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class AboutComposable implements Function2 {
    /**
     * Must be set before invoke runs, because the label 1 branch reads the router from it.
     */
    public AboutActivity activity;
    public final int label;

    public AboutComposable(int i) {
        this.label = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.label) {
            case 0:
                boolean z = true;
                // The flag is false only when the low two bits are exactly 2, so 6 (binary 110)
                // gives false while 1 or 3 give true; the flag and the lowest bit go to
                // shouldExecute.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i2)) {
                    // Wraps the screen content (label 1) in a composable lambda.
                    AboutComposable aboutComposable = new AboutComposable(1);
                    aboutComposable.activity = this.activity;
                    // Orders the write of activity before the new instance reaches the lambda, so
                    // the inner branch sees it set.
                    VarHandle.storeStoreFence();
                    ComposeHelper.render(false, ComposableLambdaKt.rememberComposableLambda(-1031245732, true, aboutComposable, composerImpl, 54), composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                boolean z2 = true;
                if ((intValue & 3) == 2) {
                    z2 = false;
                }
                int i4 = intValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(z2, i4)) {
                    // A null router never reaches AboutScreen: it is reported by name through
                    // Checks.throwUninitialized, and the throw null ends the call.
                    AboutRouter router = this.activity.router;
                    if (router == null) {
                        Checks.throwUninitialized("router");
                        throw null;
                    }
                    AboutScreenKt.AboutScreen(null, router, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
