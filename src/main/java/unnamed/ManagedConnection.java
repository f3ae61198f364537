/*
 * HttpConnection that also exposes its open state, TLS session and endpoint details, and accepts a
 * socket timeout.
 */
package unnamed;

import javax.net.ssl.SSLSession;

public interface ManagedConnection extends HttpConnection {
    boolean isOpen();

    SSLSession getSSLSession();

    void setSocketTimeout(SocketTimeout socketTimeout);

    EndpointDetails getEndpointDetails();
}
