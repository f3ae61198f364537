/*
 * Kotlin Function0 that runs one of its owner's optional actions, the primary one for kind 0 and
 * the secondary one for any other kind, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerDispatch implements Function0 {

    /**
     * Must be set before invoke; a null action on it is skipped rather than failing.
     */
    public DialogState owner;

    public final int kind;

    public ListenerDispatch(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 primaryAction = this.owner.onPrimaryAction;
                if (primaryAction != null) {
                    primaryAction.invoke();
                }
                break;
            default:
                Function0 secondaryAction = this.owner.onSecondaryAction;
                if (secondaryAction != null) {
                    secondaryAction.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
