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
    // Moved out of unnamed.CommonHelpers: another version's message model/entity converters; nothing calls them
    // and the entity/model classes they name exist nowhere.
    public static MessageEntity toEntity(MessageModel2 message) {
        MessageEntity result;
        if (message instanceof ReportEntry) {
            result = new ReportEntryEntity(((ReportEntry) message).id, ((ReportEntry) message).label, ((ReportEntry) message).detail, ((ReportEntry) message).note, ((ReportEntry) message).items);
        } else if (message instanceof Bot) {
            BotEntity entity = new BotEntity("", "", "", EmptyList.INSTANCE);
            entity.id = ((Bot) message).id;
            entity.label = ((Bot) message).label;
            VarHandle.storeStoreFence();
            result = entity;
        } else if (message instanceof CountedMessage) {
            result = new CountedMessageEntity(((CountedMessage) message).number, ((CountedMessage) message).id, ((CountedMessage) message).label, ((CountedMessage) message).note);
        } else if (message instanceof FlaggedMessage) {
            result = new FlaggedMessageEntity(((FlaggedMessage) message).number, ((FlaggedMessage) message).id, ((FlaggedMessage) message).label, ((FlaggedMessage) message).note);
        } else if (message instanceof IndexedMessage) {
            IndexedMessage indexed = (IndexedMessage) message;
            NullChecks.checkAllNotNull(indexed.id, indexed.label, indexed.note);
            IndexedMessageEntity entity = new IndexedMessageEntity("", "", indexed.note, EmptyList.INSTANCE);
            entity.id = indexed.id;
            entity.label = indexed.label;
            entity.number = indexed.number;
            entity.note = indexed.note;
            VarHandle.storeStoreFence();
            result = entity;
        } else if (message instanceof TaggedListMessage) {
            result = new TaggedListMessageEntity(((TaggedListMessage) message).id, ((TaggedListMessage) message).label, ((TaggedListMessage) message).detail, ((TaggedListMessage) message).note, ((TaggedListMessage) message).items, ((TaggedListMessage) message).extra);
        } else if (message instanceof Bot2) {
            Bot2Entity entity = new Bot2Entity("", "", "", EmptyList.INSTANCE);
            entity.id = ((Bot2) message).id;
            entity.label = ((Bot2) message).label;
            VarHandle.storeStoreFence();
            result = entity;
        } else {
            Failures.unreachable();
            result = null;
        }

        return result;

    }

    public static MessageModel2 toModel(MessageEntity message) {
        MessageModel2 result;
        if (message instanceof ReportEntryEntity) {
            result = new ReportEntry(((ReportEntryEntity) message).id, ((ReportEntryEntity) message).label, ((ReportEntryEntity) message).detail, ((ReportEntryEntity) message).note, ((ReportEntryEntity) message).items);
        } else if (message instanceof BotEntity) {
            result = new Bot(((BotEntity) message).id, ((BotEntity) message).label);
        } else if (message instanceof CountedMessageEntity) {
            result = new CountedMessage(((CountedMessageEntity) message).number, ((CountedMessageEntity) message).id, ((CountedMessageEntity) message).label, ((CountedMessageEntity) message).note);
        } else if (message instanceof FlaggedMessageEntity) {
            result = new FlaggedMessage(((FlaggedMessageEntity) message).number, ((FlaggedMessageEntity) message).id, ((FlaggedMessageEntity) message).label, ((FlaggedMessageEntity) message).note);
        } else if (message instanceof IndexedMessageEntity) {
            result = new IndexedMessage(((IndexedMessageEntity) message).number, ((IndexedMessageEntity) message).id, ((IndexedMessageEntity) message).label, ((IndexedMessageEntity) message).note);
        } else if (message instanceof TaggedListMessageEntity) {
            result = new TaggedListMessage(((TaggedListMessageEntity) message).id, ((TaggedListMessageEntity) message).label, ((TaggedListMessageEntity) message).detail, ((TaggedListMessageEntity) message).note, ((TaggedListMessageEntity) message).items, ((TaggedListMessageEntity) message).extra);
        } else if (message instanceof Bot2Entity) {
            result = new Bot2(((Bot2Entity) message).id, ((Bot2Entity) message).label);
        } else {
            Failures.unreachable();
            result = null;
        }

        return result;

    }

}
