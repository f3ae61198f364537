/*
 * Wraps a socket and hands out its input and output streams. Each stream is fetched once and
 * cached in an atomic reference. When two threads race, both may query the socket, but the
 * compare-and-set keeps the first stored stream, and the losing thread returns that one.
 * Exceptions raised while fetching a stream are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicReference;

public class SocketStreams {
    private final Socket socket;
    private final AtomicReference<InputStream> inputStreamRef;
    private final AtomicReference<OutputStream> outputStreamRef;

    public InputStream getInputStream(final Socket socket) {
        try {
            return socket.getInputStream();
        } catch (final Throwable thrown) {
            // Any throwable from the socket propagates as-is, without being wrapped, even though
            // this method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public OutputStream getOutputStream(final Socket socket) {
        try {
            return socket.getOutputStream();
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SocketStreams(final Socket socket) {
        // A null socket is rejected here, so every other method can use the field without a check.
        if (socket == null) {
            throw Preconditions3.nullParameter("Socket");
        }
        this.socket = socket;
        this.inputStreamRef = new AtomicReference<InputStream>(null);
        this.outputStreamRef = new AtomicReference<OutputStream>(null);
    }

    public final InputStream getInputStream() throws IOException {
        final InputStream currentValue = this.inputStreamRef.get();
        if (currentValue != null) {
            return currentValue;
        }
        final InputStream newValue = getInputStream(this.socket);
        // Succeeds only when nothing is stored yet. A thread that loses returns the stream stored
        // by the winner, so every caller sees one cached instance.
        if (this.inputStreamRef.compareAndSet(null, newValue)) {
            return newValue;
        }
        return this.inputStreamRef.get();
    }

    public final OutputStream getOutputStream() throws IOException {
        final OutputStream currentValue = this.outputStreamRef.get();
        if (currentValue != null) {
            return currentValue;
        }
        final OutputStream newValue = getOutputStream(this.socket);
        if (this.outputStreamRef.compareAndSet(null, newValue)) {
            return newValue;
        }
        return this.outputStreamRef.get();
    }

    public final Socket getSocket() {
        return this.socket;
    }

    @Override
    public String toString() {
        return this.socket.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // and the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
