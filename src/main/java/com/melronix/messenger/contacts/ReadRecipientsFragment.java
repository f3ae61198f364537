/*
 * Lists contacts of source USER in the inherited contactsList. Setup turns off the item decorator,
 * sets the search hint and calls loadContacts(0, 20); every query change repeats that same call,
 * and endless-loading requests go to loadMoreContacts. Contact and search refreshes reach the base
 * class only while contactsLoaded is true.
 */
package com.melronix.messenger.contacts;

import com.melronix.messenger.R;

import om.Contact;

public class ReadRecipientsFragment extends BaseContactsFragment {

    private boolean contactsLoaded = false;

    @Override
    protected void setupViews() {

        contactsList.setItemDecorator(false);
        setSearchHint(getString(R.string.search));

        loadContacts(0, 20);
    }

    @Override
    protected Contact.ContactSource getContactType() {
        return Contact.ContactSource.USER;
    }

    @Override
    public void refreshContacts() {

        if (contactsLoaded) {
            super.refreshContacts();
        }
    }

    @Override
    public void refreshSearch() {

        if (contactsLoaded) {
            super.refreshSearch();
        }
    }

    @Override
    public void onQueryTextChange(String query) {

        loadContacts(0, 20);

    }

    @Override
    public void onQueryTextSubmit(String searchQuery) {

        // Submitting only takes focus from the search view, because loading already ran as the
        // text changed.
        searchView.clearFocus();
    }

    @Override
    public void onItemsLoaded(int lastPosition, int currentPage) {
        loadMoreContacts();
    }
}
