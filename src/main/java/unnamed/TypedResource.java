/*
 * Wraps a value as a poolable resource whose type depends on kind: 0 is an AnimatedImageDrawable,
 * 1 is a byte array, 2 is any object, and every other kind is a Bitmap. The int constructor leaves
 * value null, so the caller must assign it before use. The byte array constructor always sets kind
 * 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class TypedResource implements PoolableResource {

    public final int kind;
    public Object value;

    public TypedResource(int kind) {
        this.kind = kind;
    }

    public TypedResource(byte[] value) {
        this.kind = 1;
        Checks.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }

    @Override
    public final Class getResourceClass() {
        return switch (this.kind) {
            case 0 -> Drawable.class;
            case 1 -> byte[].class;
            // Kind 2 reports the runtime class of value, so value must be set before this call.
            case 2 -> this.value.getClass();
            default -> Bitmap.class;
        };
    }

    @Override
    public final Object get() {
        return switch (this.kind) {
            case 0 -> (AnimatedImageDrawable) this.value;
            case 1 -> (byte[]) this.value;
            case 2 -> this.value;
            default -> (Bitmap) this.value;
        };
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0 -> {
                AnimatedImageDrawable animated = (AnimatedImageDrawable) this.value;
                int intrinsicWidth = animated.getIntrinsicWidth();
                int pixelCount = animated.getIntrinsicHeight() * intrinsicWidth;
                // Counts twice one ARGB_8888 frame; for example, a 100 by 100 drawable gives 10000
                // pixels, times the per-pixel byte count, times 2.
                return ObjectsUtil.bytesPerPixel(Bitmap.Config.ARGB_8888) * pixelCount * 2;
            }
            case 1 -> {
                return ((byte[]) this.value).length;
            }
            case 2 -> {
                // Any other object counts as a fixed size of 1.
                return 1;
            }
            default -> {
                return ObjectsUtil.sizeOf((Bitmap) this.value);
            }
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0 -> {
                AnimatedImageDrawable animated = (AnimatedImageDrawable) this.value;
                // Stops the animation and drops its callbacks. Other kinds have nothing to
                // release.
                animated.stop();
                animated.clearAnimationCallbacks();
            }
            default -> {
            }
        }
    }
}
