/*
 * UI action carrying a Context. Equality compares contexts through safeEquals, and the hash
 * delegates to the context.
 */
package unnamed;

import android.content.Context;

public final class OpenTermsOfService implements UiAction {
    public Context context;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenTermsOfService)) {
            return false;
        }
        OpenTermsOfService other = (OpenTermsOfService) o;
        return TextUtils2.safeEquals(context, other.context);
    }

    @Override
    public final int hashCode() {
        // A null context throws here, even though equals accepts it.
        return context.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenTermsOfService(context=" + context + ")";
    }
}
