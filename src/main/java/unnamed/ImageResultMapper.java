/*
 * Converts the in-memory object held in data into a fetch result, with variant choosing how.
 * Variant 0 treats data as a Bitmap and wraps it in a BitmapDrawable. Variant 1 copies a
 * ByteBuffer into an okio Buffer and wraps that as a source. Any other variant treats data as a
 * Drawable and rasterizes vector or animated ones. Both data and options must be set before fetch
 * runs, and every result is tagged DataSource.MEMORY.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil.decode.DataSource;

import java.nio.ByteBuffer;

import okio.Buffer;

public final class ImageResultMapper implements FetchResult {
    public final int variant;
    public Object data;
    public OptionsHolder options;

    public ImageResultMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        try {
            Buffer buffer;
            int i = this.variant;
            boolean z = false;
            switch (i) {
                case 0:
                    Bitmap bitmap = (Bitmap) this.data;
                    Resources resources = this.options.context.getResources();
                    return new DrawableResult(new BitmapDrawable(resources, bitmap), false, DataSource.MEMORY);
                case 1:
                    ByteBuffer byteBuffer = (ByteBuffer) this.data;
                    try {
                        buffer = new Buffer();
                        buffer.write(byteBuffer);
                    } finally {
                        // Buffer.write drains the ByteBuffer by advancing its position, so
                        // resetting it here lets the same data be read again, even when the copy
                        // throws.
                        byteBuffer.position(0);
                    }
                    CustomBuffer source = SourceFactory.create(buffer, this.options.context);
                    return new SourceResult(source, null, DataSource.MEMORY);
                default:
                    OptionsHolder optionsHolder = this.options;
                    Drawable drawable = (Drawable) this.data;
                    Bitmap.Config[] bitmapConfigs = ImageUtils2.bitmapConfigs;
                    // Only vector and animated drawables are redrawn into a bitmap at the
                    // requested width, height, scale and config.
                    if ((drawable instanceof VectorDrawable) || (drawable instanceof AnimatedDrawable)) {
                        z = true;
                    }
                    if (z) {
                        Bitmap converted = DrawableConverter.toBitmap(drawable, optionsHolder.width, optionsHolder.height, optionsHolder.scale, optionsHolder.config);
                        drawable = new BitmapDrawable(optionsHolder.context.getResources(), converted);
                    }
                    // The conversion flag goes into the result, so it is true exactly when the
                    // drawable is a converted bitmap.
                    return new DrawableResult(drawable, z, DataSource.MEMORY);
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws itself; this throw only gives the compiler an exit for the
            // method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
