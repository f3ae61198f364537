/*
 * Adapts a file channel to the random-access channel interface. Sequential reads, positioned reads
 * and writes go straight to the channel, while closing goes through the input stream.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileChannelReader implements RandomAccessChannel {
    public File file;
    public FileChannel channel;
    public FileInputStream stream;

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final boolean isOpen() {
        return this.channel.isOpen();
    }

    @Override
    public final int read(ByteBuffer byteBuffer) throws IOException {
        return this.channel.read(byteBuffer);
    }

    @Override
    public final int readAt(long position, ByteBuffer byteBuffer) throws IOException {
        // Uses FileChannel's positioned read, which leaves the channel's own position untouched,
        // so it can be mixed with read calls without shifting them.
        return this.channel.read(byteBuffer, position);
    }

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        return this.channel.write(byteBuffer);
    }
}
