// Library-internal roles moved out of unnamed.CommonHelpers: copies of Compose ContentScale.Crop (computeScaleFactor),
// kotlin-reflect JvmProtoBuf signature visitor, media3 MetadataDecoderFactory.DEFAULT and DataSource factory, and
// httpcore5 BasicLineFormatter.formatHeader, which no compiled code uses; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.layout.ContentScale;
import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import org.apache.hc.core5.util.CharArrayBuffer;

final class CommonHelpersCases {

    // Both sizes are two floats packed into a long (high and low 32 bits); the larger of the two ratios is packed twice.
    @Override
    public long maxRatio(long aspectRatio1, long aspectRatio2) {
        float f = Math.max(Float.intBitsToFloat((int) (aspectRatio2 >> 32)) / Float.intBitsToFloat((int) (aspectRatio1 >> 32)),
                Float.intBitsToFloat((int) (aspectRatio2 & 0xffffffffL)) / Float.intBitsToFloat((int) (aspectRatio1 & 0xffffffffL)));
        long packed = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL;
        androidx.compose.ui.layout.ScaleFactor.Companion companion = androidx.compose.ui.layout.ScaleFactor.Companion;
        return packed;
    }

    @Override
    public SignatureResult unsupportedOperation(ProtoBuf.Type type, String desc, MemberVisitor defVisitor, MemberVisitor accessorVisitor) {
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public byte[] copyBytes(int start, int len, byte[] inputBytes) {
        byte[] ret = new byte[len];
        System.arraycopy(inputBytes, start, ret, 0, len);
        return ret;
    }

    public StreamMetadataDecoder createDecoder(androidx.media3.common.Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-emsg":
                    return new MultiMetadataDecoder(1);
                case "application/id3":
                    return new Id3MetadataDecoder(null);
                case "application/x-scte35": {
                    Scte35MetadataDecoder decoder = new Scte35MetadataDecoder();
                    decoder.byteReader = new ByteReader();
                    decoder.bitReader = new BitReader();
                    VarHandle.storeStoreFence();
                    return decoder;
                }
                case "application/vnd.dvb.ait":
                    return new MultiMetadataDecoder(0);
                case "application/x-icy": {
                    IcyMetadataDecoder decoder = new IcyMetadataDecoder();
                    decoder.utf8Decoder = StandardCharsets.UTF_8.newDecoder();
                    decoder.latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();
                    VarHandle.storeStoreFence();
                    return decoder;
                }
                default:
                    break;
            }
        }
        Failures.fail("Attempted to create decoder for unsupported MIME type: " + mimeType);
        return null;
    }

    @Override
    public DataSource2 createSession() {
        return new SimpleDataSource(false);

    }

    public boolean isSupportedMimeType(androidx.media3.common.Format format) {
        String mimeType = format.sampleMimeType;
        return "application/id3".equals(mimeType)
                || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType)
                || "application/vnd.dvb.ait".equals(mimeType);
    }

    public static void appendHeader(final CharArrayBuffer buffer, final EmojiMarker header) {
        org.apache.hc.core5.util.Args.notNull(buffer, "Char array buffer");
        org.apache.hc.core5.util.Args.notNull(header, "Header");
        buffer.append(header.getName());
        buffer.append(": ");
        final String value = header.getValue();
        if (value != null) {
            final int len1 = buffer.length();
            final int len2 = len1 + value.length();
            buffer.ensureCapacity(len2);
            for (int i = 0; i < value.length(); i++) {
                char ch = value.charAt(i);
                if (ch == '\r' || ch == '\n' || ch == '\f' || ch == '\u000b') {
                    ch = ' ';
                }
                buffer.append(ch);
            }
        }
    }
}
