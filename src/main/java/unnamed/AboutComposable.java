package unnamed;

import com.melronix.roles.presentation.about.activity.AboutActivity;
import com.melronix.roles.presentation.about.component.AboutScreenKt;
import com.melronix.roles.presentation.about.router.AboutRouter;

import java.lang.invoke.VarHandle;

/**
 * Composable body for the About screen; label 0 is the outer wrapper and every other label draws
 * the screen.
 */
public final class AboutComposable implements BinaryFunction {
    public AboutActivity activity;
    public final int label;

    public AboutComposable(int i) {
        this.label = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int intValue = (Integer) obj2;
        switch (this.label) {
            case 0:
                boolean z = true;
                // Low bits of the changed flags: a value of 2 in the lowest two bits allows the
                // body to be skipped when nothing changed.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i2 = intValue & 1;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                if (composerImpl.shouldExecute(i2, z)) {
                    // Wraps the screen content (label 1) in a composable lambda.
                    AboutComposable aboutComposable = new AboutComposable(1);
                    aboutComposable.activity = this.activity;
                    // Publishes the activity field before the lambda can be seen by other threads.
                    VarHandle.storeStoreFence();
                    ComposeHelper.render(false, ComposableLambdaFactory.create(-1031245732, aboutComposable, composerImpl), composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                boolean z2 = true;
                if ((intValue & 3) == 2) {
                    z2 = false;
                }
                int i4 = intValue & 1;
                ComposeContextImpl composerImpl2 = (ComposeContextImpl) composer;
                if (composerImpl2.shouldExecute(i4, z2)) {
                    // The router must be set on the activity before composition starts, or
                    // composition throws here.
                    AboutRouter router = this.activity.router;
                    if (router == null) {
                        Checks.throwUninitialized("router");
                        throw null;
                    }
                    AboutScreenKt.AboutScreen(null, router, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
