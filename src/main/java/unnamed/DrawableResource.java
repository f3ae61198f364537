/*
 * Wraps a Drawable as a poolable resource whose behaviour depends on kind: kind 0 treats it as an
 * AnimatedGifDrawable backed by a GifFrameState and its FrameDecoder, and any other kind treats it
 * as a plain Drawable. get hands out per-caller instances, getSize estimates the byte cost, and
 * initialize prepares bitmaps before drawing. recycle stops the GIF and returns its bitmaps and
 * decoder arrays to their pools. Kind 0 casts without checking, so a kind 0 resource must wrap an
 * AnimatedGifDrawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements PoolableResource, InitializableResource {

    public final int kind;
    public final Drawable drawable;

    public DrawableResource(int kind, Drawable drawable) {
        this.kind = kind;
        // Null is rejected here, so every method below can dereference drawable without checking
        // it.
        Checks.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public final Class getResourceClass() {
        return switch (kind) {
            // Kind 0 reports the GIF class, whatever the drawable's runtime class is, while other
            // kinds report the actual runtime class.
            case 0 -> AnimatedGifDrawable.class;
            default -> drawable.getClass();
        };
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        // A constant state lets each call return a new Drawable that shares the same underlying
        // data, so callers can change bounds or alpha independently. A drawable without one is
        // returned as the same shared instance.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }

    @Override
    public final int getSize() {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            case 0 -> {
                GifFrameState state = (GifFrameState) ((AnimatedGifDrawable) drawable).holder.state;
                FrameDecoder decoder = state.decoder;
                // Decoder buffers, 4 bytes per color entry, plus the frame state's own size.
                int dataSize = decoder.buffer.limit() + decoder.data.length;
                // For example, 256 colors, a buffer limit of 4000, 3000 data bytes and an
                // extraSize of 500 give 1024 + 7000 + 500 = 8524.
                return decoder.colors.length * 4 + dataSize + state.extraSize;
            }
            default -> {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // Assumes four bytes per pixel, so 100 by 50 gives 20000. A zero or negative
                // product is raised to 1, so the size is always at least 1.
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            }
        }
    }

    @Override
    public void initialize() {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            // prepareToDraw is called on the current GIF frame bitmap so it is ready before its
            // first draw.
            case 0 -> ((GifFrameState) ((AnimatedGifDrawable) drawable).holder.state).frameBitmap.prepareToDraw();
            default -> {
                // A non-zero kind may still wrap a GIF, so both bitmap-backed drawable types are
                // checked here. Any other drawable gets no preparation.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof AnimatedGifDrawable) {
                    ((GifFrameState) ((AnimatedGifDrawable) drawable).holder.state).frameBitmap.prepareToDraw();
                }
            }
        }
    }

    @Override
    public final void recycle() {
        switch (kind) {
            case 0 -> {
                AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) drawable;

                // The animation is stopped and the drawable marked destroyed before the frame
                // state beneath it is taken apart.
                gifDrawable.stop();
                gifDrawable.destroyed = true;

                GifFrameState state = (GifFrameState) gifDrawable.holder.state;

                RequestManagerImpl requestManager = state.requestManager;
                state.pending.clear();

                // The current frame bitmap goes back to the bitmap pool, and the field is cleared
                // so the same bitmap is not put twice.
                Bitmap frameBitmap = state.frameBitmap;
                if (frameBitmap != null) {
                    state.bitmapPool.put(frameBitmap);
                    state.frameBitmap = null;
                }

                state.released = false;

                // The next, previous and pending frame targets are each released through the
                // request manager and then cleared. Any target that is already null is skipped.
                FrameTarget nextFrame = state.nextFrame;
                if (nextFrame != null) {
                    requestManager.release(nextFrame);
                    state.nextFrame = null;
                }

                FrameTarget prevFrame = state.prevFrame;
                if (prevFrame != null) {
                    requestManager.release(prevFrame);
                    state.prevFrame = null;
                }

                FrameTarget pendingFrame = state.pendingFrame;
                if (pendingFrame != null) {
                    requestManager.release(pendingFrame);
                    state.pendingFrame = null;
                }

                FrameDecoder decoder = state.decoder;
                FlexibleHolder pools = decoder.pools;
                decoder.lastFrame = null;

                {
                    // The data, colors and extra arrays go to the secondary array pool only when
                    // one exists. The decoded bitmap goes to the primary bitmap pool, and its
                    // field is cleared either way.
                    byte[] data = decoder.data;
                    if (data != null) {
                        ArrayRecycler arrayPool = (ArrayRecycler) pools.secondary;
                        if (arrayPool != null) {
                            arrayPool.release(data);
                        }
                    }
                }
                {
                    int[] colors = decoder.colors;
                    if (colors != null) {
                        ArrayRecycler arrayPool = (ArrayRecycler) pools.secondary;
                        if (arrayPool != null) {
                            arrayPool.release(colors);
                        }
                    }
                }
                {
                    Bitmap bitmap = decoder.bitmap;
                    if (bitmap != null) {
                        ((BitmapPool) pools.primary).put(bitmap);
                    }
                    decoder.bitmap = null;
                }
                decoder.buffer = null;
                decoder.source = null;
                {
                    byte[] extra = decoder.extra;
                    if (extra != null) {
                        ArrayRecycler arrayPool = (ArrayRecycler) pools.secondary;
                        if (arrayPool != null) {
                            arrayPool.release(extra);
                        }
                    }
                }
                // This flag is set last, after every buffer and bitmap has been handed back.
                state.recycled = true;
            }
            // Other kinds release nothing here.
            default -> {
            }
        }
    }
}
