/*
 * Takes a bitmap, either directly or inside an ObjectWrapper, and hands it to the BitmapSink held
 * in the Holder2 reached through the target's DispatchingCallback.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Objects;

public final class BitmapTargetAdapter extends ImageTargetBase {
    public final GoogleMapDelegate target;

    /**
     * bitmapTarget is only checked for null and is not stored. target must be a
     * DispatchingCallback whose target is a Holder2, or the casts in both callbacks throw.
     */
    public BitmapTargetAdapter(MapDelegateOwner bitmapTarget, GoogleMapDelegate target) {
        this.target = target;
        Objects.requireNonNull(bitmapTarget);
    }

    @Override
    public final void setBitmap(Bitmap bitmap) {
        Holder2 holder2 = (Holder2) ((DispatchingCallback) this.target).target;
        // Throws NullPointerException on a null bitmap before it reaches the sink.
        bitmap.getClass();
        ((BitmapSink) holder2.value).put(bitmap);
    }

    @Override
    public final void onResource(ObjectWrapper bVar) {
        Bitmap bitmap = (Bitmap) Wrappers.unwrap(bVar);
        Holder2 holder2 = (Holder2) ((DispatchingCallback) this.target).target;
        bitmap.getClass();
        ((BitmapSink) holder2.value).put(bitmap);
    }
}
