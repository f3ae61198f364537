/*
 * Hosts the blocked contacts screen. restoreState sets the layout and a toolbar whose back action
 * finishes the activity, and keeps the notification bar that both connection callbacks update.
 */
package com.melronix.messenger.settings;

import android.os.Bundle;

import com.melronix.messenger.R;
import com.melronix.messenger.TopNotificationStatusConnection;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.uicomponents.Toolbar;

public class BlockListActivity extends BaseActivity  {

    public TopNotificationStatusConnection notificationBar;
    public Toolbar toolbar;

    /**
     * @{inheritDoc}
     */
    @Override
    public final void onSessionReady() {
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public final void onConnectionChanged(boolean connectionStatus) {
        // Connection changes go straight to the bar, while network changes first store
        // networkOnline and then let the bar post its own update. Both need restoreState to have
        // set notificationBar.
        notificationBar.applyOnlineState(connectionStatus);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public final void networkStateDidChange(boolean connectionStatus) {
        networkOnline = connectionStatus;

        notificationBar.postUpdate();
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        setContentView(R.layout.activity_block_list);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setToolbarTitle(getString(R.string.blocked_contacts));
        toolbar.setActionButtonVisible(false);
        toolbar.setOnBackListener(this::finish);
        setSupportActionBar(toolbar);

        notificationBar = findViewById(R.id.v_notification_bar);
    }
}
