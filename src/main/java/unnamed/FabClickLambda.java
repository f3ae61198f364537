package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of the PIN screen's "next" FAB (label 1): runs [onClick] only while the FAB is enabled.
 */
public final class FabClickLambda implements Function0<Unit> {

    public final int label;
    public boolean enabled;
    public Function0 onClick;

    public FabClickLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        if (enabled) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
