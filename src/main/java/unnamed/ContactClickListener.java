/*
 * Callback invoked with the contact that was selected.
 */
package unnamed;

import com.melronix.core.entities.IContact;

public interface ContactClickListener {

    void onContactSelected(IContact contact);
}
