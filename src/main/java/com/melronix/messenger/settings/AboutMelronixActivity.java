package com.melronix.messenger.settings;

import android.os.Bundle;

import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.Toolbar;

/**
 * Screen that shows the about page with a toolbar whose back action closes the activity; it keeps
 * the default look because onSessionReady sets no theme.
 */
public class AboutMelronixActivity extends BaseActivity {

    @Override
    public void restoreState(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setToolbarTitle(getString(R.string.about_us));
        toolbar.setActionButtonVisible(false);
        toolbar.setOnBackListener(this::finish);
        setSupportActionBar(toolbar);
    }

    @Override
    public void onSessionReady() {
        // No themes for the about us page
    }

}
