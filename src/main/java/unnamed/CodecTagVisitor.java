/*
 * Derives a codec string from a configuration buffer and applies it to jsoup nodes. parseCodecTag
 * builds the instance, and as a NodeVisitor its head writes codecTag into the d field of each
 * visited node.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class CodecTagVisitor implements NodeVisitor {
    public String codecTag;

    public CodecTagVisitor(String codecTag) {
        this.codecTag = codecTag;
    }

    public static CodecTagVisitor parseCodecTag(ByteBuffer2 byteBuffer) {
        byteBuffer.skipBytes(2);
        // Example: bytes 0x10 and then 0x30 give firstPart 8 and internalFrameNumber 6 (0x30 >>
        // 3). Both values are below 10, so both take the ".0" separator, and the builder text is
        // "dvhe.08".
        int firstByte = byteBuffer.readUnsignedByte();
        int firstPart = firstByte >> 1;
        int internalFrameNumber = ((byteBuffer.readUnsignedByte() >> 3) & 0x1f) | ((firstByte & 1) << 5);
        String objectMarkerNumber;
        switch (firstPart) {
            case 4:
            case 5:
            case 7:
            case 8:
                objectMarkerNumber = "dvhe";
                break;
            case 6:
            default:
                // A firstPart of 6, below 4 or above 10 yields no tag.
                return null;
            case 9:
                objectMarkerNumber = "dvav";
                break;
            case 10:
                objectMarkerNumber = "dav1";
                break;
        }
        String offsetType = internalFrameNumber < 10 ? ".0" : ".";
        String objectInternalNumber = firstPart < 10 ? ".0" : ".";
        String codecTag = ExceptionMessages.appendAndBuild(internalFrameNumber, offsetType,
                BuilderUtils.newBuilderWith(objectMarkerNumber).append(objectInternalNumber).append(firstPart));

        CodecTagVisitor codecTagVisitor = new CodecTagVisitor();
        codecTagVisitor.codecTag = codecTag;
        // The fence orders the codecTag write before the instance is handed out.
        VarHandle.storeStoreFence();
        return codecTagVisitor;
    }

    @Override
    public void head(Node node, int depth) {
        node.d = codecTag;
    }

    @Override
    public void tail(Node node, int depth) {
    }

    public CodecTagVisitor() {
    }
}
