/*
 * Returns ChoreographerBridge.instance, or calls IllegalStateHelper.illegalState with an
 * initialization message when it is still null.
 */
package unnamed;

public final class ReactChoreographerAccess {
    public static ChoreographerBridge getReactChoreographerInstance() {
        ChoreographerBridge instance = ChoreographerBridge.instance;
        if (instance != null) {
            return instance;
        }
        IllegalStateHelper.illegalState("ReactChoreographer needs to be initialized.");
        return null;
    }
}
