/*
 * Exposes one MapHelper, created at class load and shared by all callers.
 */
package unnamed;

public abstract class CompanionContainer {
    public static final MapHelper Companion = new MapHelper();
}
