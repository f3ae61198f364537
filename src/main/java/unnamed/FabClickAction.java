package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of the user data screen's "next" FAB (label 3): runs [second] only while the FAB is
 * enabled ([first]).
 */
public final class FabClickAction implements Function0<Unit> {

    public final int label;
    public boolean first;
    public Function0 second;

    public FabClickAction(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        if (first) {
            second.invoke();
        }
        return Unit.INSTANCE;
    }
}
