/*
 * Abstract PKIXParameters subclass with one protected constructor for subclasses.
 */
package unnamed;

import java.security.cert.PKIXParameters;
import java.util.Set;

public abstract class TrustAnchorParameters extends PKIXParameters {

    protected TrustAnchorParameters() throws java.security.InvalidAlgorithmParameterException {
        // The cast selects the Set overload, since a bare null would be ambiguous with the
        // KeyStore constructor.
        super((Set) null);
    }
}
