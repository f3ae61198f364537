/*
 * Composable content callback that takes a scope, a wrapper, a composer and an integer, and
 * renders one of two confirmation screens. The screen is chosen by the fixed variant, and the
 * navigation controller held in view is passed to it.
 */
package unnamed;

import com.melronix.messenger.signup.emailconfirm.EmailConfirmScreenKt;
import com.melronix.messenger.signup.pinconfirm.PinConfirmScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

public final class ConfirmAction implements Function4 {
    /**
     * The constructor does not set this, so assign it before invoke, which passes it to the screen
     * as its navigator.
     */
    public NavHostController view;
    public final int variant;

    public ConfirmAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        Unit unit2 = Unit.INSTANCE;
        NavHostController navigator2 = this.view;
        ContentScope scope = (ContentScope) obj;
        Wrapper2 wrapper2 = (Wrapper2) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        scope.getClass();
        wrapper2.getClass();
        ComposableKey composableKey = ComposeDefaults.key;
        // Variant 0 shows the email confirmation screen, and every other value shows the PIN
        // confirmation screen.
        switch (i) {
            case 0:
                EmailConfirmScreenKt.EmailConfirmScreen(navigator2, null, composer, 0);
                break;
            default:
                PinConfirmScreenKt.PinConfirmScreen(navigator2, null, composer, 0);
                break;
        }
        return unit2;
    }
}
