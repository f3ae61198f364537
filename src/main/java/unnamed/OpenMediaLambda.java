/*
 * Composable lambdas for the open-media activity, selected by kind. Kind 0 is the outer content:
 * it wraps a kind-1 lambda that shares the same activity and hands it to AppTheme through
 * rememberComposableLambda. Kind 1 reads the activity's view model and router and renders
 * OpenMediaScreen. Both kinds call skipToGroupEnd when the composer decides not to execute.
 */
package unnamed;

import com.melronix.openmedia.presentation.activity.OpenMediaActivity;
import com.melronix.openmedia.presentation.component.OpenMediaComposables;
import com.melronix.openmedia.presentation.router.OpenMediaRouter;
import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class OpenMediaLambda implements Function2 {
    public OpenMediaActivity activity;
    public final int kind;

    public OpenMediaLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
            {
                Composer composer = (Composer)p1;
                int changed = (Integer)p2;
                OpenMediaActivity currentActivity = activity;
                OpenMediaActivity.Companion companion = OpenMediaActivity.Companion;
                // Execution is requested unless the low two bits of the changed mask equal 2.
                // shouldExecute combines this with bit 0 to choose between running the body and
                // skipping.
                boolean shouldRender = (changed & 3) != 2;

                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    ComposableKey defaults = ComposeDefaults.INSTANCE;
                    // The inner lambda gets the same activity reference, so the themed content
                    // reads the activity's view model and router.
                    OpenMediaLambda content = new OpenMediaLambda(1);
                    content.activity = currentActivity;

                    AppThemeKt.AppTheme(false,(kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(2019199774, true, content, composerImpl, 54),composerImpl,384,0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default:
            {
                Composer composer = (Composer)p1;
                int changed = (Integer)p2;
                OpenMediaActivity currentActivity = activity;
                OpenMediaActivity.Companion companion = OpenMediaActivity.Companion;
                boolean shouldRender = (changed & 3) != 2;

                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    ComposableKey defaults = ComposeDefaults.INSTANCE;
                    // The view model is fetched through getValue on each composition of the body.
                    OpenMediaViewModel viewModel = currentActivity.viewModel.getValue();
                    OpenMediaRouter openMediaRouter = currentActivity.router;
                    // The router must be assigned before composition. A null router fails with an
                    // uninitialized-property error naming "router".
                    if (openMediaRouter == null) {
                        TextUtils2.throwUninitialized("router");
                        throw null;
                    }

                    OpenMediaComposables.OpenMediaScreen(openMediaRouter, viewModel, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
