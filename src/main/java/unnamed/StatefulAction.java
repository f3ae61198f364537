/*
 * Function0 whose kind selects between reading an offset from state and clearing the state's
 * active flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatefulAction implements Function0 {
    public StateHolder3 state;
    public final int kind;

    public StatefulAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        StateHolder3 holder = state;

        // Kind 0 returns an OffsetHolder built from the current value's offset. Kind 1 and every
        // other kind set active to false and return Unit.
        return switch (kind) {
            // The cast throws ClassCastException if the state's value is not an OffsetHolder.
            case 0 -> OffsetHolder.of(((OffsetHolder)holder.getValue()).offset);
            case 1 -> {
                holder.active = false;
                yield result;
            }
            default -> {
                holder.active = false;
                yield result;
            }
        };
    }
}
