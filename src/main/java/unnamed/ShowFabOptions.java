/*
 * Event carrying one federatedUser flag; its equality, hash code and string form depend on that
 * flag alone.
 */
package unnamed;

import com.melronix.messenger.main.MainEvent;

public final class ShowFabOptions extends MainEvent {
  public boolean federatedUser;

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Null and other event types are never equal to this one.
    if (!(object instanceof ShowFabOptions)) {
      return false;
    }
    ShowFabOptions showFabOptions = (ShowFabOptions) object;
    return (this.federatedUser == showFabOptions.federatedUser);
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.federatedUser);
  }

  @Override
  public final String toString() {
    return StringFormatter.format("ShowFabOptions(federatedUser=", ")", this.federatedUser);
  }
}
