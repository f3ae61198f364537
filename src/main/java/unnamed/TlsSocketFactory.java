/*
 * Wraps another SSLSocketFactory. delegate must be assigned before any call. Each overridden
 * createSocket forwards its arguments to delegate and runs TlsSupport.configure on the result
 * before returning it, and the cipher-suite queries pass through unchanged. The no-argument
 * createSocket is not overridden, so it keeps the SocketFactory default and never reaches
 * TlsSupport.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

// Delegates socket creation and passes every new socket to TlsSupport for configuration.
public final class TlsSocketFactory extends SSLSocketFactory {
    public SSLSocketFactory delegate;

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        Socket createSocket = this.delegate.createSocket(inetAddress, i);
        // The cast throws ClassCastException if delegate returns a socket that is not an
        // SSLSocket; configure runs before the caller gets the socket.
        TlsSupport.configure((SSLSocket) createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        Socket createSocket = this.delegate.createSocket(str, i, inetAddress, i2);
        TlsSupport.configure((SSLSocket) createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        Socket createSocket = this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
        TlsSupport.configure((SSLSocket) createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        // Layers TLS over an already connected socket; the autoClose flag z passes through to
        // delegate unchanged.
        Socket createSocket = this.delegate.createSocket(socket, str, i, z);
        TlsSupport.configure((SSLSocket) createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(String str, int i) throws IOException {
        Socket createSocket = this.delegate.createSocket(str, i);
        TlsSupport.configure((SSLSocket) createSocket);
        return createSocket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // Both suite lists come straight from delegate, not from a socket that has gone through
        // configure.
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }
}
