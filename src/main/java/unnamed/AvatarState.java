/*
 * Wraps one bitmap as an avatar variant; equality, hashing and the "All(...)" text form are each
 * based on that bitmap alone.
 */
package unnamed;

import android.graphics.Bitmap;

public final class AvatarState extends AvatarVariant
{
    public Bitmap avatar;

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof AvatarState && TextUtils2.safeEquals(this.avatar, ((AvatarState)o).avatar));
    }

    @Override
    public final int hashCode() {
        return this.avatar.hashCode();
    }

    @Override
    public final String toString() {
        return "All(avatar=" + this.avatar + ")";
    }
}
