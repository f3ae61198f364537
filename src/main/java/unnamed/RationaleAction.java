package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a permission rationale's "allow" does, by label. Label 9: ChatScreen.openPlacePicker's
 * location rationale: request fine location, PermissionResultHandler 5 opens the place picker.
 */
public final class RationaleAction implements Function0<Unit> {
    public final int label;
    public ChatScreen owner;

    public RationaleAction(int label) {
        this.label = label;
    }

    @Override
    public final Unit invoke() {
        switch (this.label) {
            case 9: {
                PermissionResultHandler action = new PermissionResultHandler(5);
                action.activity = this.owner;
                this.owner.requestPermissionsSafely(
                    new String[]{"android.permission.ACCESS_FINE_LOCATION"}, action);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
