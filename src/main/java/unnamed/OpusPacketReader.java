/*
 * Reads Opus audio in Ogg pages: it turns the identification header into a Format, folds comment
 * metadata into it, and reports each packet's length in granules. readHeaders is called once per
 * header packet: a head packet builds the Format, a tags packet adds metadata once, and any other
 * packet returns false. reset clears the tags flag when header data is reset, so the next stream's
 * tags are read again.
 */
package unnamed;

import androidx.media3.common.ParserException;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.media3.common.Format;

public final class OpusPacketReader extends PacketStreamReader {
    public static final byte[] HEAD_SIGNATURE;

    public static final byte[] TAGS_SIGNATURE;

    public boolean tagsParsed;

    static {
        // "OpusHead"
        HEAD_SIGNATURE = new byte[]{79, 112, 117, 115, 72, 101, 97, 100};
        // "OpusTags"
        TAGS_SIGNATURE = new byte[]{79, 112, 117, 115, 84, 97, 103, 115};
    }

    public static boolean hasSignature(ByteBuffer2 buffer, byte[] signature) {
        if (buffer.bytesLeft() < signature.length) {
            return false;
        } else {
            // The read advances the buffer, so the saved position is restored and the caller's
            // position is unchanged whether or not the bytes match.
            int position = buffer.position;
            byte[] found = new byte[signature.length];
            buffer.readBytes(0, signature.length, found);
            buffer.setPosition(position);
            return Arrays.equals(found, signature);
        }
    }

    @Override
    public final long preparePayload(ByteBuffer2 buffer) {
        byte[] data = buffer.data;
        byte firstByte = data[0];
        byte secondByte = 0;
        if (data.length > 1) {
            secondByte = data[1];
        }

        long duration = OpusHelpers.packetDuration(firstByte, secondByte);

        // For example, a sampleRate of 48000 and a duration of 20000 give 960 granules.
        long granules = this.sampleRate * duration / 1000000L;

        return granules;
    }

    @Override
    public final boolean readHeaders(ByteBuffer2 buffer, long position, SetupData setupData) throws ParserException {
        if (hasSignature(buffer, HEAD_SIGNATURE)) {
            byte[] header = Arrays.copyOf(buffer.data, buffer.limit);
            // Byte 9 of the head packet, read unsigned, gives the channel count.
            int channelCount = header[9] & 255;

            ArrayList initializationData = OpusHelpers.buildInitializationData(header);

            // A Format set earlier is kept as it is, and the method still returns true at the end.
            if ((Format) setupData.format == null) {
                MediaFormatSpec builder = new MediaFormatSpec();

                builder.containerMimeType = MimeTypeUtils.normalize("audio/ogg");

                builder.sampleMimeType = MimeTypeUtils.normalize("audio/opus");

                builder.channelCount = channelCount;

                builder.sampleRate = 48000;

                builder.initializationData = initializationData;

                setupData.format = builder.build();

                return true;
            }
        } else {
            if (!hasSignature(buffer, TAGS_SIGNATURE)) {
                ((Format) setupData.format).getClass();
                return false;
            }

            ((Format) setupData.format).getClass();
            if (!this.tagsParsed) {
                this.tagsParsed = true;
                // Skips past the eight signature bytes before the comment header is read.
                buffer.skipBytes(8);
                ImmutableList comments = ImmutableList.t((String[]) VorbisHelpers.readCommentHeader(buffer, false, false).comments);
                TagMetadata metadata = VorbisHelpers.parseComments(comments);

                if (metadata != null) {
                    MediaFormatSpec builder = ((Format) setupData.format).a();
                    builder.metadata = metadata.mergeWith(((Format) setupData.format).l);
                    setupData.format = builder.build();
                    return true;
                }
            }
        }

        return true;
    }

    @Override
    public final void reset(boolean headerData) {
        super.reset(headerData);
        if (headerData) {
            this.tagsParsed = false;
        }

    }
}
