/*
 * Exposes a ByteBuffer together with an int offset and an int length.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ImagePlane {
    int getLength();

    int getOffset();

    ByteBuffer getBuffer();
}
