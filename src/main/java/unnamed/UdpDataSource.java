/*
 * Media data source that reads UDP datagrams from the host and port of the requested URI. open
 * resolves the host, binds a socket to that address and, for a multicast address, joins the group.
 * read then hands out each received packet across as many calls as needed. close leaves the group,
 * closes the socket and resets state. packet and packetBuffer must be set before reading, with the
 * packet receiving into that buffer, since bytes are copied from packetBuffer.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.UdpDataSource;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {

    /**
     * Passed to setSoTimeout; zero means receive waits indefinitely.
     */
    public int socketTimeoutMillis;

    public byte[] packetBuffer;

    public DatagramPacket packet;

    public Uri uri;

    public DatagramSocket socket;

    public MulticastSocket multicastSocket;

    public InetAddress address;

    public boolean opened;

    /**
     * Bytes of the last received packet not yet returned; zero triggers a new receive.
     */
    public int packetRemaining;

    public UdpDataSource(boolean isNetwork) {
        super(isNetwork);
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                InetAddress inetAddress = this.address;
                inetAddress.getClass();
                multicastSocket.leaveGroup(inetAddress);
            } catch (IOException unused) {
            }
            this.multicastSocket = null;
        }
        // For a multicast source this is the same object as multicastSocket, so it is closed only
        // here.
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.packetRemaining = 0;
        // The guard keeps a repeated close, or a close after a failed open, from reporting
        // transferEnded.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataSpec dataSpec) throws UdpDataSource.UdpDataSourceException {
        Uri uri = dataSpec.uri;
        this.uri = uri;
        String host = uri.getHost();
        host.getClass();
        int port = this.uri.getPort();
        f();
        try {
            this.address = InetAddress.getByName(host);
            InetSocketAddress inetSocketAddress = new InetSocketAddress(this.address, port);
            if (this.address.isMulticastAddress()) {
                MulticastSocket multicastSocket = new MulticastSocket(inetSocketAddress);
                this.multicastSocket = multicastSocket;
                multicastSocket.joinGroup(this.address);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(inetSocketAddress);
            }
            // Security failures and other I/O failures map to different error codes; opened stays
            // false in either case.
            this.socket.setSoTimeout(this.socketTimeoutMillis);
        } catch (SecurityException e) {
            throw new UdpDataSource.UdpDataSourceException(2006, e);
        } catch (IOException e2) {
            throw new UdpDataSource.UdpDataSourceException(2001, e2);
        }
        this.opened = true;
        transferStarted(dataSpec);
        // -1 reports the length as unknown.
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }

        // A new datagram is received only after the previous one is fully consumed; timeouts and
        // other I/O errors become distinct error codes and are rethrown unchecked.
        if (this.packetRemaining == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                datagramSocket.getClass();
                datagramSocket.receive(this.packet);
            } catch (SocketTimeoutException e) {
                throw sneakyThrow(new UdpDataSource.UdpDataSourceException(2002, e));
            } catch (IOException e2) {
                throw sneakyThrow(new UdpDataSource.UdpDataSourceException(2001, e2));
            }
            this.packetRemaining = this.packet.getLength();
            bytesTransferred(this.packetRemaining);
        }

        int packetLength = this.packet.getLength();
        int remaining = this.packetRemaining;
        // Offset of the next unread byte in the packet. A 1000-byte packet read with length 300
        // copies bytes 0 to 299 and leaves 700, so the next call starts at offset 300.
        int packetOffset = packetLength - remaining;
        int min = Math.min(remaining, length);
        System.arraycopy(this.packetBuffer, packetOffset, buffer, offset, min);
        this.packetRemaining -= min;
        return min;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter lets callers write throw sneakyThrow(...), which marks that path as
        // ending.
        throw (T) thrown;
    }
}
