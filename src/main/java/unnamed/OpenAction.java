package unnamed;

/**
 * The create-group modal's confirm (ActionCallbacks label 8, GroupScreenContent): sent to the group screen's
 * onAction. The group chat view model has no create intent (the smallest type to compile).
 */
public final class OpenAction {
    public static final OpenAction INSTANCE = new OpenAction();

    private OpenAction() {
    }

    @Override
    public String toString() {
        return "OpenAction";
    }
}
