package unnamed;

/**
 * Only the enabled state must be implemented; the event callbacks do nothing by default.
 */
public interface StateListener {
    public static final Defaults Companion = Defaults.INSTANCE;

    boolean isEnabled();

    default void onEvent(Callback3 event) {}

    default void onOtherEvent(Callback3 other) {}

    default void onStateChanged(Bounds newState) {}

    void setEnabled(boolean value);

}
