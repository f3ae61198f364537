/*
 * A certificate selector whose match replaces X509CertSelector's own criteria entirely. With no
 * certificateMatcher set it accepts any non-null certificate; otherwise it defers the whole
 * decision to the matcher's selector.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509CertSelector;

public final class CertificateSelector2 extends X509CertSelector {
    public CertSelectorWrapper certificateMatcher;

    @Override
    public final boolean match(Certificate cert) {
        CertSelectorWrapper certSelectorWrapper = this.certificateMatcher;
        if (certSelectorWrapper == null) {
            return cert != null;
        }
        return certSelectorWrapper.selector.match(cert);
    }
}
