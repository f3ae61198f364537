/*
 * Sets up the about screen from a preference XML resource. It puts the app version into the
 * version entry's title. It fills in the intent extras of the terms and privacy entries so their
 * target can show a titled page. It wires the rate-us entry to open a rating dialog. Each step
 * looks up its preference by key and skips quietly when the key is missing from the XML.
 */
package com.melronix.messenger.settings;

import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.melronix.messenger.R;
import com.melronix.messenger.utils.AppUtils;

import java.util.Locale;

import com.melronix.twandroid.Melronix;

import unnamed.RateAppDialogFragment;

public class AboutMelronixFragment extends PreferenceFragmentCompat {

    /**
     * Shows the rating dialog with the "don't ask again" option turned off, using the parent
     * fragment manager with an empty tag.
     */
    private boolean showRatingDialog(Preference preference) {
        RateAppDialogFragment dialog = new RateAppDialogFragment();

        Bundle arguments = new Bundle();

        arguments.putBoolean("SHOW_DONT_ASK", false);
        dialog.setArguments(arguments);
        dialog.show(getParentFragmentManager(),"");
        // Returning false tells the preference library the click was not handled, so the entry's
        // own default action (such as an attached intent) still runs.
        return false;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.about_melronix);
        setHasOptionsMenu(true);

        String version = AppUtils.getVersionName();

        final Preference versionPreference = getPreferenceScreen().findPreference("version");
        if (versionPreference != null) {
            versionPreference.setTitle(getString(R.string.version).concat(" ").concat(version));
        }

        final String[] linkTags = new String[]{"termsofservice", "privacypolicy"};
        String server = Melronix.getInstance().getBackendUrl();
        String lang = Locale.getDefault().getLanguage();
        // Every language other than German falls back to English, so "fr" or "es" both become
        // "en".
        lang = lang.equals("de") ? "de" : "en";

        for (String tag : linkTags) {
            final Preference linkPreference = getPreferenceScreen().findPreference(tag);
            if (linkPreference != null) {
                // Only the intent's extras change; its data URI keeps the placeholders and serves
                // as the template on each screen creation.
                Uri uri = linkPreference.getIntent().getData();
                if (uri != null) {
                    String url = uri.toString();
                    // The slash after the placeholder is removed along with it. For example,
                    // "$SERVER_URL/static/terms_$LANG.html" with German becomes the backend URL
                    // string followed directly by "static/terms_de.html".
                    url = url.replace("$SERVER_URL/", server);
                    url = url.replace("$LANG", lang);

                    if (tag.equals("termsofservice")) {
                        linkPreference.getIntent().putExtra("TITLE", getString(R.string.termsofservice));
                    } else {
                        linkPreference.getIntent().putExtra("TITLE", getString(R.string.privacypolicy));
                    }

                    // The resolved address travels in the "URL" extra next to "TITLE"; both are
                    // set only when the intent carries a data URI.
                    linkPreference.getIntent().putExtra("URL", url);

                }
            }
        }

        Preference rateUsPreference = getPreferenceScreen().findPreference("rate_us");
        if (rateUsPreference != null) {
            rateUsPreference.setOnPreferenceClickListener((this::showRatingDialog));
        }
    }

}
