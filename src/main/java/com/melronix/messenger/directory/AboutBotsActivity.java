package com.melronix.messenger.directory;

import android.os.Bundle;

import com.melronix.messenger.BaseActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.Toolbar;

/**
 * Static info screen about bots; its only interaction is the back icon, which closes it.
 */
public final class AboutBotsActivity extends BaseActivity {
    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_bots);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setToolbarTitle(getString(R.string.about_bots));
        toolbar.setBackIcon(R.drawable.back_icon);
        toolbar.setOnBackListener(
            new Toolbar.OnBackListener() {
                @Override
                public void onBack() {
                    AboutBotsActivity.this.finish();
                }
            });
    }

    /**
     * Nothing to do once content is ready; the layout is fixed.
     */
    @Override
    protected void onContentReady() {
    }

}
