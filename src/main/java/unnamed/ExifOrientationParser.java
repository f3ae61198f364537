/*
 * Reports EXIF orientation for an image but never recognises its type: both getType overloads
 * return UNKNOWN. The buffer overload of getOrientation wraps the buffer as a stream and reuses
 * the stream overload.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageHeaderReader {
    @Override
    public final int getOrientation(InputStream inputStream, ArrayPool arrayPool) {
        int orientation = new ExifReader(inputStream).getAttributeInt(1, "Orientation");
        // A read of 0 is reported as -1.
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) {
        AtomicReference bufferRef = BufferPools.bufferRef;
        ByteSourceInputStream byteSourceInputStream = new ByteSourceInputStream(0);
        // The fence orders these field stores before the stream is read.
        byteSourceInputStream.markPosition = -1;
        byteSourceInputStream.buffer = byteBuffer;
        VarHandle.storeStoreFence();
        return getOrientation(byteSourceInputStream, arrayPool);
    }

    @Override
    public final ImageType getType(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final ImageType getType(InputStream inputStream) {
        return ImageType.UNKNOWN;
    }
}
