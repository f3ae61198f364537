/*
 * Closes one of two resource pairs chosen by kind, releasing a file lock before its stream in one
 * case and closing only the stream in the other.
 */
package unnamed;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileLock;

// Kind 0 holds a file output stream and its lock; kind 1 holds an input stream and its owner.
public final class StreamLockCloseable implements Closeable {

    public final int kind;

    public AutoCloseable handle;
    public Object resource;

    /**
     * Leaves handle and resource null; a FileOutputStream in resource, and a FileLock or null in
     * handle, must be set before close.
     */
    public StreamLockCloseable() {
        this.kind = 0;
    }

    public StreamLockCloseable(StreamOwner owner, InputStream stream) {
        this.kind = 1;
        this.resource = owner;
        this.handle = stream;
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0: {
                FileOutputStream output = (FileOutputStream) this.resource;
                try {
                    FileLock lock = (FileLock) this.handle;
                    if (lock != null) {
                        lock.release();
                    }
                }
                finally {
                    // In finally, so the output stream is closed even when releasing the lock
                    // throws.
                    output.close();
                }
                return;
            }
            // Any kind other than 0 closes only the input stream; the owner in resource is left
            // untouched.
            default: {
                ((InputStream) this.handle).close();
                return;
            }
        }
    }
}
