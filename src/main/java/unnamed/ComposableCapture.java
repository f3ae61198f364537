package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable slot lambdas that capture one callback, chosen by label. Label 2 is the sign-up phone
 * prefix field's leading icon (LoginRegisterScreenKt.PhoneNumberField): the country flag, whose tap
 * calls [callback] (onCountryFlag: the country picker).
 */
public final class ComposableCapture implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Function0 callback;

    public ComposableCapture(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (label) {
            case 2:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CountryFlagButtonKt.CountryFlagButton(callback, composer, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
