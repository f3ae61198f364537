/*
 * Describes an animation by size, frame count and loop count, draws a chosen frame into a bitmap,
 * and releases itself.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Source of animation frames.
 */
public interface ImageFrameSource {

    int getWidth();

    int getHeight();

    int getFrameCount();

    int getLoopCount();

    void setFrame(int frameIndex, int targetWidth, Bitmap into);

    void dispose();
}
