/*
 * Decides whether a quirk workaround applies, letting explicit per-class overrides win over the
 * device check. It also gives value equality over its three fields.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
  public boolean enabledWhenDeviceHasQuirk;
  public Set forceEnabledQuirks;
  public Set forceDisabledQuirks;

  /**
   * @param deviceHasQuirk whether the current device exhibits the quirk in
   *     question.
   * @return whether behavior for a particular quirk should be turned on.
   */
  public final boolean isQuirkEnabled(
      final Class quirkClass, final boolean deviceHasQuirk) {
    // The order matters: a class in both sets counts as enabled because the force-enabled set is
    // checked first, and both sets must be non-null.
    if (forceEnabledQuirks.contains(quirkClass)) {
      return true;
    }
    if (forceDisabledQuirks.contains(quirkClass)) {
      return false;
    }
    // Without an override, both the general switch and the device flag must be true; for example,
    // true and false gives false.
    return enabledWhenDeviceHasQuirk && deviceHasQuirk;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (!(obj instanceof QuirkSettings)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    final QuirkSettings other = (QuirkSettings) obj;
    return enabledWhenDeviceHasQuirk == other.enabledWhenDeviceHasQuirk
        && Objects.equals(forceEnabledQuirks, other.forceEnabledQuirks)
        && Objects.equals(forceDisabledQuirks, other.forceDisabledQuirks);
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields that equals compares, so equal settings give equal hashes.
    return Objects.hash(
        enabledWhenDeviceHasQuirk, forceEnabledQuirks, forceDisabledQuirks);
  }

  @Override
  public final String toString() {
    return "QuirkSettings{"
        + "enabledWhenDeviceHasQuirk="
        + enabledWhenDeviceHasQuirk
        + ", forceEnabledQuirks="
        + forceEnabledQuirks
        + ", forceDisabledQuirks="
        + forceDisabledQuirks
        + '}';
  }
}
