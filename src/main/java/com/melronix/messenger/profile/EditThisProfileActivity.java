/*
 * Hosts the profile-editing screen. restoreState sets the layout, gives the toolbar a title and a
 * back callback with no action button, and keeps the notification bar so that connection and
 * network changes can update it.
 */
package com.melronix.messenger.profile;

import android.os.Bundle;

import com.melronix.messenger.R;
import com.melronix.messenger.TopNotificationStatusConnection;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.uicomponents.Toolbar;

import unnamed.DispatchCallback;

public class EditThisProfileActivity extends BaseActivity {

    public TopNotificationStatusConnection notificationBar;

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_this_profile);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setActionButtonVisible(false);
        mToolbar.setToolbarTitle(getString(R.string.profile_information));
        DispatchCallback backCallback = new DispatchCallback(16);
        backCallback.target = this;
        mToolbar.setOnBackListener(backCallback);
        notificationBar = findViewById(R.id.v_notification_bar);
    }

    @Override
    public final void onSessionReady() {

    }

    @Override
    public final void onConnectionChanged(boolean online) {
        notificationBar.applyOnlineState(online);
    }

    @Override
    public final void networkStateDidChange(boolean online) {
        // The new state goes into the inherited networkOnline field before the bar is asked to
        // post its update.
        this.networkOnline = online;
        notificationBar.postUpdate();
    }
}
