/*
 * Immutable value that pairs a Drawable with a boolean, and is compared and hashed on both fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableWithFlag {
    public final Drawable drawable;
    public final boolean flag;

    public DrawableWithFlag(Drawable drawable, boolean flag) {
        this.drawable = drawable;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableWithFlag)) {
            return false;
        }
        DrawableWithFlag drawableWithFlag = (DrawableWithFlag) obj;
        // areEqual allows both drawables to be null.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.drawable, drawableWithFlag.drawable) && this.flag == drawableWithFlag.flag;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences drawable, so it throws when drawable is null, even though equals
        // accepts null.
        return Boolean.hashCode(this.flag) + (this.drawable.hashCode() * 31);
    }
}
