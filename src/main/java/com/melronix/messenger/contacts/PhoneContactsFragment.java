/*
 * Lists user-type contacts without real paging. Every load, whether from loadNextPage or from a
 * change in the search text, fetches the first 20 entries from offset 0, and any range change
 * reloads. The start and stop hooks pass to the superclass only while setSearchActive has turned
 * search on. The search bar collapses when its query is empty and expands otherwise.
 */
package com.melronix.messenger.contacts;

import com.melronix.messenger.R;

import model.Contact;

public class PhoneContactsFragment extends ContactsListFragment {

    private boolean searchActive = false;

    @Override
    protected void loadNextPage() {
        setSearchHint(getString(R.string.search));
        // Always offset 0 and count 20, so asking for a further page reloads the same window
        // instead of adding to it.
        loadContacts(0, 20);
    }

    @Override
    public void onRangeChanged(int start, int count) {
        reloadContacts();
    }

    @Override
    public void onStartIfActive() {
        if (searchActive) {
            super.onStartIfActive();
        }
    }

    @Override
    public void onStopIfActive() {
        if (searchActive) {
            super.onStopIfActive();
        }
    }

    @Override
    protected Contact.Type getContactType() {
        return Contact.Type.USER;
    }

    @Override
    protected void clearSearchFocus() {
        searchView.clearFocus();
    }

    @Override
    protected void refreshSearchBar() {
        if (getActivity() == null) {
            return;
        }
        if (searchView.getQuery().length() == 0) {
            searchView.collapse();
        } else {
            searchView.expand();
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each edit to the query restarts the load at offset 0 with 20 items.
        loadContacts(0, 20);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchView.clearFocus();
        return true;
    }

    public void setSearchActive(boolean searchActive) {
        this.searchActive = searchActive;
    }
}
