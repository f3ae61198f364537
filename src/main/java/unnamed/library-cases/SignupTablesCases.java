// Members moved out of unnamed.SignupTables (session 6, G): requireComposer, a compose-runtime helper copy (NothingValues exists nowhere); nothing calls them. They stay out of the build (README).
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
}
