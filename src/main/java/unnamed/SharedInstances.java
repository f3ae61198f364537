/*
 * Eagerly creates the singleton INSTANCE and one shared ErrorThrower constructed with 18, both
 * held in static fields.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedInstances INSTANCE;
    public static final ErrorThrower dispatcher;

    static {
        INSTANCE = new SharedInstances();
        dispatcher = new ErrorThrower(18);
    }
}
