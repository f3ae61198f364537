/*
 * Socket settings holder with a shared DEFAULT whose soTimeout is 3 minutes and whose soLinger is
 * HttpResponse.NONE.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * SocketConfig contains parameters for socket-layer communication.
 */
public final class SocketConfig {

    public static final SocketConfig DEFAULT;

    static {
        SocketConfig socketaddressCfg = new SocketConfig();
        socketaddressCfg.soTimeout = Timeout.of(3L, TimeUnit.MINUTES);
        socketaddressCfg.soLinger = HttpResponse.NONE;
        DEFAULT = socketaddressCfg;
    }

    public Timeout soTimeout;

    public HttpResponse soLinger;

    @Override
    public final String toString() {
        // Only soTimeout and soLinger vary; every other value in the text is a fixed literal.
        return "[soTimeout=" + soTimeout + ", soReuseAddress=false, soLinger=" + soLinger
                + ", soKeepAlive=false, tcpNoDelay=true, sndBufSize=0, rcvBufSize=0, backlogSize=0, socksProxyAddress=null]";
    }

}
