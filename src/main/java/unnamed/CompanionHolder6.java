/*
 * Exposes one CompanionFactory, created at class initialization, as the static Companion.
 */
package unnamed;

public abstract class CompanionHolder6 {
   public static final CompanionFactory Companion = new CompanionFactory();
}
