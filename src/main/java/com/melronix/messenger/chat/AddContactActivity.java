package com.melronix.messenger.chat;

import android.content.Intent;
import android.os.Bundle;

import com.melronix.messenger.contacts.AllContactsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for adding users and/or groups to a chat.
 */
public class AddContactActivity extends AllContactsActivity {

    private ArrayList<String> filterUserIds = new ArrayList<>();

    private ArrayList<String> filterGroupIds = new ArrayList<>();

    /**
     * {@inheritDoc}
     * <p>
     * Overriding the onInitialize method to load filter user and group ids.
     *
     * @param bundle The bundle the activity was previously initialized with.
     */
    @Override
    protected void onInitialize(Bundle bundle) {
        super.onInitialize(bundle);

        Intent intent = getIntent();
        if (intent != null) {
            // Both lists are replaced by the extras; a missing extra leaves the field null rather
            // than the empty default.
            filterGroupIds = intent.getStringArrayListExtra("FILTER_GROUP_IDS");
            filterUserIds = intent.getStringArrayListExtra("FILTER_USER_IDS");
        }
    }

    @Override
    public List<String> getFilterUserIds() {
        return filterUserIds;
    }

    @Override
    public List<String> getFilterGroupIds() {
        return filterGroupIds;
    }

}
