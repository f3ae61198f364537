package com.melronix.messenger.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.melronix.messenger.R;
import com.melronix.messenger.TopNotificationStatusConnection;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.uicomponents.Toolbar;

import unnamed.BasePreferenceFragment;
import unnamed.MultiTypeFactory;
import unnamed.PreferenceInflater;
import unnamed.ToolbarState;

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
        notificationBar.applyOnlineState(isOnline);
    }

    @Override
    public final void networkStateDidChange(boolean isNetAvailable) {
        networkAvailable = isNetAvailable;
        notificationBar.postUpdate();
    }

    /**
     * Builds the preference screen for the library list from the bundled XML.
     */
    public static class ThirdPartyLibs extends BasePreferenceFragment {
        @Override
        public final void onCreatePreferences() {
            ToolbarState toolbarState = this.toolbarState;
            if (toolbarState != null) {
                Context context = requireContext();
                // The root screen is read before inflation and passed in as the parent for the
                // inflated XML.
                PreferenceScreen rootPreferenceScreen = (PreferenceScreen) this.toolbarState.rootScreen;

                // Inflate the bundled preference XML without committing while it is built
                toolbarState.noCommit = true;
                PreferenceInflater inflater = new PreferenceInflater();
                inflater.constructorArgs = new Object[2];
                inflater.context = context;
                inflater.owner = toolbarState;
                inflater.defaultPackages = new String[]{Preference.class.getPackage().getName() + ".",
                        SwitchPreference.class.getPackage().getName() + "."};
                XmlResourceParser xml = context.getResources().getXml(R.xml.third_party_libs);
                PreferenceGroup inflated;
                try {
                    inflated = inflater.inflate(xml, rootPreferenceScreen);
                } finally {
                    // The parser is closed in finally so it is released even when inflation
                    // throws.
                    xml.close();
                }
                PreferenceScreen preferenceScreen = (PreferenceScreen) inflated;
                preferenceScreen.m(toolbarState);
                SharedPreferences.Editor editor = (SharedPreferences.Editor) toolbarState.editor;
                if (editor != null) {
                    editor.apply();
                }
                toolbarState.noCommit = false;

                // Install the inflated screen and schedule binding if it changed
                ToolbarState currentState = this.toolbarState;
                PreferenceScreen currentScreen = (PreferenceScreen) currentState.rootScreen;
                // Replacing the screen detaches the old one first; binding is queued only after
                // init, and at most one message 1 is kept pending.
                if (preferenceScreen != currentScreen) {
                    if (currentScreen != null) {
                        currentScreen.p();
                    }
                    currentState.rootScreen = preferenceScreen;
                    havePrefs = true;
                    if (initDone) {
                        Handler handler = this.handler;
                        if (!handler.hasMessages(1)) {
                            handler.obtainMessage(1).sendToTarget();
                        }
                    }
                }

                setHasOptionsMenu(true);
                return;
            }
            // Reached only when toolbarState is still null, meaning this ran before
            // super.onCreate.
            MultiTypeFactory.fail("This should be called after super.onCreate.");
        }
    }
}
