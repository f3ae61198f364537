/*
 * Decodes GIF images from an input stream. handles accepts a source only when the options do not
 * disable animation and the header parsers, using the byte pool, report the GIF type. decode reads
 * the whole stream into memory, wraps the bytes in a ByteBuffer and passes them with the target
 * size and options to the buffer-based GIF decoder.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifStreamDecoder implements StreamResourceDecoder {
    public ArrayList parsers;
    public ByteArrayPool byteArrayPool;
    public BufferGifDecoder byteBufferDecoder;

    @Override
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        // The animation option is checked first, so header parsing is skipped when animation is
        // disabled.
        return !(Boolean) options.get(GifOptionKeys.DISABLE_ANIMATION) && HeaderParsing.getType(this.parsers, (InputStream) source, this.byteArrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) {
        byte[] data = inputStreamToBytes((InputStream) source);
        DecodedResource result = null;
        // A read error makes the data null, and decode then returns null instead of throwing.
        if (data != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            result = byteBufferDecoder.decode(byteBuffer, width, height, options);
        }

        return result;
    }

    private static byte[] inputStreamToBytes(InputStream is) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);

        try {
            byte[] data = new byte[16384];

            int nRead;
            // The stream is read in 16384-byte chunks until read returns -1; the output buffer
            // starts at the same size and grows as needed.
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }

            buffer.flush();
        } catch (IOException e) {
            // The warning is logged only when the tag allows level 5, which is Log.WARN.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }

            return null;
        }

        return buffer.toByteArray();
    }
}
