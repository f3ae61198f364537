/*
 * Receives the alias picked from the Android key chain prompt and passes it, with the stored
 * delegate and challenge, to a static helper.
 */
package unnamed;

import android.security.KeyChainAliasCallback;

import com.esri.arcgisruntime.security.AuthenticationChallenge;

public final class ClientCertificateCallback implements KeyChainAliasCallback {
    public com.esri.arcgisruntime.internal.security.n delegate;
    public AuthenticationChallenge challenge;

    @Override
    public final void alias(String alias) {
        // The alias is null when no certificate was chosen.
        com.esri.arcgisruntime.internal.security.n.a(this.delegate, this.challenge, alias);
    }
}
