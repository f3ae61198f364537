// Members moved out of unnamed.SignupTables: requireComposer, a compose-runtime helper copy (NothingValues exists nowhere); nothing calls them. They stay out of the build (README).
// SignupRoute, a dead duplicate of SignupNavigationController.kt's NavHost graph (NavGraphLambda 15 = the graph ChatMembersLambdaCases' else holds); its only caller is ComposableLambdaDispatchCases label 26 (out of the build), its only other reference its own restart (RestartLambda 25, built only here).
package unnamed;

import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;
import com.melronix.messenger.signup.syncdata.SyncDataViewModel;
import com.melronix.messenger.signup.userdata.UserDataViewModel;
import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

final class SignupTablesCases {
    /**
     * Returns a non-null composer or fails with a runtime error; the trailing return is never
     * reached.
     */
    public static final Composer requireComposer(Composer composer) {
        if (composer == null) {
            composer = null;
        }
        if (composer != null) {
            return composer;
        }
        ComposeDefaults.runtimeError("Inconsistent composition");
        NothingValues.unreachable();
        return null;
    }

    public static final void SignupRoute(
            String startDestination,
            LoginRegisterViewModel registerViewModel,
            SyncDataViewModel syncDataViewModel,
            UserDataViewModel userDataViewModel,
            Composer composer,
            int changed)
    {
        registerViewModel.getClass();
        syncDataViewModel.getClass();
        userDataViewModel.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay stable for recomposition to match groups.
        composerImpl.startRestartGroup(-1597366870);
        // Two bits per parameter: the higher one marks a changed value, the lower one an unchanged
        // value.
        int newChanged = changed | (composerImpl.changed(startDestination) ? 4 : 2) |
                (composerImpl.changedInstance(registerViewModel) ? 32 : 16) |
                (composerImpl.changedInstance(syncDataViewModel) ? 256 : 128) |
                (composerImpl.changedInstance(userDataViewModel) ? 2048 : 1024);
        // Mask 0x493 covers the low bit of each pair; a value of 1170 means nothing changed, so
        // the body can be skipped.
        if (composerImpl.shouldExecute((newChanged & 0x493) != 1170, newChanged & 1))
        {
            ComposableKey key = ComposeDefaults.defaultKey;
            androidx.navigation.NavHostController navController = androidx.navigation.compose.NavHostControllerKt.rememberNavController(new androidx.navigation.Navigator[0], composerImpl, 0);
            boolean invalid = composerImpl.changedInstance(navController) | composerImpl.changedInstance(registerViewModel)
                    | composerImpl.changedInstance(syncDataViewModel) | composerImpl.changedInstance(userDataViewModel);
            // The graph builder is rebuilt only when an input changed or nothing has been
            // remembered yet.
            Object builder = composerImpl.rememberedValue();
            remember: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (builder != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                NavGraphLambda graph = new NavGraphLambda(15);
                builder = graph;
                graph.navController = navController;
                graph.registerViewModel = registerViewModel;
                graph.syncDataViewModel = syncDataViewModel;
                graph.userDataViewModel = userDataViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(builder);
            }
            // The start destination's bits are shifted into the position the callee expects for
            // its second argument.
            // NavHost with its defaults (mask 1020: modifier, alignment, route and the five transitions)
            // and the remembered graph builder.
            androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination, null, null, null, null, null, null, null, null,
                    (Function1) builder, composerImpl, newChanged << 3 & 0x70, 0, 1020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this function with the same arguments when the scope is invalidated.
            RestartLambda restart = new RestartLambda(25);
            restart.startDestination = startDestination;
            restart.registerViewModel = registerViewModel;
            restart.syncDataViewModel = syncDataViewModel;
            restart.userDataViewModel = userDataViewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

}
