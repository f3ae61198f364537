/*
 * Holds a singleton instance and a shared formatter constant that is built once at class load.
 */
package unnamed;

public final class Defaults5 {
    public static final Defaults5 INSTANCE = new Defaults5();
    public static final ChatSystemMessageFormatter EMPTY_STATE = new ChatSystemMessageFormatter(
            kotlin.collections.a.d());
}
