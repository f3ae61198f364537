/*
 * Shows a static info screen about federated users. Its setup runs in initActivity from
 * ActivityBase: it inflates the layout, makes the toolbar the action bar, and gives it a title, a
 * back icon and a back action that finishes the activity. onSessionReady does nothing.
 */
package com.melronix.messenger.directory;

import android.os.Bundle;

import unnamed.ActivityBase;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.Toolbar;
import unnamed.Task3;

public final class AboutFederatedUsersActivity extends ActivityBase {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_federated_users);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setToolbarTitle(getString(R.string.about_federated_users));
        toolbar.setBackIcon(R.drawable.back_icon);
        // The back action ends this screen with no result, returning to whatever launched it.
        toolbar.setOnBackListener(
            new Task3() {
                @Override
                public void execute3() {
                    AboutFederatedUsersActivity.this.finish();
                }
            });
    }

    @Override
    public void onSessionReady() {
    }

}
