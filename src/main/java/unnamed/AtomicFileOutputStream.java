/*
 * Writes bytes straight through to a FileOutputStream opened on the given file. On close it
 * flushes, forces the data to the storage device through the file descriptor, then closes the
 * stream. The closed flag makes a second close do nothing.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AtomicFileOutputStream extends OutputStream {
    public boolean closed;
    public final FileOutputStream fileStream;

    public AtomicFileOutputStream(File file) throws FileNotFoundException {
        super();
        this.closed = false;
        this.fileStream = new FileOutputStream(file);
    }

    @Override
    public final void close() throws IOException {
        FileOutputStream stream = this.fileStream;
        if(!this.closed) {
            this.closed = true;
            this.flush();

            try {
                // FileDescriptor.sync blocks until the written bytes reach the device. A failure
                // here is only logged and does not stop the close below.
                stream.getFD().sync();
            }
            catch(IOException e) {
                Log2.warn("AtomicFile", "Failed to sync file descriptor:", e);
            }

            stream.close();
        }
    }

    @Override
    public final void flush() throws IOException {
        this.fileStream.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        this.fileStream.write(b);
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        this.fileStream.write(buffer);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        this.fileStream.write(buffer, offset, length);
    }
}
