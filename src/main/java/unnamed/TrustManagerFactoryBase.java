/*
 * Abstract TrustManagerFactorySpi that adds no members, so concrete subclasses must implement
 * every abstract method of that service provider interface.
 */
package unnamed;

import javax.net.ssl.TrustManagerFactorySpi;

public abstract class TrustManagerFactoryBase extends TrustManagerFactorySpi {}
