package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusManager;

/**
 * Performs one focus call per action code on focusTarget, which must be set before invoke runs.
 */
public final class FocusRequestAction implements Function1 {

    public final int action;

    public FocusManager focusTarget;

    public FocusRequestAction(int type) {

        action = type;
    }

    @Override
    public final Object invoke(Object focusEventState) {

        Unit unit = Unit.INSTANCE;

        FocusManager target = focusTarget;

        // Codes 1, 3 and 5 and any unknown code call i with 6. Code 4 calls i with 4. Codes 0, 2,
        // 6, 7 and 8 call b.a.
        switch (action) {
            case 0:
                androidx.compose.ui.focus.b.a(target);
                break;
            // The target must actually be a focus.c here, or the cast throws.
            case 1:
                ((androidx.compose.ui.focus.c) target).i(
                        6, true);
                break;
            case 2:
                androidx.compose.ui.focus.b.a(target);
                break;
            case 3:
                ((androidx.compose.ui.focus.c) target).i(
                        6, true);
                break;
            case 4:
                ((androidx.compose.ui.focus.c) target).i(
                        4, true);
                break;
            case 5:
                ((androidx.compose.ui.focus.c) target).i(
                        6, true);
                break;
            case 6:
                androidx.compose.ui.focus.b.a(target);
                break;
            case 7:
                androidx.compose.ui.focus.b.a(target);
                break;
            case 8:
                androidx.compose.ui.focus.b.a(target);
                break;
            default:
                ((androidx.compose.ui.focus.c) target).i(
                        6, true);
                break;
        }

        return unit;
    }
}
