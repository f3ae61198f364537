/*
 * Holds only a shared Companion instance created at class initialisation.
 */
package unnamed;

public abstract class ReactionSupport {
    public static final ReactionSupportCompanion Companion = new ReactionSupportCompanion();
}
