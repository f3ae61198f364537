/*
 * Implements ImagePlane over a ByteBuffer and a start offset. The mode is fixed by the constructor
 * chosen, and it changes only the reported pixel stride.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ChannelBuffer implements ImagePlane
{
    public final int mode; // 0 为空构造，1 为包装缓冲区
    public ByteBuffer buffer;
    public int offset;

    public ChannelBuffer(ByteBuffer buffer, int offset)
    {
        mode = 1;
        this.buffer = buffer;
        this.offset = offset;
    }

    /**
     * The buffer stays null and the offset 0 until the public fields are assigned, so getBuffer
     * and getOffset return exactly those values.
     */
    public ChannelBuffer()
    {
        mode = 0;
    }

    @Override
    public final int getOffset()
    {
        // Both branches return the same field, so the mode never affects the offset.
        switch (mode) {
            case 0:
                return offset;
            default:
                return offset;
        }
    }

    @Override
    public final int getPixelStride()
    {
        // Mode 0 reports stride 1 and every other mode reports stride 2, so the wrapping
        // constructor always yields stride 2.
        switch (mode) {
            case 0:
                return 1;
            default:
                return 2;
        }
    }

    @Override
    public final ByteBuffer getBuffer()
    {
        switch (mode) {
            case 0:
                return buffer;
            default:
                return buffer;
        }
    }
}
