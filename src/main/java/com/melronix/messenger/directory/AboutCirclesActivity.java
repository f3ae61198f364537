package com.melronix.messenger.directory;

import android.os.Bundle;

import com.melronix.messenger.BaseActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.Toolbar;

/**
 * Static info screen about circles; the back icon in the toolbar closes it.
 */
public final class AboutCirclesActivity extends BaseActivity {
    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_circles);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setToolbarTitle(getString(R.string.about_circles));
        toolbar.setBackIcon(R.drawable.back_icon);
        toolbar.setOnBackListener(
            new Toolbar.OnBackListener() {
                @Override
                public void onBack() {
                    AboutCirclesActivity.this.finish();
                }
            });
    }

    /**
     * Left empty because the screen loads no data after its layout is set.
     */
    @Override
    protected void onContentReady() {
    }

}
