/*
 * UDP channel wrapper that binds to a random port from 1024 upward and reads single datagrams once
 * its selection key reports it readable. A thread started at class load runs an init task. Binding
 * is skipped while sInitializing is still true after a short wait.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.security.SecureRandom;

public final class RandomPortDatagramChannel extends SelectableChannelBase {
    public boolean bound;
    public static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Volatile, so a write from another thread becomes visible to bindToRandomPort.
     */
    public static volatile boolean sInitializing = true;

    static {
        new Thread(new InitTask(1)).start();
    }

    public RandomPortDatagramChannel(AbstractSelectableChannel channel, long timeout) throws IOException {
        super(channel, timeout);
    }

    public final void bindToRandomPort() {
        int min = 1024;
        int max = 65535;

        // Still initializing: wait briefly, then skip binding if that has not finished
        if (sInitializing) {
            try {
                Thread.sleep(2);
            } catch (InterruptedException ex) {
            }

            if (sInitializing) {
                return;
            }
        }

        DatagramChannel c = (DatagramChannel) key.channel();

        for (int i = 0; i < 1024; i++) {
            // nextInt(64511) returns 0 to 64510, so ports range from 1024 to 65534. Up to 1024
            // tries are made, and bound stays false if every one fails.
            int port = min + RANDOM.nextInt(max - min);
            try {
                InetSocketAddress sa = new InetSocketAddress(port);
                c.socket().bind(sa);
                bound = true;
                break;

            } catch (SocketException e) {
                // port unavailable, try another one
            }
        }
    }

    public final byte[] readDatagram(int sz) throws IOException {
        DatagramChannel c = (DatagramChannel) key.channel();
        byte[] b = new byte[sz];
        // Read interest is set only for the wait and cleared in finally when the key is still
        // valid, so later selects stop reporting this channel.
        key.interestOps(SelectionKey.OP_READ);
        try {
            while (true) {
                if (key.isReadable()) {
                    break;
                }
                waitForSelect(key, timeout);
            }
        } finally {
            if (key.isValid()) {
                key.interestOps(0);
            }
        }

        ByteBuffer buf = ByteBuffer.wrap(b);
        // DatagramChannel.read needs a connected channel and drops any part of a datagram beyond
        // sz bytes.
        long amt = c.read(buf);

        if (amt > 0) {
            // Copies only the received bytes; for example, sz 512 and a 40-byte datagram return a
            // 40-byte array.
            byte[] result = new byte[(int) amt];
            System.arraycopy(b, 0, result, 0, result.length);
            c.socket().getLocalSocketAddress();
            c.socket().getRemoteSocketAddress();
            logBytes("UDP read", result);
            return result;
        } else {
            Failures.fail();
        }
        return null;
    }
}
