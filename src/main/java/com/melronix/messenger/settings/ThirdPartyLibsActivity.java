/*
 * Screen listing third-party libraries. The activity sets up the toolbar and a notification bar
 * that follows connection and network changes, and the nested fragment builds its preference
 * entries from an XML resource.
 */
package com.melronix.messenger.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.melronix.messenger.R;
import com.melronix.messenger.TopNotificationStatusConnection;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.uicomponents.Toolbar;


public class ThirdPartyLibsActivity extends BaseActivity {
    public TopNotificationStatusConnection notificationBar;

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        setContentView(R.layout.activity_third_party_libs);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setToolbarTitle(getString(R.string.librariesweuse));

        toolbar.setActionButtonVisible(false);
        toolbar.setOnBackListener(() -> ThirdPartyLibsActivity.this.finish());
        setSupportActionBar(toolbar);

        notificationBar = findViewById(R.id.v_notification_bar);
    }

    @Override
    public final void onSessionReady() {}

    @Override
    public final void onConnectionChanged(boolean isOnline) {
        // notificationBar is assigned in restoreState, which must run before either connection
        // callback reaches it.
        notificationBar.applyOnlineState(isOnline);
    }

    @Override
    public final void networkStateDidChange(boolean isNetAvailable) {
        // Updates the inherited networkOnline field first, then asks the bar to refresh.
        networkOnline = isNetAvailable;
        notificationBar.postUpdate();
    }

    public static class ThirdPartyLibs extends PreferenceFragmentCompat {
        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // The list comes from res/xml/third_party_libs, and the fragment also reports that it
            // has options menu items.
            addPreferencesFromResource(R.xml.third_party_libs);
            setHasOptionsMenu(true);
        }
    }
}
