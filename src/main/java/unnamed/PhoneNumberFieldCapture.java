/*
 * Keeps the arguments of one PhoneNumberField call in public fields, which must be set before the
 * restart scope runs it; invoke replays them with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes LoginRegisterScreenKt.PhoneNumberField with the
 * arguments it captured.
 */
public final class PhoneNumberFieldCapture implements Function2<Composer, Integer, Unit> {
    public Object onPhoneChange;
    public Object focusRequester;
    public Object phone;
    public Object onCountryClick;
    public Object onCountryFlag;
    public boolean isError;
    public Object countryCode;
    public Object onImeAction;
    public boolean enabled;

    public PhoneNumberFieldCapture() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument goes unused: the object fields pass through RestartArgs.arg, the two
        // booleans go as they are, and the changed flags are always 1 passed through
        // updateChangedFlags.
        LoginRegisterScreenKt.PhoneNumberField(RestartArgs.arg(onPhoneChange), RestartArgs.arg(focusRequester), RestartArgs.arg(phone), RestartArgs.arg(onCountryClick), RestartArgs.arg(onCountryFlag), isError, RestartArgs.arg(countryCode), RestartArgs.arg(onImeAction), enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
