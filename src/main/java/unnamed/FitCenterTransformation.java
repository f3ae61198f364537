/*
 * Applies a fit-center resize to bitmaps through FitCenterTransform.fitCenter. All instances
 * compare equal, share one constant hash code and write the same fixed id bytes into cache-key
 * digests, so any two are interchangeable as keys.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override
    public final Bitmap transformBitmap(LazyList pool, Bitmap toTransform, int outWidth, int outHeight) {
      return FitCenterTransform.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final void updateDigest(final MessageDigest messageDigest) {
      messageDigest.update(ID_BYTES);
    }

    @Override
    public final boolean equals(Object o) {
      return o instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
      return 1572326941;
    }
}
