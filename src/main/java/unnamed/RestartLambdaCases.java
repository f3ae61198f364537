// Cases moved out of unnamed.RestartLambda: label 25 is SignupTables.SignupRoute's own restart, a dead duplicate of
// SignupNavigationController.kt's NavHost; its only construction is inside SignupRoute, itself in SignupTablesCases.java.
// They stay out of the build (README).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

final class RestartLambdaCases {
    Object startDestination;
    Object registerViewModel;
    Object syncDataViewModel;
    Object userDataViewModel;
    int changed;

    Object invoke(int label, Composer composer) {
        switch (label) {
            case 25:
                SignupTables.SignupRoute(RestartArgs.arg(startDestination), RestartArgs.arg(registerViewModel),
                        RestartArgs.arg(syncDataViewModel), RestartArgs.arg(userDataViewModel), composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return null;
    }
}
