/*
 * Mutable holder for one Firebase Provider, set and read through its public field.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class ProviderHolder {
    public Provider provider;
}
