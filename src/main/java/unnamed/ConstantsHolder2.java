/*
 * Exposes the ConstantsHolderCompanion singleton as the interface's Companion constant.
 */
package unnamed;

public interface ConstantsHolder2 {
  public static final ConstantsHolderCompanion Companion = ConstantsHolderCompanion.INSTANCE;
}
