/*
 * Wraps a contact together with selection and disabled state for a list; toString prints only the
 * contact.
 */
package unnamed;

import com.melronix.core.entities.IContact;

/**
 * Equality and hash use only contact; selected and isDisabled are ignored.
 */
public final class ContactItem {
    public IContact contact;
    public boolean selected;
    public boolean isDisabled;

    @Override
    public final boolean equals(Object obj) {
        // A reference to the same object is equal without touching contact. Otherwise, as in
        // hashCode, contact has methods called on it and so must be non-null.
        if (this != obj && (!(obj instanceof ContactItem) || !this.contact.equals(((ContactItem) obj).contact))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contact.hashCode();
    }

    @Override
    public final String toString() {
        return "ContactItem(contact=" + this.contact + ')';
    }
}
