package unnamed;

/**
 * One class serving two dialog buttons: kind 0 runs the primary action, any other kind the
 * secondary. Unset actions are skipped.
 */
public final class ListenerDispatch implements NoArgFunction {

    public DialogState owner;

    public final int kind;

    public ListenerDispatch(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NoArgFunction primaryAction = this.owner.onPrimaryAction;
                if (primaryAction != null) {
                    primaryAction.invoke();
                }
                break;
            default:
                NoArgFunction secondaryAction = this.owner.onSecondaryAction;
                if (secondaryAction != null) {
                    secondaryAction.invoke();
                }
                break;
        }
        return Unit2.INSTANCE;
    }
}
