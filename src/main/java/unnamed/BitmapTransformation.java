/*
 * Adapts bitmap-only transformations to resources: it checks the requested size, resolves
 * original-size markers, runs transformBitmap with Glide's bitmap pool and wraps any new bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements ImageTransformation {
    @Override
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        if (ObjectsUtil.isValidSize(i, i2)) {
            BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
            Bitmap bitmap = (Bitmap) resource.get();
            // Integer.MIN_VALUE stands for the original size, so a 200x100 bitmap requested at
            // MIN_VALUE by 50 is transformed with width 200 and height 50.
            Bitmap bitmap2 = this.transformBitmap(bitmapPool, bitmap, i == Integer.MIN_VALUE ? bitmap.getWidth() : i, i2 == Integer.MIN_VALUE ? bitmap.getHeight() : i2);
            // An unchanged bitmap keeps the incoming resource rather than wrapping it again.
            if (bitmap.equals(bitmap2)) {
                return resource;
            }
            return BitmapResource.obtain(bitmapPool, bitmap2);
        }
        // Invalid sizes go to Failures.fail, and null is returned if that call comes back.
        Failures.fail(StringFormatter.format(i, i2, "Cannot apply transformation on width: ", " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
        return null;
    }

    public abstract Bitmap transformBitmap(BitmapPool n, Bitmap bitmap, int i, int i2);
}
