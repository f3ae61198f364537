/*
 * ImageSource over an already open BufferedSource with no file path: fileOrNull returns null and
 * getSource returns the source until close runs, after which both throw IllegalStateException. The
 * closed flag is read and written inside blocks synchronized on this instance, so a close on one
 * thread is seen by later calls on another.
 */
package unnamed;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

public final class BufferedFileSource extends ImageSource {
    public boolean closed;
    public final SourceMetadata metadata;
    public final BufferedSource source;

    public BufferedFileSource(BufferedSource bufferedSource, SourceMetadata metadata) {
        this.metadata = metadata;
        this.source = bufferedSource;
    }

    @Override
    public final Path fileOrNull() {
        synchronized (this) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }

    @Override
    public final synchronized void close() {
        // Marked before the source is closed, so no later caller is handed it.
        this.closed = true;
        BufferedSource bufferedSource = this.source;
        if (bufferedSource != null) {
            ResourceUtils.closeQuietly(bufferedSource);
        }
    }

    @Override
    public final SourceMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final synchronized BufferedSource getSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        BufferedSource bufferedSource = this.source;
        if (bufferedSource == null) {
            FileSystem.Companion companion = FileSystem.Companion;
            throw null;
        }
        return bufferedSource;
    }
}
