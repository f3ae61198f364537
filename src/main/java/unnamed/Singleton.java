/*
 * Creates its shared instance eagerly in the static initializer; the class holds no other state.
 */
package unnamed;

public final class Singleton {

    public static final Singleton instance;

    static {
        instance  = new Singleton();
    }
}
