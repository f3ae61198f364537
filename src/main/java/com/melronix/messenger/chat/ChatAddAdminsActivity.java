/*
 * Shows a PhoneContactsFragment over the activity content and implements the contact source for
 * it: the rows are the chat's members, the ids of current admins are returned as excluded ids, and
 * selecting or deselecting a row asks the chat manager to add or remove that user as admin.
 * onInitialize sets the fragment, both managers and the chat from the CHAT_ID extra, and every
 * later call reads these fields. Each admin request calls onStartIfActive before it starts and
 * onStopIfActive in both callbacks. On error, the registered selection listener is told that the
 * selection changed, and a toast is shown.
 */
package com.melronix.messenger.chat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.melronix.messenger.BaseActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.contacts.ContactRows;
import com.melronix.messenger.contacts.ContactSelection;
import com.melronix.messenger.contacts.PhoneContactsFragment;

import managers.CallManager;
import managers.UsersHandler;

import api.ApiErrors;

import model.Chat;
import model.Contact;
import model.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.AppContainer;

import contactlist.ContactsAdapter;
import contactlist.ContactsHost;

/**
 * Activity for selecting a contact to be added as a group admin.
 */
public class ChatAddAdminsActivity extends BaseActivity implements ContactsHost, ContactSelection.Source {

    /**
     * Used only to turn the User list from chat.getMembers into Contact items in loadContacts.
     */
    private ContactsAdapter selectionState = new ContactsAdapter();

    private PhoneContactsFragment contactsFragment;

    private CallManager chatManager;

    private UsersHandler userManager;

    private Chat chat;

    /**
     * Set through setSelectionListener and read only in the error callbacks, so it may still be
     * null there.
     */
    private ContactSelection.SelectionListener selectionListener;

    /**
     * {@inheritDoc}
     * <p>
     * Overriding the onInitialize method to set up the contacts fragment and load the chat.
     *
     * @param bundle The bundle the activity was previously initialized with.
     */
    @Override
    protected void onInitialize(Bundle bundle) {
        contactsFragment = new PhoneContactsFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().l();
        fragmentTransaction.p(android.R.id.content, contactsFragment);
        fragmentTransaction.h();

        // The fragment is configured right after the transaction that adds it, before the managers
        // or the chat are loaded.
        contactsFragment.setEmptyText(getString(R.string.no_admins));
        contactsFragment.setSearchActive(true);

        userManager = AppContainer.getInstance().getUserManager();
        chatManager = AppContainer.getInstance().getChatManager();

        String title = getString(R.string.edit_chat_admins);

        Intent intent = getIntent();
        if (intent != null) {
            String fragmentTitle = intent.getStringExtra("title");

            String chatId = intent.getStringExtra("CHAT_ID");
            if (chatId != null) {
                // chat stays null when CHAT_ID is absent or unknown; loadContacts and
                // getExcludedIds then return nothing, while the selection handlers skip the work.
                chat = AppContainer.getInstance().getChatManager().getChatById(chatId);
            }
        }
    }

    @Override
    protected void applyTheme() {

    }

    @Override
    public void setSelectionListener(ContactSelection.SelectionListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public void loadContacts(int offset, int limit, Contact.Type type, ContactSelection.ResultCallback callback) {
        // The callback is still called, with an empty list, so the caller gets an answer when
        // there is no chat.
        if (chat == null) {
            callback.deliver(new ArrayList<Contact>());
            return;
        }
        // Offset and limit are passed straight to the chat, so paging follows whatever ranges the
        // fragment asks for.
        List<User> users = chat.getMembers(offset, limit);

        List<Contact> contacts = selectionState.toItems(users);

        callback.deliver(contacts);
    }

    @Override
    public void onContactSelected(Contact contact) {
        if (contact == null) return;
        // The contact id is used as a user id; if no user or no chat is found, no request is made.
        User user = userManager.getUserById(contact.getId());

        if (chat != null && user != null) {
            // Paired with onStopIfActive in whichever callback of addAdmin runs.
            contactsFragment.onStartIfActive();
            addAdmin(user);
        }
    }

    @Override
    public void onContactDeselected(Contact contact) {
        if (contact == null) return;

        User user = userManager.getUserById(contact.getId());
        if (chat != null && user != null) {
            contactsFragment.onStartIfActive();
            removeAdmin(user);
        }
    }

    private void addAdmin(User user) {
        chatManager.addAdmin(chat, user, new CallManager.AddAdminCallback() {
            @Override
            public void onSuccess() {
                contactsFragment.onStopIfActive();
            }

            @Override
            public void onError(ApiErrors.NetworkError error) {
                contactsFragment.onStopIfActive();

                // The admin change did not take place, so the listener is told the selection
                // changed.
                if (selectionListener != null) {
                    selectionListener.onChanged();
                }
                Toast.makeText(ChatAddAdminsActivity.this, R.string.adding_admin_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void removeAdmin(User user) {
        chatManager.removeAdmin(chat, user, new CallManager.RemoveAdminCallback() {
            @Override
            public void onSuccess() {
                contactsFragment.onStopIfActive();
            }

            @Override
            public void onError(ApiErrors.NetworkError error) {
                contactsFragment.onStopIfActive();

                if (selectionListener != null) {
                    selectionListener.onChanged();
                }
                Toast.makeText(ChatAddAdminsActivity.this, R.string.removing_admin_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSelectionChanged(int selectionCount, Object extra) {
        // silence
    }

    @Override
    public List<ContactRows.Row> getExtraItems() {
        return null;
    }

    /**
     * Search is off for this screen.
     */
    @Override
    public boolean isSearchable() {
        return false;
    }

    @Override
    public boolean allowMultiSelect() {
        // Several members can be marked at once, and clearing every mark is allowed.
        return true;
    }

    @Override
    public HashSet<String> getPreselectedIds() {
        return null;
    }

    @Override
    public boolean allowEmptySelection() {
        return true;
    }

    @Override
    public List<String> getFilterUserIds() {
        return null;
    }

    @Override
    public List<String> getFilterGroupIds() {
        return null;
    }

    @Override
    public HashSet<String> getExcludedIds() {
        // With no chat the set is empty, so nobody is excluded; a user id that appears twice in
        // the admin list is stored once.
        HashSet<String> userIds = new HashSet<>();
        if (chat == null) return userIds;
        List<User> users = chat.getAdmins();
        for (User user : users) {
            userIds.add(user.getUserId());
        }
        return userIds;
    }

    @Override
    public void searchContacts(String query, int offset, int limit, Contact.Type type, ContactSelection.ResultCallback callback) {
    }
}
