/*
 * Holds a picture record parsed from a buffer and adds its type and bytes to a metadata builder.
 * parseFrom reads the fields in a fixed order. equals and hashCode cover every field, including
 * the image bytes by content.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements FrameSource {

    public int colorCount;
    public String description;
    public int x;
    public int y;
    public int pictureType;
    public String mimeType;
    public int depth;
    public byte[] data;

    @Override
    public void onSample(MetadataBuilder builder) {
        byte[] pictureData = this.data;
        builder.putPicture(this.pictureType, pictureData);
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        } else if (other != null && other.getClass() == PictureFrame.class) {
            PictureFrame frame = (PictureFrame) other;
            // mimeType and description are compared with equals, so they must be non-null here.
            if (this.pictureType != frame.pictureType || !this.mimeType.equals(frame.mimeType) || !this.description.equals(frame.description) || this.x != frame.x || this.y != frame.y || this.depth != frame.depth || this.colorCount != frame.colorCount || !Arrays.equals(this.data, frame.data)) {
                equal = false;
            }

            return equal;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }

    /**
     * Reads, in order: type, a length-prefixed ASCII MIME type that is then normalized, a
     * length-prefixed UTF-8 description, x, y, depth, colorCount, and a length-prefixed byte
     * block.
     */
    public static PictureFrame parseFrom(ByteBuffer2 buffer) {
        int type = buffer.readInt();
        String mimeType = MimeTypeUtil.normalize(buffer.readString(buffer.readInt(), StandardCharsets.US_ASCII));
        String description = buffer.readString(buffer.readInt(), StandardCharsets.UTF_8);
        int x = buffer.readInt();
        int y = buffer.readInt();
        int depth = buffer.readInt();
        int colorCount = buffer.readInt();
        int dataSize = buffer.readInt();
        byte[] data = new byte[dataSize];
        buffer.readBytes(0, dataSize, data);

        PictureFrame pictureFrame = new PictureFrame();
        pictureFrame.pictureType = type;
        pictureFrame.mimeType = mimeType;
        pictureFrame.description = description;
        pictureFrame.x = x;
        pictureFrame.y = y;
        pictureFrame.depth = depth;
        pictureFrame.colorCount = colorCount;
        pictureFrame.data = data;
        // Orders the field writes before the reference is returned, so a thread that receives it
        // sees the filled fields.
        VarHandle.storeStoreFence();
        return pictureFrame;
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash seeded with 527, which is 17 * 31, adding fields in the same order as
        // equals and the data content last.
        int result = ((((HashCombiner.addString(HashCombiner.addString((527 + this.pictureType) * 31, 31, this.mimeType), 31, this.description) + this.x) * 31 + this.y) * 31 + this.depth) * 31 + this.colorCount) * 31;
        return Arrays.hashCode(this.data) + result;
    }
}
