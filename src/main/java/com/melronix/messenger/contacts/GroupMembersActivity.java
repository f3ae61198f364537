/*
 * Shows the members of one group, looked up by the GROUP_ID extra, as a read-only list, and acts
 * as the page source for the PhoneContactsFragment in its layout. Pages are built from the group
 * on the network executor and handed back through the background executor. Tapping a user opens a
 * profile, and tapping anything else opens another member list. When EDIT_ENABLED is set, the
 * toolbar action opens an editor with every member preselected, and a successful result from it
 * refreshes the list.
 */
package com.melronix.messenger.contacts;

import android.content.Intent;
import android.os.Bundle;

import com.melronix.messenger.BaseActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.profile.ProfileActivity;
import com.melronix.messenger.uicomponents.Toolbar;

import data.AppExecutors;
import data.UsersHandler;

import model.Contact;
import model.ContactList;
import model.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import core.AppContainer;

import calls.CallScreen;

import contactlist.ContactsAdapter;
import contactlist.ContactsListener;

public class GroupMembersActivity extends BaseActivity implements ContactsListener, ContactsPicker.Source, CallScreen {

    protected PhoneContactsFragment contactsFragment;
    protected Toolbar toolbar;
    protected UsersHandler contactStore;
    protected ContactList group = null;
    protected ContactsAdapter converter = new ContactsAdapter();
    /**
     * Holds a single refresh listener, so adding another replaces it. onActivityResult needs one
     * to be set.
     */
    private ContactsPicker.RefreshListener refreshListener;
    protected AppExecutors executors;
    private boolean editEnabled = false;

    /**
     * Preselects every member id and sends the same extra keys AllContactsActivity reads, with
     * groups disabled so that only users can be picked. Request code 10 is the one
     * onActivityResult checks.
     */
    protected void openEditGroup() {
        Intent intent = new Intent(this, GroupMembersEditActivity.class);
        ArrayList<String> selectedIds = new ArrayList<>();

        for (User user : group.getAllMembers()) {
            selectedIds.add(user.getUserId());
        }

        intent.putExtra("GROUP_ID", group.getGroupId());
        intent.putStringArrayListExtra("SELECTED_USER_IDS", selectedIds);
        intent.putExtra("title", getString(R.string.contactselect));
        intent.putExtra("IS_SELECTABLE", true);
        intent.putExtra("IS_MULTI_SELECT", true);
        intent.putExtra("ALLOW_GROUPS", false);

        startActivityForResult(intent, 10);
    }

    @Override
    public List<String> getExcludedGroupIds() {
        return null;
    }

    @Override
    public void onLoadStarted() {}

    @Override
    public List<String> getExcludedUserIds() {
        return null;
    }

    @Override
    public List<ContactOptions.Option> getOptions() {
        return null;
    }

    /**
     * Returns null for both selection sets and false for the mode flags, because this screen keeps
     * no selection.
     */
    @Override
    public HashSet<String> getSelectedGroupIds() {
        return null;
    }

    @Override
    public HashSet<String> getSelectedUserIds() {
        return null;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public boolean isMultiSelect() {
        return false;
    }

    @Override
    public boolean isSearchActive() {
        return false;
    }

    @Override
    public void addMember(Contact contact) {
        if (contact == null) {
            return;
        }

        // Every type other than USER, REMOTE included, is looked up as a group id.
        if (contact.getType() == Contact.Type.USER) {
            User user = contactStore.getUser(contact.getId());

            openProfile(user);
        } else {
            ContactList group = contactStore.getGroup(contact.getId());

            openGroupMembers(group);
        }
    }

    @Override
    public void removeMember(Contact contact) {}

    protected void openProfile(User user) {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("USER_ID", user.getUserId());
        startActivity(intent);
    }

    private void openGroupMembers(ContactList group) {
        // Starts a new instance of this activity with editing off, so nested groups can be browsed
        // but not edited.
        Intent intent = new Intent(GroupMembersActivity.this, GroupMembersActivity.class);
        intent.putExtra("TITLE", group.getTitle());
        intent.putExtra("GROUP_ID", group.getGroupId());
        intent.putExtra("EDIT_ENABLED", false);
        startActivity(intent);
    }

    @Override
    public void onEvent(int eventType, Object eventArgs) {}

    @Override
    public void onPageChanged() {}

    @Override
    public void loadContacts(
            int offset, int limit, Contact.Type type, ContactsPicker.Callback callback) {
        // Ignores the requested type, since this screen only lists the group's users.
        executors
            .network()
            .execute(() -> loadGroupMembers(offset, limit, callback));
    }

    /**
     * Delivers an empty page when group is missing. onCreateContent calls finish then, but the
     * fragment may still ask for pages.
     */
    private void loadGroupMembers(int offset, int limit, ContactsPicker.Callback callback) {
        List<Contact> members = group == null
                ? new ArrayList<>()
                : converter.convertUsers(group.getMembers(offset, limit));
        executors.background().execute(() -> deliverList(callback, members));
    }

    private static void deliverList(ContactsPicker.Callback callback, List<Contact> members) {
        callback.onResult(members);
    }

    @Override
    public void searchContacts(
            String query, int offset, int limit, Contact.Type type, ContactsPicker.Callback callback) {
        // Runs without debouncing, and each call delivers its own page no matter what later
        // searches do.
        executors
            .network()
            .execute(() -> loadFilteredMembers(query, offset, limit, callback));
    }

    private void loadFilteredMembers(String query, int offset, int limit, ContactsPicker.Callback callback) {
        List<Contact> members = converter.convertUsers(group.searchMembers(query, offset, limit));
        executors
            .background()
            .execute(() -> deliverFilteredList(callback, members));
    }

    private static void deliverFilteredList(ContactsPicker.Callback callback, List<Contact> members) {
        callback.onResult(members);
    }

    @Override
    public void onLoadFinished() {}

    @Override
    public void onRefreshRequested() {}

    @Override
    public void clearListeners() {
        refreshListener = null;
    }

    @Override
    public void addRefreshListener(ContactsPicker.RefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    protected void applyTheme() {
        setTheme(R.style.Theme_AppCustomTheme);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        contactStore = AppContainer.getInstance().getUsersHandler();
        executors = AppContainer.getInstance().getExecutors();

        String title = null;
        Intent intent = getIntent();

        if (intent != null) {
            editEnabled = intent.getBooleanExtra("EDIT_ENABLED", false);
            String groupId = intent.getStringExtra("GROUP_ID");
            group = contactStore.getGroup(groupId);

            // finish does not end this method, so the rest of setup still runs after it.
            if (group == null) {
                finish();
            }

            // Uses the uppercase TITLE key that both openGroupMembers methods send, not the
            // lowercase title key the picker reads.
            title = intent.getStringExtra("TITLE");
        }

        setContentView(R.layout.activity_group_members);
        contactsFragment = (PhoneContactsFragment)
                getSupportFragmentManager().findFragmentById(R.id.phone_contacts);

        toolbar = findViewById(R.id.toolbar);

        if (editEnabled) {
            toolbar.setActionTitle(getString(R.string.edit_groups));
            toolbar.showActions();
        } else {
            toolbar.setActionsVisible(false);
        }

        toolbar.setToolbarTitle(title);
        toolbar.setOnBackListener(
                () -> {
                    finish();
                });

        // Registered whatever the value of editEnabled; whether the action is shown is decided
        // above.
        toolbar.setOnActionListener(this::openEditGroup);

        setupToolbar(toolbar);

        registerActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled edit leaves the list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Only the edit request started in openEditGroup reloads the list.
        if (requestCode == 10) {
            refreshListener.refresh();
        }
    }
}
