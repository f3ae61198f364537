/*
 * Interface whose only member exposes the SettingsContractCompanion singleton.
 */
package unnamed;

public interface SettingsContract {
  public static final SettingsContractCompanion Companion = SettingsContractCompanion.INSTANCE;
}
