/*
 * Forwards to the current profile screen. After configuring the image loader it reads USER_ID,
 * starts the intent that ProfileIntents builds for that id and finishes itself. A missing id is
 * logged, and the activity closes without starting anything.
 */
package com.melronix.messenger.profile;

import android.os.Bundle;

import com.melronix.core.utils.Logger;
import com.melronix.messenger.base.BaseActivity;

import unnamed.ProfileIntents;
import unnamed.SpanConfig;

@Deprecated
public class ProfileActivity extends BaseActivity {

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        SpanConfig.getInstance().configureImageLoader(getApplicationContext());
        String userId = getIntent().getStringExtra("USER_ID");
        if (userId == null) {
            Logger.error("ProfileActivity", "User id is null");
            finish();
            return;
        }
        startActivity(ProfileIntents.createProfileIntent(this, userId));
        finish();
    }

    @Override
    public final void onSessionReady() {

    }
}
