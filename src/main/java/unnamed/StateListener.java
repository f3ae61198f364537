/*
 * A listener with an enabled flag and three callbacks whose default bodies do nothing, so only
 * isEnabled and setEnabled must be implemented. Companion refers to Defaults.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface StateListener {
    public static final Defaults Companion = Defaults.INSTANCE;

    boolean isEnabled();

    default void onEvent(Function1 event) {}

    default void onOtherEvent(Function1 other) {}

    default void onStateChanged(Bounds newState) {}

    void setEnabled(boolean value);

}
