/*
 * Exposes the single ChatConstantsCompanion instance as the interface's Companion field.
 */
package unnamed;

public interface ChatConstants {
   ChatConstantsCompanion Companion = ChatConstantsCompanion.INSTANCE;
}
