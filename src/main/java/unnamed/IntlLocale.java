/*
 * Wraps an ICU ULocale with deferred keyword edits. setKeyword writes into a builder seeded from
 * the current locale and marks the state dirty, and applyPending rebuilds the locale from that
 * builder before any read. ICU runtime failures surface as JSRangeErrorException.
 */
package unnamed;

import android.icu.util.ULocale;
import android.text.TextUtils;

import com.facebook.hermes.intl.JSRangeErrorException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class IntlLocale {
    public ULocale.Builder builder;
    public boolean dirty;
    public ULocale locale;

    public IntlLocale(ULocale locale) {
        this.builder = null;
        this.dirty = false;
        this.locale = locale;
    }

    /**
     * Runs only when edits are pending; if build throws, dirty stays true, so the next call
     * retries the same builder.
     */
    public final void applyPending() throws JSRangeErrorException {
        if (this.dirty) {
            try {
                this.locale = this.builder.build();
            } catch (RuntimeException e) {
                throw new JSRangeErrorException(e.getMessage());
            }

            this.dirty = false;
        }

    }

    public final HashMap getKeywordMap() throws JSRangeErrorException {
        this.applyPending();
        HashMap keywords = new HashMap();
        Iterator iterator = this.locale.getKeywords();
        // A null iterator, which ICU returns when the locale has no keywords, yields an empty map.
        if (iterator != null) {
            while (iterator.hasNext()) {
                String fullKeyword = (String) iterator.next();
                String shortKeyword = fullKeyword;
                // A name found as a key in this map is replaced by its mapped value, but the value
                // is always read with the original name.
                if (com.facebook.hermes.intl.a.b.containsKey(fullKeyword)) {
                    shortKeyword = (String) com.facebook.hermes.intl.a.b.get(fullKeyword);
                }

                keywords.put(shortKeyword, this.locale.getKeywordValue(fullKeyword));
            }

        }

        return keywords;
    }

    public final void setKeyword(String key, ArrayList values) throws JSRangeErrorException {
        this.applyPending();
        // The builder is created once and reused, so successive keywords accumulate.
        if (this.builder == null) {
            this.builder = new ULocale.Builder().setLocale(this.locale);
        }

        try {
            // Values are joined with hyphens, so a list of two values a and b becomes the keyword
            // value a-b.
            this.builder.setUnicodeLocaleKeyword(key, TextUtils.join("-", values));
        } catch (RuntimeException e) {
            throw new JSRangeErrorException(e.getMessage());
        }

        this.dirty = true;
    }

    public IntlLocale() {}
}
