/*
 * Extends the all-contacts picker so that ticking or unticking a contact also adds or removes that
 * user on a contact list (the group) held by contactStore. The group is looked up by "GROUP_ID",
 * read from saved state when the activity is recreated and from the intent extras otherwise, and
 * the activity finishes if none is found. Each change is applied locally through the superclass
 * first. A loading indicator is shown while the store call runs, and on failure the local change
 * is undone and a toast names the user. Opening profiles is turned off here.
 */
package com.melronix.messenger.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.melronix.messenger.R;

import core.UsersHandler;

import api.ApiErrors;

import model.Contact;
import model.ContactList;
import model.User;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersEditActivity extends AllContactsActivity {

    /**
     * The group being edited; it stays null only when no id resolves, in which case
     * onCreateContent finishes the activity.
     */
    private ContactList group;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        Intent intent = getIntent();

        // Saved state wins over the intent, so a recreated activity uses the id that
        // onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            String groupId = savedInstanceState.getString("GROUP_ID");
            if (groupId != null) {
                group = contactStore.getContactList(groupId);
            }
        } else if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String groupId = extras.getString("GROUP_ID");
                if (groupId != null) {
                    group = contactStore.getContactList(groupId);
                }
            }
        }

        // With no group, every add or remove would change only the local list and never reach the
        // store, so the screen closes instead.
        if (group == null) {
            finish();
        }
    }

    @Override
    protected void openProfileIfAllowed(User user) {
        // Group edit is not allowed to open any profile
    }

    @Override
    public void addMember(Contact contact) {
        if (contact == null) {
            return;
        }
        // The local list changes before the store answers; the failure callback takes this change
        // back.
        super.addMember(contact);

        // A contact with no matching stored user changes only the local selection: no request is
        // sent and no loading indicator is shown.
        User user = contactStore.getUser(contact.getId());
        if (group != null && user != null) {
            List<String> userJids = new ArrayList<>();
            userJids.add(user.getUserId());

            showLoading();
            contactStore.addUsersToContactList(group, userJids,
                    new UsersHandler.AddContactCallback() {
                        @Override
                        public void onFailure(ApiErrors.AddErrorReason reason) {
                            // Once the activity is finishing, the callback leaves the UI alone.
                            if (GroupMembersEditActivity.this.isFinishing()) {
                                return;
                            }
                            GroupMembersEditActivity.this.hideLoading();
                            // Calls super rather than this.removeMember, so the rollback does not
                            // itself send a remove request to the store.
                            GroupMembersEditActivity.super.removeMember(contact);
                            Toast.makeText(GroupMembersEditActivity.this, getString(R.string.could_not_add,
                                    user.getFullName()), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess() {
                            if (GroupMembersEditActivity.this.isFinishing()) {
                                return;
                            }
                            GroupMembersEditActivity.this.hideLoading();
                        }
                    });
        }
    }

    @Override
    public void removeMember(Contact contact) {
        if (contact == null) {
            return;
        }
        super.removeMember(contact);

        // Same flow as addMember in reverse: the local removal comes first, and the store request
        // follows only for a known user.
        User user = contactStore.getUser(contact.getId());
        if (group != null && user != null) {
            showLoading();

            List<String> userJids = new ArrayList<>();
            userJids.add(user.getUserId());
            contactStore.removeUsersFromContactList(group, userJids,
                    new UsersHandler.RemoveContactCallback() {
                        @Override
                        public void onFailure(ApiErrors.RemoveErrorReason reason) {
                            if (GroupMembersEditActivity.this.isFinishing()) {
                                return;
                            }
                            GroupMembersEditActivity.this.hideLoading();
                            // super.addMember restores the local entry without sending a new add
                            // request.
                            GroupMembersEditActivity.super.addMember(contact);
                            Toast.makeText(GroupMembersEditActivity.this, getString(R.string.could_not_remove,
                                    user.getFullName()), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess() {
                            if (GroupMembersEditActivity.this.isFinishing()) {
                                return;
                            }
                            GroupMembersEditActivity.this.hideLoading();
                        }
                    });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the id that onCreateContent reads back when the activity is recreated.
        outState.putString("GROUP_ID", group.getGroupId());
        super.onSaveInstanceState(outState);
    }
}
