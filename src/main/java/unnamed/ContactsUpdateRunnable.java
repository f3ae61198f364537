/*
 * Runnable that hands a contacts list to a BaseContactsFragment; fragment and contacts must be
 * assigned before run. The mode picks the steps. Mode 0 checks for a context, clears the search
 * query and calls onBeforeLoad. The other modes hide the loading indicator, and any mode other
 * than 0 or 1 also calls onBeforeLoad while a filter is active. Each mode that proceeds sets
 * non-null contacts and prepares the view when the list is null or empty.
 */
package unnamed;

import android.view.View;

import com.melronix.core.utils.Logger;

import java.util.List;

public final class ContactsUpdateRunnable implements Runnable {
    public BaseContactsFragment fragment;
    public List contacts;
    public final int mode;

    public ContactsUpdateRunnable(int mode) {
        this.mode = mode;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                {
                    BaseContactsFragment fragment = this.fragment;
                    List contacts = this.contacts;
                    // Without a context, mode 0 only logs a warning and changes nothing.
                    if (fragment.getContext() == null) {
                        Logger.warn("we0", "Context is null");
                    } else {
                        // The search query is cleared before the new contacts are set, and
                        // onBeforeLoad runs before updateViewVisibility.
                        fragment.getContactsList().setSearchQuery("");
                        if (contacts != null) {
                            fragment.getContactsList().setContacts(contacts);
                        }
                        fragment.onBeforeLoad();
                        fragment.getContactsList().updateViewVisibility();
                        // A null or empty result hands the view to onViewPrepared, but only while
                        // the fragment is added.
                        if (fragment.isAdded() && (contacts == null || contacts.isEmpty())) {
                            View view = fragment.requireView();
                            fragment.onViewPrepared(view);
                        }
                    }
                    return;
                }
            case 1:
                {
                    BaseContactsFragment fragment = this.fragment;
                    List contacts = this.contacts;
                    fragment.hideLoadingIndicator();
                    if (contacts != null) {
                        fragment.getContactsList().setContacts(contacts);
                    }
                    // Like the other modes, this one checks isAdded before calling requireView,
                    // so a detached fragment skips the view preparation.
                    if (fragment.isAdded() && (contacts == null || contacts.isEmpty())) {
                        View view = fragment.requireView();
                        fragment.onViewPrepared(view);
                    }
                    return;
                }
            default:
                {
                    BaseContactsFragment fragment = this.fragment;
                    List contacts = this.contacts;
                    fragment.hideLoadingIndicator();
                    if (contacts != null) {
                        fragment.getContactsList().setContacts(contacts);
                    }
                    if (fragment.isAdded() && (contacts == null || contacts.isEmpty())) {
                        View view = fragment.requireView();
                        fragment.onViewPrepared(view);
                    }
                    // Here onBeforeLoad runs after the contacts are set, and only while a filter
                    // is active.
                    if (fragment.getFilterActive()) {
                        fragment.onBeforeLoad();
                    }
                    return;
                }
        }
    }
}
