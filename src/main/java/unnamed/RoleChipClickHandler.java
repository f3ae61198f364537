package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action of RoleTooltipComposables.RoleChips' row: runs the onClick it was given. The label
 * passed at construction names the site that built it.
 */
public final class RoleChipClickHandler implements Function0 {
    public final int label;
    public Function0 onClick;

    public RoleChipClickHandler(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
