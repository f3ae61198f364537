/*
 * Immutable SyncAction that carries one permission flag. Two instances are equal, hash alike and
 * print alike exactly when their granted values match.
 */
package unnamed;

public final class ContactsPermissionGranted extends SyncAction {
    public final boolean granted;
    public ContactsPermissionGranted(boolean granted) { this.granted = granted; }
    @Override public final java.lang.String toString() { return "ContactsPermissionGranted(granted=" + granted + ")"; }
    @Override public final int hashCode() { return java.lang.Boolean.hashCode(granted); }
    @Override public final boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ContactsPermissionGranted)) return false;
        ContactsPermissionGranted other = (ContactsPermissionGranted) o;
        return granted == other.granted;
    }
}
