package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

/**
 * Loads a BaseContactsFragment's contacts on the disk executor and hands them to the main thread
 * in a ContactsUpdateRunnable. Kind 0 (a refresh, shown with the loading indicator) ends the
 * loading; kind 1 (the second load of reloadContacts) resets the filter and reloads; kind 2 (after
 * clearSearch) ends the loading and reloads when the fragment asks for it. A pending search query
 * filters the list; an empty one lists all contacts.
 */
public final class ContactsLoadTask implements Runnable {
    public final int kind;
    public BaseContactsFragment fragment;

    public ContactsLoadTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        BaseContactsFragment fragment = this.fragment;
        ArrayList contacts;
        if (fragment.searchQuery.length() == 0) {
            contacts = fragment.getAllContacts();
        } else {
            contacts = fragment.filterContacts(fragment.searchQuery);
        }
        ContactsUpdateRunnable update = new ContactsUpdateRunnable(this.kind == 0 ? 1 : this.kind == 1 ? 0 : 2);
        update.fragment = fragment;
        update.contacts = contacts;
        VarHandle.storeStoreFence();
        fragment.getAppExecutors().mainThread().execute(update);
    }
}
