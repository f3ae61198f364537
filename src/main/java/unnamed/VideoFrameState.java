/*
 * Mutable holder grouping a frame source, ImageWriter, overlay, Surface, three flags and a
 * timestamp; it has no behaviour of its own.
 */
package unnamed;

import android.media.ImageWriter;
import android.view.Surface;

public final class VideoFrameState {

    public Object source;

    public ImageWriter imageWriter;

    public VideoFrameOverlay overlay;

    public boolean active;

    public Surface surface;

    public boolean closed;

    public boolean dirty;

    public long timestamp;
}
