/*
 * Serves three work constraints from one class, chosen by kind: 0 reads requiresCharging, 1
 * requiresBatteryNotLow and any other value requiresStorageNotLow; c returns a fixed number per
 * kind.
 */
package unnamed;

public final class ConstraintKindController extends androidx.work.impl.constraints.controllers.a {

    public final int kind;

    public ConstraintKindController(int id) {
        super();
        this.kind = id;
    }

    @Override
    public final boolean b(WorkSpecEntry state) {
        switch (kind) {
            case 0:
                return state.constraints.requiresCharging;
            case 1:
                return state.constraints.requiresBatteryNotLow;
            default:
                return state.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final int c() {
        switch (kind) {
            case 0:
                return 6;
            case 1:
                return 5;
            default:
                return 9;
        }
    }

    /**
     * Every kind unboxes the value as a Boolean and reports constrained when it is false; a null
     * value throws NullPointerException and a non-Boolean one ClassCastException.
     */
    @Override
    public final boolean d(Object value) {
        boolean z;
        switch (kind) {
            case 0:
                z = ((Boolean) value).booleanValue();
                break;
            case 1:
                z = ((Boolean) value).booleanValue();
                break;
            default:
                z = ((Boolean) value).booleanValue();
                break;
        }
        return !z;
    }
}
