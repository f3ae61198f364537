/*
 * Wraps a Bundle as optional API options and delegates equality and hashing to that bundle, so two
 * instances holding matching bundles compare equal and hash alike.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class BundleOptions implements Api.ApiOptions.Optional {

    public final Bundle bundle;

    static {
        Bundle bundle = new Bundle();
        new BundleOptions(bundle, null);
    }

    /**
     * The second argument is accepted but not stored.
     */
    public BundleOptions(Bundle bundle, AbstractPlaceholder abstractPlaceholder) {
        this.bundle = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BundleOptions)) {
            return false;
        }
        // Equality is decided by Objects.checkBundlesEquality on the two wrapped bundles.
        return Objects.checkBundlesEquality(this.bundle, ((BundleOptions) obj).bundle);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.bundle);
    }
}
