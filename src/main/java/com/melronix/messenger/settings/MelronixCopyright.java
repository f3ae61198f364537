package com.melronix.messenger.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.melronix.messenger.R;

/**
 * Preference that shows the copyright layout.
 */
public class MelronixCopyright extends Preference {

    public MelronixCopyright(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.preference_melronix_copyright);
    }
}
