/*
 * A settings preference that, on each bind, looks up the logo view in the bound row and passes it
 * to a LogoLoader created with the value of q().
 */
package com.melronix.messenger.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.melronix.messenger.R;

/**
 * Preference that shows the logo.
 */
public class MelronixLogo extends Preference {

    public MelronixLogo(Context context, AttributeSet attrs) {
        super(context, attrs);
        M0(R.layout.preference_melronix_logo);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        // Base binding runs first so the holder is fully set up before the logo view is fetched
        // from it.
        super.onBindViewHolder(holder);
        View rootView = holder.findViewById(R.id.melronix_logo);
        LogoLoader.with(q()).into(rootView);
    }
}
