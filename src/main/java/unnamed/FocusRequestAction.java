/*
 * Callback that reacts to a focus event by either clearing focus or moving it through FocusMoves.
 * The action code fixed at construction chooses which. The event argument is never read.
 * focusTarget must be set before invoke, since every branch passes it on or calls it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusManager;

public final class FocusRequestAction implements Function1 {

    /**
     * Code fixed at construction; it alone selects the branch taken in invoke.
     */
    public final int action;

    /**
     * Assign before invoke; a null target throws NullPointerException in the clearFocus branches.
     */
    public FocusManager focusTarget;

    public FocusRequestAction(int type) {

        action = type;
    }

    @Override
    public final Object invoke(Object focusEventState) {

        Unit unit = Unit.INSTANCE;

        FocusManager target = focusTarget;

        // Codes 1, 3 and 5 and any unknown code move focus down (6). Code 4 moves it right (4). Codes 0, 2,
        // 6, 7 and 8 clear focus.
        switch (action) {
            case 0:
                // clearFocus(false) clears focus without forcing it.
                target.clearFocus(false);
                break;
            case 1:
                // Direction codes go to FocusMoves as raw ints, unchanged.
                FocusMoves.moveFocus(target,
                        6);
                break;
            case 2:
                target.clearFocus(false);
                break;
            case 3:
                FocusMoves.moveFocus(target,
                        6);
                break;
            case 4:
                FocusMoves.moveFocus(target,
                        4);
                break;
            case 5:
                FocusMoves.moveFocus(target,
                        6);
                break;
            case 6:
                target.clearFocus(false);
                break;
            case 7:
                target.clearFocus(false);
                break;
            case 8:
                target.clearFocus(false);
                break;
            default:
                // Any code outside 0 to 8, such as -1 or 9, lands here.
                FocusMoves.moveFocus(target,
                        6);
                break;
        }

        // Always returns Unit whichever branch ran.
        return unit;
    }
}
