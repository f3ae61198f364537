/*
 * Exposes the shared ConstantsHolderCompanion instance as the interface constant Companion.
 */
package unnamed;

public interface ConstantsHolder {
    ConstantsHolderCompanion Companion = ConstantsHolderCompanion.INSTANCE;
}
