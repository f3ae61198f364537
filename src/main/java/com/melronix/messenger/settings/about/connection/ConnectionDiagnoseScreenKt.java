/*
 * Composable screen that shows the connection state held by a ServerHealthViewModel inside a
 * full-size scaffold. On each run it reads the current value of the view model's state flow and
 * passes that value to the content lambda. The navigation controller goes to the top bar lambda.
 * An effect block built from the view model is remembered, rebuilt only when a different view
 * model instance arrives, and launched with a constant key. When the composer finds nothing
 * relevant changed, the body is skipped, and a restart lambda holding both arguments lets the
 * runtime call the screen again.
 */
package com.melronix.messenger.settings.about.connection;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;

import unnamed.BackendStatusContent;
import unnamed.ColorResources;
import unnamed.ColorTheme;
import unnamed.ComposableContentLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ConnectionDiagnoseState;
import unnamed.MaterialScaffolds;
import unnamed.Effects;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;
import unnamed.RestartLambda;
import unnamed.ServerHealthViewModel;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.SizeModifiers;

public abstract class ConnectionDiagnoseScreenKt {

    public static final void ConnectionDiagnoseScreen(final NavHostController nav,
            final ServerHealthViewModel viewModel, final Composer composer,
            final int $changed) {
        // getClass() on each argument throws NullPointerException at once if either one is null.
        nav.getClass();
        viewModel.getClass();
        final ComposerImpl composition = (ComposerImpl) composer;
        composition.startRestartGroup(111146321);
        // nav adds 4 if its instance changed and 2 if not; the view model adds 32 or 16 in the
        // same way. A masked value of 18 (2 + 16) with bit 1 clear lets the body be skipped.
        final int i = $changed | (composition.changedInstance(nav) ? 4 : 2) | (composition.changedInstance(viewModel) ? 32 : 16);
        if (composition.shouldExecute((i & 19) != 18, i & 1)) {
            Object traceMarker = Composer.Companion;
            // Read once per run; the content lambda receives this value, not the flow itself.
            ConnectionDiagnoseState state = viewModel.getStateFlow().getValue();
            boolean viewModelChanged = composition.changedInstance(viewModel);
            Object effect = composition.rememberedValue();
            // Recreate the effect block only when the view model changed or nothing is remembered yet
            remembered: {
                if (!viewModelChanged) {
                    Composer.Companion.getClass();
                    if (effect != Composer.Companion.getEmpty()) {
                        break remembered;
                    }
                }
                effect = new ConnectionDiagnoseScreenKt$ConnectionDiagnoseScreen$1$1(viewModel, null);
                composition.updateRememberedValue(effect);
            }
            // The key is the constant Unit, so the key alone never differs between runs.
            Effects.launchedEffect(composition, (Function2) effect, Unit.INSTANCE);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillModifier = SizeModifiers.fillMaxSize;
            modifier.then(fillModifier);
            long background = ColorResources.colorResource(R.color.about_background, composition);
            ComposableContentLambda topBarLambda = new ComposableContentLambda(13);
            topBarLambda.payload = nav;
            VarHandle.storeStoreFence();

            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(810468374, true, topBarLambda, composition, 54);
            BackendStatusContent contentLambda = new BackendStatusContent(0);
            contentLambda.state = state;
            VarHandle.storeStoreFence();

            // The scaffold takes the fill-size modifier, the remembered top bar and content
            // lambdas and the resolved background colour; the other arguments are passed as null,
            // zero or false.
            MaterialScaffolds.scaffold(fillModifier, null, topBar, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, background, 0L, ComposableLambdaKt.rememberComposableLambda(-222490097, true, contentLambda, composition, 54), composition, 390, 98298);
        } else {
            // Nothing relevant changed, so the composer keeps this group's previous output.
            composition.skipToGroupEnd();
        }

        // endRestartGroup can return null, and a restart lambda is only registered for a non-null
        // scope.
        ScopeUpdateScope scope = composition.endRestartGroup();
        if (scope != null) {
            // Re-invoke this screen with the same arguments on recomposition
            RestartLambda restart = new RestartLambda(13);
            restart.owner = nav;
            restart.scope = viewModel;
            VarHandle.storeStoreFence();

            scope.updateScope(restart);
        }

    }
}
