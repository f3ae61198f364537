package unnamed;

/**
 * A modal's show/hide request (ActionCallbacks labels 3 and 4: the edit-profile loading modal's cancel and error
 * callbacks send VisibilityAction(false) / VisibilityAction(true)). The edit-profile view model never produces that
 * modal, so this is only the value the callbacks carry.
 */
public final class VisibilityAction {
    public final boolean visible;

    public VisibilityAction(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof VisibilityAction && ((VisibilityAction) other).visible == visible;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(visible);
    }

    @Override
    public String toString() {
        return "VisibilityAction(visible=" + visible + ")";
    }
}
