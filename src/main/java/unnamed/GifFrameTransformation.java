/*
 * Applies a wrapped image transformation to a GIF's current frame. The frame is wrapped as a
 * pooled BitmapResource and transformed, and the result is stored back into the frame loader
 * together with the transformation. The original GIF resource is returned as it came in. Cache
 * key, equality and hash all delegate to the wrapped transformation, so two instances wrapping
 * equal transformations act as one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class GifFrameTransformation implements ImageTransformation {
    public ImageTransformation wrapped;

    @Override
    public final Resource transform(Context context, Resource resource, int n, int n2) {
        GifState gifState = (GifState) resource.get();
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Bitmap frame = ((GifFrameHolder) gifState.state.frameLoader).frame;
        BitmapResource bitmapResource = new BitmapResource(bitmapPool, frame);
        ImageTransformation wrapped = this.wrapped;
        Resource resource2 = wrapped.transform(context, bitmapResource, n, n2);
        // The temporary frame resource is recycled only when the wrapped transformation produced a
        // different resource. If the same one came back, its bitmap is the result that gets
        // stored.
        if (bitmapResource != resource2) {
            bitmapResource.recycle();
        }
        Bitmap bitmap = (Bitmap) resource2.get();
        ((GifFrameHolder) gifState.state.frameLoader).setFrame(wrapped, bitmap);
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof GifFrameTransformation) {
            if (this.wrapped.equals(((GifFrameTransformation) object).wrapped)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
