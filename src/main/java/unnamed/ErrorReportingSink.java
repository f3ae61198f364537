/*
 * Okio sink wrapper that turns I/O failures into a callback. write, flush and close each forward
 * to the delegate. Any IOException sets failed and goes to onError instead of being thrown, so
 * onError must be set before a failure occurs.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ErrorReportingSink extends ForwardingSink {

    public boolean failed;

    public NodeHolder onError;

    public ErrorReportingSink(Sink delegate) {
        super(delegate);
    }

    @Override
    public final void write(Buffer source, long byteCount) throws EOFException {
        // After a failure, the bytes are still skipped in source, so the caller's buffer drains as
        // if the write had succeeded.
        if (this.failed) {
            source.skip(byteCount);
        } else {
            try {
                super.write(source, byteCount);
            } catch (IOException e) {
                this.failed = true;
                this.onError.invoke(e);
            }
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }
}
