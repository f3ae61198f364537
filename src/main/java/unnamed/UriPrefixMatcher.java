/*
 * CacheKey that matches any URI whose string form starts with prefix, case-sensitively, and always
 * reports itself as not cacheable. valueEquality switches equals and hashCode together between
 * identity and a prefix comparison that requires the exact same class. With value equality on,
 * hashCode needs a non-null prefix.
 */
package unnamed;

import android.net.Uri;
import kotlin.text.StringsKt;

public final class UriPrefixMatcher implements CacheKey {

    public static final UriPrefixMatcherCompanion Companion = new UriPrefixMatcherCompanion();

    public boolean valueEquality;
    public String prefix;

    @Override // unnamed.CacheKey
    public final String getPrefix() {
        return this.prefix;
    }

    @Override // unnamed.CacheKey
    public final boolean matches(Uri uri) {
        String string = uri.toString();
        return StringsKt.startsWith(string, this.prefix, false);
    }

    @Override // unnamed.CacheKey
    public final boolean isCacheable() {
        return false;
    }

    public final boolean equals(Object obj) {
        if (!this.valueEquality) {
            return this == obj;
        }
        if (this == obj) {
            return true;
        }
        if (obj != null && UriPrefixMatcher.class.equals(obj.getClass())) {
            UriPrefixMatcher uriPrefixMatcher = (UriPrefixMatcher) obj;
            return TextUtils2.areEqual(this.prefix, uriPrefixMatcher.prefix);
        }
        return false;
    }

    public final int hashCode() {
        return !this.valueEquality ? super.hashCode() : this.prefix.hashCode();
    }
}
