/*
 * A two-argument function object that calls one of two composables with captured state, chosen by
 * caseId at construction. Case 0 calls BlockButtons.BlockUserButton and every other caseId calls
 * LoginRegisterScreenKt.ToggleRow. Both receive the two stored booleans, the stored callback and
 * the composer argument.
 */
package unnamed;

import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DualActionFunction implements Function2 {
    public boolean flagValue;
    public boolean enabledFlag;
    /**
     * Must hold a Function0 when caseId is 0 and a Function1 otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public Function callback;
    public final int caseId;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (caseId) {
            case 0:
                boolean flagValue = this.flagValue;
                boolean enabledFlag = this.enabledFlag;
                Function0 callback = (Function0) this.callback;
                Composer composerInstance = (Composer) composer;
                ((Integer) changed).getClass();
                // Before this call, changed is only cast to Integer, which throws for any other
                // type. Its value is not passed on, and updateChangedFlags gets 1 instead.
                BlockButtons.BlockUserButton(flagValue, enabledFlag, callback, composerInstance, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            default:
                boolean flagValue2 = this.flagValue;
                boolean enabledFlag2 = this.enabledFlag;
                Function1 callback2 = (Function1) this.callback;
                Composer composerInstance2 = (Composer) composer;
                ((Integer) changed).getClass();
                LoginRegisterScreenKt.ToggleRow(flagValue2, enabledFlag2, callback2, composerInstance2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public DualActionFunction(int caseId) {
        this.caseId = caseId;
    }
}
