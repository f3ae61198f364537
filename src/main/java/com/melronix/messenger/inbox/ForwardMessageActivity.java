/*
 * Hosts the forward screen. It inflates its layout and sets up a toolbar titled "forward" with its
 * actions hidden and back finishing the activity. ForwardMessageInbox runs inside this activity,
 * reads its intent and sets its result.
 */
package com.melronix.messenger.inbox;

import android.os.Bundle;

import com.melronix.messenger.BaseActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.Toolbar;

public class ForwardMessageActivity extends BaseActivity {

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.forward_message_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setToolbarTitle(getString(R.string.forward));
        toolbar.setActionsVisible(false);
        toolbar.setOnBackListener(this::finish);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void onContentReady() {
    }
}
