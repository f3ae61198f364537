/*
 * Serves the InputStream inside a StreamWrapper to MediaDataSource readers, tracking the offset so
 * reads at the current position skip the seek.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamMediaDataSource extends MediaDataSource {
    public long position;
    public final StreamWrapper stream;

    public InputStreamMediaDataSource(StreamWrapper inputStream) {
        this.stream = inputStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        // -1 tells MediaDataSource that the size is unknown.
        return -1L;
    }

    @Override
    public final int readAt(long j, byte[] bArr, int i, int i2) {
        StreamWrapper streamWrapper = this.stream;
        InputStream inputStream = streamWrapper.input;
        if (i2 == 0) {
            return 0;
        }
        try {
            if (j < 0) {
                return -1;
            }
            long j2 = this.position;
            if (j2 != j) {
                // With a known position, an offset at or past position plus the bytes available
                // counts as end of data; position 100 with 50 available rejects 150 but seeks to
                // 120.
                if (j2 >= 0) {
                    if (j >= inputStream.available() + j2) {
                        return -1;
                    }
                }
                streamWrapper.seek(j);
                this.position = j;
            }
            int available = i2 > inputStream.available() ? inputStream.available() : i2;
            int read = streamWrapper.read(bArr, i, available);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException unused) {
        }
        // A negative read count or an IOException ends here, marking the position unknown so the
        // next call seeks without the range check.
        this.position = -1L;
        return -1;
    }
}
