/*
 * Wraps a Locale so that equality, hashing and toString all use its BCP 47 language tag. Two
 * Locale objects with the same tag therefore act as one key.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
    public static final LocaleKeyCompanion Companion = new LocaleKeyCompanion();
    public final Locale locale;

    public LocaleKey(Locale jLocale) {
        this.locale = jLocale;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof LocaleKey)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        // The null and type checks come before the identity shortcut; TextUtils2.safeEquals then
        // compares the two tag strings.
        return TextUtils2.safeEquals(this.locale.toLanguageTag(), ((LocaleKey) object).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
