/*
 * Pairs an input stream with a declared length; abort has an effect only when the wrapped stream
 * is a TrackedInputStream.
 */
package unnamed;

import java.io.InputStream;

public abstract class ClosableStreamWrapper extends InputStream {
    public final InputStream wrapped;
    public final int length;

    public ClosableStreamWrapper(InputStream inputStream, int length) {
        this.wrapped = inputStream;
        this.length = length;
    }

    public final void abort() {
        InputStream inputStream = this.wrapped;
        if (inputStream instanceof TrackedInputStream) {
            TrackedInputStream trackedStream = (TrackedInputStream) inputStream;
            // The flag is raised before atEnd() runs, so atEnd already sees it set.
            trackedStream.headerPending = true;
            trackedStream.atEnd();
        }
    }
}
