/*
 * Holds saved arguments and, when called with a Composer, repeats one call to
 * androidx.navigation.compose.a.c with the saved controller, state, layout values, argument map
 * and five callbacks, then returns Unit.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

public final class NavHostLambda implements Function2 {
    public Function1 onBack;
    public Function1 onNavigate;
    public Function1 onSettings;
    public Function1 onSignIn;
    public Function1 onSignOut;
    public Map arguments;
    public NavHostController navigator;
    public Modifier modifier;
    public Alignment alignment;
    public Object state;
    public int changed;
    public int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored; the saved changed flags get their lowest bit set
        // before updateChangedFlags, while defaultFlags pass through unchanged.
        androidx.navigation.compose.a.c(this.navigator, this.state, this.modifier, this.alignment, this.arguments, this.onBack, this.onNavigate, this.onSettings, this.onSignIn, this.onSignOut, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
