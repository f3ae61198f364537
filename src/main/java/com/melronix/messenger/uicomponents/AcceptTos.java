/*
 * Compound view that inflates a checkbox next to a sentence with two tappable phrases. The first
 * phrase opens the terms page and the second the privacy page, both on the backend in German or
 * English. The public methods only forward to the inner checkbox, so callers read and control
 * acceptance through this view alone.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melronix.messenger.R;
import com.melronix.messenger.utils.AppUtils;

import core.AppContainer;

public class AcceptTos extends FrameLayout {
    private ThemedCheckBox checkBox;

    public AcceptTos(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AcceptTos(Context context, AttributeSet attrs, int defStyle) {
        // Delegates with -1 as the default style resource; every constructor path ends in
        // setupView.
        this(context, attrs, defStyle, -1);
    }

    public AcceptTos(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context);
    }

    private void setupView(Context context) {
            LayoutInflater.from(context).inflate(R.layout.accept_tos, this);
            checkBox = findViewById(R.id.accept_tos_checkbox);
            TextView message = findViewById(R.id.accept_tos_text);

            String server = AppContainer.getApiClient().getApiUrl();
            // Removing the "v16/" path segment turns the API address into the backend root that
            // the static pages hang off.
            server = server.replace("v16/", "");
            String lang = AppUtils.getLanguage();

            String tosUrl = "{backend}static/app/terms_{locale}.html";
            tosUrl = tosUrl.replace("{backend}", server);
            String privacyUrl = "{backend}static/app/privacy_{locale}.html";
            privacyUrl = privacyUrl.replace("{backend}", server);

            // Only German gets its own pages; any other language code is replaced with "en" in
            // both URLs.
            if (lang.equals("de")) {
                tosUrl = tosUrl.replace("{locale}", lang);
                privacyUrl = privacyUrl.replace("{locale}", lang);
            } else {
                tosUrl = tosUrl.replace("{locale}", "en");
                privacyUrl = privacyUrl.replace("{locale}", "en");
            }

            final String tos = context.getString(R.string.accepttos1);
            final String tag1 = context.getString(R.string.accepttos2);
            final String privacy = context.getString(R.string.accepttos3);
            final String tag2 = context.getString(R.string.accepttos4);
            final String tag3 = context.getString(R.string.accepttos5);

            // The five strings are joined with single spaces: accepttos2 becomes the terms link
            // and accepttos4 the privacy link, while the rest stay plain text.
            String formatted = String.format("%s %s %s %s %s", tos, tag1, privacy, tag2, tag3);
            Spannable span = new SpannableString(formatted);
            // indexOf finds the first occurrence, so if the tag text also appears earlier in the
            // sentence, the link lands on that earlier copy.
            int pos = formatted.indexOf(tag1);

            // The URLs are copied into variables that are never reassigned so the anonymous click
            // handlers can capture them.
            String finalTosUrl = tosUrl;
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    AppUtils.openUrl(context, finalTosUrl);
                }
            }, pos, pos + tag1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour span covers the same range as the click span, so the tappable words are
            // also the coloured ones.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.hyperlink)), pos, pos + tag1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            pos = formatted.indexOf(tag2);
            String finalPrivacyUrl = privacyUrl;
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    AppUtils.openUrl(context, finalPrivacyUrl);
                }
            }, pos, pos + tag2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.hyperlink)), pos, pos + tag2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            message.setText(span);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans,
            // and the links would do nothing.
            message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public boolean isChecked() {
        return this.checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        this.checkBox.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The checkbox is disabled along with the container, so a disabled view cannot be ticked.
        this.checkBox.setEnabled(enabled);
    }

    public void setOnCheckedChangeListener(ThemedCheckBox.CheckedChangeListener listener) {
        this.checkBox.setOnCheckedChangeListener(listener);
    }
}
